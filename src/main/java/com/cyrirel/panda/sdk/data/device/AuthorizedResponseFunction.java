/*
 * Adapts three DeviceRepositoryImpl handlers to one RxJava Function. Each instance captures the
 * repository, the authorization data and a kind. apply casts its input to DeviceResponse and
 * passes all three to the handler that kind picks.
 */
package com.cyrirel.panda.sdk.data.device;

import com.cyrirel.panda.sdk.data.device.utils.AuthorizationData;

import io.reactivex.functions.Function;

// Maps a device response together with the authorization data; kind selects the mapping.
public final class AuthorizedResponseFunction implements Function {

    public final int kind;
    public final DeviceRepositoryImpl repository;
    public final AuthorizationData authorizationData;

    public AuthorizedResponseFunction(DeviceRepositoryImpl repository, AuthorizationData authorizationData, int kind) {

        this.kind = kind;
        this.repository = repository;
        this.authorizationData = authorizationData;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 and 1 each have their own handler; any other value, not just 2, falls to
        // handleUpdatedResponse. An input that is not a DeviceResponse fails with
        // ClassCastException before any handler runs.
        switch (this.kind) {
            case 0: {
                return DeviceRepositoryImpl.handleDeviceResponse(repository, this.authorizationData, (DeviceResponse) obj);
            }
            case 1: {
                return DeviceRepositoryImpl.handleAuthorizedResponse(this.repository, this.authorizationData, (DeviceResponse) obj);
            }
            default: {
                return DeviceRepositoryImpl.handleUpdatedResponse(repository, this.authorizationData, (DeviceResponse) obj);
            }
        }
    }
}
