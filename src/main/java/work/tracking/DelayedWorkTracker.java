/*
 * Holds the state for delaying WorkManager scheduling: the Scheduler that receives the work, a
 * RunnableScheduler, and a map of pending runnables keyed by string, which starts empty.
 */
package work.tracking;

import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;
import java.util.Map;

import androidx.work.Logger;

/**
 * Tracks delayed {@link Runnable}s that schedule work with a {@link Scheduler}.
 */

public class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler scheduler;

    public final RunnableScheduler workStore;

    public final Map<String, Runnable> runnables;

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler workStore) {
        this.scheduler = scheduler;
        this.workStore = workStore;
        this.runnables = new HashMap<>();

    }

}
