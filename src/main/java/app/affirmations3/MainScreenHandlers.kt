package app.affirmations3

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.content.model.Affirmation
import app.content.model.Theme
import app.share.ShareAffirmationConfig
import com.cyrirel.manifest.ui.sections.main.MainActivity
import com.cyrirel.manifest.ui.sections.main.MainViewModel
import databinding.AffirmationItemBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import sharecard.ShareCardHolder

// The main screen's callbacks the activity hands to its pager and its share.

/** Passes the pager's scroll states (0 idle, 1 dragging, 2 settling) on to the activity's pageEvents. */
class BindingPageCallback(
    private val activity: MainActivity,
    private val binding: ShareCardHolder
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        activity.lifecycleScope.launch { activity.pageEvents.emit(state) }
    }
}

/** After a share is offered: the top bar's buttons work again. */
class NoTargetsHandler(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.setButtonsEnabled(true)
}

/** The subscribe card's button: the paywall's yearly plan. */
class SubscribeClickHandler(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.onSubscribeCardClick()
}

/** Share from a random-theme card: the card's own server theme is drawn behind the affirmation. */
class SubscriptionHandler(
    private val activity: MainActivity
) : (AffirmationItemBinding, HomeViewState.AffirmationState, Theme.ServerTheme) -> Unit {
    override fun invoke(binding: AffirmationItemBinding, item: HomeViewState.AffirmationState, theme: Theme.ServerTheme) {
        activity.viewModel.onShareClick(item)
        activity.setButtonsEnabled(false)
        MainActivity.onShareRequested(
            activity,
            ShareAffirmationConfig(binding.ivThemeCover.drawable, item.affirmation, theme.fontColor, theme.font)
        )
    }
}

/** A random-theme card's share icon. */
class ServerThemeShareClickListener(
    private val holder: AffirmationViewHolder,
    private val item: HomeViewState.AffirmationState,
    private val theme: Theme.ServerTheme
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.randomThemeShareClick.invoke(holder.binding, item, theme)
    }
}

/** The server theme a random-theme card shows: picked once per position. */
object ThemeSelector {
    @JvmStatic
    fun themeForPosition(cache: MutableMap<Int, Theme.ServerTheme>, position: Int, themes: List<Theme.ServerTheme>) =
        cache.getOrPut(position) { themes.random() }
}

/** The own affirmations changed while they are shown: the state is built again. */
class StateCollectorWrapper(
    private val downstream: FlowCollector<MainScreenState>,
    private val model: MainViewModel
) : FlowCollector<List<Affirmation>> {
    override suspend fun emit(value: List<Affirmation>) {
        downstream.emit(model.buildScreenState())
    }
}

/** Where a share went. */
sealed class ShareDestination {
    object Instagram : ShareDestination()
    object Facebook : ShareDestination()
    object Other : ShareDestination()
}
