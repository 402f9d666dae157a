// Stand-in for AndroidX's ContextCompat (not served here): hands on to Context.getDrawable.
package b.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
  public static Drawable b(Context context, int id) {
    return context.getDrawable(id);
  }
}
