package app.purchase.flow;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import remotelog.RemoteLogger;

/**
 * Reports a throwable to the remote logger and to the local log
 */
public final class RemoteErrorReporter {
    public final RemoteLogger remoteLogger;

    public RemoteErrorReporter(RemoteLogger remoteLogger, int variant) {
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(remoteLogger, "remoteLogger");
            this.remoteLogger = remoteLogger;
            return;
        }
        Intrinsics.checkNotNullParameter(remoteLogger, "remoteLogger");

        this.remoteLogger = remoteLogger;
    }

    public void reportError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        remoteLogger.log(throwable);
        Logger2.instance.error(throwable);
    }
}
