package com.cyrirel.manifest.ui.sections.main

import androidx.lifecycle.viewModelScope
import app.affirmations3.CurrentThemeResolver
import app.affirmations3.GetCurrCategoryAffirmations
import app.affirmations3.HomeViewState
import app.affirmations3.LaunchState
import app.affirmations3.MainScreenState
import app.affirmations3.StateCollectorWrapper
import app.base.BaseViewModel
import app.config.AnalyticsTracker
import app.events.ShareEvent
import app.helpers.describeSource
import app.helpers.replaySharedFlow
import app.state.AppInfo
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
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class MainViewModel constructor(
    private val getCurrentTheme: CurrentThemeResolver,
    private val getCurrCategoryAffirmations: GetCurrCategoryAffirmations,
    private val userRepository: UserRepository,
    private val affirmationsRepository: AffirmationsRepository,
    private val preferences: AppPreferences,
    private val appScope: CoroutineScope,
    private val source: LaunchState,
    private val deviceManager: AppInfo,
    private val setupRemindersWorker: () -> Unit,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    internal val positionEvents = replaySharedFlow<Int>()

    internal val uiStateEvents = replaySharedFlow<MainScreenState>()

    val state: Flow<MainScreenState> = uiStateEvents.asSharedFlow()

    private val swipeTutorEvents = MutableSharedFlow<Unit>()

    val swipeTutor: Flow<Unit> = swipeTutorEvents.asSharedFlow()

    private val subscriptionEvents = MutableSharedFlow<SubscriptionScreenAction>()

    val showSubscription: Flow<SubscriptionScreenAction> = subscriptionEvents.asSharedFlow()

    private val shareEvents = MutableSharedFlow<Unit>()

    val shareAffirmation: Flow<Unit> = shareEvents.asSharedFlow()

    var currentJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val currentState = buildScreenState()
            uiStateEvents.emit(currentState)
        }
        viewModelScope.launch(Dispatchers.IO) {
            val worker = deviceManager.observeSettings()
            worker.collect { (_, shouldExecute) ->
                if (shouldExecute) {
                    val state = buildScreenState()
                    uiStateEvents.emit(state)
                }
            }
        }
        setupRemindersWorker()
    }

    override fun bind() {
        appScope.launch(SupervisorJob() + Dispatchers.IO) {
            userRepository.authorizePanda()
            userRepository.syncData()
        }

        viewModelScope.launch {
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
            affirmationsRepository.observeAffirmations()
                .distinctUntilChangedBy { it.affirmations }
                .drop(1)
                .mapLatest(LoadedStateFlowBuilder(this@MainViewModel))
                .flowOn(Dispatchers.IO)
                .collect(StateCollectorWrapper(StateForwarder(this@MainViewModel), this@MainViewModel))
        }

        viewModelScope.launch {
            val themeIds = userRepository.getThemeIds()
            listOf(themeIds).merge()
                .transformLatest(FlatMapLatestBlock(this@MainViewModel))
                .onStart(SubscriptionRefreshBlock(this@MainViewModel))
                .collect(ForwardingStateCollector(this@MainViewModel))
        }
    }

    fun shareClick(affirmationState: HomeViewState.AffirmationState) {
        viewModelScope.launch {
            val state = uiStateEvents.first()
            val eventShare = ShareEvent(
                id = affirmationState.affirmation.id,
                theme = state.theme.describeSource(),
                category = state.category.describeSource()
            )
            analytics.analytics.logEvent(eventShare)
        }
    }

    private suspend fun buildScreenState(): MainScreenState {
        val userThemeDeffered = viewModelScope.async(Dispatchers.IO) { getCurrentTheme.get() }
        val categoryDeffered = viewModelScope.async(Dispatchers.IO) { getCurrCategoryAffirmations.get() }
        val subscriptionDeferred = viewModelScope.async(Dispatchers.IO) { userRepository.observeSettings().first() }

        val category = categoryDeffered.await()
        val theme = userThemeDeffered.await()
        val affirmations = category.affirmations.shuffled()
        return MainScreenState.create(
            theme = theme,
            affirmations = affirmations,
            subscriptionState = subscriptionDeferred.await(),
            category = category.category
        )
    }
}
