package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import pool.SynchronizedPool;

public final class FactoryPools {
    public static final class ResettingPool<T> implements Pool<T> {
        public final Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(Pool<T> delegate, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Releasable.ReleaseGuard) ((Poolable) result).getReleasable()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Releasable.ReleaseGuard) ((Poolable) instance).getReleasable()).released = true;
            }
            resetter.reset(instance);
            return delegate.release(instance);
        }
    }

    /**
     * Allows classes to participate in pooling.
     */
    public interface Poolable {
        /**
         * Returns a {@link Releasable} to use to check whether the object has been previously
         * released.
         */
        Releasable getReleasable();
    }

    /**
     * Resets Poolable objects when they are returned to the pool.
     *
     * @param <T> The type of object that can be reset.
     */
    public interface Resetter<T> {
        /**
         * Reset {@code object} so that it is in a state suitable for reuse later.
         *
         * @param object The object to clear.
         */
        void reset(T object);
    }

    /**
     * Allows the construction of new instances of the given type when the pool is empty.
     *
     * @param <T> The type of object to create.
     */
    public interface Factory<T> {
        /**
         * Returns a new instance of type T.
         */
        T create();
    }

    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Returns a thread-safe pool holding at most {@code maxPoolSize} instances, using the given
     * factory to construct new objects when the pool is empty.
     *
     * @param <T>     The type of object the pool contains.
     * @param factory The factory to use to construct new instances.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> create2(int maxPoolSize, Factory<T> factory) {
        Resetter resetter = NO_OP_RESETTER;
        return new ResettingPool<T>(new SynchronizedPool<T>(maxPoolSize), factory, resetter);
    }
}
