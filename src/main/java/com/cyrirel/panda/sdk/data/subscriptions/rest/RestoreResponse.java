package com.cyrirel.panda.sdk.data.subscriptions.rest;

import com.squareup.moshi.Json;

import java.util.List;

/** The products the panda server holds as bought for a user. */
public final class RestoreResponse {
    @Json(name = "product_ids") public final List<String> productIds;

    public RestoreResponse(List<String> productIds) {
        this.productIds = productIds;
    }
}
