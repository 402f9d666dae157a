// Stand-in for the ad service's start-up call (ads are not rebuilt): does nothing.
package b.i.b;

import android.content.Context;

public class b_2 {
  public static void G(Context context, String appId) {
  }
}
