package battery

import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.state.AppInfo
import app.state.AppPreferences

class BatteryOptimizationChecker(private val context: Context, private val settings: AppPreferences) : AppInfo {

    override val isEnabled: Boolean
        get() {
            val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }

    override val osVersionName: String
        get() = Build.VERSION.RELEASE

    override val appVersionName: String
        get() = "1.0.1"
}
