package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.cyrirel.manifest.data.db.AppDatabase;
import com.cyrirel.manifest.ui.App;
import com.cyrirel.manifest.ui.gdpr.AgreementObserverImpl;
import com.cyrirel.manifest.ui.sections.onboarding.OnboardingActivity;
import com.cyrirel.manifest.ui.sections.onboarding.OnboardingViewModel;
import com.cyrirel.manifest.ui.sections.onboarding.areas.AreasFragment;
import com.cyrirel.manifest.ui.sections.onboarding.areas.AreasViewModel;
import com.cyrirel.manifest.ui.sections.onboarding.iamready.IamReadyFragment;
import com.cyrirel.manifest.ui.sections.onboarding.iamready.IamReadyViewModel;
import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbReminderFragment;
import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbRemindersViewModel;
import com.cyrirel.manifest.ui.sections.main.MainActivity;
import com.cyrirel.manifest.ui.sections.main.MainViewModel;
import com.cyrirel.manifest.ui.sections.splash.SplashActivity;
// catthemes
import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity;
import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel;
import tracking.PurchaseTracker;
import com.cyrirel.manifest.ui.sections.themes.ThemesActivity;
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel;
import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity;
import com.cyrirel.manifest.ui.sections.themes.own.OwnThemeViewModel;
import com.cyrirel.manifest.ui.sections.profile.ProfileActivity;
import com.cyrirel.manifest.ui.sections.profile.ProfileViewModel;
import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferenceViewModel;
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesSource;
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesViewModel;
import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraActivity;
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel;
import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsViewModel;
import com.cyrirel.manifest.ui.sections.profile.own.add.AddAffirmationViewModel;
import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity;
import app.affirmations.AffirmationAnalytics;
import app.affirmations.AffirmationSource;
import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsViewModel;
// paywall
import app.purchase.flow.PaywallSession;
import app.purchase.flow.PurchaseValueTracker;
import app.purchase.flow.RemoteErrorReporter;
import app.purchase.flow.SubscriptionScreenAction;
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity;
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalvivo.rxbilling.client.RxBilling;
import com.jalvivo.rxbilling.client.RxBillingImpl;
import com.jalvivo.rxbilling.connection.BillingClientFactory;
import remotelog.RemoteLogger;
// debug screen
import com.cyrirel.manifest.ui.sections.debug.DebugActivity;
import com.cyrirel.manifest.ui.sections.debug.DebugViewModel;
import com.cyrirel.manifest.data.reminders.BootReceiver;
import com.cyrirel.manifest.data.reminders.notifications.ReminderReceiver;
import com.cyrirel.manifest.ui.sections.profile.reminders.work.ScheduleRemindersWorker;
import com.cyrirel.manifest.ui.sections.profile.reminders.work.ScheduleRemindersWorkerSetupKt;
import app.reminders4.ReminderNotificationBuilder;
import app.reminders.ReminderFlowProvider;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.RemindersViewModel;
// reminders screens
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel;
import app.reminders.GetReminder;
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel;
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundViewModel;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.time.Clock;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.affirmation.data.DataSource;
import app.affirmations2.AffirmationImagesStoreImpl;
import app.affirmations2.AffirmationsRepositoryImpl;
import app.affirmations2.AssetAffirmationsDataSource;
import app.affirmations3.CurrentThemeResolver;
import app.affirmations3.GetCurrCategoryAffirmations;
import app.affirmations3.HandlePaidContent;
import app.affirmations3.LaunchState;
import app.share.ImageShareHandler;
import app.state.MainDeviceManager;
import app.analytics.EventTracker;
import app.analytics3.AnalyticsControllerImpl;
import app.api.AffirmationsApi;
import app.database.DatabaseModule;
import app.init.AppInitializers;
import app.init.DeepLinkHandler;
import app.modules.AppModule;
import app.modules.ServiceModule;
import app.onboarding.AnalyticsHolder;
import app.onboarding.OnboardingOption;
import app.onboarding.OnboardingState;
import app.reminders.GetReminderOrNull;
import app.reminders.RemindersRepository;
import app.reminders.sound.ChannelsProvider;
import app.reminders3.ReminderAlarmScheduler;
import app.reminders3.RemindersRepositoryImpl;
import app.reminders4.AppContextHolder;
import app.reminders4.ReminderChannelCreator;
import app.remote.UserRemoteDataSource;
import app.splash.NavigationTarget;
import app.splash.ViewModelFactory;
import app.state.AppInfo;
import app.state.AppPreferences;
import app.user.UserRepository;
import app.user2.DeviceStateRepository;
import app.user3.AuthorizeDevice;
import app.user3.UserRepositoryImpl;
import app.user3.UserRestStore;
import app.wrappers.WrapperModule;
import categories.AffirmationsRepository;
import categories.GetSelectedCategories;
import categories.GetSortedCategories;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;
import reminders.ReminderDao;
import syncjob.SyncWorker;
import work.AppWorkerFactory;

/**
 * The application's object graph, in the form Hilt's generated component takes: the singletons here,
 * then the activity-retained, activity, fragment and view-model components nested in it. Each
 * screen's injector and view models are listed in its component below.
 */
public final class AppComponent extends BaseAppComponent {

    public final AppComponent singletonComponent = this;

    private final ApplicationContextModule applicationContextModule;
    private final AppModule appModule;
    private final ServiceModule serviceModule;
    private final WrapperModule wrapperModule;
    private final DatabaseModule databaseModule;

    private Provider<CoroutineScope> appScopeProvider;
    private Provider<Clock> clockProvider;
    private Provider<AppPreferences> preferencesProvider;
    private Provider<AppInfo> appInfoProvider;
    private Provider<DeepLinkHandler> deepLinkHandlerProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<AnalyticsControllerImpl> analyticsControllerProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<AffirmationsApi> affirmationsApiProvider;
    private Provider<AppDatabase> databaseProvider;
    private Provider<DataSource> dataSourceProvider;
    private Provider<DeviceStateRepository> deviceStateRepositoryProvider;
    private Provider<ReminderDao> reminderDaoProvider;
    private Provider<SyncWorker> syncWorkerProvider;
    private Provider<UserRestStore> userRestStoreProvider;
    private Provider<AuthorizeDevice> authorizeDeviceProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<AffirmationsRepository> affirmationsRepositoryProvider;
    /** The reminders repository; ComponentHolder hands it to the reminders worker. */
    public Provider<RemindersRepository> settingsStoreProvider;
    private Provider<AppInitializers> appInitializersProvider;
    private Provider<AppWorkerFactory> workerFactoryProvider;
    // paywall: the store connection of the app's screens (a test may put its own in)
    public Provider<RxBilling> rxBillingProvider;

    public AppComponent(ApplicationContextModule applicationContextModule, AppModule appModule,
                        ServiceModule serviceModule, WrapperModule wrapperModule, DatabaseModule databaseModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
        this.serviceModule = serviceModule;
        this.wrapperModule = wrapperModule;
        this.databaseModule = databaseModule;
        initialize();
    }

    private Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    private Application application() {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    private void initialize() {
        appScopeProvider = DoubleCheck.provider(appModule::provideAppScope);
        clockProvider = DoubleCheck.provider(appModule::provideClock);
        preferencesProvider = DoubleCheck.provider(() -> appModule.providePreferences(context()));
        appInfoProvider = DoubleCheck.provider(() -> appModule.provideAppInfo(context(), preferencesProvider.get()));
        deepLinkHandlerProvider = DoubleCheck.provider(appModule::provideDeepLinkHandler);
        eventTrackerProvider = DoubleCheck.provider(() -> wrapperModule.provideEventTracker(application()));
        analyticsControllerProvider = DoubleCheck.provider(() ->
                wrapperModule.provideAnalyticsController(application(), eventTrackerProvider.get()));
        okHttpClientProvider = DoubleCheck.provider(() -> serviceModule.provideOkHttpClient(appInfoProvider.get()));
        affirmationsApiProvider = DoubleCheck.provider(() ->
                serviceModule.provideAffirmationsApi(context(), okHttpClientProvider.get()));
        databaseProvider = DoubleCheck.provider(() -> databaseModule.provideDatabase(context()));
        dataSourceProvider = () -> databaseModule.provideDataSource(databaseProvider.get());
        deviceStateRepositoryProvider = () -> databaseModule.provideDeviceStateRepository(databaseProvider.get());
        reminderDaoProvider = () -> databaseModule.provideReminderDao(databaseProvider.get());
        syncWorkerProvider = () -> databaseModule.provideSyncWorker(databaseProvider.get());
        userRestStoreProvider = DoubleCheck.provider(() ->
                new UserRestStore(application(), affirmationsApiProvider.get()));
        authorizeDeviceProvider = DoubleCheck.provider(() -> new AuthorizeDevice(
                deviceStateRepositoryProvider.get(), userRestStoreProvider.get(), appScopeProvider.get()));
        userRepositoryProvider = DoubleCheck.provider(() -> new UserRepositoryImpl(
                deviceStateRepositoryProvider.get(), preferencesProvider.get(), authorizeDeviceProvider.get(),
                userRestStoreProvider.get(), syncWorkerProvider.get(), analyticsControllerProvider.get()));
        affirmationsRepositoryProvider = DoubleCheck.provider(() -> new AffirmationsRepositoryImpl(
                affirmationsApiProvider.get(), dataSourceProvider.get(), deviceStateRepositoryProvider.get(),
                clockProvider.get(), new AssetAffirmationsDataSource(context()),
                new AffirmationImagesStoreImpl(context(), okHttpClientProvider.get()), appScopeProvider.get(),
                authorizeDeviceProvider.get()));
        settingsStoreProvider = DoubleCheck.provider(() -> new RemindersRepositoryImpl(reminderDaoProvider.get(),
                new ReminderAlarmScheduler(context(), new AppContextHolder(context())), clockProvider.get(),
                new ReminderChannelCreator(context(), context().getSystemService(NotificationManager.class),
                        new ChannelsProvider())));
        appInitializersProvider = DoubleCheck.provider(() -> appModule.provideAppInitializers(
                appModule.provideAttributionListener(preferencesProvider.get(), deepLinkHandlerProvider.get()),
                new AgreementObserverImpl(appScopeProvider.get(), userRepositoryProvider.get(),
                        analyticsControllerProvider.get(), preferencesProvider.get())));
        workerFactoryProvider = DoubleCheck.provider(() -> new AppWorkerFactory(workerFactories()));
        // paywall
        rxBillingProvider = DoubleCheck.provider(() -> new RxBillingImpl(new BillingClientFactory(context())));
    }

    /** The app's workers by class name; each screen's issue adds its worker here. */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
        Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map = new HashMap<>();
        // reminders
        map.put(ScheduleRemindersWorker.class.getName(), () -> new ComponentHolder(this));
        return map;
    }

    // reminders: the receivers, and the hook that enqueues the reminders worker (MainViewModel's setupRemindersWorker)
    @Override
    public void inject(BootReceiver receiver) {
        receiver.reminderRepository = settingsStoreProvider.get();
        receiver.appScope = appScopeProvider.get();
    }

    @Override
    public void inject(ReminderReceiver receiver) {
        receiver.appScope = appScopeProvider.get();
        receiver.affirmationsRepository = affirmationsRepositoryProvider.get();
        receiver.remindersRepository = settingsStoreProvider.get();
        receiver.notificationBuilder = new ReminderNotificationBuilder(context(), reminderChannelCreator(),
                new ChannelsProvider());
        receiver.notificationManager = appModule.provideNotificationManager(context());
        receiver.getReminderIfExists = getReminderOrNull();
        receiver.appLifecycleOwner = appModule.provideProcessLifecycleOwner();
    }

    public Function0<Unit> setupRemindersWorker() {
        return ScheduleRemindersWorkerSetupKt.setupRemindersWorker(context());
    }

    private ReminderFlowProvider reminderFlowProvider() {
        return new ReminderFlowProvider(settingsStoreProvider.get(), getSortedCategories(), getSelectedCategories(),
                userRepositoryProvider.get(), new ChannelsProvider());
    }

    private ReminderChannelCreator reminderChannelCreator() {
        return new ReminderChannelCreator(context(), context().getSystemService(NotificationManager.class),
                new ChannelsProvider());
    }

    private GetSortedCategories getSortedCategories() {
        return new GetSortedCategories(userRepositoryProvider.get(), affirmationsRepositoryProvider.get());
    }

    private GetSelectedCategories getSelectedCategories() {
        return new GetSelectedCategories(userRepositoryProvider.get(), affirmationsRepositoryProvider.get());
    }

    private CurrentThemeResolver currentThemeResolver() {
        return new CurrentThemeResolver(userRepositoryProvider.get(), affirmationsRepositoryProvider.get());
    }

    private GetCurrCategoryAffirmations getCurrCategoryAffirmations() {
        return new GetCurrCategoryAffirmations(userRepositoryProvider.get(), affirmationsRepositoryProvider.get());
    }

    private HandlePaidContent handlePaidContent() {
        return new HandlePaidContent(userRepositoryProvider.get(), currentThemeResolver(),
                getCurrCategoryAffirmations(), affirmationsRepositoryProvider.get(), getSortedCategories(),
                settingsStoreProvider.get());
    }

    private GetReminderOrNull getReminderOrNull() {
        return new GetReminderOrNull(settingsStoreProvider.get(), getSortedCategories(), getSelectedCategories(),
                userRepositoryProvider.get(), new ChannelsProvider());
    }

    @Override
    public void onAppCreated(App app) {
        app.workerFactory = workerFactoryProvider.get();
        app.appInitializers = appInitializersProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return RetainedComponent::new;
    }

    /** Lives as long as an activity across configuration changes. */
    final class RetainedComponent extends RetainedComponentBase {

        private final Object lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        // onboarding: the answers and the options its screens share
        private final MutableStateFlow<OnboardingState> onboardingState = StateFlowKt.MutableStateFlow(new OnboardingState());
        private final MutableSharedFlow<OnboardingOption> onboardingActions =
                SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityComponentImpl(activity);
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) lifecycle;
        }

        /** The view models Hilt's factory builds, by class name. */
        private Map<String, Provider<ViewModel>> viewModels(SavedStateHandle handle) {
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            // onboarding
            map.put(OnboardingViewModel.class.getName(), () -> new OnboardingViewModel(onboardingState, onboardingActions,
                    userRepositoryProvider.get(), appScopeProvider.get(), settingsStoreProvider.get(), getSortedCategories(),
                    clockProvider.get(), new ChannelsProvider(), new AnalyticsHolder(eventTrackerProvider.get()),
                    affirmationsRepositoryProvider.get(), analyticsControllerProvider.get(),
                    new UserRemoteDataSource(context())));
            map.put(IamReadyViewModel.class.getName(), () -> new IamReadyViewModel(onboardingActions));
            map.put(AreasViewModel.class.getName(), () -> new AreasViewModel(affirmationsRepositoryProvider.get(),
                    onboardingState, onboardingActions, new AnalyticsHolder(eventTrackerProvider.get())));
            map.put(OnbRemindersViewModel.class.getName(), () -> new OnbRemindersViewModel(onboardingState,
                    onboardingActions, new AnalyticsHolder(eventTrackerProvider.get())));
            // profile
            map.put(ProfileViewModel.class.getName(), () -> new ProfileViewModel(userRepositoryProvider.get(),
                    wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 2)));
            map.put(GeneralSettingsViewModel.class.getName(), () -> new GeneralSettingsViewModel(
                    userRepositoryProvider.get(), wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 4)));
            // debug screen
            map.put(DebugViewModel.class.getName(), () -> new DebugViewModel(userRepositoryProvider.get(),
                    preferencesProvider.get()));
            // paywall: its origin is the intent's "source" extra
            map.put(SubscriptionViewModel.class.getName(), () -> {
                SubscriptionScreenAction origin = handle.get("source");
                return new SubscriptionViewModel(userRepositoryProvider.get(), origin, settingsStoreProvider.get(),
                        clockProvider.get(), getSortedCategories(), new PaywallSession(eventTrackerProvider.get(), origin,
                        new PurchaseValueTracker(eventTrackerProvider.get().secondaryTracker), handle),
                        wrapperModule.provideConfigProvider(context(), eventTrackerProvider.get(), appInfoProvider.get()));
            });
            // main
            map.put(MainViewModel.class.getName(), () -> {
                LaunchState source = handle.get("source");
                return new MainViewModel(currentThemeResolver(), getCurrCategoryAffirmations(),
                        userRepositoryProvider.get(), affirmationsRepositoryProvider.get(), preferencesProvider.get(),
                        appScopeProvider.get(), source != null ? source : LaunchState.ReturningState.INSTANCE,
                        new MainDeviceManager(userRepositoryProvider.get()),
                        setupRemindersWorker(),
                        wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 1));
            });
            // reminders
            map.put(RemindersViewModel.class.getName(), () -> new RemindersViewModel(reminderFlowProvider(),
                    userRepositoryProvider.get(), settingsStoreProvider.get(), preferencesProvider.get(),
                    appInfoProvider.get(), wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 0)));
            // reminders screens: the add/edit screen's mode is the intent's "mode" extra
            map.put(AddReminderViewModel.class.getName(), () -> new AddReminderViewModel(handle.get("mode"),
                    settingsStoreProvider.get(), new ChannelsProvider(), getSortedCategories(), userRepositoryProvider.get(),
                    clockProvider.get(), new GetReminder(settingsStoreProvider.get(), getSelectedCategories(),
                    getSortedCategories(), userRepositoryProvider.get(), new ChannelsProvider()),
                    wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 0)));
            // reminders screens: the categories picker's selection is the intent's "categories" extra, the sound
            // picker's current sound its "sound" extra
            map.put(PickCategoriesViewModel.class.getName(), () -> {
                List<String> selected = handle.get("categories");
                return new PickCategoriesViewModel(getSortedCategories(), userRepositoryProvider.get(),
                        selected != null ? selected : Collections.emptyList(),
                        wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 0));
            });
            map.put(NotificationSoundViewModel.class.getName(), () -> new NotificationSoundViewModel(new ChannelsProvider(),
                    handle.get("sound"), wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 0)));
            // catthemes: the categories screen
            map.put(CategoriesViewModel.class.getName(), () -> new CategoriesViewModel(
                    affirmationsRepositoryProvider.get(), userRepositoryProvider.get(), getSortedCategories(),
                    getCurrCategoryAffirmations(), new PurchaseTracker(eventTrackerProvider.get(), "categories")));
            // catthemes: the themes screen and the own theme preview (its image is the intent's "image" extra)
            map.put(ThemesViewModel.class.getName(), () -> new ThemesViewModel(affirmationsRepositoryProvider.get(),
                    currentThemeResolver(), userRepositoryProvider.get(),
                    wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 1)));
            map.put(OwnThemeViewModel.class.getName(), () -> new OwnThemeViewModel(userRepositoryProvider.get(),
                    affirmationsRepositoryProvider.get(), handle.get("image"),
                    wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 1), currentThemeResolver()));
            // profile screens
            map.put(ContentPreferenceViewModel.class.getName(), () -> new ContentPreferenceViewModel(
                    userRepositoryProvider.get(), affirmationsRepositoryProvider.get(),
                    wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 3), appScopeProvider.get()));
            map.put(FavoritesViewModel.class.getName(), () -> {
                FavoritesSource source = handle.get("source");
                return new FavoritesViewModel(affirmationsRepositoryProvider.get(),
                        new app.subscription.PurchaseTracker(eventTrackerProvider.get(), source));
            });
            map.put(OwnAffirmationsViewModel.class.getName(), () -> {
                AffirmationSource source = handle.get("source");
                return new OwnAffirmationsViewModel(affirmationsRepositoryProvider.get(), source,
                        new AffirmationAnalytics(eventTrackerProvider.get(), source, 0));
            });
            map.put(AddAffirmationViewModel.class.getName(), () -> {
                AffirmationSource source = handle.get("source");
                return new AddAffirmationViewModel(affirmationsRepositoryProvider.get(), userRepositoryProvider.get(),
                        clockProvider.get(), handle.get("mode"), source,
                        new AffirmationAnalytics(eventTrackerProvider.get(), source, 0), getCurrCategoryAffirmations());
            });
            map.put(WelriTraViewModel.class.getName(), () -> new WelriTraViewModel(affirmationsRepositoryProvider.get(),
                    userRepositoryProvider.get(), wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 5)));
            return map;
        }

        final class ActivityComponentImpl extends ActivityComponentBase implements ActivityComponent {
            private final Activity activity;

            ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }

            @Override
            public void inject(SplashActivity splashActivity) {
                NavigationTarget source = splashActivity.getIntent().getParcelableExtra("source");
                splashActivity.factory = new ViewModelFactory(userRepositoryProvider.get(),
                        affirmationsRepositoryProvider.get(), appScopeProvider.get(), handlePaidContent(),
                        source != null ? source : NavigationTarget.Closed.INSTANCE, preferencesProvider.get(),
                        wrapperModule.provideAnalyticsTracker(eventTrackerProvider.get(), 0), getReminderOrNull());
                splashActivity.deepLinkHandler = deepLinkHandlerProvider.get();
            }

            // onboarding
            @Override
            public void inject(OnboardingActivity onboardingActivity) {
                onboardingActivity.analyticsController = analyticsControllerProvider.get();
            }

            // profile: its view models come from the factory, no fields to inject
            @Override
            public void inject(ProfileActivity profileActivity) {
            }

            // debug screen: its view model comes from the factory, it has no fields to inject
            @Override
            public void injectDebugActivity(DebugActivity activity) {
            }

            // paywall
            @Override
            public void injectActivity(SubscriptionActivity activity) {
                activity.rxBilling = rxBillingProvider.get();
                activity.errorLogger = new RemoteErrorReporter(new RemoteLogger(FirebaseCrashlytics.getInstance()), 0);
            }

            // main
            @Override
            public void accept(MainActivity mainActivity) {
                mainActivity.shareHandler = new ImageShareHandler(activity);
                mainActivity.preferences = preferencesProvider.get();
            }

            // reminders
            @Override
            public void inject(RemindersActivity activity) {
            }

            // reminders screens: their view models come from the factory; nothing else is injected
            @Override
            public void inject(AddReminderActivity activity) {
            }

            @Override
            public void inject(PickCategoriesActivity activity) {
            }

            // the sound picker's preview player
            @Override
            public void onSoundSelected(NotificationSoundActivity activity) {
                activity.exoPlayer = new SimpleExoPlayer.Builder(activity).build();
                activity.dataSourceFactory = new DefaultDataSourceFactory(activity);
            }

            // catthemes: the screens' view models come from the factory; nothing else is injected
            @Override
            public void inject(ThemesActivity activity) {
            }

            @Override
            public void attach(CategoriesActivity activity) {
            }

            @Override
            public void injectActivity(OwnThemePreviewActivity activity) {
            }

            // profile screens: their view models come from the factory; nothing else is injected
            @Override
            public void injectActivity(OwnAffirmationsActivity activity) {
            }

            @Override
            public void inject(AddOwnAffirmationActivity activity) {
            }

            @Override
            public void inject(WelriTraActivity activity) {
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                Set<String> keys = viewModels(new SavedStateHandle()).keySet();
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                        application(), keys, new ViewModelComponentBuilder() {
                            private SavedStateHandle handle;

                            @Override
                            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                                this.handle = handle;
                                return this;
                            }

                            @Override
                            public ViewModelComponent build() {
                                return new ViewModelComponentImpl(handle);
                            }
                        });
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder() {
                    private androidx.fragment.app.Fragment fragment;

                    @Override
                    public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                        this.fragment = fragment;
                        return this;
                    }

                    @Override
                    public FragmentComponent build() {
                        return new FragmentComponentImpl();
                    }
                };
            }

            final class FragmentComponentImpl extends FragmentComponentBase implements FragmentComponent {
                // onboarding: its fragments have nothing injected besides their view models
                @Override
                public void injectIamReadyFragment(IamReadyFragment fragment) {
                }

                @Override
                public void inject(AreasFragment areasFragment) {
                }

                @Override
                public void injectFragment(OnbReminderFragment fragment) {
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
                }
            }
        }

        final class ViewModelComponentImpl extends ViewModelComponentBase implements ViewModelComponent {
            private final SavedStateHandle handle;

            ViewModelComponentImpl(SavedStateHandle handle) {
                this.handle = handle;
            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                return viewModels(handle);
            }
        }
    }
}
