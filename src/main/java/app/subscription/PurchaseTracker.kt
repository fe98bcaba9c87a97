package app.subscription

import app.analytics.EventTracker
import app.analytics.profile.ProfileViewFavoritesEvent
import app.data.MessageTemplate
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesSource

/** The favourites screen's analytics: the screen opened (from where) and likes taken away. */
class PurchaseTracker(private val analytics: EventTracker, private val source: FavoritesSource) {

    fun trackOpen() {
        analytics.trackEvent(ProfileViewFavoritesEvent(source.label))
    }

    fun trackUnlike(num: Int) {
        analytics.trackEvent(MessageTemplate("profile", "profile_unlike_favorites", mapOf("number" to num.toString())))
    }
}
