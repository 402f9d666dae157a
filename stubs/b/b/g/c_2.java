// Stand-in for AppCompat's context theme wrapper (not served here), keeping its theme id in a.
package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
  public int a;

  public c_2(Context base, int themeResId) {
    super(base, themeResId);
    a = themeResId;
  }
}
