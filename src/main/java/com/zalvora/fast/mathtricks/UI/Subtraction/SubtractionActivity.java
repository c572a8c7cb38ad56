/*
 * Shows subtraction lessons in a list and places ads in the same screen. onCreate starts StartApp,
 * starts loading a Facebook interstitial, and adds a 50-dp banner whose container is collapsed
 * until a banner arrives. The list titles come from the SubtractionList resource array and are
 * paired by position with the asset URLs held here. This activity is also the interstitial's
 * listener. A successful load displays the interstitial immediately, and an error schedules a
 * StartApp interstitial after one second. onDestroy frees the interstitial and banner before the
 * superclass teardown.
 */
package com.zalvora.fast.mathtricks.UI.Subtraction;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zalvora.fast.mathtricks.Adapter.AllCategeriesDataAdapter;
import com.zalvora.fast.mathtricks.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class SubtractionActivity extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Asset URLs handed to the adapter; entry i belongs with title i of the SubtractionList
     * resource array, so reordering one means reordering the other.
     */
    String[] subtractionListKeys = {
            "file:///android_asset/subtraction_twodigits_numbers.html",
            "file:///android_asset/subtraction1_two_decimals.html",
            "file:///android_asset/subtraction_small_large.html",
            "file:///android_asset/subtraction_Group_ into_ twos.html",
            "file:///android_asset/subtraction_slide_ up _ down.html",
            "file:///android_asset/subtraction_in bits _at _a _time.html",

    };
    RecyclerView recyclerView;
    String[] subtractionListTiltles = {
            "Two Digit Numbers",
            "Two Decimals",
            "small or large numbers",
            "Group into twos",
            "sliding up or down",
            "Subtract in bits at a time",

    };
    /**
     * Drawable id the adapter receives as the row icon.
     */
    int subicon = R.drawable.substraction;
    String[] SubtractionList;
    private RecyclerView.LayoutManager mLayoutManager;
            AdView adViewFB;
    public static final String innerstialIDFB = "YOUR_FB_SUBTRACTION_INTERSTITIAL_PLACEMENT_ID";
    public static final String bannerIDFB = "YOUR_FB_SUBTRACTION_BANNER_PLACEMENT_ID";
    private InterstitialAd interstitialAd_fb;

    StartAppAd startAppAd;

    /**
     * Each call replaces the field with a new interstitial and makes this activity its listener
     * before loading, so onAdLoaded or onError below report the result.
     */
    private void loadInterstitialAdFB() {
        interstitialAd_fb = new InterstitialAd(this, innerstialIDFB);
        // Set listeners for the Interstitial Ad
        interstitialAd_fb.setAdListener(this);

        // Load the interstitial ad
        interstitialAd_fb.loadAd();
    }

    @Override
    public void onDestroy() {
        // Releases both Facebook ads ahead of super.onDestroy; null checks guard an onCreate that
        // did not get far enough to create them.
        if (interstitialAd_fb!=null){
            interstitialAd_fb.destroy();
        }
        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the StartAppAd is built a few lines down.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        setContentView(R.layout.mainlist_recyclerview);

        startAppAd = new StartAppAd(this);
        loadInterstitialAdFB();
        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fbadd_1);
        adContainer.addView(adViewFB);
        // Request an ad
        adViewFB.loadAd();
        // Held final so the anonymous listener can resize the container when the banner succeeds
        // or fails.
        final RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        params1.height=0;
        adViewFB.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("tag", adError.getErrorCode()+" ad onError: adError " + adError.getErrorMessage());
                // A failed banner keeps the container at zero height so no blank space shows.
                params1.height=0;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("tag", "onAdLoaded: "+ad);
                // Height is set to the fb_ad_height_50 dimension in pixels, truncated to int; for
                // example 50dp at density 3 gives 150.
                params1.height = (int) getResources().getDimension(R.dimen.fb_ad_height_50);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "onAdClicked: "+ad);
            }
        });


       
        // Titles are read from resources here; the same array fills both title parameters of the
        // adapter below.
        SubtractionList = getResources().getStringArray(R.array.SubtractionList);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        // Marks the RecyclerView size as independent of adapter changes, avoiding extra layout
        // passes.
        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        AllCategeriesDataAdapter myDataAdapter =
                new AllCategeriesDataAdapter(this, SubtractionList,subtractionListKeys, SubtractionList,subicon);


        recyclerView.setAdapter(myDataAdapter);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Delays the fallback by 1000 ms using a Handler tied to the calling thread's looper.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to a StartApp interstitial when the Facebook one fails
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows the StartApp interstitial, then loads another so a following showAd has
                // one ready.
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 1000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Displays the Facebook interstitial as soon as it has loaded.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
