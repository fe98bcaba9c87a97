/*
 * Shared click handler for the delete dialog's cancel button; it reads a static field and takes no
 * other action, leaving the dialog to close itself after the click.
 */
package app.reminder.ui;

import android.content.DialogInterface;

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = AddReminderActivity.defaultIndex;
    }
}
