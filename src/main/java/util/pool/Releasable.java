/*
 * Release guard: the private constructor limits subclasses to nested types, and ReleaseGuard
 * throws once its volatile flag, set by the resetting pool, is true.
 */
package util.pool;

public abstract class Releasable {
    private Releasable() {
    }

    // Throws if the object has already been released.
    public abstract void release();

    public static class ReleaseGuard extends Releasable {
        public volatile boolean released;

        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
