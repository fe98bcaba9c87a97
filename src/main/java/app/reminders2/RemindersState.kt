package app.reminders2

// The reminders list as the screen shows it: the rows, and whether the user subscribes.
data class RemindersState(val items: List<ReminderListItem>, val isPremium: Boolean)
