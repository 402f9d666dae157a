// Stand-in for AppCompat's alert dialog and its builder (not served here): hands on to
// android.app.AlertDialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

  g(Context context) {
    super(context);
  }

  public static class a_2 {
    public final AlertController.b_2 a;

    public a_2(Context context) {
      a = new AlertController.b_2(context);
    }

    /**
     * Copies only the title and buttons.
     */
    public g a() {
      g dialog = new g(a.a);
      dialog.setTitle(a.d);
      dialog.setButton(BUTTON_POSITIVE, a.f, a.g);
      dialog.setButton(BUTTON_NEGATIVE, a.h, a.i);
      dialog.setButton(BUTTON_NEUTRAL, a.j, a.k);
      return dialog;
    }
  }
}
