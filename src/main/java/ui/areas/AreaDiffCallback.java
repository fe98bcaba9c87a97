/*
 * DiffUtil callback for lists of AreaViewModel: two items count as the same when their ProblemArea
 * values are equal, and their contents count as the same only when the selected flag also matches.
 */
package ui.areas;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AreaDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((AreaViewModel) obj, (AreaViewModel) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(((AreaViewModel) obj).area, ((AreaViewModel) obj2).area);
    }
}
