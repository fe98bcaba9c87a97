package app.remote

import android.content.Context

/** Gives the onboarding's theme choice the application context its image preload runs in. */
class UserRemoteDataSource(val context: Context)
