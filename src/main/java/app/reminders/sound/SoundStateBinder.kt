package app.reminders.sound

import app.categories.CategoriesAdapter
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity

suspend fun NotificationSoundActivity.bindSoundState(adapter: CategoriesAdapter) {
  viewModel.sounds.collect { state -> adapter.setItems(state.items) }
}
