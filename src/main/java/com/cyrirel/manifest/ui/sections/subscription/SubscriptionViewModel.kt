/*
 * Holds the subscription screen's state and turns its actions into events. The activity calls
 * selectWeekly or selectLifetime to store a product in the session, then continuePurchase, which
 * raises loading and emits a purchaseRequest for the store. purchaseBought, restore and close run
 * shared flow steps with this view model. Loading, restore, buy and subscribed events go out
 * through shared flows with no replay, so only collectors present at emit time receive them.
 */
package com.cyrirel.manifest.ui.sections.subscription

import categories.GetSortedCategories
import app.purchase.flow.PaywallSession
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.async.ConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import app.purchase.flow.CloseClickJob
import app.purchase.flow.handlePurchasedCoroutine
import app.purchase.flow.purchaseBoughtCoroutine
import app.purchase.flow.restoreClickCoroutine
import timber.log.Timber
import kotlinx.coroutines.withContext
import app.purchase.flow.SubscriptionScreenAction as PaywallOrigin
import app.subscription2.Product as SubscriptionProduct
import app.reminders.ReminderSettings
import app.reminders.RemindersRepository
import app.user.UserRepository
import app.subscription2.AppSubscriptionState as UserSettings
import java.time.Clock

class SubscriptionViewModel(
    internal val userRepository: UserRepository,
    internal val source: PaywallOrigin,
    private val remindersRepository: RemindersRepository,
    private val clock: Clock,
    val settings: GetSortedCategories,
    val savedStateHandle: PaywallSession,
    internal val remoteConfigRepository: ConfigProvider,
) :
    BaseViewModel() {

    /**
     * A MutableSharedFlow with no replay or buffer suspends emit until every current subscriber
     * takes the value, and drops the value when none is subscribed.
     */
    internal val mutableLoading = MutableSharedFlow<Boolean>()
    val loading: SharedFlow<Boolean> = mutableLoading

    internal val mutableRestoreEvents = MutableSharedFlow<Unit>()
    val restoreEvents: SharedFlow<Unit> = mutableRestoreEvents

    internal val mutableBuyEvents = MutableSharedFlow<Unit>()
    val buyEvents: SharedFlow<Unit> = mutableBuyEvents

    internal val mutableSubscribed = MutableSharedFlow<Boolean>()
    val subscribed: SharedFlow<Boolean> = mutableSubscribed

    /**
     * Fire-and-forget form of handlePurchased, tied to the view model's lifetime.
     */
    fun purchaseSku(sku: SubscriptionProduct) {
        viewModelScope.launch {
            handlePurchased(sku)
        }
    }

    suspend fun handlePurchased(sku: SubscriptionProduct) {
        handlePurchasedCoroutine(sku)
    }

    /**
     * Emits loading false only after all three loads complete; if any await throws, false is never
     * emitted.
     */
    suspend fun loadSubscriptionState() {
        // the three sources are loaded in parallel and awaited in this order
        val reminders = viewModelScope.async(Dispatchers.IO) { remindersRepository.getAllReminders() }
        val settings = viewModelScope.async(Dispatchers.IO) { userRepository.getSettings() }
        val categoryIds = viewModelScope.async(Dispatchers.IO) { userRepository.observeCategoryIds() }
        val remindersResult: List<ReminderSettings> = reminders.await()
        val settingsResult: UserSettings = settings.await()
        val categoryIdsResult: Flow<String?> = categoryIds.await()

        withContext(Dispatchers.IO) {
            mutableLoading.emit(false)
        }
    }

    // The screen's actions: the activity calls these, and the purchase request goes back to it to
    // ask the store.
    private val mutablePurchaseRequest = MutableSharedFlow<SubscriptionProduct>()
    val purchaseRequest: SharedFlow<SubscriptionProduct> = mutablePurchaseRequest

    // An error in a purchase or restore step is logged and ends the loading state.
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // The handler is not suspending, so the emit needs its own coroutine.
        viewModelScope.launch { mutableLoading.emit(false) }
    }

    fun selectWeekly() {
        // Stores the monthly offer plan as the session's chosen product.
        savedStateHandle.value = SubscriptionProduct.SubscriptionPlan.MonthlyOfferPlan.INSTANCE
    }

    fun selectLifetime() {
        savedStateHandle.value = SubscriptionProduct.LifetimePlan.LifetimePlanOneTime.INSTANCE
    }

    fun continuePurchase() {
        // Nothing happens until a plan has been chosen.
        val product = savedStateHandle.value ?: return
        viewModelScope.launch {
            // Loading true goes out before the request, and each emit waits for its collectors.
            mutableLoading.emit(true)
            mutablePurchaseRequest.emit(product)
        }
    }

    /** The store reported the product bought. */
    fun purchaseBought(sku: SubscriptionProduct) {
        // Failures go to errorHandler, which logs them and clears loading.
        viewModelScope.launch(errorHandler) { purchaseBoughtCoroutine(sku) }
    }

    fun restore() {
        viewModelScope.launch(errorHandler) { restoreClickCoroutine() }
    }

    fun close() {
        // Runs in viewModelScope without errorHandler.
        viewModelScope.launch { CloseClickJob.run(this@SubscriptionViewModel) }
    }
}
