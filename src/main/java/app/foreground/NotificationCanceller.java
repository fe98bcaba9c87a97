/*
 * Runnable that cancels the notification with the given id, through the notification manager held
 * by the given foreground service, each time it runs.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public class NotificationCanceller implements Runnable {
    public final SystemForegroundService service;
    public final int id;

    public NotificationCanceller(
            SystemForegroundService systemForegroundService,
            int notificationId) {
        service = systemForegroundService;
        id = notificationId;
    }

    @Override
    public void run() {
        service.mNotificationManager.cancel(id);
    }
}
