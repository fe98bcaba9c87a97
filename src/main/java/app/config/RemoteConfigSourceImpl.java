package app.config;

import android.content.Context;

import adapters.KotlinJsonAdapterFactory;

import app.billing2.PurchaseValueEvent;

import configcache.ConfigGetParameterHandler;

import internal.Intrinsics;

import java.io.InputStream;
import java.util.Map;

import moshi.JsonAdapter;
import moshi.JsonUtf8Reader;
import moshi.Moshi;
import moshi.Types;

import okio.BufferedSource;

import remoteconfig.FirebaseRemoteConfig;

import streams.Okio;

public final class RemoteConfigSourceImpl implements RemoteConfigSource {

    public final FirebaseRemoteConfig config;
    public final Context context;
    public final Moshi moshi;

    public RemoteConfigSourceImpl(FirebaseRemoteConfig config, Context context) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.context = context;
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        this.moshi = new Moshi(builder);
    }

    @Override
    public PurchaseValueEvent fetchConfig() {
        try {
            Map map;
            JsonAdapter adapter = this.moshi.adapter(Types.newParameterizedType(Map.class, String.class, Double.class));
            try {
                ConfigGetParameterHandler handler = this.config.getHandler;
                String value = ConfigGetParameterHandler.getStringFromCache(handler.activatedConfigsCache, "fb_purchase_value_android");
                if (value != null) {
                    handler.callListeners("fb_purchase_value_android", ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache));
                } else {
                    value = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, "fb_purchase_value_android");
                    if (value == null) {
                        ConfigGetParameterHandler.logParameterValueDoesNotExist("fb_purchase_value_android", "String");
                        value = "";
                    }
                }
                Object parsed = adapter.fromJson(value);
                Intrinsics.checkNotNull(parsed);
                map = (Map) parsed;
            } catch (Throwable ignored) {
                // Falls back to the bundled prices when the remote value is missing or invalid
                InputStream inputStream = this.context.getAssets().open("subs_config.json");
                Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName)");
                BufferedSource source = Okio.buffer(Okio.source(inputStream));
                Object parsed = adapter.fromJson(new JsonUtf8Reader(source));
                Intrinsics.checkNotNull(parsed);
                map = (Map) parsed;
            }
            return new PurchaseValueEvent(map.keySet().toString(), map);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
