/*
 * A Glide cache key that layers an int on top of another key, so the same source with a different
 * int gets its own disk cache entry.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IntSignature implements Key {
    public final int value;
    public final Key signature;

    public IntSignature(int value, Key signature) {
        this.value = value;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The order matters: the wrapped key's bytes go in first, then the int as four big-endian
        // bytes, so value 1 adds 00 00 00 01.
        signature.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntSignature) {
            IntSignature other = (IntSignature) o;
            return value == other.value && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(signature, value);
    }
}
