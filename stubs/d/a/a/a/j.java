// Stand-in for Play Billing's connection to the store (shrunk name d.a.a.a.j); no registry serves this
// name. Fields: a the lock, b ended, c the listener.
package d.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class j implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public BillingClientStateListener c;
    private final c_2 client;

    j(c_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (a) {
            if (b || c == null) {
                return;
            }
            client.a = 2;
            c.onBillingSetupFinished(k.k);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (a) {
            client.a = 0;
            if (c != null) {
                c.onBillingServiceDisconnected();
            }
        }
    }
}
