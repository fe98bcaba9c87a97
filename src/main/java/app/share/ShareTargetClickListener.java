/*
 * Dialog click listener that hands the activity info of its captured ResolveInfo to the shareTo
 * callback. Which item was clicked is ignored: every click passes the same target.
 */
package app.share;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareTargetClickListener implements DialogInterface.OnClickListener {
    public final ResolveInfo resolveInfo;
    public final Function1 shareTo;

    public ShareTargetClickListener(Function1 shareTo, ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
        this.shareTo = shareTo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        onShareTargetClick(this.shareTo, this.resolveInfo, dialogInterface, n);
    }

    private static final void onShareTargetClick(Function1 shareTo, ResolveInfo resolveInfo, DialogInterface dialogInterface, int n) {
        Intrinsics.checkNotNullParameter(shareTo, "$shareTo");
        // A null resolveInfo throws NullPointerException here, before shareTo is ever called.
        Intrinsics.checkNotNull(resolveInfo);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // A ResolveInfo with no activityInfo also throws, so shareTo only ever receives a non-null
        // ActivityInfo.
        Intrinsics.checkNotNullExpressionValue(activityInfo, "instagramStoryInfo!!.activityInfo");
        shareTo.invoke(activityInfo);
    }
}
