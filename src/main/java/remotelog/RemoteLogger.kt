package remotelog

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends the app's non-fatal errors to the crash reporter. */
class RemoteLogger(private val crashlytics: FirebaseCrashlytics) {

    fun log(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }
}
