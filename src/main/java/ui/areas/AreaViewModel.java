/*
 * Immutable value pairing a non-null ProblemArea with a selected flag. Its equality covers both
 * fields, so AreaDiffCallback sees a change in selection as a change in contents.
 */
package ui.areas;


import app.content.model.ProblemArea;

import kotlin.jvm.internal.Intrinsics;

public final class AreaViewModel {

    public final ProblemArea area;
    public final boolean selected;

    public AreaViewModel(ProblemArea problemArea, boolean selected) {
        Intrinsics.checkNotNullParameter(problemArea, "area");
        this.area = problemArea;
        this.selected = selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaViewModel)) {
            return false;
        }
        AreaViewModel areaViewModel = (AreaViewModel) obj;
        if (!Intrinsics.areEqual(this.area, areaViewModel.area)) {
            return false;
        }
        if (this.selected != areaViewModel.selected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the area's hash plus 1 when selected, else 0. For example, an area
        // hash of 10 gives 311 when selected and 310 when not.
        int hashCode = this.area.hashCode() * 31;
        int i = this.selected ? 1 : 0;
        return hashCode + i;
    }

    /**
     * Produces text such as "AreaVm(area=..., selected=true)".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("AreaVm(area=");
        builder.append(this.area);
        builder.append(", selected=");
        return builder.append(this.selected).append(')').toString();
    }
}
