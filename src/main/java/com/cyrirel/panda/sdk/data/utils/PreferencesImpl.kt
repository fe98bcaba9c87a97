package com.cyrirel.panda.sdk.data.utils

import android.content.Context
import com.cyrirel.panda.sdk.domain.utils.Preferences
import java.util.UUID

class PreferencesImpl(context: Context) : Preferences {

    private val prefs = context.getSharedPreferences("panda_preferences", Context.MODE_PRIVATE)

    override var userId: String?
        get() = prefs.getString(KEY_USER_ID, null)
        set(value) = prefs.edit().putString(KEY_USER_ID, value).apply()

    override var appsflyerId: String?
        get() = prefs.getString(KEY_APPSFLYER_ID, null)
        set(value) = prefs.edit().putString(KEY_APPSFLYER_ID, value).apply()

    override var advId: String?
        get() = prefs.getString(KEY_ADV_ID, null)
        set(value) = prefs.edit().putString(KEY_ADV_ID, value).apply()

    override val installId: String
        get() = prefs.getString(KEY_INSTALL_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_INSTALL_ID, it).apply() }

    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_APPSFLYER_ID = "appsflyer_id"
        const val KEY_ADV_ID = "adv_id"
        const val KEY_INSTALL_ID = "install_id"
    }
}
