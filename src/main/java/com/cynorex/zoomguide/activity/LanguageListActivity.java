/*
 * Shows a fixed list of five languages above a banner ad and turns a tap into an app-wide locale
 * change before opening DashboardScreen. The tapped row's id is mapped to a language code, which
 * is stored in the shared static locale by setLocale and then written into the application
 * resources by setConfigChange. The two static methods must run in that order, because
 * setConfigChange reads only the stored locale and does nothing while it is null. A row whose id
 * matches no branch still opens the dashboard, with the locale left as it was.
 */
package com.cynorex.zoomguide.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynorex.zoomguide.R;
import com.cynorex.zoomguide.adapter.LanguageAdapter;
import com.cynorex.zoomguide.model.LanguageModel;
import com.cynorex.zoomguide.utils.RecyclerItemClickListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageListActivity extends AppCompatActivity {
    private RecyclerView activity_language_list_recycler_view;
    private LanguageAdapter languageAdapter;
    private ArrayList<LanguageModel> languageModels;
    /**
     * This is static so setLocale and setConfigChange share it. It holds the last picked locale
     * and stays null until a row is chosen.
     */
    private static Locale locale = null;
    private AdView adView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_list);
        // The ad SDK is initialized before findViewByIds, which creates the banner and starts
        // loading it.
        AudienceNetworkAds.initialize(this);
        findViewByIds();
    }

    public void findViewByIds() {
        activity_language_list_recycler_view = findViewById(R.id.activity_language_list_recycler_view);

        // The placement id comes from string resources; onDestroy releases this view, so it is
        // kept in a field rather than a local.
        adView = new AdView(this, getApplicationContext().getString(R.string.bannerAd), AdSize.BANNER_HEIGHT_90);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // The list is rebuilt on every onCreate, and the click handler reads this same instance by
        // position, so adapter rows and ids stay aligned.
        languageModels= new ArrayList<>();

        // These ids are matched in the click handler below. A new row needs its own branch there,
        // or clicking it keeps the locale as it was.
        languageModels.add(new LanguageModel("1","English"));
        languageModels.add(new LanguageModel("2","हिन्दी"));
        languageModels.add(new LanguageModel("3","ગુજરાતી"));
        languageModels.add(new LanguageModel("4","मराठी"));
        languageModels.add(new LanguageModel("5","தமிழ்"));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity_language_list_recycler_view.setLayoutManager(linearLayoutManager);

        // The adapter is given the very list the click handler indexes, so a tapped position p is
        // both the row shown and languageModels.get(p); for example, position 1 is id "2", which
        // maps to "hi".
        languageAdapter = new LanguageAdapter(getApplicationContext(),languageModels);
        activity_language_list_recycler_view.setAdapter(languageAdapter);

        activity_language_list_recycler_view.addOnItemTouchListener(
                new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // Stays null when the id matches no branch, which skips the locale update
                        // below but not the navigation.
                        Locale myLocale = null;

                        if (languageModels.get(position).getId().equalsIgnoreCase("1")){
                            myLocale = new Locale("en");
                        }else if (languageModels.get(position).getId().equalsIgnoreCase("2")){
                            myLocale = new Locale("hi");
                        }else if (languageModels.get(position).getId().equalsIgnoreCase("3")){
                            myLocale = new Locale("gu");
                        }else if (languageModels.get(position).getId().equalsIgnoreCase("4")){
                            myLocale = new Locale("mr");
                        }else if (languageModels.get(position).getId().equalsIgnoreCase("5")){
                            myLocale = new Locale("ta");
                        }

                        if (myLocale != null){
                            setLocale(myLocale);
                            // The application context is passed, so the application's resources
                            // are updated, and those are what the other activities read strings
                            // from through getApplicationContext().
                            setConfigChange(getApplicationContext());
                        }

                        Intent intent = new Intent(getApplicationContext(),DashboardScreen.class);
                        // With CLEAR_TOP, if a DashboardScreen is already in the back stack, the
                        // activities above it, including this one, are removed and that instance
                        // is reused.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                })
        );
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in findViewByIds; the null check covers an onCreate that
        // stopped before assigning it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Also sets the JVM default locale right away; passing null clears the stored locale and turns
     * later setConfigChange calls into no-ops, but leaves the default untouched.
     */
    public static void setLocale(Locale l) {
        locale = l;
        if(locale != null)
            Locale.setDefault(locale);
    }
    public static void setConfigChange(Context context) {
        if(locale != null) {
            Locale.setDefault(locale);
            // The locale is written into the current resource configuration object and pushed back
            // together with the current display metrics, so later getString calls on these
            // resources resolve to the new language.
            Configuration config = context.getResources().getConfiguration();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            config.locale = locale;
            context.getResources().updateConfiguration(config, dm);
        }
    }
}
