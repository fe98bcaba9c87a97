/*
 * Runnable that posts the given notification under the given id through the foreground service's
 * notification manager; posting again under an id already shown replaces that notification.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public class NotificationPoster implements Runnable {
    public final SystemForegroundService service;
    public final int id;
    public final Notification notification;

    public NotificationPoster(
            SystemForegroundService systemForegroundService,
            int notificationId,
            Notification notification) {

        service = systemForegroundService;
        id = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        service.mNotificationManager.notify(id, notification);
    }
}
