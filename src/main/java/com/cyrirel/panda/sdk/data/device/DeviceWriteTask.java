/*
 * Runs one of three blocking writes as a Callable, selected by kind. Kind 0 hands a DeviceEntity
 * to DeviceRepositoryImpl.writeDevice. Kind 1 commits two fetch settings under a lock, and kind 2
 * writes a container's text to a file under a lock on its storage object. Each constructor fixes
 * the kind and the types of target and argument, so the casts in call always match.
 */
package com.cyrirel.panda.sdk.data.device;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import qd.g_2;

// Write tasks selected by kind: the device entity, the fetch settings, or a config container file.
public final class DeviceWriteTask implements Callable {

    /**
     * Set only by the constructors to 0, 1 or 2; it decides how target and argument are cast.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object call() throws IOException {
        // The default branch is reached only by kind 2, since no constructor sets any other value.
        switch (this.kind) {

            case 0 : {
                return DeviceRepositoryImpl.writeDevice((DeviceRepositoryImpl) this.target, (DeviceEntity) this.argument);
            }
            case 1 : {
                qd.b_2 config = (qd.b_2) this.target;
                g_2 settings = (g_2) this.argument;
                com.google.firebase.remoteconfig.internal.b_2 metadataClient = config.h;
                // Both values are written and committed in one edit while holding the lock on
                // metadataClient.b. commit runs synchronously before null is returned.
                synchronized (metadataClient.b) {
                    metadataClient.a.edit().putLong("fetch_timeout_in_seconds", settings.a)
                            .putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
                }
                return null;
            }
            default : {
                rd.c_2 cacheClient = (rd.c_2) this.target;
                rd.d_2 container = (rd.d_2) this.argument;
                rd.g_2 storage = cacheClient.b;
                // Holding the lock on storage keeps two writers that lock the same object from
                // interleaving bytes in the file.
                synchronized (storage) {
                    FileOutputStream stream = storage.a.openFileOutput(storage.b, 0);
                    try {
                        // The container is stored as its toString text in UTF-8. An IOException
                        // from opening or writing propagates out of call.
                        stream.write(container.toString().getBytes("UTF-8"));
                    } finally {
                        // The stream is closed even when write throws.
                        stream.close();
                    }
                }
                return null;
            }
        }
    }

    /**
     * Kind 0: writes the device entity through the repository.
     */
    public DeviceWriteTask(DeviceRepositoryImpl target, DeviceEntity arg) {

        this.kind = 0;
        this.target = target;
        this.argument = arg;
    }

    /**
     * Kind 1: stores the fetch timeout and minimum fetch interval settings.
     */
    public DeviceWriteTask(qd.b_2 target, g_2 arg) {

        this.kind = 1;
        this.target = target;
        this.argument = arg;
    }

    /**
     * Kind 2: writes the container to its file.
     */
    public DeviceWriteTask(rd.c_2 target, rd.d_2 arg) {

        this.kind = 2;
        this.target = target;
        this.argument = arg;
    }
}
