/*
 * Reads a JSON object of string keys to double values from the Remote Config key
 * "fb_purchase_value_android". If getting or parsing that value throws for any reason, it parses
 * the bundled asset "subs_config.json" instead. The resulting map is wrapped in a
 * PurchaseValueEvent together with the text form of its key set. One Moshi instance, with the
 * Kotlin reflection adapter factory, is built in the constructor and reused for every fetch.
 */
package app.config;

import android.content.Context;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import app.billing2.PurchaseValueEvent;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import okio.BufferedSource;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import okio.Okio;

public final class RemoteConfigSourceImpl implements RemoteConfigSource {

    public final FirebaseRemoteConfig config;
    public final Context context;
    public final Moshi moshi;

    public RemoteConfigSourceImpl(FirebaseRemoteConfig config, Context context) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        // The context is not null-checked; it is used only on the fallback path, to open the
        // asset.
        this.context = context;
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        this.moshi = builder.build();
    }

    @Override
    public PurchaseValueEvent fetchConfig() {
        try {
            Map map;
            // The adapter targets Map<String, Double>, so each JSON value must be a number.
            JsonAdapter adapter = this.moshi.adapter(Types.newParameterizedType(Map.class, String.class, Double.class));
            try {
                String value = this.config.getString("fb_purchase_value_android");
                Object parsed = adapter.fromJson(value);
                // The JSON literal null parses to null, and this check then throws; the catch
                // below treats that like any other bad remote value.
                Intrinsics.checkNotNull(parsed);
                map = (Map) parsed;
            } catch (Throwable ignored) {
                // Falls back to the bundled prices when the remote value is missing or invalid
                InputStream inputStream = this.context.getAssets().open("subs_config.json");
                Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName)");
                BufferedSource source = Okio.buffer(Okio.source(inputStream));
                Object parsed = adapter.fromJson(JsonReader.of(source));
                Intrinsics.checkNotNull(parsed);
                map = (Map) parsed;
            }
            // The label is the key set's toString. For example, keys a and b give "[a, b]", listed
            // in the map's iteration order.
            return new PurchaseValueEvent(map.keySet().toString(), map);
        } catch (Throwable error) {
            // Failures on the fallback path, such as a missing asset or bad JSON in it, reach the
            // caller unchanged and undeclared.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
