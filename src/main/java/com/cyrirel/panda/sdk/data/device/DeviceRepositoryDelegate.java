/*
 * Lets one object stand in for several repository callbacks. It acts as a Consumer, a Function or
 * an Action, and hands its input, cast to DeviceEntity, to the DeviceRepositoryImpl helper that
 * kind picks.
 */
package com.cyrirel.panda.sdk.data.device;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// One class for several repository callbacks; kind selects which one runs.
public final class DeviceRepositoryDelegate implements Consumer, Function, Action {

    public final int kind;
    public final DeviceRepositoryImpl repository;

    public DeviceRepositoryDelegate(DeviceRepositoryImpl repository, int kind) {

        this.kind = kind;
        // Every kind reaches default, so the repository is stored for any value.
        switch (kind) {

            default : {
                this.repository = repository;
                break;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind picks the helper only here; kinds 0 and 2 are named, and every other kind,
        // including those meant for apply, goes to acceptStoredDevice.
        switch (this.kind) {

            case 0 : {
                DeviceRepositoryImpl.acceptDevice(repository, (DeviceEntity) obj);
                break;
            }
            case 2 : {
                DeviceRepositoryImpl.acceptUpdatedDevice(this.repository, (DeviceEntity) obj);
                break;
            }
            default : {
                DeviceRepositoryImpl.acceptStoredDevice(this.repository, (DeviceEntity) obj);
                break;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 1, 3, 4, 6 and 7 are named; all others, such as 0, 2 and 5, fall to
        // mapCachedDevice. A non-DeviceEntity input throws ClassCastException.
        switch (this.kind) {

            case 1 : {
                return DeviceRepositoryImpl.mapDevice(this.repository, (DeviceEntity) obj);
            }

            case 3 : {
                return DeviceRepositoryImpl.mapUpdatedDevice(this.repository, (DeviceEntity) obj);
            }
            case 4 : {
                return DeviceRepositoryImpl.mapStoredDevice(this.repository, (DeviceEntity) obj);
            }
            case 6 : {
                return DeviceRepositoryImpl.mapAuthorizedDevice(repository, (DeviceEntity) obj);
            }
            case 7 : {
                return DeviceRepositoryImpl.mapRequestedDevice(repository, (DeviceEntity) obj);
            }
            default : {
                return DeviceRepositoryImpl.mapCachedDevice(this.repository, (DeviceEntity) obj);
            }
        }
    }

    @Override
    public void run() {
        DeviceRepositoryImpl.finishDeviceAction(this.repository);
    }
}
