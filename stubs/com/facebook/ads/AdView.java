package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Facebook Audience Network SDK: a banner. It holds no ad, so it takes no room,
 * and every load is answered with "no fill".
 */
public class AdView extends RelativeLayout implements Ad, AdError.ListenerSource {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdError.answerNoFill(this, this);
    }

    public void destroy() {
        adListener = null;
    }

    @Override
    public AdListener listener() {
        return adListener;
    }
}
