/*
 * Creates SplashViewModel instances for the splash screen from dependencies fixed at construction.
 * Among them is the NavigationTarget that tells the view model where to go next. Every view model
 * made by one factory receives the same destination and collaborators.
 */
package app.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.affirmations3.HandlePaidContent;
import categories.AffirmationsRepository;
import app.config.AnalyticsTracker;
import app.reminders.GetReminderOrNull;
import app.state.AppPreferences;
import app.user.UserRepository;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final UserRepository userRepository;
    public final AffirmationsRepository affirmationsRepository;
    public final CoroutineScope appScope;
    public final HandlePaidContent settings;
    public final NavigationTarget destination;
    public final AppPreferences preferences;
    public final AnalyticsTracker billing;
    public final GetReminderOrNull reminders;

    public ViewModelFactory(UserRepository userRepository,
                            AffirmationsRepository affirmationsRepository,
                            CoroutineScope appScope,
                            HandlePaidContent settings,
                            NavigationTarget destination,
                            AppPreferences preferences,
                            AnalyticsTracker billing,
                            GetReminderOrNull reminders) {
        this.userRepository = userRepository;
        this.affirmationsRepository = affirmationsRepository;
        this.appScope = appScope;
        this.settings = settings;
        this.destination = destination;
        this.preferences = preferences;
        this.billing = billing;
        this.reminders = reminders;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // create ignores modelClass and always builds a new SplashViewModel, cast unchecked to T.
        // The arguments follow the view model's own parameter order, not this constructor's:
        // affirmationsRepository comes before userRepository, and billing comes before
        // preferences. Reordering the arguments without matching the SplashViewModel signature
        // would pass the wrong objects wherever the types match.
        return (T) new SplashViewModel(
                affirmationsRepository,
                appScope,
                userRepository,
                settings,
                destination,
                billing,
                preferences,
                reminders);
    }
}
