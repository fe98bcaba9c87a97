/*
 * Copies stored reminder entities into ReminderSettings values, field by field, either singly or
 * for a whole list, through one shared instance.
 */
package app.reminders3;

import app.reminders.ReminderSettings;
import reminders.ReminderEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReminderMapper {

    public static final ReminderMapper INSTANCE = new ReminderMapper();

    public final ReminderSettings toReminder(ReminderEntity entity){
        // The arguments are positional, so their order must follow the ReminderSettings
        // constructor's parameters.
        return new ReminderSettings(
                entity.id,
                entity.categories,
                entity.days,
                entity.start,
                entity.end,
                entity.count,
                entity.enabled,
                entity.sound,
                entity.modified);
    }

    public final List<ReminderSettings> toReminders(List<ReminderEntity> entity){
        // Presizes the list to the input's size; the default of 10 applies only to iterables that
        // are not collections, and a List always is one. A null list throws.
        ArrayList<ReminderSettings> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entity,10));
        // Output keeps input order, one settings value per entity; an empty list gives an empty
        // result.
        for (ReminderEntity item : entity){
            arrayList.add(INSTANCE.toReminder(item));
        }
        return arrayList;
    }


}
