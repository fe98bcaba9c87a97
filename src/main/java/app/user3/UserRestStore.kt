/*
 * Holds the REST API and turns Panda SDK calls into suspend functions by awaiting their Rx
 * results.
 */
package app.user3

import android.app.Application
import app.api.AffirmationsApi
import com.cyrirel.panda.sdk.Panda
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.rx2.await

class UserRestStore(
    private val application: Application,
    val restApi: AffirmationsApi
) {

    /**
     * Saves the AppsFlyer id to Panda before syncing, then returns the String the sync gives back.
     */
    suspend fun authorizePanda(): String {
        val id = AppsFlyerLib.getInstance().getAppsFlyerUID(application)
        Panda.saveAppsflyerId(id)
        return Panda.syncUser().await()
    }

    suspend fun restorePurchases(): List<String> {
        return Panda.restore().await()
    }

}
