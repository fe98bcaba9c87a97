package com.cyrirel.panda.sdk.data.subscriptions.rest;

import com.squareup.moshi.Json;

/** The panda server's verdict on a sent purchase. */
public final class SendSubscriptionResponse {
    @Json(name = "valid") public final boolean valid;

    public SendSubscriptionResponse(boolean valid) {
        this.valid = valid;
    }
}
