// Stand-in for AppLovin's banner view (an ad service, not rebuilt here): it shows nothing, reaches
// no network and only logs what the app asked of it.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AppLovinAdView extends View {

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real call fetches a banner; this logs.
     */
    public void loadNextAd() {
        Log.i("AppLovin", "loadNextAd");
    }
}
