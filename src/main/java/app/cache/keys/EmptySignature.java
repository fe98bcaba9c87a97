/*
 * A Glide cache key that adds no bytes to the disk cache digest, so using it leaves the key
 * unchanged.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    /**
     * Use this shared instance, because without an equals override separate instances never
     * compare equal.
     */
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Contributes nothing to the digest.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
