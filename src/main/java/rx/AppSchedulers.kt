package rx

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's RxJava 3 schedulers. */
class AppSchedulers private constructor() {

    private val main: Scheduler = Handler(Looper.getMainLooper()).let { handler ->
        Schedulers.from { handler.post(it) }
    }

    fun mainThread(): Scheduler = main

    companion object {
        @JvmField
        val instance = AppSchedulers()
    }
}
