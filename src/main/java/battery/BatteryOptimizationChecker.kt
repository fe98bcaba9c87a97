/*
 * Supplies AppInfo details: the OS release, a fixed app version, and whether the system still
 * applies battery optimization to this package.
 */
package battery

import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.state.AppInfo
import app.state.AppPreferences

class BatteryOptimizationChecker(private val context: Context, private val settings: AppPreferences) : AppInfo {

    override fun isEnabled(): Boolean {
            val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // The exemption check is negated, so an app exempt from battery optimization gives
            // false.
            return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }

    override fun getOsVersionName(): String = Build.VERSION.RELEASE

    override fun getAppVersionName(): String = "1.0.1"
}
