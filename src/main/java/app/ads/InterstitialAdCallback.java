/*
 * Ad listener whose every callback, including onAdClosed, does nothing; the IndexActivity passed
 * to the constructor is not stored.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import com.briberel.topcarracinggame.IndexActivity;

public class InterstitialAdCallback extends AdListener {

  public InterstitialAdCallback(IndexActivity indexActivity) {
  }

  @Override
  public void onAdClosed() {
  }

  @Override
  public void n(int i) {
  }

  @Override
  public void E() {

  }

  @Override
  public void w() {

  }

  @Override
  public void y() {

  }
}
