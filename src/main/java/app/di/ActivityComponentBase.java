package app.di;

import app.affirmations.ActivityInjector;
import app.categories.CategoriesActivityCallback;
import app.affirmations3.MainActivityConsumer;
import app.onboarding.OnboardingInjector;
import app.profile.coroutines.ProfileCoroutinesInjector;
import app.purchase.flow.SubscriptionActivityInjection;
import app.reminder.ui.ReminderInjector;
import app.reminders2.RemindersActivityInjector;
import app.reminders.sound.SoundActivityCallback;
import app.settings.SettingsInjector;
import app.settings.feedback.FeedbackInjector;
import app.splash.SplashInjection;
import app.theme.own.ThemePreviewInjector;
import app.themes.ThemesActivityInjector;
import app.workers.WorkerInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import fenmevik.FenmeVikInjector;

/**
 * Activity component base implementing every activity injector listed. Injectors obtain it by
 * casting generatedComponent(), as SoundActivityInjector does with SoundActivityCallback. An
 * injector whose interface is not listed here fails that cast with ClassCastException.
 */
public abstract class ActivityComponentBase implements
        FeedbackInjector,
        ActivityInjector,
        ProfileCoroutinesInjector,
        WorkerInjector,
        CategoriesActivityCallback,
        FenmeVikInjector,
        MainActivityConsumer,
        OnboardingInjector,
        SoundActivityCallback,
        SettingsInjector,
        SubscriptionActivityInjection,
        ThemesActivityInjector,
        SplashInjection,
        ThemePreviewInjector,
        RemindersActivityInjector,
        ReminderInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        SDActivityInjector,
        BAActivityInjector,
        NotifActivityInjector,
        GeneratedComponent {

}
