/*
 * Lists multiplication techniques in a RecyclerView, with Facebook and StartApp ads around it. In
 * onCreate the StartApp SDK is initialized, a Facebook interstitial starts loading with this
 * activity as its listener, and a Facebook banner is added to a container. That container stays at
 * zero height until the banner loads. The list is then built from R.array.MultiplicationList, the
 * asset URLs below and the multiplication icon. A loaded interstitial is shown at once; a failed
 * one triggers a StartApp ad after one second.
 */
package com.zalvora.fast.mathtricks.UI.Multiplication;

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

public class MultiplicationActivity extends AppCompatActivity implements InterstitialAdListener {
    private RecyclerView.LayoutManager mLayoutManager;
    RecyclerView recyclerView;
    StartAppAd startAppAd;

    int multiplicationIcon = R.drawable.multiple;

    // Facebook ads
    AdView adViewFB;
    private InterstitialAd interstitialAd_fb;
    public static final String bannerIDFB = "YOUR_FB_MULTIPLICATION_BANNER_PLACEMENT_ID";
    public static final String innerstialIDFB = "YOUR_FB_MULTIPLICATION_INTERSTITIAL_PLACEMENT_ID";

    @Override
    public void onDestroy() {
        // The ad fields are assigned in onCreate; the checks cover an earlier teardown. Both ads
        // are released before super.onDestroy.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.destroy();
        }
        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroy();
    }

    /**
     * A fresh interstitial is created on each call with the activity as listener. Its load result
     * arrives in this class's onAdLoaded or onError, since the banner uses its own listener.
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
        // Only interstitial failures land here. The Handler is tied to the current thread's
        // Looper; after 1000 ms it shows a StartApp ad and then requests another.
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
        // Shows the interstitial as soon as it is ready, so it covers the list right after the
        // screen opens.
        if (interstitialAd_fb != null) {
            interstitialAd_fb.show();
        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    String[] MultiplicationList;
    String[] multiplicationListKeys = {
            "file:///android_asset/multiplication_twoand_threedigitnos.html",
            "file:///android_asset/multiplyBy11.html",
            "file:///android_asset/multiplyingby15.html",
            "file:///android_asset/multiplyingnumbersbn89to100.html",
            "file:///android_asset/multiplying2Digitnumbersby2digitnumbers.html",
            "file:///android_asset/multiplying3digitnosbythe3digitnos.html"
    };
    String[] multiplicationListTiltles = {
            "Two and Three Digit Numbers",
            "Multiply By 11",
            "Multiply By 15",
            "Between 89 to 100",
            "Two digit numbers",
            "Three digit numbers"


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the StartApp SDK before the StartAppAd is constructed below.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        // The layout has to be in place before findViewById, which otherwise returns null and
        // breaks layout.addView.
        setContentView(R.layout.mainlist_recyclerview);

        startAppAd = new StartAppAd(this);

        loadInterstitialAdFB();
        // FB Banner Initialize
        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.fbadd_1);
        layout.addView(adViewFB);
        adViewFB.loadAd();
        // Params of the fbadd_1 container itself; the cast needs that container's parent to be a
        // RelativeLayout. Starting at 0 hides the slot until an ad arrives.
        final RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params1.height = 0;
        adViewFB.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("tag", adError.getErrorCode() + " ad onError: adError " + adError.getErrorMessage());
                // On a banner error the slot stays at zero height.
                params1.height = 0;

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("tag", "onAdLoaded: " + ad);
                // getDimension yields a float pixel size that the cast truncates, e.g. 150.5 px
                // becomes 150. The same params object the container holds is changed, so the next
                // layout pass shows the banner.
                params1.height = (int) (getResources().getDimension(R.dimen.fb_ad_height_50));

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "onAdClicked: " + ad);

            }
        });

        MultiplicationList = getResources().getStringArray(R.array.MultiplicationList);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        // Tells RecyclerView its own size does not depend on adapter contents, letting it skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(MultiplicationActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        // The same resource array is passed in two argument positions, alongside the asset URLs
        // and the icon.
        AllCategeriesDataAdapter myDataAdapter = new AllCategeriesDataAdapter(MultiplicationActivity.this, MultiplicationList, multiplicationListKeys, MultiplicationList, multiplicationIcon);
        recyclerView.setAdapter(myDataAdapter);
    }



}
