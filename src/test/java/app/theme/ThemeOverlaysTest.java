/*
 * Checks under Robolectric how ThemeOverlays.applyThemeOverlay picks a theme for a context from a
 * view's attributes. Each test builds an attribute set with attrs, then either compares context
 * identity or reads android's isLightTheme through isLight. The results show that a context comes
 * back unchanged when there is no overlay attribute. They show that a button built with an overlay
 * wraps its context only once. They also show that an app theme attribute beats the overlay, and
 * android:theme beats both.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.briberel.topcarracinggame.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlaysTest {
  static final String DARK = "@android:style/Theme.Material";
  static final String LIGHT = "@android:style/Theme.Material.Light";

  final Context app = RuntimeEnvironment.getApplication();

  /**
   * A null argument leaves that attribute out altogether, so a test can model a view declaring any
   * mix of the three theme attributes.
   */
  static AttributeSet attrs(String overlay, String appTheme, String androidTheme) {
    Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
    if (overlay != null) {
      builder.addAttribute(R.attr.materialThemeOverlay, overlay);
    }
    if (appTheme != null) {
      builder.addAttribute(R.attr.theme, appTheme);
    }
    if (androidTheme != null) {
      builder.addAttribute(android.R.attr.theme, androidTheme);
    }
    return builder.build();
  }

  /**
   * Zero default attribute and style mean only the set decides the theme; the false default makes
   * a theme without isLightTheme count as dark.
   */
  boolean isLight(AttributeSet set) {
    TypedArray a = ThemeOverlays.applyThemeOverlay(app, set, 0, 0)
        .obtainStyledAttributes(new int[] {android.R.attr.isLightTheme});
    boolean light = a.getBoolean(0, false);
    a.recycle();
    return light;
  }

  @Test
  public void floatingActionButtonWrapsItsContextOnce() {
    AttributeSet set = attrs(DARK, null, null);
    Context wrapped = new FloatingActionButton(app, set).getContext();
    // The button's constructor sends its context through applyThemeOverlay, so getContext is the
    // wrapper whose theme id is the dark overlay.
    assertEquals(android.R.style.Theme_Material, ((ContextThemeWrapper) wrapped).getThemeResId());
    // Passing the already wrapped context back returns the same instance, so the overlay is not
    // stacked a second time.
    assertSame(wrapped, ThemeOverlays.applyThemeOverlay(wrapped, set, 0, 0));
  }

  @Test
  public void noOverlayKeepsContext() {
    // Both theme attributes are set but the overlay is not, and that alone is enough to keep the
    // original context.
    assertSame(app, ThemeOverlays.applyThemeOverlay(app, attrs(null, LIGHT, LIGHT), 0, 0));
  }

  @Test
  public void androidThemeOverAppThemeOverOverlay() {
    assertTrue(isLight(attrs(DARK, LIGHT, null)));
    // Here the app theme is dark like the overlay, so only android:theme can make the result
    // light.
    assertTrue(isLight(attrs(DARK, DARK, LIGHT)));
  }
}
