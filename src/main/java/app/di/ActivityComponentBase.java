/*
 * Abstract Hilt activity-level component base that gathers into one type every activity injector
 * interface, plus Hilt's entry points for default view-model factories and for building fragment
 * components. Callers such as SoundActivityInjector cast a component object to one of these
 * interfaces (there SoundActivityCallback) to reach its injection method. It declares no members.
 */
package app.di;

import app.affirmations.ActivityInjector;
import app.categories.CategoriesActivityCallback;
import app.onboarding.OnboardingInjector;
import app.profile.coroutines.ProfileCoroutinesInjector;
import app.purchase.flow.SubscriptionActivityInjection;
import app.affirmations3.MainActivityConsumer;
import app.reminder.ui.ReminderInjector;
import app.reminders2.RemindersActivityInjector;
import app.reminders.sound.SoundActivityCallback;
import app.splash.SplashInjection;
import fenmevik.FenmeVikInjector;
import app.theme.own.ThemePreviewInjector;
import app.themes.ThemesActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Interfaces from other packages that share the simple name ActivityInjector are written fully
 * qualified so the names do not clash.
 */
public abstract class ActivityComponentBase implements
        ActivityInjector,
        app.affirmation.edit.ActivityInjector,
        app.welritra.ActivityInjector,
        CategoriesActivityCallback,
        OnboardingInjector,
        ProfileCoroutinesInjector,
        FenmeVikInjector,
        SubscriptionActivityInjection,
        MainActivityConsumer,
        RemindersActivityInjector,
        ReminderInjector,
        SoundActivityCallback,
        ui.pickcategories.ActivityInjector,
        ThemesActivityInjector,
        SplashInjection,
        ThemePreviewInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {

}
