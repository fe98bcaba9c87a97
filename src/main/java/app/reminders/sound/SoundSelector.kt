package app.reminders.sound

import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundViewModel
import kotlinx.coroutines.flow.first

suspend fun NotificationSoundViewModel.soundClick(sound: SoundItem) {
  val current = mutableSounds.first()
  val updated = current.items.map { it.copy(isSelected = it.sound == sound.sound) }
  mutableSounds.emit(SoundListState(updated))
}
