/*
 * Collects the view model's buyEvents flow and, for each emission, shows an alert with the
 * restore-purchase error text and a single OK button; run returns only when that flow completes.
 */
package app.purchase.flow

import android.content.DialogInterface
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

object RestoreErrorCollectorJob {
    suspend fun run(activity: SubscriptionActivity) {
        activity.viewModel.buyEvents.collect(RestoreErrorDialogCollector(activity))
    }

    private class RestoreErrorDialogCollector(private val activity: SubscriptionActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Each emission builds a new dialog, so two events in a row stack two dialogs.
            MaterialAlertDialogBuilder(activity, R.style.AlertDialog)
                    .setMessage(activity.getString(R.string.restore_purchase_error_text))
                    .setPositiveButton(R.string.common_ok, DismissClickListener)
                    .show()
        }
    }

    /**
     * Does nothing itself; the positive button of an AlertDialog dismisses the dialog on its own,
     * so closing is all the OK button does.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {}
    }
}
