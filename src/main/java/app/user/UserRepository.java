/*
 * Contract for user, session and subscription data. Methods taking a Continuation are Kotlin
 * suspend functions: from Java they need a continuation and return either the result or the
 * coroutine-suspended marker, with Unit standing for no value. isSubscriptionStateFetched,
 * observeSubscription and observeSettings return directly, and the last two return Flows that emit
 * AppSubscriptionState over time.
 */
package app.user;

import java.util.List;

import app.subscription2.AppSubscriptionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface UserRepository {

    Object clearLocalData(Continuation<? super Unit> continuation);

    Object clearUser(Continuation<? super Unit> continuation);

    Object syncSubscriptionState(Continuation<? super Unit> continuation);

    Object fetchSubscriptionState(Continuation<? super Unit> continuation);

    Object getAuthState(Continuation<? super AuthState> continuation);

    Object restorePurchases(Continuation<? super List<String>> continuation);

    Object getSettings(Continuation<? super AppSubscriptionState> continuation);

    Object observeCategoryIds(Continuation<? super Flow<String>> continuation);

    /**
     * Delivers a User, whose areas are long ids, whereas saveUser takes ProblemArea objects.
     */
    Object getUser(Continuation<? super User> continuation);

    boolean isSubscriptionStateFetched();

    Object observeOutcome(Continuation<? super Flow<? extends Outcome>> continuation);

    Flow<AppSubscriptionState> observeSubscription();

    Flow<AppSubscriptionState> observeSettings();

    Object observeThemeIds(Continuation<? super Flow<String>> continuation);

    Object refreshSession(Continuation<? super Unit> continuation);

    Object subscriptionPurchased(Continuation<? super Unit> continuation);

    /**
     * Takes area ids in the same long form as User.areas.
     */
    Object saveAreas(List<Long> areas, Continuation<? super Unit> continuation);

    Object saveCategoryId(String categoryId, Continuation<? super Unit> continuation);

    Object saveUser(SaveUserRequest saveUserRequest, Continuation<? super Unit> continuation);

    Object authorizePanda(Continuation<? super Unit> continuation);

    Object syncData(Continuation<? super Unit> continuation);

    Object updateTheme(String themeId, Continuation<? super Unit> continuation);

    Object markOnboardingPassed(Continuation<? super Unit> continuation);
}
