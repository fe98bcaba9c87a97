package com.cyrirel.panda.sdk.data.subscriptions.rest;

import com.squareup.moshi.Json;

import java.util.List;

/** The panda server's subscription status of a user, with the subscriptions per platform. */
public final class SubscriptionStateResponse {
    @Json(name = "status") public final String status;
    @Json(name = "subscriptions") public final Platforms subscriptions;

    public SubscriptionStateResponse(String status, Platforms subscriptions) {
        this.status = status;
        this.subscriptions = subscriptions;
    }

    public static final class Platforms {
        @Json(name = "android") public final List<Item> android;
        @Json(name = "ios") public final List<Item> ios;
        @Json(name = "web") public final List<Item> web;

        public Platforms(List<Item> android, List<Item> ios, List<Item> web) {
            this.android = android;
            this.ios = ios;
            this.web = web;
        }
    }

    public static final class Item {
        @Json(name = "id") public final String id;
        @Json(name = "product_id") public final String productId;

        public Item(String id, String productId) {
            this.id = id;
            this.productId = productId;
        }
    }
}
