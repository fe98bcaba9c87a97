/*
 * Room database type whose four abstract accessors, left for a subclass to implement, each return
 * the data-access type declared on it.
 */
package com.cyrirel.manifest.data.db

import androidx.room.RoomDatabase
import app.affirmation.data.DataSource
import reminders.ReminderDao
import syncjob.SyncWorker
import app.user2.DeviceStateRepository

abstract class AppDatabase : RoomDatabase() {

    abstract fun subscriptionDao(): SyncWorker

    abstract fun affirmationDao(): DataSource

    abstract fun reminderDao(): ReminderDao

    abstract fun userDao(): DeviceStateRepository
}
