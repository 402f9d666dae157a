package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.briberel.topcarracinggame.R;

public class ThemeOverlays {

  public static final int[] THEME_ATTRS =
      new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

  /**
   * Wraps the context in a theme wrapper for the materialThemeOverlay set in the attributes and
   * re-applies the android:theme or app:theme style on top of it. Returns the context unchanged
   * when no overlay is set or the context already carries it.
   */
  public static Context applyThemeOverlay(
      Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    // Only the overlay attribute is read here. A missing attribute gives 0, which means no overlay
    // is applied.
    TypedArray a = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int themeOverlayResourceId = a.getResourceId(0, 0);
    a.recycle();

    // Skips wrapping when the context already carries this same overlay id, so nested views do not
    // stack the same overlay twice.
    boolean themeOverlaid = context instanceof ContextThemeWrapper
        ? ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResourceId
        : false;
    if (themeOverlayResourceId != 0 && !themeOverlaid) {
      ContextThemeWrapper themedContext =
          new ContextThemeWrapper(context, themeOverlayResourceId);
      // The theme attributes are read from the original context, then applied on top of the
      // overlay wrapper so they take precedence over it.
      a = context.obtainStyledAttributes(set, THEME_ATTRS);
      int themeResourceId = a.getResourceId(0, 0);
      int appThemeResourceId = a.getResourceId(1, 0);
      a.recycle();
      // android:theme wins over app:theme. For example, 0 and X gives X, while Y and X gives Y.
      int finalThemeResId = themeResourceId != 0 ? themeResourceId : appThemeResourceId;
      if (finalThemeResId != 0) {
        themedContext.getTheme().applyStyle(finalThemeResId, true);
      }
      return themedContext;
    }
    return context;
  }
}
