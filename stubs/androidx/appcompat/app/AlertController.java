// Stand-in for AppCompat's AlertController (not served here): only the builder's parameters.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

  public static class b_2 {
    public final Context a;
    public CharSequence d, f, h, j;
    public DialogInterface.OnClickListener g, i, k;

    public b_2(Context context) {
      a = context;
    }
  }
}
