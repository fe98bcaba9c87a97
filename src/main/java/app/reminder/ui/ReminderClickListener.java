package app.reminder.ui;

import android.app.AlertDialog;
import android.view.View;

import com.cyrirel.manifest.R;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel;

import java.util.Objects;

import vg.j_2;

public final class ReminderClickListener implements View.OnClickListener {
    public final int kind;
    public final AddReminderActivity activity;

    public ReminderClickListener(AddReminderActivity addReminderActivity, int kind) {
        this.kind = kind;
        this.activity = addReminderActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddReminderActivity addReminderActivity = this.activity;
                int defaultIndex = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity, "this$0");
                addReminderActivity.finish();
                break;
            case 1:
                AddReminderActivity addReminderActivity2 = this.activity;
                int defaultIndex2 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity2, "this$0");
                final AddReminderViewModel order = addReminderActivity2.getViewModel();
                Objects.requireNonNull(order);
                gj.b_2.k(e.c_2.e(order), null, 0, new SubtractCountAction(order, null), 3, null);
                break;
            case 2:
                AddReminderActivity addReminderActivity3 = this.activity;
                int defaultIndex3 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity3, "this$0");
                final AddReminderViewModel order2 = addReminderActivity3.getViewModel();
                Objects.requireNonNull(order2);
                gj.b_2.k(e.c_2.e(order2), null, 0, new ResetScheduleAction(order2, null), 3, null);
                break;
            case 3:
                AddReminderActivity addReminderActivity4 = this.activity;
                int defaultIndex4 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity4, "this$0");
                final AddReminderViewModel order3 = addReminderActivity4.getViewModel();
                Objects.requireNonNull(order3);
                gj.b_2.k(e.c_2.e(order3), null, 0, new CategoryClickAction(order3, null), 3, null);
                break;
            case 4:
                AddReminderActivity addReminderActivity5 = this.activity;
                int defaultIndex5 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity5, "this$0");
                final AddReminderViewModel order4 = addReminderActivity5.getViewModel();
                Objects.requireNonNull(order4);
                gj.b_2.k(e.c_2.e(order4), null, 0, new SoundClickHandler(order4, null), 3, null);
                break;
            case 5:
                AddReminderActivity addReminderActivity6 = this.activity;
                int defaultIndex6 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity6, "this$0");
                AlertDialog alertDialogCreate = new AlertDialog.Builder(addReminderActivity6).setTitle(addReminderActivity6.getString(R.string.delete_reminder)).setNegativeButton(addReminderActivity6.getString(R.string.cancel), CancelClickListener.instance).setPositiveButton(R.string.delete, new DeleteReminderListener(addReminderActivity6)).create();
                alertDialogCreate.setOnShowListener(new DeleteDialogShowListener(alertDialogCreate, addReminderActivity6));
                alertDialogCreate.show();
                break;
            case 6:
                AddReminderActivity addReminderActivity7 = this.activity;
                int defaultIndex7 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity7, "this$0");
                final AddReminderViewModel order5 = addReminderActivity7.getViewModel();
                Objects.requireNonNull(order5);
                gj.b_2.k(e.c_2.e(order5), null, 0, new AddStartClickCoroutine(order5, null), 3, null);
                break;
            case 7:
                AddReminderActivity addReminderActivity8 = this.activity;
                int defaultIndex8 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity8, "this$0");
                final AddReminderViewModel order6 = addReminderActivity8.getViewModel();
                Objects.requireNonNull(order6);
                gj.b_2.k(e.c_2.e(order6), null, 0, new MinusStartAction(order6, null), 3, null);
                break;
            case 8:
                AddReminderActivity addReminderActivity9 = this.activity;
                int defaultIndex9 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity9, "this$0");
                final AddReminderViewModel order7 = addReminderActivity9.getViewModel();
                Objects.requireNonNull(order7);
                gj.b_2.k(e.c_2.e(order7), null, 0, new AddEndClickCoroutine(order7, null), 3, null);
                break;
            case 9:
                AddReminderActivity addReminderActivity10 = this.activity;
                int defaultIndex10 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity10, "this$0");
                final AddReminderViewModel order8 = addReminderActivity10.getViewModel();
                Objects.requireNonNull(order8);
                gj.b_2.k(e.c_2.e(order8), null, 0, new MinusEndAction(order8, null), 3, null);
                break;
            default:
                AddReminderActivity addReminderActivity11 = this.activity;
                int defaultIndex11 = AddReminderActivity.defaultIndex;
                j_2.e(addReminderActivity11, "this$0");
                final AddReminderViewModel order9 = addReminderActivity11.getViewModel();
                Objects.requireNonNull(order9);
                gj.b_2.k(e.c_2.e(order9), null, 0, new AddCountClickCoroutine(order9, null), 3, null);
                break;
        }
    }
}
