// Stand-in for the ad service's ad listener (ads are not rebuilt): every event does nothing.
package com.google.android.gms.ads;

public class AdListener {
  public void onAdClosed() {
  }

  public void n(int i) {
  }

  public void E() {
  }

  public void w() {
  }

  public void y() {
  }
}
