/*
 * Base broadcast receiver that injects itself on its first broadcast. It asks the Hilt component
 * for the context to inject it, and later broadcasts skip that step. The instance must be a
 * BootReceiver, or the cast throws ClassCastException.
 */
package app.reminders3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrirel.manifest.data.reminders.BootReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class InjectedBootReceiver extends BroadcastReceiver {

    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag lets later calls skip the lock, and the second
        // check inside stops two concurrent first calls from both injecting.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    BootReceiverInjector injector = (BootReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.inject((BootReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
