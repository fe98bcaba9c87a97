package remindersui

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.content.model.Category
import app.reminders2.AddItemViewHolder
import app.reminders2.MultiTypeDiffCallback
import app.reminders2.ReminderClickListener
import app.reminders2.ReminderListItem
import app.reminders2.ReminderToggleListener
import app.reminders2.ReminderViewHolder
import app.reminders2.ShortDayName
import app.reminders2.UnlockViewHolder
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ItemAddReminderBinding
import com.cyrirel.manifest.databinding.ItemReminderBinding
import com.cyrirel.manifest.databinding.ItemUnlockRemindersBinding
import java.time.DayOfWeek

// The reminders list: a row per reminder (categories, days, times, an on/off switch), then "add" or "unlock".
@Suppress("UNCHECKED_CAST")
class ReminderListAdapter(
    private val reminderClick: (ReminderListItem.ReminderItem) -> Unit,
    private val toggleClick: (ReminderListItem.ReminderItem, Boolean) -> Unit,
    private val addClick: () -> Unit,
    private val unlockClick: () -> Unit,
    private val disabledToggleClick: (ReminderListItem.ReminderItem) -> Unit,
) : ListAdapter<ReminderListItem, RecyclerView.ViewHolder>(MultiTypeDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ReminderListItem>) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ReminderListItem.ReminderItem -> TYPE_REMINDER
        is ReminderListItem.AddItem -> TYPE_ADD
        else -> TYPE_UNLOCK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_REMINDER -> ReminderViewHolder(ItemReminderBinding.inflate(inflater, parent, false), reminderClick, toggleClick, disabledToggleClick)
            TYPE_ADD -> AddItemViewHolder(ItemAddReminderBinding.inflate(inflater, parent, false), addClick)
            else -> UnlockViewHolder(ItemUnlockRemindersBinding.inflate(inflater, parent, false), unlockClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReminderViewHolder -> holder.bind(getItem(position) as ReminderListItem.ReminderItem)
            is AddItemViewHolder -> holder.itemView.setOnClickListener { holder.onAddClick() }
            is UnlockViewHolder -> holder.itemView.setOnClickListener { holder.onUnlockClick() }
        }
    }

    private fun ReminderViewHolder.bind(item: ReminderListItem.ReminderItem) {
        val context = binding.root.context
        val settings = item.reminder.settings
        binding.tvCategories.typeface = typeface
        binding.tvCategories.text = item.reminder.categories.joinToString { it.title(context) }
        binding.tvDays.text = if (settings.days.size == DayOfWeek.values().size) context.getString(R.string.reminders_every_day)
        else settings.days.sorted().joinToString(" ") { ShortDayName.INSTANCE(it) }
        val formatter = if (DateFormat.is24HourFormat(context)) twentyFourHourFormatter else twelveHourFormatter
        val end = settings.end
        binding.tvTime.text = if (settings.count > 1 && end != null) "${settings.start.format(formatter)} - ${end.format(formatter)}, ${settings.count}x"
        else settings.start.format(formatter)
        binding.root.setOnClickListener(ReminderClickListener(this, item, 0))
        binding.switchEnabled.setOnCheckedChangeListener(null)
        binding.switchEnabled.isChecked = item.enabled
        binding.switchEnabled.setOnCheckedChangeListener(ReminderToggleListener(this, item))
        binding.lockOverlay.visibility = if (item.locked) View.VISIBLE else View.GONE
        binding.lockOverlay.setOnClickListener(ReminderClickListener(this, item, 1))
    }

    private fun Category.title(context: android.content.Context): String = when (this) {
        is Category.ServerCategory -> categoryName
        is Category.LikedCategory -> context.getString(R.string.reminders_favorites)
        else -> context.getString(R.string.reminders_own)
    }

    private companion object {
        const val TYPE_REMINDER = 0
        const val TYPE_ADD = 1
        const val TYPE_UNLOCK = 2
    }
}
