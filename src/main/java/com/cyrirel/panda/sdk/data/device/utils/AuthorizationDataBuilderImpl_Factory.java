package com.cyrirel.panda.sdk.data.device.utils;

import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import jg.a_2;

public final class AuthorizationDataBuilderImpl_Factory implements a_2<AuthorizationDataBuilderImpl> {
    private final a_2<DeviceManager> deviceProvider;

    private final a_2<Preferences> preferencesProvider;

    public AuthorizationDataBuilderImpl_Factory(a_2<DeviceManager> deviceProvider,
                                                a_2<Preferences> preferencesProvider) {
        this.deviceProvider = deviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static AuthorizationDataBuilderImpl_Factory create(a_2<DeviceManager> deviceProvider,
                                                              a_2<Preferences> preferencesProvider) {
        return new AuthorizationDataBuilderImpl_Factory(deviceProvider, preferencesProvider);
    }

    public static AuthorizationDataBuilderImpl newInstance(DeviceManager devices, Preferences preferences) {
        return new AuthorizationDataBuilderImpl(devices, preferences);
    }

    @Override
    public AuthorizationDataBuilderImpl get() {
        return newInstance(deviceProvider.get(), preferencesProvider.get());
    }
}
