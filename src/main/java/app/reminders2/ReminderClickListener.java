/*
 * Click listener bound to one reminder row. It forwards the row's ReminderItem to one of the view
 * holder's two callbacks, selected by type.
 */
package app.reminders2;

import android.view.View;

public final class ReminderClickListener implements View.OnClickListener {
    // 0: click on the reminder, anything else: click on its disabled toggle
    public final int type;
    public final ReminderViewHolder holder;
    public final ReminderListItem.ReminderItem item;

    public ReminderClickListener(ReminderViewHolder reminderViewHolder, ReminderListItem.ReminderItem reminderItem, int type) {
        this.type = type;
        this.holder = reminderViewHolder;
        this.item = reminderItem;
    }

    @Override
    public final void onClick(View view) {
        // The item is the one captured at construction, so a holder rebound to another item needs
        // a new listener to report that item.
        ReminderViewHolder reminderViewHolder = this.holder;
        ReminderListItem.ReminderItem reminderItem = this.item;
        switch (this.type) {
            case 0:
                reminderViewHolder.reminderClick.invoke(reminderItem);
                return;
            default:
                reminderViewHolder.disabledToggleClick.invoke(reminderItem);
                return;
        }
    }
}
