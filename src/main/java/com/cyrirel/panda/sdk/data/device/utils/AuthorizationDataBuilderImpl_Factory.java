/*
 * Builds AuthorizationDataBuilderImpl objects from a DeviceManager and a Preferences obtained
 * through two injected providers. create wraps the providers in a new factory. get pulls one value
 * from each provider and hands them to newInstance, which calls the constructor directly.
 */
package com.cyrirel.panda.sdk.data.device.utils;

import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import javax.inject.Provider;

public final class AuthorizationDataBuilderImpl_Factory implements Provider<AuthorizationDataBuilderImpl> {
    private final Provider<DeviceManager> deviceProvider;

    private final Provider<Preferences> preferencesProvider;

    public AuthorizationDataBuilderImpl_Factory(Provider<DeviceManager> deviceProvider,
                                                Provider<Preferences> preferencesProvider) {
        this.deviceProvider = deviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static AuthorizationDataBuilderImpl_Factory create(Provider<DeviceManager> deviceProvider,
                                                              Provider<Preferences> preferencesProvider) {
        return new AuthorizationDataBuilderImpl_Factory(deviceProvider, preferencesProvider);
    }

    public static AuthorizationDataBuilderImpl newInstance(DeviceManager devices, Preferences preferences) {
        return new AuthorizationDataBuilderImpl(devices, preferences);
    }

    @Override
    public AuthorizationDataBuilderImpl get() {
        // Both providers are queried anew on every call, device first and then preferences, so
        // whether instances are shared depends on those providers; nothing is cached here.
        return newInstance(deviceProvider.get(), preferencesProvider.get());
    }
}
