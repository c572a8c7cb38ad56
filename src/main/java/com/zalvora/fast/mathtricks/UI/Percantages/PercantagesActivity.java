/*
 * Presents a list of percentage tricks in a RecyclerView with Facebook and StartApp advertising.
 * onCreate initializes StartApp, begins loading a Facebook interstitial whose events come back to
 * this activity, and attaches a Facebook banner inside a container held at zero height until the
 * banner loads. The list is then built from R.array.PercantagesList, the asset URLs below and the
 * percentage icon. The interstitial shows right after loading; on a load failure a StartApp ad
 * shows a second later. onDestroy frees both Facebook ads before the superclass teardown.
 */
package com.zalvora.fast.mathtricks.UI.Percantages;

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

public class PercantagesActivity extends AppCompatActivity implements InterstitialAdListener {
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerView;
    String[] PercantagesList;
    StartAppAd startAppAd;

    int percentageIcon = R.drawable.percentage;


    // Facebook ads
    AdView adViewFB;
    private InterstitialAd interstitialAd_fb;
    public static final String bannerIDFB = "YOUR_FB_PERCENTAGES_BANNER_PLACEMENT_ID";
    public static final String innerstialIDFB = "YOUR_FB_PERCENTAGES_INTERSTITIAL_PLACEMENT_ID";

    @Override
    public void onDestroy() {
        // Both fields come from onCreate, and the null checks guard a destroy that runs before
        // they are set.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.destroy();
        }
        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a new interstitial per call and makes the activity its listener, which routes its
     * load result to onAdLoaded or onError here.
     */
    private void loadInterstitialAdFB() {
        // Instantiate an InterstitialAd object.
        interstitialAd_fb = new InterstitialAd(this, innerstialIDFB);
        interstitialAd_fb.setAdListener(this);
        interstitialAd_fb.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Triggered only by the interstitial, as the banner has a separate listener. The Handler
        // uses the calling thread's Looper; after 1000 ms it shows a StartApp ad, then loads
        // another.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 1000);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The interstitial is displayed as soon as loading completes, over the freshly opened
        // list.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.show();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    String[] percantagesListKeys = {
            "file:///android_asset/percantage5.html",
            "file:///android_asset/percantage95.html",
            "file:///android_asset/percantage75.html",
            "file:///android_asset/percantage31.html",
            "file:///android_asset/percantage97.html",
            "file:///android_asset/percantage20.html"
    };
    String[] percantagesListTiltles = {
            "5% of any number",
            "95% of any number",
            "75% of any number",
            "31% of any number",
            "97% of any number",
            "20% of any number"


    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartApp must be initialized before the StartAppAd below is created from this activity.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        setContentView(R.layout.mainlist_recyclerview);

        startAppAd = new StartAppAd(this);

        // FB Interstitial ad initialize
        loadInterstitialAdFB();

        // FB Banner Initialize
        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.fbadd_1);
        layout.addView(adViewFB);
        adViewFB.loadAd();
        // These params belong to the fbadd_1 container, so the cast requires a RelativeLayout
        // parent. Zero height hides the slot while the banner loads.
        final RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params1.height = 0;
        adViewFB.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("tag", adError.getErrorCode() + " ad onError: adError " + adError.getErrorMessage());
                // An error keeps the banner slot collapsed.
                params1.height = 0;

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("tag", "onAdLoaded: " + ad);
                // The float pixel size from getDimension is truncated by the cast, e.g. 100.75 px
                // becomes 100. The container keeps this params object, so the new height takes
                // effect on its next layout.
                params1.height = (int) (getResources().getDimension(R.dimen.fb_ad_height_50));
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "onAdClicked: " + ad);

            }
        });

        PercantagesList = getResources().getStringArray(R.array.PercantagesList);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(PercantagesActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The resource array is given twice, in the second and fourth positions, together with the
        // asset URLs and the icon.
        AllCategeriesDataAdapter myDataAdapter = new AllCategeriesDataAdapter(PercantagesActivity.this, PercantagesList, percantagesListKeys, PercantagesList, percentageIcon);
        recyclerView.setAdapter(myDataAdapter);
    }



}
