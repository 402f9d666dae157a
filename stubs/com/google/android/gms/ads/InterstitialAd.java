// Stand-in for the ad service's interstitial (ads are not rebuilt; there is no ad server): a
// request fills at once with a blank ad, and showing it uses it up and tells the listener it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
  private boolean loaded;
  private AdListener listener;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void loadAd(AdRequest request) {
    // Fills instantly; real loads are asynchronous.
    loaded = true;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    loaded = false;
    listener.onAdClosed();
  }
}
