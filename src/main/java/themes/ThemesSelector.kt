package themes

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.categories.CategoriesAdapter
import app.themes.ThemeItem

/**
 * Reports the theme items the user sees in the themes grid: the ones visible when the list
 * settles after a scroll, or when asked through [collectVisibleItems].
 */
class ThemesSelector(private val onItemsShown: (List<ThemeItem>) -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            collectVisibleItems(recyclerView)
        }
    }

    fun collectVisibleItems(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val adapter = recyclerView.adapter as? CategoriesAdapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        onItemsShown((first..last).map { adapter.currentList[it] as ThemeItem })
    }
}
