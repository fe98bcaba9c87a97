/*
 * OkHttp interceptor that adds a platform=android query parameter and a User-agent header to every
 * outgoing request, then passes the result to chain.proceed. The request is rebuilt twice through
 * the Request constructor, first with the new URL and then with the extra header. Each rebuild
 * carries over the method and body unchanged. Tags are copied into a fresh unmodifiable map, or an
 * empty map when there are none, so the new request never shares the original's mutable tag map.
 */
package net.selrelio;

import app.state.AppInfo;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.Util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderInterceptor implements Interceptor {
    public final AppInfo appInfo;

    public HeaderInterceptor(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request original = chain.request();
        HttpUrl.Builder urlBuilder = original.url().newBuilder();
        // addQueryParameter appends, so a URL that already has a platform parameter ends up with
        // two values for it.
        urlBuilder.addQueryParameter("platform", "android");
        HttpUrl url = urlBuilder.build();

        // Copies the request with the new URL.
        new LinkedHashMap<>();
        String method = original.method();
        RequestBody body = original.body();
        Map tags;
        if (original.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            // A mutable copy is taken so the original request's tags are not touched.
            tags = MapsKt.toMutableMap(original.getTags$okhttp());
        }
        Headers.Builder headersBuilder = original.headers().newBuilder();
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            // Wrapping a new LinkedHashMap snapshots the tags while keeping their insertion order.
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        Request request = new Request(url, method, headers, body, immutableTags);

        // Copies the request again, adding the User-agent header.
        new LinkedHashMap<>();
        HttpUrl requestUrl = request.url();
        String requestMethod = request.method();
        RequestBody requestBody = request.body();
        Map requestTags;
        if (request.getTags$okhttp().isEmpty()) {
            requestTags = new LinkedHashMap<>();
        } else {
            requestTags = MapsKt.toMutableMap(request.getTags$okhttp());
        }
        Headers.Builder requestHeadersBuilder = request.headers().newBuilder();
        // The value is the app version name, then Android/ and the OS version name; for example,
        // version 1.2.0 on OS 13 gives a value ending in 1.2.0 Android/13.
        String userAgent = String.format("Manifest/%s Android/%s", appInfo.getAppVersionName(), appInfo.getOsVersionName());
        // add appends rather than replaces, so a User-agent already on the request is kept next to
        // this one.
        requestHeadersBuilder.add("User-agent", userAgent);
        if (requestUrl == null) {
            throw new IllegalStateException("url == null");
        }
        Headers requestHeaders = requestHeadersBuilder.build();
        byte[] requestEmptyBytes = Util.EMPTY_BYTE_ARRAY;
        Map immutableRequestTags;
        if (requestTags.isEmpty()) {
            immutableRequestTags = MapsKt.emptyMap();
        } else {
            immutableRequestTags = Collections.unmodifiableMap(new LinkedHashMap<>(requestTags));
        }
        // Only this second rebuilt request reaches the chain; the first one is just an
        // intermediate that carries the new URL.
        return chain.proceed(new Request(requestUrl, requestMethod, requestHeaders, requestBody, immutableRequestTags));
    }
}
