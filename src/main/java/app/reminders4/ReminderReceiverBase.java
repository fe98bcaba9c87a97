/*
 * A base broadcast receiver that asks Hilt to inject the concrete reminder receiver the first time
 * a broadcast arrives, using the component tied to the received context.
 */
package app.reminders4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrirel.manifest.data.reminders.notifications.ReminderReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class ReminderReceiverBase extends BroadcastReceiver {
    public final Object lock;
    public volatile boolean received;

    public ReminderReceiverBase() {
        this.lock = new Object();
        this.received = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked with a volatile flag so only one thread injects. The flag is set after
        // inject, so an inject that throws is tried again on the next broadcast.
        if (!this.received) {
            synchronized (this.lock) {
                if (!this.received) {
                    ((ReminderReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((ReminderReceiver) this);
                    this.received = true;
                }
            }
        }
    }
}
