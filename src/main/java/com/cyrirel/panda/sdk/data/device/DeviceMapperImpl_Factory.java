/*
 * Provides DeviceMapperImpl as a javax.inject Provider. create always returns one shared factory.
 * get and newInstance build a fresh mapper on every call, so no mapper is cached.
 */
package com.cyrirel.panda.sdk.data.device;

import javax.inject.Provider;

public final class DeviceMapperImpl_Factory implements Provider {
    public static DeviceMapperImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeviceMapperImpl newInstance() {
        return new DeviceMapperImpl();
    }

    @Override
    public DeviceMapperImpl get() {
        return newInstance();
    }

    /**
     * The holder class is loaded on first use of create, which is when the shared factory gets
     * built.
     */
    public static final class InstanceHolder {
        private static final DeviceMapperImpl_Factory INSTANCE = new DeviceMapperImpl_Factory();

        private InstanceHolder() {}
    }
}
