/*
 * Handles a row click by rebuilding the sound list so that only entries matching the clicked sound
 * are selected, then emitting the new state. SelectSoundBlock wraps that call as a suspend lambda
 * that takes a CoroutineScope.
 */
package app.reminders.sound

import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NotificationSoundViewModel.soundClick(sound: SoundItem) {
  val current = mutableSounds.first()
  // Selection is recomputed for each row, so any earlier selection is cleared. Rows whose sound
  // equals the clicked one are marked selected, and isLast is carried over unchanged.
  val updated = current.items.map { SoundItem(it.sound, it.sound == sound.sound, it.isLast) }
  mutableSounds.emit(SoundListState(updated))
}

// A row's click as SoundSelectionHandler launches it.
internal class SelectSoundBlock(
  private val viewModel: NotificationSoundViewModel,
  private val item: SoundItem,
  completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.soundClick(item)
}
