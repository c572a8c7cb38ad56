package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK: a full-screen ad. Every load is answered with
 * "no fill", so there is never one to show.
 */
public class InterstitialAd implements Ad, AdError.ListenerSource {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdError.answerNoFill(this, this);
    }

    public void show() {
    }

    public void destroy() {
        adListener = null;
    }

    @Override
    public AdListener listener() {
        return adListener;
    }
}
