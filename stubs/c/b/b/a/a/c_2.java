// Stand-in for the ad service's ad listener (ads are not rebuilt): every event does nothing.
package c.b.b.a.a;

public class c_2 {
  public void c() {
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
