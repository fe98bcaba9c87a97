package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import workimpl.WorkManagerCore;

import worklog.WorkLogger;

import workmodel.PreferenceStore;
import workmodel.PreferenceStoreImpl;
import workmodel.StoredPreference;
import workmodel.SystemIdEntry;
import workmodel.SystemIdStoreImpl;

import workutils.AlarmIdGenerator;

public class AlarmScheduler {

    public static final String TAG = WorkLogger.prefixedTag("Alarms");

    /**
     * Cancels the alarm for the given workSpecId, if one exists.
     *
     * @param context     A {@link Context} instance
     * @param workSpecId  The WorkSpec id to cancel the alarm for
     * @param alarmId     The alarm id to cancel
     */
    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE);
        if (pendingIntent != null && alarmManager != null) {
            WorkLogger.get().debug(
                    TAG,
                    String.format(
                            "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                            workSpecId,
                            alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Schedules an exact alarm for the given WorkSpec at the {@code triggerAt} time. An existing
     * system id is reused; otherwise a new one is allocated and stored.
     *
     * @param context A {@link Context} instance
     * @param workManager The WorkManager
     * @param workSpecId  The WorkSpec that needs an alarm
     * @param triggerAt   The time to run the alarm at, specified in milliseconds since epoch
     */
    public static void scheduleAlarm(
            Context context,
            WorkManagerCore workManager,
            String workSpecId,
            long triggerAt) {

        WorkDatabase workDatabase = workManager.workDatabase;
        final int alarmId;
        SystemIdStoreImpl dao = (SystemIdStoreImpl) workDatabase.c();
        final SystemIdEntry systemIdInfo = dao.find(workSpecId);
        if (systemIdInfo != null) {
            alarmId = systemIdInfo.systemId;
            cancelAlarm(context, workSpecId, alarmId);
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
            return;
        }

        int nextAlarmManagerId;
        synchronized (AlarmIdGenerator.class) {
            workDatabase.beginTransaction();
            try {
                Long storedId = ((PreferenceStoreImpl) workDatabase.b()).getLong("next_alarm_manager_id");
                if (storedId != null) {
                    nextAlarmManagerId = storedId.intValue();
                } else {
                    nextAlarmManagerId = 0;
                }
                // The stored counter wraps around to 0 after Integer.MAX_VALUE.
                int followingId = nextAlarmManagerId != Integer.MAX_VALUE ? nextAlarmManagerId + 1 : 0;
                PreferenceStore preferences = workDatabase.b();
                ((PreferenceStoreImpl) preferences).put(
                        new StoredPreference("next_alarm_manager_id", followingId));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
        alarmId = nextAlarmManagerId;

        dao.insert(
                new SystemIdEntry(workSpecId, alarmId));

        setExactAlarm(context, workSpecId, alarmId, triggerAt);
    }

    /**
     * Sets an exact alarm for the given workSpecId at {@code triggerAt} time.
     *
     * @param context    A {@link Context} instance
     * @param workSpecId The WorkSpec id that needs to be scheduled
     * @param alarmId    The system alarm id
     * @param triggerAt  The time in milliseconds since epoch to set this alarm.
     */
    public static void setExactAlarm(
            Context context,
            String workSpecId,
            int alarmId,
            long triggerAt) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                androidx.work.impl.background.systemalarm.a_2.c(context, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT);

        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
