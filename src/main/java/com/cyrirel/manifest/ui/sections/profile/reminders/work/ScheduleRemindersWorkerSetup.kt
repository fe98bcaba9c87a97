package com.cyrirel.manifest.ui.sections.profile.reminders.work

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

// MainViewModel's setupRemindersWorker: enqueues the worker once a day, keeping the one already enqueued.
fun setupRemindersWorker(context: Context): () -> Unit = {
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
        "ScheduleRemindersWorker", ExistingPeriodicWorkPolicy.KEEP,
        PeriodicWorkRequestBuilder<ScheduleRemindersWorker>(1, TimeUnit.DAYS).build()
    )
}
