package app.affirmations3

import app.content.model.Affirmation
import app.content.model.Category
import app.content.model.Theme
import app.helpers.TimeFormatter.Companion.isSubscribed
import app.subscription2.AppSubscriptionState

// The main screen's state built from the category's affirmations, with the named copies its collectors make.

fun mainScreenState(
    theme: Theme,
    affirmations: List<Affirmation>,
    subscriptionState: AppSubscriptionState,
    category: Category
) = MainScreenState(affirmations.map { HomeViewState.AffirmationState(it, theme) }, theme,
    subscriptionState.isSubscribed(), category, null)

fun MainScreenState.copy(
    items: List<HomeViewState.AffirmationState> = this.items,
    theme: Theme = this.theme,
    subscribed: Boolean = this.subscribed,
    category: Category = this.category,
    reminderAffirmation: Affirmation? = this.reminderAffirmation
) = MainScreenState(items, theme, subscribed, category, reminderAffirmation)

fun HomeViewState.AffirmationState.copy(
    affirmation: Affirmation = this.affirmation,
    theme: Theme = this.theme
) = HomeViewState.AffirmationState(affirmation, theme)
