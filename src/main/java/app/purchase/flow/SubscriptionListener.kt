/*
 * One class serves three roles on the subscription screen, chosen by where an instance is
 * registered: an Rx error handler, a mapper from SKU details to the billing purchase flow, and a
 * window-insets listener. The kind value only affects error handling. With kind 2, a failure shows
 * a "something went wrong" dialog to the user. Any other value sends the error to the error logger
 * without showing anything.
 */
package app.purchase.flow

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SubscriptionListener(private val activity: SubscriptionActivity, private val kind: Int) :
        OnApplyWindowInsetsListener, Consumer<Throwable>, Function<List<SkuDetails>, Observable<*>> {
    override fun accept(t: Throwable) {
        when (kind) {
            2 -> {
                MaterialAlertDialogBuilder(activity, R.style.AlertDialog)
                        .setMessage(activity.getString(R.string.error_something_wrong_try_again))
                        .setPositiveButton(R.string.common_ok, DismissDialogListener.instance)
                        .show()
            }
            else -> {
                activity.errorLogger.reportError(t)
            }
        }
    }

    /**
     * Starts the purchase with the first SKU only; an empty list makes first() throw, and Rx
     * reports that through the stream's error path. The completable from the billing wrapper is
     * converted to an RxJava 3 Observable that emits no items and only completes or fails.
     */
    override fun apply(skuDetailsList: List<SkuDetails>): Observable<*> {
        return RxJavaBridge.toV3Completable(activity.rxBilling
                .launchFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.first()).build())).toObservable<Any>()
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Example: a 48 px navigation bar gives insets.bottom 48, so the restore guide gets a 48
        // px bottom margin and stays above the bar.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val layoutParams = activity.binding.restoreGuide.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = insets.bottom
        activity.binding.restoreGuide.layoutParams = layoutParams
        // The insets are returned unconsumed, so other views still receive them.
        return windowInsets
    }
}
