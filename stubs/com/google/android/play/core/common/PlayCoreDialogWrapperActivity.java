// Stand-in for Play Core's dialog wrapper activity, which shows the store's review dialog; no store is here.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
