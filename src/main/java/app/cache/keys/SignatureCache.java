/*
 * A process-wide, thread-safe map from strings to Glide cache keys, shared through a static field.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SignatureCache {
    public static final ConcurrentMap<String, Key> signatures = new ConcurrentHashMap<>();
}
