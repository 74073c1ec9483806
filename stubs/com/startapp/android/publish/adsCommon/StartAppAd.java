// Stand-in for StartApp's ad (an ad service, not rebuilt here): it shows no splash, reaches no
// network and only logs what the app asked of it.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

    /** Made in a field initialiser, before the activity has a base context: it is not used. */
    public StartAppAd(Context context) {
    }

    /**
     * StartApp shows its splash; this only logs the name.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Log.i("StartApp", "showSplash " + activity.getClass().getSimpleName());
        }
    }
}
