/*
 * Builds the starting sound list from soundsFactory, marks entries whose soundId equals
 * selectedSound, flags the final entry, and emits the result. SoundsLoader wraps the load as a
 * suspend lambda.
 */
package app.reminders.sound

import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun NotificationSoundViewModel.loadSounds() {
  val all = soundsFactory()
  // isLast is true only at index size - 1. For three sounds, only index 2 is flagged. An empty
  // list emits an empty state.
  val items = all.mapIndexed { index, sound ->
    SoundItem(sound, sound.soundId == selectedSound, index == all.size - 1)
  }
  mutableSounds.emit(SoundListState(items))
}

internal class SoundsLoader(private val viewModel: NotificationSoundViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSounds()
}
