/*
 * Implements the user repository over a local device-state store, app preferences, a remote user
 * store and a subscription sync worker, plus direct Panda SDK calls. Subscription data moves one
 * way: Panda fetches or a local purchase are written into the sync worker, getSettings rebuilds an
 * AppSubscriptionState from its stored status and records, and that value is pushed into a shared
 * flow read by the observe methods. Terms acceptance travels the same way through preferences and
 * a second shared flow. stateFetched tells callers whether a server fetch has completed since the
 * last local purchase.
 */
package app.user3

import app.analytics3.AnalyticsController
import app.state.AppPreferences
import app.subscription2.AppSubscriptionState
import syncjob.SubscriptionMapper
import syncjob.SubscriptionSnapshot
import syncjob.SubscriptionStatusHolder
import syncjob.SyncWorker
import app.user.AuthState
import app.user.Device
import app.user.Outcome
import app.user.SaveUserRequest
import app.user.User
import app.user.UserRepository
import app.user2.DeviceStateRepository
import app.user2.UserEntity
import com.cyrirel.panda.sdk.Panda
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import com.cyrirel.panda.sdk.domain.subscriptions.Subscriptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop

class UserRepositoryImpl(
        private val localSource: DeviceStateRepository,
        private val preferences: AppPreferences,
        private val authorizeDevice: AuthorizeDevice,
        private val remoteSource: UserRestStore,
        private val subscriptionRepository: SyncWorker,
        private val analyticsController: AnalyticsController
) : UserRepository {

    /**
     * Becomes true only after fetchSubscriptionState stores a snapshot, and subscriptionPurchased
     * sets it back to false.
     */
    private var stateFetched = false
    /**
     * Has no replay or buffer, so emit suspends until current collectors take the value, and a
     * value emitted with no collectors is lost; observeSubscription compensates by starting each
     * collection with a fresh getSettings.
     */
    private val subscriptionStateFlow = MutableSharedFlow<AppSubscriptionState>()
    private val agreementFlow = MutableSharedFlow<Boolean>()

    override suspend fun authorizePanda() {
        val serverId = remoteSource.authorizePanda()
       analyticsController.setUserId2(serverId)
    }

    override suspend fun saveAreas(areas: List<Long>) {
        localSource.setAreas(areas)
    }

    override suspend fun observeCategoryIds(): Flow<String?> {
        // drop(1) discards the first distinct value, so collectors are told only about category
        // changes after that first value.
        return CategoryChangedFlow(localSource.stateFlow()).distinctUntilChanged().drop(1)
    }

    override suspend fun saveCategoryId(categoryId: String) {
        localSource.setCategory(categoryId)
    }

    override suspend fun getUser(): User? {
        return localSource.loadState()?.run {
            User(userId, onboardingPassed, areas, category, theme)
        }
    }

    override suspend fun getAuthState() : AuthState {
        val state = localSource.loadDeviceInfo()
        return if(state == null) AuthState.Unauthorized.instance
        else AuthState.Authorized(Device(state.deviceId))
    }

    override suspend fun restorePurchases(): List<String> =remoteSource.restorePurchases()

    override suspend fun updateTheme(themeId: String) {
        localSource.setTheme(themeId)
    }

    override suspend fun observeThemeIds(): Flow<String?> {
        return ThemeFlow(localSource.stateFlow()).distinctUntilChanged().drop(1)
    }

    override suspend fun saveUser(user: SaveUserRequest) {
        // The request carries no id or category, so the entity gets a fixed id 0 and an empty
        // category, and areas are reduced to their ids.
        localSource.applyState(UserEntity(
               0,
               user.onboardingPassed,
                user.areas.map { it.areaId },
                "",
               user.themeId
        ))
    }

    override fun observeSettings(): Flow<AppSubscriptionState> {
        // Emits only when pandaSubscriptionStatus differs from the previous value, and drop(1)
        // skips the state emitted at start, so observers see later status changes only.
        return observeSubscription().distinctUntilChangedBy { it.pandaSubscriptionStatus }.drop(1)
    }

    override suspend fun syncSubscriptionState() {
        Panda.syncSubscriptionsRx().await()
        subscriptionStateFlow.emit(getSettings())
    }

    override suspend fun getSettings(): AppSubscriptionState {
        // When the worker has no stored state, the status falls back to SubscriptionStatus.Empty.
        val pandaState = subscriptionRepository.loadState()
                ?.let { SubscriptionMapper.fromStatusValue(it.status) }
                ?: SubscriptionStatus.Empty

        val subscriptions = subscriptionRepository.loadRecords()
        // Only the "android", "ios" and "web" groups are read below; records with any other
        // platform value are ignored, and a missing group becomes an empty list.
        val byPlatform = subscriptions.groupBy { it.platform }
        val deepLinkLifetime = preferences.deepLinkLifetime

        return AppSubscriptionState(
                deepLinkLifetime,
                pandaState,
                Subscriptions(
                        android = byPlatform["android"]?.map(SubscriptionMapper.entityMapper) ?: listOf(),
                        ios = byPlatform["ios"]?.map(SubscriptionMapper.entityMapper) ?: listOf(),
                        web = byPlatform["web"]?.map(SubscriptionMapper.entityMapper) ?: listOf()
                )
        )
    }

    override fun observeSubscription(): Flow<AppSubscriptionState> {
        return (subscriptionStateFlow
                .onStart { emit(getSettings()) }).distinctUntilChanged()
    }

    override suspend fun observeOutcome(): Flow<Outcome> {
        // Seeded with the stored termsAccepted flag, so a collector sees the current value before
        // any markOnboardingPassed emit.
        val outcome = AgreementFlow(agreementFlow
                .onStart { emit(preferences.termsAccepted) })
        return outcome.distinctUntilChanged()
    }

    override suspend fun subscriptionPurchased() {
        stateFetched = false
        // Records Success locally before any server fetch, which is why stateFetched is cleared
        // first.
        subscriptionRepository.process(
                SubscriptionStatusHolder(
                        SubscriptionMapper.toStatusValue(SubscriptionStatus.Success)
                )
        )
        subscriptionStateFlow.emit(getSettings())
    }

    override suspend fun clearUser() {
        Panda.consumeProductsRx().await()
    }

    override fun isSubscriptionStateFetched(): Boolean {
        return stateFetched
    }

    override suspend fun markOnboardingPassed() {
        // The preference is written before the emit, so a collector that starts between the two
        // still reads true through onStart.
        preferences.termsAccepted = true
        agreementFlow.emit(true)
    }

    override suspend fun fetchSubscriptionState() {
        val info = Panda.getSubscriptionStateRx().await()
        // The three platform lists are flattened and tagged with their platform names, the inverse
        // of the grouping done in getSettings.
        subscriptionRepository.syncWith(
                SubscriptionSnapshot(
                        state = SubscriptionStatusHolder(
                                SubscriptionMapper.toStatusValue(info.status)
                        ),
                        subscriptions = info.subscriptions.android.map { SubscriptionMapper.platformMapper(it, "android") } +
                                info.subscriptions.ios.map { SubscriptionMapper.platformMapper(it, "ios") } +
                                info.subscriptions.web.map { SubscriptionMapper.platformMapper(it, "web") }
                )
        )
        // Set only after syncWith returns, so if the Panda call or the sync throws, the flag keeps
        // its earlier value.
        stateFetched = true
        subscriptionStateFlow.emit(getSettings())
    }

    override suspend fun refreshSession() {
        Panda.clearAdvId().await()
    }

    override suspend fun syncData() {
        authorizeDevice.requireAuthorization()
    }

    override suspend fun clearLocalData() {
        localSource.reset()
    }
}
