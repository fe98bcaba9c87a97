/*
 * A Glide cache key that wraps any non-null object, deriving its digest from the object's string
 * form and its equality and hash from the object itself.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {

    public final Object key;

    public ObjectKey(Object key) {
        // Null is rejected here, so the other methods can call methods on key without a check.
        this.key = Objects.requireNonNull(key, "Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key bytes come from toString, so objects that print alike share a disk cache
        // entry even if equals tells them apart.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            final ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + key +
                '}';
    }
}
