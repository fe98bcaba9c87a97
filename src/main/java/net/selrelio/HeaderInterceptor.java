package net.selrelio;

import app.state.AppInfo;

import collections.EmptyMap;
import collections.MapUtils;

import http.Headers;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;

import httputil.ArrayUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderInterceptor implements Interceptor {
    public final AppInfo appInfo;

    public HeaderInterceptor(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Request original = chain.request();
        HttpUrl.Builder urlBuilder = original.url.newBuilder();
        urlBuilder.addQueryParameter("platform", "android");
        HttpUrl url = urlBuilder.build();

        // Copies the request with the new URL.
        new LinkedHashMap<>();
        String method = original.method;
        RequestBody body = original.body;
        Map tags;
        if (original.tags.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = MapUtils.toMutableMap(original.tags);
        }
        Headers.Builder headersBuilder = original.headers.newBuilder();
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = ArrayUtils.EMPTY_BYTE_ARRAY;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        Request request = new Request(url, method, headers, body, immutableTags);

        // Copies the request again, adding the User-agent header.
        new LinkedHashMap<>();
        HttpUrl requestUrl = request.url;
        String requestMethod = request.method;
        RequestBody requestBody = request.body;
        Map requestTags;
        if (request.tags.isEmpty()) {
            requestTags = new LinkedHashMap<>();
        } else {
            requestTags = MapUtils.toMutableMap(request.tags);
        }
        Headers.Builder requestHeadersBuilder = request.headers.newBuilder();
        String userAgent = String.format("Manifest/%s Android/%s", appInfo.getAppVersionName(), appInfo.getOsVersionName());
        requestHeadersBuilder.add("User-agent", userAgent);
        if (requestUrl == null) {
            throw new IllegalStateException("url == null");
        }
        Headers requestHeaders = requestHeadersBuilder.build();
        byte[] requestEmptyBytes = ArrayUtils.EMPTY_BYTE_ARRAY;
        Map immutableRequestTags;
        if (requestTags.isEmpty()) {
            immutableRequestTags = EmptyMap.INSTANCE;
        } else {
            immutableRequestTags = Collections.unmodifiableMap(new LinkedHashMap<>(requestTags));
        }
        return chain.proceed(new Request(requestUrl, requestMethod, requestHeaders, requestBody, immutableRequestTags));
    }
}
