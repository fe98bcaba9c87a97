/*
 * A WorkManager coroutine worker that, each time it runs, logs its start, asks the injected
 * reminders repository to reset reminders and then reports success to WorkManager.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timber.log.Timber as Logger2
import app.reminders.RemindersRepository

class ScheduleRemindersWorker constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val remindersRepository: RemindersRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Logger2.d("doWork")
        remindersRepository.resetReminders()
        return Result.success()
    }
}
