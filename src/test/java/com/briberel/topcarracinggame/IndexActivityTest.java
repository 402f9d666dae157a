/*
 * Drives the menu screen IndexActivity under Robolectric, starting it as a launcher would and then
 * pressing its buttons or back. launch fakes media info so the menu's sounds can load. click runs
 * the main looper and returns the next activity start the app asked for, and back opens the quit
 * dialog and checks its title. MainActivityTest reuses launch and click to reach the game screen.
 */
package com.briberel.topcarracinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
  /**
   * The web store page of the app's own package, expected both as the Rate fallback and inside the
   * shared text.
   */
  static final String STORE = "https://play.google.com/store/apps/details?id=com.briberel.topcarracinggame";

  /** Launches what the package's launch intent names, as a launcher does. */
  static IndexActivity launch() throws Exception {
    // Robolectric's MediaPlayer needs media info for each data source; this gives every source a
    // 1000 ms duration and a zero preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // Resolving the class from the launch intent checks that the manifest names IndexActivity as
    // the launcher; any other activity fails the cast.
    Class<? extends Activity> start =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return (IndexActivity) Robolectric.buildActivity(start, intent).setup().get();
  }

  static Intent click(View view) {
    view.performClick();
    // Idling runs work posted to the main looper so the started intent is recorded first;
    // getNextStartedActivity removes what it returns, so each click reads its own intent, or null
    // if nothing started.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  static Animation animation(View view) {
    // Takes the first animation started on the view and throws if none was started.
    return shadowOf(view).getAnimations().get(0);
  }

  @Test
  public void startsFromLauncherWithFourButtons() throws Exception {
    IndexActivity menu = launch();
    assertEquals("Start", menu.startButton.getText().toString());
    assertEquals("More Apps", menu.moreAppsButton.getText().toString());
    assertEquals("Privacy", menu.privacyButton.getText().toString());
    assertEquals("Rate", menu.rateButton.getText().toString());
  }

  @Test
  public void openingAnimatesSoundsAndLoadsInterstitial() throws Exception {
    IndexActivity menu = launch();
    // The start button gets its own animation, while the other three buttons share one instance.
    assertNotSame(animation(menu.startButton), animation(menu.moreAppsButton));
    assertSame(animation(menu.moreAppsButton), animation(menu.privacyButton));
    assertSame(animation(menu.moreAppsButton), animation(menu.rateButton));
    assertNotNull(menu.tapSound);
    assertTrue(menu.interstitialAd.isLoaded());
    menu.interstitialAd.show();
    // Showing uses the ad up and reports it closed, so it being loaded again means the activity
    // requests a new ad on close.
    assertTrue("a closed ad is requested again", menu.interstitialAd.isLoaded());
  }

  @Test
  public void startOpensGameScreen() throws Exception {
    IndexActivity menu = launch();
    assertEquals(new ComponentName(menu, MainActivity.class), click(menu.startButton).getComponent());
  }

  @Test
  public void moreAppsAndPrivacyViewTheirPages() throws Exception {
    IndexActivity menu = launch();
    Intent moreApps = click(menu.moreAppsButton);
    assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
    assertEquals("market://search?q=pub:Example+Developer", moreApps.getDataString());
    Intent privacy = click(menu.privacyButton);
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals("https://privacy.example/p/privacy-policy.html", privacy.getDataString());
  }

  @Test
  public void rateOpensMarketElseStorePage() throws Exception {
    IndexActivity menu = launch();
    assertEquals("market://details?id=com.briberel.topcarracinggame",
        click(menu.rateButton).getDataString());
    // Until now any started intent was recorded even with nothing to handle it; now only
    // resolvable intents start, and only the web store URL is registered, so the market intent
    // must fail and Rate falls back to the page.
    shadowOf(menu.getApplication()).checkActivities(true);
    shadowOf(menu.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), new ResolveInfo());
    assertEquals(STORE, click(menu.rateButton).getDataString());
  }

  static AlertDialog back(IndexActivity menu) {
    menu.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Share Or Quit !!!!", shadowOf(dialog).getTitle().toString());
    return dialog;
  }

  @Test
  public void backNoOnlyClosesDialog() throws Exception {
    IndexActivity menu = launch();
    AlertDialog dialog = back(menu);
    Button no = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    // The negative button carries the system "No" label and only dismisses the dialog.
    assertEquals(menu.getText(android.R.string.no), no.getText());
    click(no);
    assertFalse(dialog.isShowing());
    assertFalse(menu.isFinishing());
  }

  @Test
  public void backShareSendsStoreLink() throws Exception {
    IndexActivity menu = launch();
    // The neutral button starts a chooser, and the actual send intent travels inside it as
    // EXTRA_INTENT.
    Intent chooser = click(back(menu).getButton(AlertDialog.BUTTON_NEUTRAL));
    assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals("Top Car Racing Game", send.getStringExtra(Intent.EXTRA_SUBJECT));
    // The text is the game's name, a blank line, then a space before the store link.
    assertEquals("Game App :- Top Car Racing Game\n\n " + STORE,
        send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void backQuitFinishesAndUsesUpInterstitial() throws Exception {
    IndexActivity menu = launch();
    click(back(menu).getButton(AlertDialog.BUTTON_POSITIVE));
    assertTrue(menu.isFinishing());
    // The quit path is expected to leave the interstitial used up rather than loaded again.
    assertFalse(menu.interstitialAd.isLoaded());
  }
}
