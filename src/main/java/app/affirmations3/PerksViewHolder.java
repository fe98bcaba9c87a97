/*
 * Holds the view binding of a subscribe item that includes a perks list, together with the
 * random-theme map and a subscribe callback.
 */
package app.affirmations3;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemMainSubscribeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.Theme.ServerTheme;

import java.util.Map;

public final class PerksViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int VIEW_TYPE;
    public final ItemMainSubscribeBinding binding;
    public final Map<Integer, ServerTheme> randomThemesMap;
    public final Function0<Unit> subscribeClick;

    static {
        VIEW_TYPE = 0;
    }

    public PerksViewHolder(ItemMainSubscribeBinding reminderItemBinding, Map<Integer, ServerTheme> map, Function0<Unit> function0) {
        // The binding is not null-checked; getRoot on a null binding throws before the checks
        // below run.
        super(reminderItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(map, "randomThemesMap");
        Intrinsics.checkNotNullParameter(function0, "subscribeClick");
        this.binding = reminderItemBinding;
        this.randomThemesMap = map;
        this.subscribeClick = function0;
        // The cast requires llPerks to be a LinearLayout, and construction fails if the binding's
        // llPerks is null.
        LinearLayout linearLayout = (LinearLayout) reminderItemBinding.llPerks;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llPerks");
    }
}
