package app.helpers

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m_2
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
import oe.Utility
import ui.areas.AreaViewModel

class TimeFormatter : Utility {
    companion object {

        fun requireNonNegative(i: Int): Int {
            if (i < 0) {
                throw IllegalArgumentException()
            }
            return i
        }

        fun <T : Any> requireNonNull(obj: T?, message: Any?): T {
            if (obj == null) {
                throw NullPointerException(message.toString())
            }
            return obj
        }

        fun getCategoryTitle(category: Category, context: Context): String {
            return when (category) {
                is Category.OwnCategory -> context.getString(R.string.category_my_own_affirmation)
                is Category.LikedCategory -> context.getString(R.string.my_favorites)
                is Category.ServerCategory -> category.categoryName
            }
        }

        // Searches only the direct children of the given view, not the view itself
        fun <T : View> findViewByIdRecursive(view: View, id: Int): T? {
            if (view !is ViewGroup) {
                return null
            }

            for (i in 0 until (view as ViewGroup).childCount) {
                val childView = (view as ViewGroup).getChildAt(i)
                val foundView = childView.findViewById<T>(id)
                if (foundView != null) {
                    return foundView
                }
            }

            return null
        }

        fun formatTime(context: Context, time: LocalTime): String {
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

        val RoomDatabase.queryDispatcher: CoroutineDispatcher
            get() {
                return backingFieldMap.getOrPut("QueryDispatcher") {
                    queryExecutor.asCoroutineDispatcher()
                } as CoroutineDispatcher
            }

        val RoomDatabase.transactionDispatcher: CoroutineDispatcher
            get() {
                return backingFieldMap.getOrPut("TransactionDispatcher") {
                    transactionExecutor.asCoroutineDispatcher()
                } as CoroutineDispatcher
            }

        fun toggleMatchingArea(
            all: List<AreaViewModel>,
            vm: AreaViewModel
        ): List<AreaViewModel> {
            return all.map { it ->
                if (it.area.areaId == vm.area.areaId) {
                    it.copy(selected = !it.selected)
                } else it
            }
        }


        val Intent.isLaunchedFromHistory
            get() = (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

        fun AppSubscriptionState.isSubscribed(): Boolean {
            return deepLinkLifetime || pandaSubscriptionStatus is SubscriptionStatus.Success
        }


        fun m_2.addFragment(
            fragmentManager: FragmentManager,
            tag: String?
        ): Int {
            return fragmentManager.beginTransaction()
                .add(this@addFragment, tag)
                .commit()
        }

        // Keeps the part after the last '.', then the part after the last '/'
        fun getLastPathSegment(path: String): String {
            var pathCopy = path.substringAfterLast(".", path)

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
                    id = category.id,
                    image = category.image,
                    improvementArea = category.improvementArea,
                    name = category.name,
                    position = category.position,
                    premium = category.premium,
                    isNew = category.isNew
                )
                categories += categoryEntity
                category.affirmations.forEach {
                    categoryAffirmations += CategoryAffirmationCrossEntity(
                        categoryId = category.id,
                        affirmationId = it
                    )
                }
            }

            return AffirmationsEntities(
                affirmations = response.affirmations.map { affirmation ->
                    AffirmationEntity(
                        id = affirmation.id,
                        likes = affirmation.likes,
                        name = affirmation.name,
                        text = affirmation.text
                    )
                },
                categories = categories,
                categoryAffirmations = categoryAffirmations,
                themes = response.themes.map { ThemeEntity(
                    id = it.id,
                    fontColor = it.fontColor,
                    fontName = it.fontName,
                    image = it.image,
                    name = it.name,
                    paintIcon = it.paintIcon,
                    position = it.position,
                    premium = it.premium,
                )},
            )
        }

        fun buildSelectableItems(
            items: List<Theme.ServerTheme>,
            theme: Theme?,
            isSubscribed: Boolean
        ): List<ThemeItem.ServerThemeItem> {
            return items.map { it ->
                ThemeItem.ServerThemeItem(
                    id = it.themeId,
                    premium = it.premium && !isSubscribed,
                    selectable = false,
                    selected = it.themeId == theme?.id,
                    serverTheme = it
                )
            }
        }
    }
}
