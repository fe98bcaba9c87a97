package app.database

import android.content.Context
import androidx.room.Room
import com.cyrirel.manifest.data.db.AppDatabase

/**
 * The app's Room database and its DAOs.
 */
class DatabaseModule {

    fun provideDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "manifest.db").build()

    fun provideDataSource(database: AppDatabase) = database.affirmationDao()

    fun provideDeviceStateRepository(database: AppDatabase) = database.userDao()

    fun provideReminderDao(database: AppDatabase) = database.reminderDao()

    fun provideSyncWorker(database: AppDatabase) = database.subscriptionDao()
}
