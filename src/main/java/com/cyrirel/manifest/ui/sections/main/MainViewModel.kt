/*
 * Holds the main affirmations screen state and turns user actions into events. Replayed shared
 * flows carry the screen state and the position, and plain shared flows carry one-off signals such
 * as the swipe tutorial, the subscription screen and sharing. bind() starts the collectors that
 * rebuild or patch the state when likes, settings, affirmations or category ids change, and they
 * all write to uiStateEvents. The click and page handlers hand their work to action objects, which
 * read the current state through uiStateEvents.first().
 */
package com.cyrirel.manifest.ui.sections.main

import androidx.lifecycle.viewModelScope
import app.affirmations3.CurrentThemeResolver
import app.affirmations3.GetCurrCategoryAffirmations
import app.affirmations3.HomeViewState
import app.affirmations3.LaunchState
import app.affirmations3.MainScreenState
import app.affirmations3.StateCollectorWrapper
import app.affirmations3.AffirmationShownAction
import app.affirmations3.CardClickSubscriber
import app.affirmations3.CrownClickSubscriber
import app.affirmations3.LikeActionClickAction
import app.affirmations3.MainViewModelPopupJob
import app.affirmations3.PageChangedBySwipe
import app.affirmations3.ScreenViewTracking
import app.affirmations3.mainScreenState
import app.base.BaseViewModel
import app.config.AnalyticsTracker
import app.events.ShareEvent
import app.helpers.describeSource
import app.helpers.replaySharedFlow
import app.state.MainDeviceManager
import app.state.AppPreferences
import app.purchase.flow.SubscriptionScreenAction
import app.user.UserRepository
import categories.AffirmationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class MainViewModel constructor(
    val getCurrentTheme: CurrentThemeResolver,
    val getCurrCategoryAffirmations: GetCurrCategoryAffirmations,
    val userRepository: UserRepository,
    val affirmationsRepository: AffirmationsRepository,
    val preferences: AppPreferences,
    private val appScope: CoroutineScope,
    val source: LaunchState,
    val deviceManager: MainDeviceManager,
    private val setupRemindersWorker: () -> Unit,
    @JvmField val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Replayed so that late collectors, and calls to first(), get the latest value instead of
     * waiting for the next one.
     */
    internal val positionEvents = replaySharedFlow<Int>()

    internal val uiStateEvents = replaySharedFlow<MainScreenState>()

    val uiStateFlow: Flow<MainScreenState> = uiStateEvents.asSharedFlow()

    /**
     * With no replay or buffer, emit only returns once every current subscriber has received the
     * value, and a value emitted with no subscriber is dropped.
     */
    val swipeTutorEvents = MutableSharedFlow<Unit>()

    val swipeTutorFlow: Flow<Unit> = swipeTutorEvents.asSharedFlow()

    val subscriptionEvents = MutableSharedFlow<SubscriptionScreenAction>()

    val subscriptionFlow: Flow<SubscriptionScreenAction> = subscriptionEvents.asSharedFlow()

    val shareEvents = MutableSharedFlow<Unit>()

    val shareFlow: Flow<Unit> = shareEvents.asSharedFlow()

    var themeOverride: Job? = null

    init {
        // The first state is built once, by bind() (SubscriptionRefreshBlock): a second, reshuffled one raced it, so the
        // shown cards, the one recorded as shown and a reminder's affirmation could disagree
        viewModelScope.launch(Dispatchers.IO) {
            // Each settings value is destructured, and only its second component decides whether
            // the screen is rebuilt with a fresh shuffle.
            val worker = deviceManager.observeSettings()
            worker.collect { (_, shouldExecute) ->
                if (shouldExecute) {
                    val state = buildScreenState()
                    uiStateEvents.emit(state)
                }
            }
        }
        // This runs right after the launch above is scheduled, without waiting for any settings
        // value.
        setupRemindersWorker()
    }

    override fun bind() {
        // Authorization runs before sync, in sequence, on appScope, so it is not tied to this view
        // model's lifetime.
        appScope.launch(SupervisorJob() + Dispatchers.IO) {
            userRepository.authorizePanda()
            userRepository.syncData()
        }

        viewModelScope.launch {
            // Emitted on every bind() while the tutorial is unpassed, and lost if nothing collects
            // swipeTutorFlow yet.
            if (!preferences.getSwipeTutorPassed()) {
                swipeTutorEvents.emit(Unit)
            }
        }

        viewModelScope.launch {
            affirmationsRepository.getLikedAffirmations()
                .collect(LikedStateCollector(this@MainViewModel))
        }

        viewModelScope.launch(Dispatchers.IO) {
            userRepository.observeSettings()
                .collect(SubscriptionStateCollector(this@MainViewModel))
        }

        viewModelScope.launch {
            // Equal consecutive lists are skipped, and the first list is dropped because the
            // initial state comes from the onStart path below. flatMapLatest cancels a state build
            // that is still running when a newer list arrives, and flowOn moves everything
            // upstream of it onto IO.
            affirmationsRepository.getAffirmations()
                .distinctUntilChanged()
                .drop(1)
                .flatMapLatest(LoadedStateFlowBuilder(this@MainViewModel))
                .flowOn(Dispatchers.IO)
                .collect(StateCollectorWrapper(StateForwarder(this@MainViewModel), this@MainViewModel))
        }

        viewModelScope.launch {
            val categoryIds = userRepository.observeCategoryIds()
            // Merging a one-element list yields the same flow. transformLatest restarts its block
            // whenever new category ids arrive.
            listOf(categoryIds).merge()
                .transformLatest(FlatMapLatestBlock(this@MainViewModel))
                .onStart(SubscriptionRefreshBlock(this@MainViewModel))
                .collect(ForwardingStateCollector(this@MainViewModel))
        }
    }

    fun onShareClick(affirmationState: HomeViewState.AffirmationState) {
        viewModelScope.launch {
            // Theme and category for the analytics event come from the current screen state, not
            // from the clicked item.
            val state = uiStateEvents.first()
            val eventShare = ShareEvent(
                id = affirmationState.affirmation.id,
                theme = state.theme.describeSource(),
                category = state.category.describeSource()
            )
            analytics.analytics.logEvent(eventShare)
        }
    }

    suspend fun buildScreenState(): MainScreenState {
        // All three lookups start at once on IO, so the total wait is the slowest of them rather
        // than their sum.
        val userThemeDeffered = viewModelScope.async(Dispatchers.IO) { getCurrentTheme.resolve() }
        val categoryDeffered = viewModelScope.async(Dispatchers.IO) { getCurrCategoryAffirmations() }
        val subscriptionDeferred = viewModelScope.async(Dispatchers.IO) { userRepository.observeSubscription().first() }

        val category = categoryDeffered.await()
        val theme = userThemeDeffered.await()
        // The order is reshuffled on every call, so each rebuild may show the cards in a different
        // order.
        val affirmations = category.affirmations.shuffled()
        return mainScreenState(
            theme = theme,
            affirmations = affirmations,
            subscriptionState = subscriptionDeferred.await(),
            category = category.category
        )
    }
    private var popupJob: Job? = null

    // The first card is shown: its view is tracked and recorded; the notifications popup waits for the swipes.
    fun onScreenOpen() {
        viewModelScope.launch {
            ScreenViewTracking(this@MainViewModel).invoke()
            // This expects the state to hold at least one item, since first() on an empty list
            // throws NoSuchElementException.
            AffirmationShownAction(this@MainViewModel, uiStateEvents.first().items.first()).invoke()
        }
        // The previous popup job is cancelled first, so repeated opens leave only one pending job.
        popupJob?.cancel()
        popupJob = viewModelScope.launch { MainViewModelPopupJob(this@MainViewModel) }
    }

    fun onScreenDestroyed() {
        popupJob?.cancel()
    }

    suspend fun pageChangedBySwipe(position: Int, item: HomeViewState) {
        PageChangedBySwipe(this, position, item).invoke()
        // Every page change is tracked, but only affirmation pages are also recorded as shown.
        if (item is HomeViewState.AffirmationState) AffirmationShownAction(this, item).invoke()
    }

    fun onLikeClick(item: HomeViewState.AffirmationState) {
        // This runs on the Default dispatcher under its own SupervisorJob, not as a child of
        // viewModelScope's job.
        viewModelScope.launch(SupervisorJob() + Dispatchers.Default) { LikeActionClickAction(this@MainViewModel, item)() }
    }

    fun onCrownClick() {
        viewModelScope.launch { CrownClickSubscriber(this@MainViewModel).invoke() }
    }

    fun onSubscribeCardClick() {
        viewModelScope.launch { CardClickSubscriber(this@MainViewModel).invoke() }
    }
}
