package app.reminders.sound

import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundViewModel

suspend fun NotificationSoundViewModel.loadSounds() {
  val all = soundsFactory()
  val items = all.mapIndexed { index, sound ->
    SoundItem(sound, sound.soundId == selectedSound, index == all.size - 1)
  }
  mutableSounds.emit(SoundListState(items))
}
