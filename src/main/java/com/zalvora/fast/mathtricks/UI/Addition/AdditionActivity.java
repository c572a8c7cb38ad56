/*
 * Shows the addition tricks as a vertical RecyclerView list, with a Facebook banner in the fbadd_1
 * container. onCreate builds the banner first and keeps its container at zero height until an ad
 * loads. It then fills the list from the AdditionList string array. The titles, the asset page
 * URLs and one icon go together to AllCategeriesDataAdapter, and onDestroy releases the banner.
 */
package com.zalvora.fast.mathtricks.UI.Addition;

import android.os.Bundle;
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
import com.zalvora.fast.mathtricks.Adapter.AllCategeriesDataAdapter;
import com.zalvora.fast.mathtricks.R;
import com.startapp.android.publish.StartAppAd;

public class AdditionActivity extends AppCompatActivity {
    /**
     * Placement id passed to the banner AdView built in onCreate.
     */
    public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID_ADDITION";


    RecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    String[] AdditionList;
    AdView adViewFB;
    StartAppAd startAppAd;

    int addicon = R.drawable.addition;

    /**
     * Six local HTML asset URLs passed to the adapter beside the titles. They are kept exactly as
     * written, inner spaces included, because they are used as page addresses.
     */
    String[] additionListKeys = new String[]{"file:///android_asset/addition__two_digits.html"
            , "file:///android_asset/addition_similar_digits.html"
            , "file:///android_asset/addition_ consecutive _numbers.html"
            , "file:///android_asset/addition__decimal_integer.html"
            , "file:///android_asset/addition_numbers_ common _difference.html"
            , "file:///android_asset/addition_ decimal _whole.html"
    };

    @Override
    public void onDestroy() {

        // The field is null if onCreate never reached the point where the banner is created.
        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

                setContentView(R.layout.mainlist_recyclerview);


        //Facebook ads...........................

        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fbadd_1);
        adContainer.addView(adViewFB);
        adViewFB.loadAd();
        final RelativeLayout.LayoutParams adParams_adcontainer = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        // Collapses the container so no empty strip shows while the ad loads, or after the load
        // fails.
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
                // getDimension returns pixels as a float, and the cast drops the fraction, so 50.5
                // becomes 50.
                adParams_adcontainer.height = (int) getResources().getDimension(R.dimen.fb_ad_height_50);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "onAdClicked: " + ad);
            }
        });



        AdditionList = getResources().getStringArray(R.array.AdditionList);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);


        // AdditionList fills both the first and the fourth argument, and addicon is the single
        // icon argument.
        AllCategeriesDataAdapter myDataAdapter = new AllCategeriesDataAdapter(this, AdditionList, additionListKeys, AdditionList, addicon);
        recyclerView.setAdapter(myDataAdapter);

    }
}
