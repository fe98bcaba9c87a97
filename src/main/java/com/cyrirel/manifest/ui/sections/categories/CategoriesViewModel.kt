package com.cyrirel.manifest.ui.sections.categories

import categories.AffirmationsRepository
import categories.GetSortedCategories
import androidx.lifecycle.viewModelScope
import app.categories.CategoriesState
import app.categories.CategoryItemVm
import categories.collectSubscriptionState
import categories.loadCategories
import extensions.createChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import presentation.BaseViewModel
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

    val stateChannel: MutableSharedFlow<CategoriesState> = createChannel()
    val state: Flow<CategoriesState> = stateChannel.asSharedFlow()

    val pendingChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
    val pending: Flow<Unit> = pendingChannel.asSharedFlow()

    val refreshChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
    val refresh: Flow<Unit> = refreshChannel.asSharedFlow()

    val reloadChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
    val reload: Flow<Unit> = reloadChannel.asSharedFlow()

    val originChannel: MutableSharedFlow<SubscriptionScreenAction> = MutableSharedFlow()
    val origins: Flow<SubscriptionScreenAction> = originChannel.asSharedFlow()

    val selectionChannel: MutableSharedFlow<CategoryItemVm> = createChannel()

    init {
        viewModelScope.launch { collectSubscriptionState() }
        viewModelScope.launch { loadCategories() }
    }
}
