package com.cyrirel.manifest.ui.sections.profile.reminders.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.logging.Logger2
import app.reminders.RemindersRepository

class ScheduleRemindersWorker constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val remindersRepository: RemindersRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Logger2.instance.log("doWork")
        remindersRepository.resetReminders()
        return Result.success()
    }
}
