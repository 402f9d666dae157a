// Stand-in for AppCompat's activity base class (not served here): a plain Activity.
package b.b.c;

import android.app.Activity;

public class h extends Activity {
}
