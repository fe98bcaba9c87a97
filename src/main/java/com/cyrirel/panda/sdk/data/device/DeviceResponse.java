package com.cyrirel.panda.sdk.data.device;

import com.squareup.moshi.Json;

/** The panda server's answer to a device registration or update. */
public final class DeviceResponse {
    @Json(name = "id") public final String id;

    public DeviceResponse(String id) {
        this.id = id;
    }
}
