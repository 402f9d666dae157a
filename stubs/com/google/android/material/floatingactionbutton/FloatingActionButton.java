// Stand-in for Material's FloatingActionButton (not served here): an ImageButton whose context
// passes through the theme overlay, as Material builds its views.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import app.theme.ThemeOverlays;

public class FloatingActionButton extends ImageButton {
  public FloatingActionButton(Context context, AttributeSet attrs) {
    // Real one passes default styles.
    super(ThemeOverlays.applyThemeOverlay(context, attrs, 0, 0), attrs);
  }
}
