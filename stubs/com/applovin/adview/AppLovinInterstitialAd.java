// Stand-in for AppLovin's interstitial (an ad service, not rebuilt here): no ad is ever loaded, it
// reaches no network and only logs what the app asked of it.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

public class AppLovinInterstitialAd {

    public static boolean isAdReadyToDisplay(Context context) {
        // Never true here, unlike AppLovin after loading.
        return false;
    }

    public static void show(Context context) {
        Log.i("AppLovin", "show " + context.getClass().getSimpleName());
    }
}
