package reminders;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * DAO for working with [ReminderEntity]s.
 */
public abstract class ReminderDao {
    public abstract ReminderEntity getById(String id);

    public abstract ReminderEntity getReminderById(String id);

    public abstract kotlinx.coroutines.flow.Flow<List<ReminderEntity>> observeAll();

    // The query result is returned ordered by the value of the `modified` property
    public abstract Object getAll(Continuation<? super List<ReminderEntity>> continuation);

    public abstract Object insert(ReminderEntity reminder, Continuation<? super Unit> continuation);

    public abstract Object deleteById(String id, Continuation<? super Unit> continuation);

    public abstract void setEnabled(String id, boolean enabled);
}
