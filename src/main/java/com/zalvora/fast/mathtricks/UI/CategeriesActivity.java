/*
 * Main screen: lists the six math categories in a RecyclerView, shows a Facebook banner, and tries
 * a Facebook interstitial at start-up with a StartApp ad as fallback. onCreate initialises
 * StartApp and creates startAppAd before it requests the interstitial, so the fallback object
 * exists when any interstitial callback fires. The activity itself listens to the interstitial: a
 * successful load shows it at once, and an error shows a StartApp ad one second later. The banner
 * has its own anonymous listener and keeps its container at zero height until it loads. onDestroy
 * frees both Facebook ads.
 */
package com.zalvora.fast.mathtricks.UI;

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
import com.zalvora.fast.mathtricks.Adapter.MainListDataAdapter;
import com.zalvora.fast.mathtricks.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class CategeriesActivity extends AppCompatActivity implements InterstitialAdListener {
    public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID_CATEGORIES";
    public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    RecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    String[] MainList;
    AdView adViewFB;
    private InterstitialAd interstitialAd_fb;
    StartAppAd startAppAd;


    /**
     * Six drawables, passed with MainList to MainListDataAdapter.
     */
    int[] icons = new int[]{R.drawable.addition, R.drawable.substraction, R.drawable.multiple, R.drawable.division
            , R.drawable.percentage, R.drawable.square};


    /*For Facebook Ads.........*/
    private void loadInterstitialAdFB() {
        interstitialAd_fb = new InterstitialAd(this, innerstialIDFB);
        // The listener is set before loadAd so that onAdLoaded and onError below receive the
        // result of this request.
        interstitialAd_fb.setAdListener(this);
        interstitialAd_fb.loadAd();
    }

    @Override
    public void onDestroy() {
        if (interstitialAd_fb != null) {
            interstitialAd_fb.destroy();
        }

        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroy();
    }
    /*FOR adding fb ads......*/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //startapp
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        setContentView(R.layout.mainlist_recyclerview);
        startAppAd = new StartAppAd(this);


        //Facebook ads...........................
        loadInterstitialAdFB();
        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fbadd_1);
        adContainer.addView(adViewFB);
        adViewFB.loadAd();
        final RelativeLayout.LayoutParams adParams_adcontainer = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        // Keeps the banner container collapsed until onAdLoaded gives it the fb_ad_height_50
        // height in pixels.
        adParams_adcontainer.height = 0;
        adViewFB.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("tag", adError.getErrorCode() + " ad onError: adError " + adError.getErrorMessage());
                adParams_adcontainer.height = 0;

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("tag", "onAdLoaded: " + ad);
                adParams_adcontainer.height = (int) getResources().getDimension(R.dimen.fb_ad_height_50);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "onAdClicked: " + ad);
            }
        });


        MainList = getResources().getStringArray(R.array.mainlist);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);


        MainListDataAdapter mainListDataAdapter = new MainListDataAdapter(this, MainList, icons);
        recyclerView.setAdapter(mainListDataAdapter);
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Only the interstitial reaches this method, because the banner uses its own listener. A
     * Handler created here posts the runnable to this thread's looper after 1000 ms, and the
     * runnable shows a StartApp ad and then calls loadAd.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        };

        handler.postDelayed(r, 1000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial as soon as it is ready, so it appears over the list just after
        // start-up.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
