// Stand-in for StartApp's SDK (an ad service, not rebuilt here): it reaches no network and only
// logs what the app asked of it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    /**
     * StartApp's init registers these ids; this logs.
     */
    public static void init(Context context, String accountId, String applicationId, boolean returnAds) {
        Log.i("StartApp", "init " + accountId + " " + applicationId + " " + returnAds);
    }
}
