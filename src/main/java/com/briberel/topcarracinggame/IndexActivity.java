/*
 * Menu screen of the game: four animated buttons each play a short tap sound and open the game
 * screen, the developer's store listing, a privacy page or this app's store page. The back key
 * opens a dialog whose two listeners either share a store link or finish the activity and try to
 * show an interstitial ad. onCreate sends the first ad request and sets a listener that requests
 * again after each close. The tap player is created in onCreate and released in onDestroy, and
 * every handler calls it in between.
 */
package com.briberel.topcarracinggame;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

import app.ads.InterstitialAdCallback;

import b.b.c.g;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class IndexActivity extends Activity {

  public Button startButton, moreAppsButton, privacyButton, rateButton;
  public MediaPlayer tapSound;
  /**
   * Loaded in onCreate; the quit listener checks isLoaded() on it, so a back press before the
   * first request completes shows no ad.
   */
  public InterstitialAd interstitialAd;
  @Override
  public void onBackPressed() {
    tapSound.start();
    // The dialog is set up by writing texts and listeners straight into the params object held by
    // the builder, and the object returned by alert.a() is then shown.
    g.a_2 alert = new g.a_2(this);
    AlertController.b_2 alertParams = alert.a;

    alertParams.d = "Share Or Quit !!!!";
    alertParams.h = alertParams.a.getText(android.R.string.no);
    alertParams.i = null;
    alertParams.j = "Share";
    alertParams.k = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        tapSound.start();

        String textMsg;
        String appPackageName = getApplicationContext().getPackageName();

        String shareSubText = getString(R.string.app_name);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The shared text is the app name, a blank line and a store link built from the package
        // name; for package com.briberel.topcarracinggame the link ends in
        // details?id=com.briberel.topcarracinggame.
        textMsg = "Game App :- "+shareSubText + "\n\n "+
            "https://play.google.com/store/apps/details?id=" + appPackageName;
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubText);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, textMsg);
        // createChooser makes the user pick the receiving app each time instead of using a default
        // share target.
        startActivity(Intent.createChooser(sharingIntent, "Share Using"));
      }
    };
    alertParams.f = "Quit";
    alertParams.g = new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            tapSound.start();
            // The activity is finished first. The interstitial is shown only if it is
            // ready; otherwise the miss is just logged.
            finish();

            // This replaces the reload-on-close listener set in onCreate, and the new callback's
            // methods are empty, so no new ad is requested after this one closes.
            interstitialAd.setAdListener(new InterstitialAdCallback(IndexActivity.this));
            if (interstitialAd.isLoaded()) {
              interstitialAd.show();
            } else {
              Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
          }
        };

    g dialog = alert.a();
    dialog.show();

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_index);

    startButton = findViewById(R.id.btn_start);
    moreAppsButton = findViewById(R.id.btn_more_app);
    privacyButton = findViewById(R.id.btn_privacy);
    rateButton = findViewById(R.id.btn_rating);

    // sounds
    tapSound = MediaPlayer.create(getApplicationContext(), R.raw.tic_sound);
    Animation startButtonAnim = AnimationUtils.loadAnimation(this,R.anim.anim_slide_out_right);
    startButton.startAnimation(startButtonAnim);

    // One Animation object is shared by the three lower buttons, so they run on the same timing,
    // while the start button gets its own.
    Animation otherButtonsAnim = AnimationUtils.loadAnimation(this,R.anim.anim_slide_out_left);
    moreAppsButton.startAnimation(otherButtonsAnim);
    privacyButton.startAnimation(otherButtonsAnim);
    rateButton.startAnimation(otherButtonsAnim);
    // Listeners
    startButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tapSound.start();
        Intent i = new Intent(IndexActivity.this, MainActivity.class);
        startActivity(i);
      }
    });

    moreAppsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tapSound.start();
        try {
          // The market: URI needs a store app to handle it; if none can, ActivityNotFoundException
          // switches to the developer page on the web.
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Developer")));
        } catch (ActivityNotFoundException e) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        }
      }
    });

    privacyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tapSound.start();
        Intent intentPrivacy = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://privacy.example/p/privacy-policy.html"));
        startActivity(intentPrivacy);
      }
    });

    rateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tapSound.start();

        String appPackageName = getApplicationContext().getPackageName();
        try {
          // Same store-app-first, web-fallback pattern as the more-apps button, keyed on this
          // app's package name.
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
      }
    });


    // AdMob
    MobileAds.initialize(this, getString(R.string.ca_app_pub));

    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getString(R.string.interstitial_ads));
    interstitialAd.loadAd(new AdRequest.Builder().build());
    // Each call to onAdClosed() issues a fresh request, so a new ad is requested after each close.
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // After this release, handlers that call tapSound.start() must no longer run.
    tapSound.release();
  }
}
