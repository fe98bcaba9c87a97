package com.cyrirel.panda.sdk.data.subscriptions.rest;

import com.squareup.moshi.Json;

/** A Play purchase as the panda server validates it. */
public final class SendPurchaseRequest {
    @Json(name = "product_id") public final String productId;
    @Json(name = "order_id") public final String orderId;
    @Json(name = "purchase_token") public final String purchaseToken;
    @Json(name = "purchase_type") public final int purchaseType;

    public SendPurchaseRequest(String productId, String orderId, String purchaseToken, int purchaseType) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseType = purchaseType;
    }
}
