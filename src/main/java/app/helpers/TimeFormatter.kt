/*
 * Groups unrelated stateless helpers in the companion object: argument checks, a child-view
 * lookup, time and path formatting, Room dispatchers, intent and subscription checks, and mapping
 * of a network affirmations response and server themes into database and list-item models. No
 * helper keeps state, so they can be called in any order. The extensions are members of the
 * companion, so callers need that companion as a receiver in scope, for example via with, before
 * they can use them.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import app.affirmation.data.AffirmationEntity
import app.affirmation.data.AffirmationsEntities
import app.affirmation.data.CategoryAffirmationCrossEntity
import app.affirmation.data.CategoryEntity
import app.affirmation.data.ThemeEntity
import app.content.model.Category
import app.content.model.Theme
import app.subscription2.AppSubscriptionState
import app.themes.ThemeItem
import com.cyrirel.manifest.R
import com.cyrirel.manifest.data.rest.AffirmationsResponse
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import ui.areas.AreaViewModel

class TimeFormatter {
    companion object {

        /**
         * Returns the argument unchanged so the check can wrap an expression inline; a negative
         * value throws with no message.
         */
        fun requireNonNegative(i: Int): Int {
            if (i < 0) {
                throw IllegalArgumentException()
            }
            return i
        }

        /**
         * A null message still builds an exception, because Kotlin's toString on a null Any? gives
         * the text "null".
         */
        fun <T : Any> requireNonNull(obj: T?, message: Any?): T {
            if (obj == null) {
                throw NullPointerException(message.toString())
            }
            return obj
        }

        /**
         * Any category that is neither own nor liked is cast to ServerCategory, so a further
         * subtype would throw ClassCastException here.
         */
        fun getCategoryTitle(category: Category, context: Context): String {
            return when (category) {
                is Category.OwnCategory -> context.getString(R.string.category_my_own_affirmation)
                is Category.LikedCategory -> context.getString(R.string.my_favorites)
                else -> (category as Category.ServerCategory).categoryName
            }
        }

        // Searches only the direct children of the given view, not the view itself
        fun <T : View> findViewByIdRecursive(view: View, id: Int): T? {
            // A plain View has no children to search.
            if (view !is ViewGroup) {
                return null
            }

            for (i in 0 until (view as ViewGroup).childCount) {
                val childView = (view as ViewGroup).getChildAt(i)
                // findViewById also checks the child itself and its descendants, so the first
                // child in index order that holds a match wins.
                val foundView = childView.findViewById<T>(id)
                if (foundView != null) {
                    return foundView
                }
            }

            return null
        }

        fun formatTime(context: Context, time: LocalTime): String {
            // Locale.US fixes digits and the AM/PM marker regardless of device language, so 13:05
            // shows as "13:05" or "1:05 PM" depending only on the system 24-hour setting.
            val format24Hours =
                DateTimeFormatter.ofPattern("HH:mm", Locale.US)
            val format12Hours =
                DateTimeFormatter.ofPattern("h:mm a", Locale.US)

            val is24Hours = DateFormat.is24HourFormat(context)
            return if (is24Hours) {
                format24Hours.format(time)
            } else {
                format12Hours.format(time)
            }
        }

        /**
         * Each read wraps Room's query executor, so coroutines dispatched here run on the same
         * threads Room uses for its queries.
         */
        val RoomDatabase.queryDispatcher: CoroutineDispatcher
            get() {
                return run {
                    queryExecutor.asCoroutineDispatcher()
                } as CoroutineDispatcher
            }

        val RoomDatabase.transactionDispatcher: CoroutineDispatcher
            get() {
                return run {
                    transactionExecutor.asCoroutineDispatcher()
                } as CoroutineDispatcher
            }

        fun toggleMatchingArea(
            all: List<AreaViewModel>,
            vm: AreaViewModel
        ): List<AreaViewModel> {
            // Builds a new list and flips the selection of every entry sharing the given areaId;
            // all other entries are kept as the same objects, so toggling the same vm twice
            // restores the original flags.
            return all.map { it ->
                if (it.area.areaId == vm.area.areaId) {
                    AreaViewModel(it.area, !it.selected)
                } else it
            }
        }


        /**
         * Tests only the single flag bit, so any other flags on the intent do not affect the
         * result.
         */
        val Intent.isLaunchedFromHistory
            get() = (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

        fun AppSubscriptionState.isSubscribed(): Boolean {
            // A lifetime grant from a deep link counts as subscribed even when the SDK status is
            // not Success.
            return deepLinkLifetime || pandaSubscriptionStatus is SubscriptionStatus.Success
        }


        fun Fragment.addFragment(
            fragmentManager: FragmentManager,
            tag: String?
        ): Int {
            // Adds the fragment with no container view, and returns commit's id, which is negative
            // unless the transaction was put on the back stack.
            return fragmentManager.beginTransaction()
                .add(this@addFragment, tag)
                .commit()
        }

        // Drops the extension after the last '.', then keeps the part after the last '/'
        fun getLastPathSegment(path: String): String {
            // For example, "media/sounds/rain.mp3" becomes "media/sounds/rain" here and "rain"
            // after the slash step; a path with no dot or slash comes back unchanged.
            var pathCopy = path.substringBeforeLast(".", path)

            var lastSlashIndex = pathCopy.lastIndexOf("/")
            if (lastSlashIndex != -1)
                pathCopy = pathCopy.substring(lastSlashIndex+1, pathCopy.length)


            return pathCopy
        }


        fun mapResponse(
            response: AffirmationsResponse
        ): AffirmationsEntities {
            val categories = mutableListOf<CategoryEntity>()
            val categoryAffirmations = mutableListOf<CategoryAffirmationCrossEntity>()
            response.categories.forEach { category ->
                val categoryEntity = CategoryEntity(
                    category.id,
                    category.image,
                    category.improvementArea,
                    category.name,
                    category.position,
                    category.premium,
                    category.isNew
                )
                categories += categoryEntity
                // One cross row is made per affirmation id listed in the category, so an id
                // repeated in that list gives repeated rows.
                category.affirmations.forEach {
                    categoryAffirmations += CategoryAffirmationCrossEntity(
                        category.id,
                        it
                    )
                }
            }

            // Affirmations and themes are mapped straight from the response, independent of which
            // categories reference them.
            return AffirmationsEntities(
                response.affirmations.map { affirmation ->
                    AffirmationEntity(
                        affirmation.id,
                        affirmation.likes,
                        affirmation.name,
                        affirmation.text
                    )
                },
                categories,
                categoryAffirmations,
                response.themes.map { ThemeEntity(
                    it.id,
                    it.fontColor,
                    it.fontName,
                    it.image,
                    it.name,
                    it.paintIcon,
                    it.position,
                    it.premium,
                )},
            )
        }

        fun buildSelectableItems(
            items: List<Theme.ServerTheme>,
            theme: Theme?,
            isSubscribed: Boolean
        ): List<ThemeItem.ServerThemeItem> {
            // The second argument is true only for a premium theme when the user is not
            // subscribed, and a null current theme leaves every item with a false fourth argument.
            return items.map { it ->
                ThemeItem.ServerThemeItem(
                    it.themeId,
                    it.premium && !isSubscribed,
                    false,
                    it.themeId == theme?.id,
                    it
                )
            }
        }
    }
}
