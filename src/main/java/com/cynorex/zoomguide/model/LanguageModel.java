/*
 * Holds a language's id and display name, both set once in the constructor and only read
 * afterwards.
 */
package com.cynorex.zoomguide.model;

/**
 * One row of the language list: the id that the click handler matches and the name shown.
 */
public class LanguageModel {
    private String id;
    private String name;

    public LanguageModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
