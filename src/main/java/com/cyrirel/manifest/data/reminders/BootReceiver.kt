/*
 * Broadcast receiver that, on a boot-completed broadcast, resets reminders through the injected
 * RemindersRepository on the IO dispatcher; any other action is logged and ignored.
 */
package com.cyrirel.manifest.data.reminders

import android.content.Context
import android.content.Intent
import app.reminders.RemindersRepository
import app.reminders3.InjectedBootReceiver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BootReceiver : InjectedBootReceiver() {

    @Inject
    lateinit var reminderRepository: RemindersRepository

    @Inject
    lateinit var appScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action
        val completed = Intent.ACTION_BOOT_COMPLETED == action
        Timber.d("bootCompleted action $action")
        Timber.d("bootCompleted $completed")
        if (!completed) return
        // The work runs in the injected appScope, so onReceive returns at once without waiting for
        // the reset to finish.
        appScope.launch {
            withContext(Dispatchers.IO) {
                reminderRepository.resetReminders()
            }
        }
    }
}
