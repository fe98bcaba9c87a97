/*
 * Process-wide singleton that forwards disk IO, main-thread posting and thread checks to
 * mDelegate, a DefaultTaskExecutor unless replaced. sIOThreadExecutor gives plain Executor users
 * the same disk IO path.
 */
package app.executor;

import java.util.concurrent.Executor;

public class ArchTaskExecutor extends TaskExecutor {
    public static volatile ArchTaskExecutor sInstance;

    public TaskExecutor mDelegate;

    public static final Executor sIOThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Looks up the singleton on each call, so it uses whatever delegate is current at that
            // moment.
            getInstance().mDelegate.executeOnDiskIO(command);
        }
    };

    public ArchTaskExecutor() {
        super(0);
        mDelegate = new DefaultTaskExecutor();
    }

    /**
     * Double-checked locking: the volatile read lets later calls skip the lock, and the recheck
     * inside it stops two threads from each creating an instance.
     */
    public static ArchTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mDelegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }
}
