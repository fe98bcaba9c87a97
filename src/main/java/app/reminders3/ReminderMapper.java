package app.reminders3;

import app.reminders.ReminderSettings;
import reminders.ReminderEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReminderMapper {

    public static final ReminderMapper INSTANCE = new ReminderMapper();

    public final ReminderSettings toReminder(ReminderEntity entity){
        return new ReminderSettings(
                entity.getId(),
                entity.getCategories(),
                entity.getDays(),
                entity.getStart(),
                entity.getEnd(),
                entity.getCount(),
                entity.getEnabled(),
                entity.getSound(),
                entity.getModified());
    }

    public final List<ReminderSettings> toReminders(List<ReminderEntity> entity){
        ArrayList<ReminderSettings> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entity,10));
        for (ReminderEntity item : entity){
            arrayList.add(INSTANCE.toReminder(item));
        }
        return arrayList;
    }


}
