package reminders;

import java.util.List;

import kg.o_2;

import og.d_2;

/**
 * DAO for working with [ReminderEntity]s.
 */
public abstract class ReminderDao {
    public abstract ReminderEntity getById(String id);

    public abstract ReminderEntity getReminderById(String id);

    public abstract nj.d_2<List<ReminderEntity>> observeAll();

    // The query result is returned ordered by the value of the `modified` property
    public abstract Object getAll(d_2<? super List<ReminderEntity>> continuation);

    public abstract Object insert(ReminderEntity reminder, d_2<? super o_2> continuation);

    public abstract Object deleteById(String id, d_2<? super o_2> continuation);

    public abstract void setEnabled(String id, boolean enabled);
}
