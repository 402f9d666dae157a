// Stand-in for the ad service's interstitial (ads are not rebuilt; there is no ad server): a
// request fills at once with a blank ad, and showing it uses it up and tells the listener it closed.
package c.b.b.a.a;

import android.content.Context;

public class l {
  private boolean loaded;
  private c_2 listener;

  public l(Context context) {
  }

  public void d(String adUnitId) {
  }

  public void b(e request) {
    loaded = true;
  }

  public void c(c_2 listener) {
    this.listener = listener;
  }

  public boolean a() {
    return loaded;
  }

  public void f() {
    loaded = false;
    listener.c();
  }
}
