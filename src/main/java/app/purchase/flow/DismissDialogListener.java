/*
 * Supplies a stateless dialog button listener whose click only checks that the dialog argument is
 * non-null and does nothing else.
 */
package app.purchase.flow;

import android.content.DialogInterface;

import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener that does nothing
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Because it holds no state, one shared instance can serve any number of dialogs.
     */
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface noName_0, int noName_1) {
        int state = SubscriptionActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
    }

}
