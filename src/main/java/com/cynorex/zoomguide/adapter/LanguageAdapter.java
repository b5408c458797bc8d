/*
 * Fills RecyclerView rows from a list of LanguageModel. onCreateViewHolder inflates item_language
 * and caches its name TextView in a ViewHolder, onBindViewHolder puts the name at a position into
 * a recycled holder, and getItemCount bounds those positions.
 */
package com.cynorex.zoomguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynorex.zoomguide.R;
import com.cynorex.zoomguide.model.LanguageModel;

import java.util.ArrayList;

/**
 * Shows each language's name in a row of its own. Clicks are handled by the list's
 * RecyclerItemClickListener, not here.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so the caller's later edits reach the rows only after the adapter is
     * notified.
     */
    private ArrayList<LanguageModel> languageModels;

    public LanguageAdapter(Context context, ArrayList<LanguageModel> languageModels) {
        this.context = context;
        this.languageModels = languageModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving the
        // adding to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_language_textView_name.setText(languageModels.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return languageModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_language_textView_name;

        public ViewHolder(View itemView) {
            super(itemView);
            item_language_textView_name = itemView.findViewById(R.id.item_language_textView_name);
        }
    }
}
