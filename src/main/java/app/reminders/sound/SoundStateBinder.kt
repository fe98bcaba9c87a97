/*
 * Keeps the adapter in step with the view model by collecting sounds and submitting each emitted
 * list. SoundsStateCollector wraps this as a launchable suspend lambda.
 */
package app.reminders.sound

import app.categories.CategoriesAdapter
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun NotificationSoundActivity.bindSoundState(adapter: CategoriesAdapter) {
  // Each emitted state replaces the adapter's list as a whole. The call returns only when sounds
  // completes or the coroutine is cancelled.
  viewModel.sounds.collect { state -> adapter.submitList(state.items as List<Any>) }
}

// The binding as the activity launches it.
internal class SoundsStateCollector(
  private val activity: NotificationSoundActivity,
  private val adapter: CategoriesAdapter
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = activity.bindSoundState(adapter)
}
