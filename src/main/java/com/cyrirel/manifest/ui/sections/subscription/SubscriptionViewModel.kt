package com.cyrirel.manifest.ui.sections.subscription

import categories.GetSortedCategories
import androidx.fragment.app.h0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import config.ConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paywall.PaywallOrigin
import products.SubscriptionProduct
import app.reminders.ReminderSettings
import app.reminders.RemindersRepository
import app.user.UserRepository
import user.UserSettings
import java.time.Clock

class SubscriptionViewModel(
    private val userRepository: UserRepository,
    private val source: PaywallOrigin,
    private val remindersRepository: RemindersRepository,
    private val clock: Clock,
    val settings: GetSortedCategories,
    val savedStateHandle: h0_2,
    private val remoteConfigRepository: ConfigProvider,
) :
    BaseViewModel() {

    private val mutableLoading = MutableSharedFlow<Boolean>()
    val loading: SharedFlow<Boolean> = mutableLoading

    private val mutableRestoreEvents = MutableSharedFlow<Unit>()
    val restoreEvents: SharedFlow<Unit> = mutableRestoreEvents

    private val mutableBuyEvents = MutableSharedFlow<Unit>()
    val buyEvents: SharedFlow<Unit> = mutableBuyEvents

    private val mutableSubscribed = MutableSharedFlow<Boolean>()
    val subscribed: SharedFlow<Boolean> = mutableSubscribed

    fun purchaseSku(sku: SubscriptionProduct) {
        viewModelScope.launch {
            handlePurchased(sku)
        }
    }

    suspend fun handlePurchased(sku: SubscriptionProduct) {
        mutableSubscribed.emit(true)
    }

    suspend fun loadSubscriptionState() {
        // the three sources are loaded in parallel and awaited in this order
        val reminders = viewModelScope.async(Dispatchers.IO) { remindersRepository.getReminderSettings() }
        val settings = viewModelScope.async(Dispatchers.IO) { userRepository.getSettings() }
        val themeIds = viewModelScope.async(Dispatchers.IO) { userRepository.getThemeIds() }
        val remindersResult: ReminderSettings = reminders.await()
        val settingsResult: UserSettings = settings.await()
        val themeIdsResult: List<*> = themeIds.await()

        withContext(Dispatchers.IO) {
            mutableLoading.emit(false)
        }
    }
}
