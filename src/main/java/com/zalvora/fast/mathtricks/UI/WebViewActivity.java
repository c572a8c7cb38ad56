/*
 * Displays one page in a zoomable WebView, with a Facebook banner in the fbadd_2 container. The
 * page URL and the action bar title come from the starting Intent's "key" and "Title" extras. The
 * banner container stays at zero height until an ad loads, and onDestroy releases the banner.
 */
package com.zalvora.fast.mathtricks.UI;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zalvora.fast.mathtricks.R;

public class WebViewActivity extends AppCompatActivity {
    public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID_WEBVIEW";

    WebView webview;
    AdView adViewFB;

    @Override
    public void onDestroy() {

        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_web_view);


        //Facebook ads...........................

        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.fbadd_2);
        adContainer.addView(adViewFB);
        adViewFB.loadAd();
        final RelativeLayout.LayoutParams adParams_adcontainer = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        // Collapsed so the page takes the space while the ad loads or when it fails.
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



        webview = (WebView)findViewById(R.id.webview);

        WebSettings settings = webview.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // In #AARRGGBB form the leading 00 is alpha, so the background is fully transparent and
        // whatever is behind the WebView shows through.
        webview.setBackgroundColor(Color.parseColor("#00919191"));
        // setLayerType exists only from HONEYCOMB on, so older platforms skip it and keep the
        // default layer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        Intent intent=getIntent();
        // Any caller must put the page URL under "key"; loadUrl receives it unchanged.
        String url=intent.getStringExtra("key");

        String title=intent.getStringExtra("Title");
        // The "Title" extra sets the action bar title shown above the page.
        getSupportActionBar().setTitle(title);

        webview.loadUrl(url);
    }
}
