/*
 * Default executor: disk IO work runs on a fixed pool of four threads named arch_disk_io_0,
 * arch_disk_io_1 and so on. Main-thread work is posted through a single Handler on the main
 * looper, which is created on the first post. That handler is made asynchronous where possible, so
 * its messages are not held back by sync barriers.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultTaskExecutor extends TaskExecutor {
    public final Object mLock = new Object();

    public volatile Handler mMainThreadHandler;

    public final ExecutorService mDiskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        public final AtomicInteger mThreadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            // getAndIncrement gives each new pool thread a distinct number starting at 0, even
            // when threads are created concurrently.
            t.setName(String.format("arch_disk_io_%d", mThreadId.getAndIncrement()));
            return t;
        }
    });

    public DefaultTaskExecutor() {
        super(0);
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        mDiskIO.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // Double-checked under mLock so that only one handler is created; the volatile field lets
        // other threads see it fully built.
        if (mMainThreadHandler == null) {
            synchronized (mLock) {
                if (mMainThreadHandler == null) {
                    mMainThreadHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mMainThreadHandler.post(runnable);
    }

    /** Creates an asynchronous handler, falling back to a plain one when that is not available. */
    public static Handler createHandler(Looper looper) {
        // API 28 and later offer createAsync; older releases reach the non-public three-argument
        // constructor by reflection and pass true for async.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, boolean.class);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
            // fall through to a plain handler
        } catch (InvocationTargetException e) {
            // Every failure path ends in a plain, synchronous Handler on the same looper.
            return new Handler(looper);
        }
        return new Handler(looper);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
