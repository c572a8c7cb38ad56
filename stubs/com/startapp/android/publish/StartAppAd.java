package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK: an interstitial with no ad service behind it, so loading brings
 * no ad and showing shows nothing.
 */
public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }
}
