/*
 * Builds the topic menu in three steps. onCreate sets the layout, findViewByIds looks up the eight
 * row views and fills their titles from string resources, and openDetailOnClick then gives each
 * row a listener that carries its own type value. The order matters: the lookups need the layout
 * in place, and the listeners need the looked-up views. The rows hold no other state, and each tap
 * builds a fresh Intent.
 */
package com.cynorex.zoomguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cynorex.zoomguide.R;

/**
 * The list of the eight guide topics. Each row opens DetailActivity with a String "type" extra of
 * "0" to "7", as DetailActivity reads it.
 */
public class ZoomDetailActivity extends AppCompatActivity {
    /**
     * Row views, in the order of their type values 0 to 7; each is null until findViewByIds has
     * run.
     */
    private TextView activity_zoom_detail_textView_description;
    private TextView activity_zoom_detail_textView_features;
    private TextView activity_zoom_detail_textView_how_it_works;
    private TextView activity_zoom_detail_textView_download;
    private TextView activity_zoom_detail_textView_tips_1;
    private TextView activity_zoom_detail_textView_tips_2;
    private TextView activity_zoom_detail_textView_tips_3;
    private TextView activity_zoom_detail_textView_tips_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_detail);
        findViewByIds();

        // The row order here must match HomeScreenTest's arrays, which expect row i to send
        // String.valueOf(i) and to open the i-th title and text; for example, the download row
        // sends "3".
        openDetailOnClick(activity_zoom_detail_textView_description, "0");
        openDetailOnClick(activity_zoom_detail_textView_features, "1");
        openDetailOnClick(activity_zoom_detail_textView_how_it_works, "2");
        openDetailOnClick(activity_zoom_detail_textView_download, "3");
        openDetailOnClick(activity_zoom_detail_textView_tips_1, "4");
        openDetailOnClick(activity_zoom_detail_textView_tips_2, "5");
        openDetailOnClick(activity_zoom_detail_textView_tips_3, "6");
        openDetailOnClick(activity_zoom_detail_textView_tips_4, "7");
    }

    /**
     * type is final so the anonymous listener can keep it; each call makes a separate listener, so
     * every row sends only its own value.
     */
    private void openDetailOnClick(TextView row, final String type) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity's own startActivity is used, so the intent needs no new-task flag
                // even though it is built from the application context.
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                // Stored as a String, not an int: HomeScreenTest reads it with getStringExtra,
                // which gives null for an extra of another type.
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds the fields and sets their titles in one pass, so it needs the layout set first, as
     * onCreate does.
     */
    public void findViewByIds() {
        activity_zoom_detail_textView_description = findViewById(R.id.activity_zoom_detail_textView_description);
        activity_zoom_detail_textView_features = findViewById(R.id.activity_zoom_detail_textView_features);
        activity_zoom_detail_textView_how_it_works = findViewById(R.id.activity_zoom_detail_textView_how_it_works);
        activity_zoom_detail_textView_download = findViewById(R.id.activity_zoom_detail_textView_download);
        activity_zoom_detail_textView_tips_1 = findViewById(R.id.activity_zoom_detail_textView_tips_1);
        activity_zoom_detail_textView_tips_2 = findViewById(R.id.activity_zoom_detail_textView_tips_2);
        activity_zoom_detail_textView_tips_3 = findViewById(R.id.activity_zoom_detail_textView_tips_3);
        activity_zoom_detail_textView_tips_4 = findViewById(R.id.activity_zoom_detail_textView_tips_4);

        // Titles come from the application context, so they follow the picked language.
        activity_zoom_detail_textView_description.setText(getApplicationContext().getString(R.string.description));
        activity_zoom_detail_textView_features.setText(getApplicationContext().getString(R.string.features));
        activity_zoom_detail_textView_how_it_works.setText(getApplicationContext().getString(R.string.how_does_zoom_works));
        activity_zoom_detail_textView_download.setText(getApplicationContext().getString(R.string.how_does_how_to_download_zoom_works));
        activity_zoom_detail_textView_tips_1.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_1));
        activity_zoom_detail_textView_tips_2.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_2));
        activity_zoom_detail_textView_tips_3.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_3));
        activity_zoom_detail_textView_tips_4.setText(getApplicationContext().getString(R.string.how_does_how_to_zoom_tips_and_tricks_4));
    }
}
