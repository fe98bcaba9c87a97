package work.tracking;

import n1.Logger2;

import w1.WorkSpec;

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
        Logger2.logger().log(
            DelayedWorkTracker.TAG,
            String.format("Scheduling work %s", work.id));
        tracker.scheduler.schedule(work);
    }
}
