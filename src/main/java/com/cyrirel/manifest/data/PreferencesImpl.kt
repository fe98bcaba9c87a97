package com.cyrirel.manifest.data

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import app.state.AppPreferences
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import okio.Buffer

@Keep
class PreferencesImpl(context: Context) : AppPreferences {

    override var termsAccepted: Boolean
        get() = sharedPreferences.getBoolean(KEY_TERMS_ACCEPTED, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_TERMS_ACCEPTED, value).apply()

    override var deepLinkLifetime: Boolean
        get() = sharedPreferences.getBoolean(KEY_DEEP_LINK_LIFETIME, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_DEEP_LINK_LIFETIME, value) }

    override var swipeTutorPassed: Boolean
        get() = sharedPreferences.getBoolean(KEY_SWIPE_TUTOR_PASSED, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_SWIPE_TUTOR_PASSED, value) }

    override var notificationsPopupRemindersShown: Boolean = false

    override var notificationsPopupMainShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_NOTIFICATION_POPUP_MAIN, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_NOTIFICATION_POPUP_MAIN, value) }


    override var appLaunchCount: Int
        get() = sharedPreferences.getInt(KEY_APP_LAUNCH_COUNT, 1)
        set(value) = sharedPreferences.edit().putInt(KEY_APP_LAUNCH_COUNT, value).apply()

    var startVersion: String?
        get() = sharedPreferences.getString(KEY_START_VERSION, null)
        set(value) = sharedPreferences.edit { putString(KEY_START_VERSION, value) }


    override var conversionData: Map<String, Any>
        get() {
            val s = sharedPreferences.getString(KEY_CONVERSION_DATA, null) ?: return emptyMap()
            val json = fromJson(s) ?: emptyMap()
            return json
        }
        set(value) {
            val string = toJson(value)
            sharedPreferences.edit { putString(KEY_CONVERSION_DATA, string) }
        }

    override var fbc: String?
        get() = sharedPreferences.getString(KEY_FBC, null)
        set(value) = sharedPreferences.edit { putString(KEY_FBC, value) }

    override var fbp: String?
        get() = sharedPreferences.getString(KEY_FBP, null)
        set(value) = sharedPreferences.edit { putString(KEY_FBP, value) }


    private fun fromJson(string: String): Map<String, Any>? {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val adapter = moshi.adapter<Map<String, Any>>(type)
        return adapter.fromJson(string)
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun toJson(value: Map<String, Any>): String {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val adapter = moshi.adapter<Map<String, Any>>(type)
        val buffer = Buffer()
        try {
            val writer = JsonWriter.of(buffer)
            val lenient = writer.isLenient
            writer.isLenient = true
            try {
                adapter.toJson(writer, value)
            } finally {
                writer.isLenient = lenient
            }
        } catch (ex: IOException) {
            throw AssertionError(ex)
        }
        return buffer.readUtf8()
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    private val sharedPreferences: SharedPreferences
    private val moshi: Moshi

    init {
        moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, 0)
    }

    companion object {
        private const val PREFERENCES_NAME = "MainPreferences"
        private const val KEY_TERMS_ACCEPTED = "termsAccepted"
        private const val KEY_CONVERSION_DATA = "conversionData"
        private const val KEY_APP_LAUNCH_COUNT = "appLaunchCount"
        private const val KEY_SWIPE_TUTOR_PASSED = "swipeTutorPassed"
        private const val KEY_NOTIFICATION_POPUP_MAIN = "notificationPopupMain"
        private const val KEY_START_VERSION = "startVersion"
        private const val KEY_DEEP_LINK_LIFETIME = "deepLinkLifetime"
        private const val KEY_FBC = "fbc"
        private const val KEY_FBP = "fbp"
    }
}
