// Stand-in for AppCompat's context theme wrapper (not served here), keeping its theme id.
package androidx.appcompat.view;

import android.content.Context;

/**
 * AppCompat's own extends ContextWrapper.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
  private final int themeResId;

  public ContextThemeWrapper(Context base, int themeResId) {
    super(base, themeResId);
    this.themeResId = themeResId;
  }

  public int getThemeResId() {
    return themeResId;
  }
}
