/*
 * Game screen: a WebView runs a bundled HTML game while an engine sound plays as the player
 * touches the screen. Each touch reaches onTouch, which starts the engine clip when soundOn is set
 * or pauses it when cleared. The floating button flips soundOn and swaps its icon to match.
 * onPause pauses the engine, and onDestroy stops and releases both players.
 */
package com.briberel.topcarracinggame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity extends Activity implements View.OnTouchListener {

  public MediaPlayer tapSound, engineSound;
  public WebView webView;
  public boolean soundOn = true;
  public FloatingActionButton soundToggleButton;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    tapSound = MediaPlayer.create(getApplicationContext(), R.raw.tic_sound);
    engineSound = MediaPlayer.create(getApplicationContext(), R.raw.car_runnin);
    soundToggleButton = findViewById(R.id.floatingActionButton);

    // The runnable is posted to the current thread's looper and runs a second after onCreate
    // returns, by which time webView below has been assigned; loading earlier would dereference
    // null.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        webView.loadUrl("file:///android_asset/pixel_racing/index.html");
      }
    }, 1000);


    webView = findViewById(R.id.webView);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient());

    this.webView.getSettings().setSupportZoom(false);
    this.webView.getSettings().setBuiltInZoomControls(false);
    this.webView.getSettings().setDisplayZoomControls(false);

    this.webView.setHorizontalScrollBarEnabled(false);
    webView.setOnTouchListener(this);


    soundToggleButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tapSound.start();
        // soundOn only gates future touches, so turning it off leaves a clip already playing
        // running until the next touch.
        if (soundOn){
          soundToggleButton.setImageDrawable(getDrawable(R.drawable.no_sound));
          soundOn = false;
        } else {
          soundToggleButton.setImageDrawable(getDrawable(R.drawable.sound));
          soundOn = true;
        }
        tapSound.start();
      }

    });


  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops a playing engine sound, then releases both players.
    if (engineSound.isPlaying()) {
      engineSound.stop();
    }
    engineSound.release();
    tapSound.release();
  }

  @Override
  public void onPause() {
    super.onPause();

    // Pausing rather than stopping keeps the player usable, so the next touch resumes it with
    // start().
    if (engineSound.isPlaying()) {
      engineSound.pause();

    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (soundOn) {
      if (engineSound.isPlaying() == false) {
        engineSound.start();
      }
    } else {
      if (engineSound.isPlaying()) {
        engineSound.pause();
      }
    }
    // Returning false leaves the event unconsumed, so the WebView still handles it for the game.
    return false;
  }
}
