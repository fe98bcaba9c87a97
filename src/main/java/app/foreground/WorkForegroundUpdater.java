/*
 * Runnable that reads one work spec by id from the work database. If the spec exists and passes
 * the check, it records the spec in the dispatcher's id map and tracked set under the dispatcher's
 * lock. It then passes the whole tracked set to the constraints tracker.
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;

public class WorkForegroundUpdater implements Runnable {
    public final SystemForegroundDispatcher foreground;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public WorkForegroundUpdater(
            SystemForegroundDispatcher foregroundProcessor,
            WorkDatabase workDatabase,
            String workSpecId) {
        this.foreground = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkSpec workSpec = workDatabase.f().getWorkSpec(workSpecId);
        // A missing spec, or one failing the check, leaves the dispatcher untouched.
        if (workSpec != null && workSpec.b()) {
            // Holding the dispatcher's lock makes the map update, the set update and the tracker
            // call one step for any other holder of that lock.
            synchronized (foreground.mLock) {
                foreground.mWorkSpecById.put(workSpecId, workSpec);
                foreground.mTrackedWorkSpecs.add(workSpec);

                // The full tracked set is passed, so specs added earlier stay in it, not just the
                // one added now.
                foreground.mConstraintsTracker.replace(foreground.mTrackedWorkSpecs);
            }
        }
    }
}
