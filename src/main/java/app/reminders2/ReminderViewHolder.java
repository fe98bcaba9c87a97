/*
 * View holder for a reminder row. It holds the three callbacks that the row's click and
 * checked-change listeners invoke, a bold typeface, and two US-locale time formatters, all built
 * once per holder and reused across binds.
 */
package app.reminders2;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirel.manifest.R;

import com.cyrirel.manifest.databinding.ItemReminderBinding;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    public final ItemReminderBinding binding;
    public final Function1<ReminderListItem.ReminderItem, Unit> disabledToggleClick;
    public final Function1<ReminderListItem.ReminderItem, Unit> reminderClick;
    public final Function2<ReminderListItem.ReminderItem, Boolean, Unit> toggleClick;
    public final Typeface typeface;
    public final DateTimeFormatter twelveHourFormatter;
    public final DateTimeFormatter twentyFourHourFormatter;

    public ReminderViewHolder(ItemReminderBinding reminderItemBinding, Function1<? super ReminderListItem.ReminderItem, Unit> reminderClick, Function2<? super ReminderListItem.ReminderItem, ? super Boolean, Unit> toggleClick, Function1<? super ReminderListItem.ReminderItem, Unit> disabledToggleClick) {
        super(reminderItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(reminderClick, "reminderClick");
        Intrinsics.checkNotNullParameter(toggleClick, "toggleClick");
        Intrinsics.checkNotNullParameter(disabledToggleClick, "disabledToggleClick");
        this.binding = reminderItemBinding;
        // A function accepting any supertype of ReminderItem also accepts ReminderItem, so
        // narrowing the wildcard types keeps each callback callable with a ReminderItem.
        this.reminderClick = (Function1<ReminderListItem.ReminderItem, Unit>) reminderClick;
        this.toggleClick = (Function2<ReminderListItem.ReminderItem, Boolean, Unit>) toggleClick;
        this.disabledToggleClick = (Function1<ReminderListItem.ReminderItem, Unit>) disabledToggleClick;
        Typeface font = ResourcesCompat.getFont(reminderItemBinding.getRoot().getContext(), R.font.inter_bold);
        // getFont may return null; this check then throws when the view holder is created rather
        // than later at bind time.
        Intrinsics.checkNotNull(font);
        this.typeface = font;
        // Example: 14:05 formats as "02:05 PM" with this pattern and "14:05" with the next.
        // Locale.US fixes the AM/PM text regardless of the device locale.
        this.twelveHourFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
        this.twentyFourHourFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
    }
}
