package app.splash

import app.content.model.Affirmation
import app.content.model.Category
import app.content.model.Theme
import app.subscription2.AppSubscriptionState
import app.user.User
import app.user.UserRepository
import categories.AffirmationsRepository
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import com.cyrirel.panda.sdk.domain.subscriptions.Subscriptions
import java.lang.reflect.Proxy

/** An implementation whose every member not overridden throws: the tests override what they need. */
inline fun <reified T : Any> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as T

fun subscription(paid: Boolean) =
    AppSubscriptionState(false, if (paid) SubscriptionStatus.Success else SubscriptionStatus.Empty, Subscriptions())

/** The user's row and subscription. */
class FakeUsers(var user: User?, paid: Boolean, private val stateFetched: Boolean = true) :
    UserRepository by unused() {
    private val state = subscription(paid)
    override suspend fun getUser() = user
    override suspend fun getSettings() = state
    override fun isSubscriptionStateFetched() = stateFetched
    override suspend fun authorizePanda() {}
    override suspend fun syncData() {}
    override suspend fun syncSubscriptionState() {}
    override suspend fun fetchSubscriptionState() {}
    override suspend fun updateTheme(themeId: String) {
        user = user!!.let { User(it.id, it.onboardingPassed, it.areas, it.category, themeId) }
    }
    override suspend fun saveCategoryId(categoryId: String) {
        user = user!!.let { User(it.id, it.onboardingPassed, it.areas, categoryId, it.theme) }
    }
}

class FakeContent(
    private val themes: List<Theme.ServerTheme> = emptyList(),
    private val categories: List<Category.ServerCategory> = emptyList(),
) : AffirmationsRepository by unused() {
    override suspend fun loadAll() {}
    override suspend fun getThemes() = themes
    override suspend fun getOwnTheme(): Theme.OwnTheme? = null
    override suspend fun getCategories() = categories
    override suspend fun getAffirmations(category: Category): List<Affirmation> =
        listOf(Affirmation.ServerAffirmation("a-" + category.id, "text", false))
}
