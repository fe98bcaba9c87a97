package com.cyrirel.manifest.data.db

import androidx.room.RoomDatabase
import app.affirmation.data.DataSource
import reminders.ReminderDao
import syncjob.SyncWorker
import app.user2.DeviceStateRepository

abstract class AppDatabase : RoomDatabase() {

    abstract fun favoriteDao(): SyncWorker

    abstract fun affirmationDao(): ReminderDao

    abstract fun reminderDao(): DataSource

    abstract fun notificationDao(): DeviceStateRepository
}
