package app.user;

import java.util.List;

import app.subscription2.AppSubscriptionState;
import kg.o_2;

public interface UserRepository {

    Object clearLocalData(og.d_2<? super o_2> continuation);

    Object clearUser(og.d_2<? super o_2> continuation);

    Object completeOnboarding(og.d_2<? super o_2> continuation);

    Object deleteAccount(og.d_2<? super o_2> continuation);

    Object getAuthState(og.d_2<? super AuthState> continuation);

    Object getCategoryNames(og.d_2<? super List<String>> continuation);

    Object getSettings(og.d_2<? super AppSubscriptionState> continuation);

    Object getThemeIds(og.d_2<? super nj.d_2<String>> continuation);

    Object getUser(og.d_2<? super User> continuation);

    boolean hasCompletedOnBoard();

    Object observeOutcome(og.d_2<? super nj.d_2<? extends Outcome>> continuation);

    nj.d_2<AppSubscriptionState> observeProfile();

    nj.d_2<AppSubscriptionState> observeSettings();

    Object observeThemeIds(og.d_2<? super nj.d_2<String>> continuation);

    Object refreshSession(og.d_2<? super o_2> continuation);

    Object resetOnboarding(og.d_2<? super o_2> continuation);

    Object saveAreas(List<Long> areas, og.d_2<? super o_2> continuation);

    Object saveThemeId(String themeId, og.d_2<? super o_2> continuation);

    Object saveUser(SaveUserRequest saveUserRequest, og.d_2<? super o_2> continuation);

    Object signOut(og.d_2<? super o_2> continuation);

    Object syncData(og.d_2<? super o_2> continuation);

    Object updateCategory(String category, og.d_2<? super o_2> continuation);

    Object refreshUser(og.d_2<? super o_2> continuation);
}
