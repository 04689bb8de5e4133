// Stand-in for Play Core's review service (shrunk name d.b.a.b.a.f.h): a = the logger, b = the connection
// to the store app (null when the store app, package com.android.vending, is not installed), c = the
// package name. No registry serves this name, and no store is rebuilt here.
package d.b.a.b.a.f;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class h {
    public static final d.b.a.b.a.d.f_2 a = new d.b.a.b.a.d.f_2("ReviewService");
    public final Store b;
    public final String c;
    final Context context;

    public h(Context context) {
        this.context = context;
        this.c = context.getPackageName();
        this.b = storeInstalled(context) ? new Store() : null;
    }

    private static boolean storeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The store app's side: it answers a request on the main thread, after the call returns. */
    public static final class Store {
        public void a(Runnable request) {
            new Handler(Looper.getMainLooper()).post(request);
        }
    }
}
