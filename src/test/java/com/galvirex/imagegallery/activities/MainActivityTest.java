/*
 * Checks the launcher activity under Robolectric through the log lines that the ad stubs write
 * under the StartApp and AppLovin tags. launch() finds the activity from the manifest's launch
 * intent and runs it through setup(). log() turns a tag's entries into plain messages so whole
 * lists can be compared, and that comparison needs each test to begin with an empty log.
 */
package com.galvirex.imagegallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.activities.ImageGalleryActivity;
import com.galvirex.imagegallery.library.enums.PaletteColorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as MAIN/LAUNCHER, as the launcher does. */
    private static ActivityController<? extends Activity> launch() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // This is null when the manifest declares no launcher activity, and the test then fails at
        // getComponent.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // setup() drives the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launchInitialisesAdsAndLoadsBanner() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        Activity activity = controller.get();
        // Mirrors the StartAppSDK stub's message: account id, application id, then returnAds.
        String init = "init " + activity.getString(R.string.startapp_account_id) + " "
                + activity.getString(R.string.startapp_application_id) + " true";
        assertEquals(List.of(init, "showSplash MainActivity"), log("StartApp"));
        assertEquals(List.of("loadNextAd"), log("AppLovin"));
        // A recreation passes its saved state: no second splash.
        controller.recreate();
        // onCreate runs again, so init is logged a second time while the showSplash stub stays
        // silent.
        assertEquals(List.of(init, "showSplash MainActivity", init), log("StartApp"));
    }

    @Test
    public void viewGalleryButtonOpensGalleryWithAllImages() throws Exception {
        Activity activity = launch().get();
        activity.findViewById(R.id.view_gallery_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), started.getComponent().getClassName());
        // Non-null only if the manifest declares the gallery activity.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        ArrayList<String> images = started.getStringArrayListExtra("images");
        // 93 URLs, numbered 1 to 93 in list order.
        assertEquals(93, images.size());
        assertEquals("http://gallery.example/fashion/BoySherwani/Byshaone1.jpg", images.get(0));
        assertEquals("http://gallery.example/fashion/BoySherwani/Byshaone93.jpg", images.get(92));
        assertEquals(PaletteColorType.VIBRANT, started.getSerializableExtra("palette_color_type"));
        // The click adds no AppLovin line, so no interstitial show reached the stub.
        assertEquals(List.of("loadNextAd"), log("AppLovin"));
    }
}
