/*
 * Lists square-number lessons and serves ads around the list. Each row pairs a title from the
 * SquaresList resource array with the asset URL at the same position. onCreate starts the StartApp
 * SDK and requests a Facebook interstitial, with this activity as its listener. It then adds a
 * 50-dp Facebook banner whose container height stays zero until the banner loads. A loaded
 * interstitial is shown at once; a failed one is replaced by a StartApp interstitial one second
 * later.
 */
package com.zalvora.fast.mathtricks.UI.Squares;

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

public class SquaresActivity extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Six local asset URLs, handed to the adapter together with the SquaresList titles; keep their
     * order matched with that resource array.
     */
    String[] squaresListKeys = {
            "file:///android_asset/squareofnumber.html",
            "file:///android_asset/squares_26_to_75.html",
            "file:///android_asset/Squares3digit_withzeroin_middle.html",
            "file:///android_asset/squaresfrom40_to_49.html",
            "file:///android_asset/Square_end_9.html",
            "file:///android_asset/Squaresofnumberscloseto100.html",
    };
    RecyclerView recyclerView;
    /**
     * Drawable id passed to the adapter as the icon for the rows.
     */
    int squareIcon = R.drawable.square;
    String[] SquaresList;
    private RecyclerView.LayoutManager mLayoutManager;

    public static final String innerstialIDFB = "YOUR_FB_SQUARES_INTERSTITIAL_PLACEMENT_ID";
    public static final String bannerIDFB = "YOUR_FB_SQUARES_BANNER_PLACEMENT_ID";
    private InterstitialAd interstitialAd_fb;
    AdView adViewFB;
    StartAppAd startAppAd;

    /**
     * Builds a fresh interstitial and registers this activity as its listener, so the result
     * arrives in onAdLoaded or onError below; onCreate calls it once.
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
        // Both Facebook ads are destroyed before super.onDestroy; the null checks cover an
        // onCreate that stopped before creating them.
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
        // StartApp is initialised before the StartAppAd below is constructed.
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
        // The params object is kept in a final local so the banner callbacks can change the
        // container height later.
        final RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        // Zero height hides the empty ad slot until a banner actually arrives.
        params1.height=0;
        adViewFB.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("tag", adError.getErrorCode()+" ad onError: adError " + adError.getErrorMessage());
                params1.height=0;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("tag", "onAdLoaded: "+ad);
                // getDimension returns pixels as a float and the cast truncates, so 50dp on a
                // 1.5-density screen gives 75.
                params1.height = (int) getResources().getDimension(R.dimen.fb_ad_height_50);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "onAdClicked: "+ad);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        SquaresList = getResources().getStringArray(R.array.SquaresList);


        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // The title array is passed twice, once in each title slot the adapter takes.
        AllCategeriesDataAdapter myDataAdapter =
                new AllCategeriesDataAdapter(this, SquaresList, squaresListKeys,SquaresList,squareIcon);


        recyclerView.setAdapter(myDataAdapter);
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }


    /**
     * Posts to a Handler on the current thread's looper, so the StartApp ad appears 1000 ms after
     * the failure.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to a StartApp interstitial when the Facebook one fails
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAppAd.showAd();
                // Loading right after showing prepares the next StartApp ad for a later call.
                startAppAd.loadAd();
            }
        }, 1000);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial the moment it finishes loading, over the list.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
