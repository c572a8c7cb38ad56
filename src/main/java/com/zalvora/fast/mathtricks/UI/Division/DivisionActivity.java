/*
 * Shows a list of division techniques in a RecyclerView and runs several ad flows around it.
 * onCreate initializes the StartApp SDK and starts loading a Facebook interstitial that reports to
 * this activity. It also adds a Facebook banner whose container stays at zero height until the
 * banner loads. It then fills the list from R.array.DivisionList, the asset URLs below and an
 * icon. The interstitial is shown as soon as it loads; if it fails, a StartApp ad is shown a
 * second later. onDestroy releases both Facebook ads.
 */
package com.zalvora.fast.mathtricks.UI.Division;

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

public class DivisionActivity extends AppCompatActivity implements InterstitialAdListener {
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerView;
    String[] DivisionList;
    StartAppAd startAppAd;

    int divisionIcon = R.drawable.division;

    // Facebook ads
    AdView adViewFB;
    private InterstitialAd interstitialAd_fb;
    public static final String bannerIDFB = "YOUR_FB_DIVISION_BANNER_PLACEMENT_ID";
    public static final String innerstialIDFB = "YOUR_FB_DIVISION_INTERSTITIAL_PLACEMENT_ID";

    /**
     * Each call builds a new interstitial and registers the activity as its listener. The
     * activity's onAdLoaded and onError therefore receive this ad's events, while the banner
     * reports to its own anonymous listener.
     */
    private void loadInterstitialAdFB() {
        // Instantiate an InterstitialAd object.
        interstitialAd_fb = new InterstitialAd(this, innerstialIDFB);
        interstitialAd_fb.setAdListener(this);
        interstitialAd_fb.loadAd();
    }

    @Override
    public void onDestroy() {
        // Both fields are assigned in onCreate; the null checks cover a teardown before that
        // happened. The ads are released before super.onDestroy runs.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.destroy();
        }
        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, final AdError adError) {
        // Reached only for the interstitial, because the banner has a separate listener. new
        // Handler() binds to the calling thread's Looper, and after 1000 ms the runnable shows a
        // StartApp ad and then loads the next one.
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
        // The interstitial is shown the moment it finishes loading, so it appears over the list
        // shortly after the screen opens.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    String[] divisionListKeys = {
            "file:///android_asset/division2digitnumberby9 .html",
            "file:///android_asset/divisionfor3digitnumbersby9.html",
            "file:///android_asset/division_long_numbers.html",
            "file:///android_asset/division_DecimalNumberbyaWholeNumber.html",
            "file:///android_asset/division_Decimals.html",
            "file:///android_asset/division_multidivisor_by9.html"
    };
    String[] divisionListTiltles = {
            "Two digit number by 9",
            "Three digit number by 9",
            "Long numbers division",
            "Decimal Number",
            "Two Decimals",
            "MultiDigit Divisor"


    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializes the StartApp SDK before the StartAppAd below is built from this activity.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // Must precede the findViewById calls, which return null until the layout is set.
        setContentView(R.layout.mainlist_recyclerview);

        startAppAd = new StartAppAd(this);

        loadInterstitialAdFB();
        // FB Banner Initialize
        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.fbadd_1);
        layout.addView(adViewFB);
        adViewFB.loadAd();
        // These are the container's own layout params, and the cast holds only when fbadd_1 sits
        // inside a RelativeLayout. Height 0 collapses the slot so no empty gap shows while the
        // banner loads.
        final RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params1.height = 0;
        adViewFB.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("tag", adError.getErrorCode() + " ad onError: adError " + adError.getErrorMessage());
                // A failed banner leaves the slot collapsed.
                params1.height = 0;

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("tag", "onAdLoaded: " + ad);
                // getDimension returns pixels as a float and the cast truncates, e.g. 131.25 px
                // becomes 131. The captured params object is edited in place, so the container
                // picks up the height on its next layout pass.
                params1.height = (int) (getResources().getDimension(R.dimen.fb_ad_height_50));
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "onAdClicked: " + ad);

            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        DivisionList = getResources().getStringArray(R.array.DivisionList);
        // Declares that adapter changes never resize the RecyclerView itself, so it can skip
        // re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(DivisionActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The resource array fills both the second and fourth constructor slots, next to the asset
        // URLs and the icon.
        AllCategeriesDataAdapter myDataAdapter = new AllCategeriesDataAdapter(DivisionActivity.this, DivisionList, divisionListKeys, DivisionList, divisionIcon);
        recyclerView.setAdapter(myDataAdapter);
    }


}
