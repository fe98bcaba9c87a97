/*
 * Checked-change listener for a reminder row's switch. It passes the captured ReminderItem and the
 * new checked state to the view holder's toggleClick callback.
 */
package app.reminders2;

import android.widget.CompoundButton;

public final class ReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderViewHolder holder;
    public final ReminderListItem.ReminderItem item;

    public ReminderToggleListener(ReminderViewHolder reminderViewHolder, ReminderListItem.ReminderItem reminderItem) {
        this.holder = reminderViewHolder;
        this.item = reminderItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ReminderViewHolder reminderViewHolder = this.holder;
        ReminderListItem.ReminderItem reminderItem = this.item;
        // Android also calls this when setChecked changes the state in code, so setting the switch
        // with this listener attached reaches toggleClick too.
        reminderViewHolder.toggleClick.invoke(reminderItem, Boolean.valueOf(checked));
    }
}
