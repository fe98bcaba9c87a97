/*
 * Forwards a throwable to two sinks in turn: first the injected RemoteLogger, then Timber's error
 * log.
 */
package app.purchase.flow;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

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

    /**
     * A null throwable is rejected before either sink is touched; if remoteLogger.log throws, the
     * Timber call is never reached.
     */
    public void reportError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        remoteLogger.log(throwable);
        Timber.e(throwable);
    }
}
