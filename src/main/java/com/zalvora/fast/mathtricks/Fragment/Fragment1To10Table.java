/*
 * Displays the layout's zoomable table image with a banner ad added to its fbadd_3 container. A
 * new banner is built and loaded with every view and destroyed in onDestroyView, tying the ad to
 * the view's lifetime. A tap on the image inverts the static isFullScreenEnabled flag on
 * TablesViewPagerActivity, launches a fresh TablesViewPagerActivity and closes the activity
 * hosting this fragment.
 */
package com.zalvora.fast.mathtricks.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zalvora.fast.mathtricks.R;
import com.zalvora.fast.mathtricks.TouchImageView;
import com.zalvora.fast.mathtricks.UI.TablesViewPagerActivity;

public class Fragment1To10Table extends Fragment {
    //FB Add
    AdView adViewFB;
    public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID_1_TO_10";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment1to_10table, container, false);
        // The banner is bound to the host activity and this fragment's placement ID, with a fixed
        // height of 50.
        adViewFB = new AdView(getActivity(), bannerIDFB, AdSize.BANNER_HEIGHT_50);
        RelativeLayout fbAddLayout = (RelativeLayout) rootView.findViewById(R.id.fbadd_3);
        fbAddLayout.addView(adViewFB);
        adViewFB.loadAd();
        TouchImageView imageView = (TouchImageView) rootView.findViewById(R.id.img1);
        imageView.setMaxZoom(4f);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the shared flag rather than setting it, so two taps return it to where
                // it started.
                TablesViewPagerActivity.isFullScreenEnabled ^= true;
                Log.d("TAG", "onClick: isFullScreenEnabled " + TablesViewPagerActivity.isFullScreenEnabled);
                startActivity(new Intent(getActivity(), TablesViewPagerActivity.class));
                // The host is finished only after the new activity is started, so the screen is
                // replaced instead of stacked.
                getActivity().finish();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The banner is made with each view, so it is released with it.
        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroyView();
    }

}
