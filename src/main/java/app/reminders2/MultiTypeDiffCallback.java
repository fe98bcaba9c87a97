/*
 * A single DiffUtil item callback serves three list kinds, selected by the type given at
 * construction. Item identity compares stable ids (reminder settings id, category id, sound id),
 * and contents compare with equals. An entry whose id stays the same but whose data changes is
 * therefore rebound in place rather than removed and inserted.
 */
package app.reminders2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ui.pickcategories.PickCategoryVm;

import app.reminders.sound.SoundItem;

public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {

    // 0: reminder list items, 1: category view models, anything else: sound items
    public final int type;

    public MultiTypeDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Every cast assumes the list matches this callback's type; mixing kinds throws
                // ClassCastException.
                return Intrinsics.areEqual((ReminderListItem) obj, (ReminderListItem) obj2);
            case 1:
                return Intrinsics.areEqual((PickCategoryVm) obj, (PickCategoryVm) obj2);
            default:
                return Intrinsics.areEqual((SoundItem) obj, (SoundItem) obj2);
        }
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                ReminderListItem oldItem = (ReminderListItem) obj;
                // Example: an old and a new ReminderItem with the same settings id, where only
                // enabled flips, count as the same item but differ in contents, so DiffUtil
                // reports a change. AddItem and UnlockItem do not override equals, so they match
                // only as their shared INSTANCE.
                ReminderListItem newItem = (ReminderListItem) obj2;
                // reminders are the same item when their ids match, other items when they are equal
                return oldItem instanceof ReminderListItem.ReminderItem && newItem instanceof ReminderListItem.ReminderItem
                        ? Intrinsics.areEqual(((ReminderListItem.ReminderItem) oldItem).reminder.settings.id, ((ReminderListItem.ReminderItem) newItem).reminder.settings.id)
                        : Intrinsics.areEqual(oldItem, newItem);
            }
            case 1: {
                PickCategoryVm oldCategory = (PickCategoryVm) obj;
                PickCategoryVm newCategory = (PickCategoryVm) obj2;
                // areEqual is null-safe, so two categories whose ids are both null count as the
                // same item.
                return Intrinsics.areEqual(oldCategory.category.getId(), newCategory.category.getId());
            }
            default: {
                SoundItem oldSound = (SoundItem) obj;
                SoundItem newSound = (SoundItem) obj2;
                return Intrinsics.areEqual(oldSound.sound.getSoundId(), newSound.sound.getSoundId());
            }
        }
    }
}
