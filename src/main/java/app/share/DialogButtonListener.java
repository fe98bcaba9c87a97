/*
 * One click listener class serves several share-dialog buttons. The index given at construction
 * picks which of the owner's optional callbacks runs. The dialog is dismissed after every click,
 * whether or not a callback is set.
 */
package app.share;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {
    public final ShareDialogFragment owner;
    public final int which;

    public DialogButtonListener(ShareDialogFragment shareDialogFragment, int i) {
        this.owner = shareDialogFragment;
        this.which = i;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects onInstagramClick, 1 selects onFbClick, and any other value falls through to
        // onOtherClick.
        switch (this.which) {
            case 0: {
                Function0<Unit> callback = this.owner.onInstagramClick;
                // A null callback is skipped rather than invoked, so the dismiss below still runs.
                if (callback != null) {
                    callback.invoke();
                }
                this.owner.dismiss();
                return;
            }
            case 1: {
                Function0<Unit> callback = this.owner.onFbClick;
                if (callback != null) {
                    callback.invoke();
                }
                this.owner.dismiss();
                return;
            }
            default: {
                Function0<Unit> callback = this.owner.onOtherClick;
                if (callback != null) {
                    callback.invoke();
                }
                this.owner.dismiss();
            }
        }
    }
}
