// Stand-in for the ad service's ad request and its builder (ads are not rebuilt).
package c.b.b.a.a;

public class e {

  public static class a_2 {
    public e a() {
      return new e();
    }
  }
}
