/*
 * Declares the hook through which a BootReceiver has its dependencies injected.
 */
package app.reminders3;

import com.cyrirel.manifest.data.reminders.BootReceiver;

public interface BootReceiverInjector {

    void inject(BootReceiver receiver);
}
