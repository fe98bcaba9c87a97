/*
 * Makes SimplePool's acquire and release usable from several threads by running each call under
 * one shared lock object.
 */
package pool;

public class SynchronizedPool<T> extends androidx.core.util.Pools.SimplePool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(T element) {
        boolean released;
        synchronized (this.lock) {
            // SimplePool returns false when the pool is full and throws if the element is already
            // in the pool.
            released = super.release(element);
        }
        return released;
    }

    @Override
    public T acquire() {
        T instance;
        synchronized (this.lock) {
            // SimplePool returns null when the pool is empty.
            instance = (T) super.acquire();
        }
        return instance;
    }
}
