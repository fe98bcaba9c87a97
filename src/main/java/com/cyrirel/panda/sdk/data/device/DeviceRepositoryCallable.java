/*
 * Wraps four DeviceRepositoryImpl loaders as a Callable, so a load runs only when call is invoked;
 * kind chooses the loader.
 */
package com.cyrirel.panda.sdk.data.device;

import java.util.concurrent.Callable;

// Deferred repository calls; kind selects which one runs.
public final class DeviceRepositoryCallable implements Callable {

    public final int kind;
    public final DeviceRepositoryImpl repository;

    public DeviceRepositoryCallable(DeviceRepositoryImpl repository, int kind) {

        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        // Kinds 0, 1 and 2 map to their own loaders; any other value, not just 3, falls to
        // loadCachedDevice.
        switch (this.kind) {

            case 0 : {
                return DeviceRepositoryImpl.loadDevice(this.repository);
            }
            case 1 : {
                return DeviceRepositoryImpl.loadUserDevice(repository);
            }
            case 2 : {
                return DeviceRepositoryImpl.loadStoredDevice(this.repository);
            }
            default : {
                return DeviceRepositoryImpl.loadCachedDevice(this.repository);
            }
        }
    }
}
