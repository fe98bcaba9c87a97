package tracking

import app.analytics.EventTracker
import app.content.model.Category
import app.data.MessageTemplate
import app.helpers.AppHelpers

/**
 * The categories screen's analytics (the screen shown, the category changed), in the form of
 * the themes screen's events.
 */
class PurchaseTracker(private val analytics: EventTracker, private val source: String) {

    fun trackOpen() {
        analytics.trackEvent(MessageTemplate(source, "${source}_view_main", emptyMap()))
    }

    fun trackSelection(oldCategory: Category, newCategory: Category) {
        analytics.trackEvent(MessageTemplate(source, "${source}_select_category", mapOf(
            "category_id" to AppHelpers.describeSource(newCategory),
            "category_changed" to AppHelpers.describeSource(oldCategory))))
    }
}
