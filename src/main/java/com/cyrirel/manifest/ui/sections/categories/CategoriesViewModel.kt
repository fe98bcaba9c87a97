/*
 * Holds the categories screen's event streams and starts its background loaders. Each mutable
 * shared flow is kept for emitting and exposed read-only for collectors. Flows built with a bare
 * MutableSharedFlow() have no replay or buffer. Their emits suspend until every subscriber has
 * taken the value, and the value is dropped when no one collects.
 */
package com.cyrirel.manifest.ui.sections.categories

import categories.AffirmationsRepository
import categories.GetSortedCategories
import androidx.lifecycle.viewModelScope
import app.categories.CategoriesState
import app.categories.CategoryItemVm
import app.categories.CategoriesLoader
import app.categories.SubscriptionStateCollector
import extensions.createChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.purchase.flow.SubscriptionScreenAction
import tracking.PurchaseTracker
import app.affirmations3.GetCurrCategoryAffirmations
import app.user.UserRepository

class CategoriesViewModel(
    val affirmationsRepository: AffirmationsRepository,
    val userRepository: UserRepository,
    val getSortedCategories: GetSortedCategories,
    val getCurrCategoryAffirmations: GetCurrCategoryAffirmations,
    val analytics: PurchaseTracker
) : BaseViewModel() {

    val currentState: MutableSharedFlow<CategoriesState> = createChannel()
    /**
     * asSharedFlow hides the emit side, so collectors of state cannot push values into it.
     */
    val state: Flow<CategoriesState> = currentState.asSharedFlow()

    val pendingChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
    val pending: Flow<Unit> = pendingChannel.asSharedFlow()

    val noAffirmations: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * favoritesEvents is fed by noAffirmations, and affirmationEvents below is fed by
     * noOwnAffirmations.
     */
    val favoritesEvents: Flow<Unit> = noAffirmations.asSharedFlow()

    val noOwnAffirmations: MutableSharedFlow<Unit> = MutableSharedFlow()
    val affirmationEvents: Flow<Unit> = noOwnAffirmations.asSharedFlow()

    val subscriptionActions: MutableSharedFlow<SubscriptionScreenAction> = MutableSharedFlow()
    val subscriptionEvents: Flow<SubscriptionScreenAction> = subscriptionActions.asSharedFlow()

    val selectionDone: MutableSharedFlow<Unit> = MutableSharedFlow()
    val finishEvents: Flow<Unit> = selectionDone.asSharedFlow()

    val categoryClicks: MutableSharedFlow<CategoryItemVm> = createChannel()

    /**
     * Both helpers are built with this view model, start at construction and are cancelled when
     * viewModelScope is cleared.
     */
    init {
        viewModelScope.launch { SubscriptionStateCollector(this@CategoriesViewModel)() }
        viewModelScope.launch { CategoriesLoader(this@CategoriesViewModel)() }
    }
}
