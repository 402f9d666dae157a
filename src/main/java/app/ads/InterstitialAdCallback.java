package app.ads;

import c.b.b.a.a.c_2;

import com.briberel.topcarracinggame.IndexActivity;

public class InterstitialAdCallback extends c_2 {

  /**
   * The activity argument is not kept, and every override below is empty, so all callbacks are
   * ignored.
   */
  public InterstitialAdCallback(IndexActivity indexActivity) {
  }

  @Override
  public void c() {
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
