/*
 * Launches an image gallery screen and shows ads from two ad networks around it. onCreate first
 * initializes the StartApp SDK, then shows its splash, inflates the layout, loads an AppLovin
 * banner and binds the ButterKnife click handler. Clicking the gallery button builds a fixed list
 * of 93 image URLs and puts it, together with a vibrant palette choice, into the intent for
 * ImageGalleryActivity. It starts that activity, then shows an AppLovin interstitial if one is
 * ready. The StartApp calls run in a fixed order, and the view-dependent steps must follow
 * setContentView.
 */
package com.galvirex.imagegallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.activities.ImageGalleryActivity;
import com.galvirex.imagegallery.library.enums.PaletteColorType;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity{

    /**
     * Built during field initialization, which runs before onCreate, with this activity passed as
     * its context; no method shown here reads it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * ButterKnife links this method to the button with this id only once ButterKnife.bind(this)
     * has run in onCreate, so clicks before binding never reach it.
     */
    @OnClick(R.id.view_gallery_button)
    public void onViewGalleryButtonClicked(){
        Intent intent = new Intent(this, ImageGalleryActivity.class);
        // The URLs are added in order, so index 0 holds Byshaone1.jpg and index 92 holds
        // Byshaone93.jpg. Adding or removing a line changes both the count and the positions that
        // follow.
        ArrayList<String> images = new ArrayList<>();
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone1.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone2.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone3.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone4.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone5.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone6.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone7.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone8.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone9.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone10.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone11.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone12.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone13.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone14.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone15.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone16.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone17.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone18.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone19.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone20.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone21.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone22.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone23.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone24.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone25.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone26.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone27.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone28.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone29.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone30.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone31.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone32.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone33.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone34.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone35.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone36.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone37.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone38.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone39.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone40.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone41.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone42.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone43.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone44.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone45.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone46.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone47.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone48.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone49.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone50.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone51.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone52.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone53.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone54.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone55.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone56.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone57.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone58.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone59.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone60.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone61.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone62.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone63.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone64.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone65.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone66.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone67.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone68.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone69.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone70.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone71.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone72.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone73.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone74.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone75.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone76.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone77.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone78.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone79.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone80.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone81.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone82.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone83.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone84.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone85.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone86.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone87.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone88.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone89.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone90.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone91.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone92.jpg");
        images.add("http://gallery.example/fashion/BoySherwani/Byshaone93.jpg");
        // Intent extras are looked up by key, so the receiving activity only finds the list if it
        // reads the same "images" key. Renaming either side silently loses the list.
        intent.putStringArrayListExtra("images", images);
        // The enum constant goes through putExtra(String, Serializable), because every Java enum
        // implements Serializable. The reader therefore gets it back with getSerializableExtra
        // under "palette_color_type".
        intent.putExtra("palette_color_type", PaletteColorType.VIBRANT);
        // startActivity only requests the launch and returns at once, so the interstitial check
        // below runs while the gallery is still opening.
        startActivity(intent);
        showAppLovinInterstitial();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialized before the splash call so that showSplash runs against a
        // configured SDK. Swapping these two lines breaks that order.
        setStartAppConfig();
        // savedInstanceState is passed on unchanged. Android sets it to null on a fresh launch and
        // to the saved state when the activity is recreated, for example after rotation.
        showStartAppSplashAds(savedInstanceState);
        // Every view lookup below depends on this layout being set first.
        setContentView(R.layout.activity_main);

        // activity_main must contain a view with id ad_view of type AppLovinAdView. If it does
        // not, findViewById returns null and loadNextAd throws a NullPointerException, or the
        // assignment fails with a ClassCastException.
        AppLovinAdView adView = findViewById(R.id.ad_view);
        adView.loadNextAd();

        // Binding must come after setContentView, because ButterKnife looks up view_gallery_button
        // in the inflated layout to attach the click handler.
        ButterKnife.bind(this);
    }

    /**
     * Shows an interstitial, when one is ready, with this activity as its context.
     */
    private void showAppLovinInterstitial() {
        // When no interstitial is ready, the method does nothing and nothing in this class tries
        // again, so a click can pass with no interstitial at all.
        if (AppLovinInterstitialAd.isAdReadyToDisplay( this )) {
            AppLovinInterstitialAd.show( this );
        }
    }

    /**
     * Reads the account id and the application id from string resources, so changing them needs no
     * code change. The final boolean is passed through as a literal. onCreate calls this before
     * the splash.
     */
    public void setStartAppConfig() {
        StartAppSDK.init(this, getString(R.string.startapp_account_id),getString(R.string.startapp_application_id), true);
    }

    /**
     * Forwards this activity and its saved state straight to StartAppAd.showSplash. onCreate calls
     * it after SDK initialization and before the layout is set.
     */
    public void showStartAppSplashAds(Bundle savedInstanceState) {
        StartAppAd.showSplash(this, savedInstanceState);
    }}
