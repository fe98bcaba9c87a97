/*
 * Persists app flags, counters and string values in a private SharedPreferences file, plus one
 * flag held only in memory. Each getter reads its key with a fixed default, and each setter writes
 * through apply or the edit extension, so later reads in this process see the new value at once
 * while the disk write happens in the background. The conversion map is stored as a JSON string:
 * setConversionData serializes it with Moshi in toJson, and getConversionData parses it back in
 * fromJson. The preferences and Moshi instances are built once in init and shared by all
 * accessors.
 */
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

    override fun getTermsAccepted(): Boolean = sharedPreferences.getBoolean(KEY_TERMS_ACCEPTED, false)
    override fun setTermsAccepted(value: Boolean) = sharedPreferences.edit().putBoolean(KEY_TERMS_ACCEPTED, value).apply()

    override fun getDeepLinkLifetime(): Boolean = sharedPreferences.getBoolean(KEY_DEEP_LINK_LIFETIME, false)
    override fun setDeepLinkLifetime(value: Boolean) = sharedPreferences.edit { putBoolean(KEY_DEEP_LINK_LIFETIME, value) }

    override fun getSwipeTutorPassed(): Boolean = sharedPreferences.getBoolean(KEY_SWIPE_TUTOR_PASSED, false)
    override fun setSwipeTutorPassed(value: Boolean) = sharedPreferences.edit { putBoolean(KEY_SWIPE_TUTOR_PASSED, value) }

    /**
     * Not persisted: every new instance starts at false, and the value is lost when the process
     * ends.
     */
    private var notificationsPopupRemindersShown: Boolean = false
    override fun getNotificationsPopupRemindersShown() = notificationsPopupRemindersShown
    override fun setNotificationsPopupRemindersShown(value: Boolean) {
        notificationsPopupRemindersShown = value
    }

    override fun getNotificationsPopupMainShown(): Boolean = sharedPreferences.getBoolean(KEY_NOTIFICATION_POPUP_MAIN, false)
    override fun setNotificationsPopupMainShown(value: Boolean) = sharedPreferences.edit { putBoolean(KEY_NOTIFICATION_POPUP_MAIN, value) }


    /**
     * Defaults to 1, not 0, when no count has been stored yet.
     */
    override fun getAppLaunchCount(): Int = sharedPreferences.getInt(KEY_APP_LAUNCH_COUNT, 1)
    override fun setAppLaunchCount(value: Int) = sharedPreferences.edit().putInt(KEY_APP_LAUNCH_COUNT, value).apply()

    /**
     * Not part of AppPreferences; writing null through putString removes the key, so the getter
     * returns null again.
     */
    var startVersion: String?
        get() = sharedPreferences.getString(KEY_START_VERSION, null)
        set(value) = sharedPreferences.edit { putString(KEY_START_VERSION, value) }


    /**
     * An absent key gives an empty map, and a stored value that parses to JSON null also falls
     * back to empty; Moshi reads untyped JSON numbers back as Double, so a stored 5 returns as
     * 5.0.
     */
    override fun getConversionData(): Map<String, Any> {
            val s = sharedPreferences.getString(KEY_CONVERSION_DATA, null) ?: return emptyMap()
            val json = fromJson(s) ?: emptyMap()
            return json
        }

    override fun setConversionData(value: Map<String, Any>) {
            val string = toJson(value)
            sharedPreferences.edit { putString(KEY_CONVERSION_DATA, string) }
        }

    override fun getFbc(): String? = sharedPreferences.getString(KEY_FBC, null)
    override fun setFbc(value: String?) = sharedPreferences.edit { putString(KEY_FBC, value) }

    override fun getFbp(): String? = sharedPreferences.getString(KEY_FBP, null)
    override fun setFbp(value: String?) = sharedPreferences.edit { putString(KEY_FBP, value) }


    private fun fromJson(string: String): Map<String, Any>? {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val adapter = moshi.adapter<Map<String, Any>>(type)
        return adapter.fromJson(string)
    }

    /**
     * Writes in lenient mode so that values such as NaN or infinite doubles can be serialized; the
     * previous leniency is restored in finally even if the adapter throws.
     */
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
            // The only sink is an in-memory Buffer; any IOException is rethrown unchecked as an
            // AssertionError.
            throw AssertionError(ex)
        }
        return buffer.readUtf8()
    }

    /**
     * Removes every key in the preferences file, including terms acceptance and the launch count;
     * the in-memory popup reminder flag is left unchanged.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    private val sharedPreferences: SharedPreferences
    private val moshi: Moshi

    init {
        moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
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
