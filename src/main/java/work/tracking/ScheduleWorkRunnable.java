package work.tracking;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

/**
 * A runnable that makes a call to {@link Scheduler} to schedule a {@link WorkSpec}.
 */

public class ScheduleWorkRunnable implements Runnable {

    public final DelayedWorkTracker tracker;
    public final WorkSpec work;

    public ScheduleWorkRunnable(DelayedWorkTracker tracker, WorkSpec work) {
        this.tracker = tracker;
        this.work = work;
    }

    @Override
    public void run() {
        Logger.get().debug(
            DelayedWorkTracker.TAG,
            String.format("Scheduling work %s", work.id));
        tracker.scheduler.schedule(work);
    }
}
