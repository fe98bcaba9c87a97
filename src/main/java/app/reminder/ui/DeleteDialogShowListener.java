/*
 * Colors the positive button of the delete-reminder dialog red once the dialog is shown.
 */
package app.reminder.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.cyrirel.manifest.R;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final AddReminderActivity activity;

    /**
     * The dialog is kept here because onShow receives it only as a DialogInterface, which has no
     * getButton.
     */
    public DeleteDialogShowListener(AlertDialog alertDialog, AddReminderActivity addReminderActivity) {
        this.dialog = alertDialog;
        this.activity = addReminderActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        AddReminderActivity addReminderActivity = this.activity;
        int defaultIndex = AddReminderActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(addReminderActivity, "this$0");
        // -1 is DialogInterface.BUTTON_POSITIVE; AlertDialog only creates its buttons when it is
        // shown, which is why this runs in onShow rather than right after create().
        Button button = alertDialog.getButton(-1);
        button.setTextColor(androidx.core.content.ContextCompat.getColor(addReminderActivity, R.color.color_red));
    }
}
