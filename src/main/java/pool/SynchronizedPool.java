package pool;

public class SynchronizedPool<T> extends r.d_2 {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 1);
    }

    @Override
    public boolean a(Object element) {
        boolean released;
        synchronized (this.lock) {
            released = super.a(element);
        }
        return released;
    }

    @Override
    public T b() {
        T instance;
        synchronized (this.lock) {
            instance = (T) super.b();
        }
        return instance;
    }
}
