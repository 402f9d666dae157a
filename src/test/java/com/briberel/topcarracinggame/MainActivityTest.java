/*
 * Tests the game screen MainActivity, opened with the very intent the menu's Start button sends.
 * open returns the controller after setup, so tests can drive pause, resume and destroy. touch
 * hands one down event straight to the web view's touch listener, and icon reads which drawable
 * resource the sound toggle shows.
 */
package com.briberel.topcarracinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /** Opens the game screen from the menu's Start. */
  static ActivityController<MainActivity> open() throws Exception {
    IndexActivity menu = IndexActivityTest.launch();
    // click returns the intent the menu started, so the game screen is built exactly as the app
    // would start it.
    return Robolectric.buildActivity(
        MainActivity.class, IndexActivityTest.click(menu.startButton)).setup();
  }

  static boolean touch(MainActivity game) {
    // One down event at x=10, y=10 with zero times and meta state; calling the listener directly
    // returns whether it consumed the touch.
    MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
    return shadowOf(game.webView).getOnTouchListener().onTouch(game.webView, down);
  }

  static int icon(MainActivity game) {
    // Gives the resource id the toggle's drawable was created from, so it can be compared with
    // R.drawable values.
    return shadowOf(game.soundToggleButton.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void loadsGamePageAfterOneSecond() throws Exception {
    MainActivity game = open().get();
    // Nothing is loaded right after setup; advancing the clock 1000 ms runs the delayed load.
    assertNull(shadowOf(game.webView).getLastLoadedUrl());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertEquals("file:///android_asset/pixel_racing/index.html",
        shadowOf(game.webView).getLastLoadedUrl());
    assertTrue(game.webView.getSettings().getJavaScriptEnabled());
    assertFalse(game.webView.getSettings().supportZoom());
    assertFalse(game.webView.isHorizontalScrollBarEnabled());
    // Opening the asset proves the page exists in assets; a missing file throws IOException and
    // fails the test.
    game.getAssets().open("pixel_racing/index.html").close();
  }

  @Test
  public void touchPlaysEngineAndSoundButtonMutesIt() throws Exception {
    MainActivity game = open().get();
    assertEquals(R.drawable.sound, icon(game));
    // Returning false lets the touch still reach the web view so the game gets it.
    assertFalse("touch is not consumed", touch(game));
    assertTrue(game.engineSound.isPlaying());

    // Each click flips both the icon and whether a touch plays the engine, so two clicks restore
    // the start state.
    game.soundToggleButton.performClick();
    assertEquals(R.drawable.no_sound, icon(game));
    touch(game);
    assertFalse(game.engineSound.isPlaying());

    game.soundToggleButton.performClick();
    assertEquals(R.drawable.sound, icon(game));
    touch(game);
    assertTrue(game.engineSound.isPlaying());
  }

  @Test
  public void leavingPausesThenStopsEngine() throws Exception {
    ActivityController<MainActivity> controller = open();
    MainActivity game = controller.get();
    touch(game);
    controller.pause();
    // Pausing the activity pauses the engine sound, and destroying it ends the player; the touch
    // after resume restarts playing first.
    assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(game.engineSound).getState());
    controller.resume();
    touch(game);
    controller.destroy();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.engineSound).getState());
  }
}
