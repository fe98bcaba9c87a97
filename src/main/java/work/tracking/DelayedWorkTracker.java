package work.tracking;

import f.TypeConverters;

import java.util.HashMap;
import java.util.Map;

import n1.Logger2;

/**
 * Tracks delayed {@link Runnable}s that schedule work with a {@link Scheduler}.
 */

public class DelayedWorkTracker {

    public static final String TAG = Logger2.tag("DelayedWorkTracker");

    public final Scheduler scheduler;

    public final TypeConverters workStore;

    public final Map<String, Runnable> runnables;

    public DelayedWorkTracker(Scheduler scheduler, TypeConverters workStore) {
        this.scheduler = scheduler;
        this.workStore = workStore;
        this.runnables = new HashMap<>();

    }

}
