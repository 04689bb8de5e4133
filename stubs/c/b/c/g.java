// Stand-in for AppCompat's base activity (shrunk name c.b.c.g), which no registry serves under this name.
package c.b.c;

import android.app.Activity;

public class g extends Activity {
}
