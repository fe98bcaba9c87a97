/*
 * Holds the category picker's state and one-shot events as shared flows. They are filled by a
 * loader and a forwarding collector started at construction, and the view model answers which
 * categories are selected.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders.categories

import app.config.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ui.pickcategories.CategoriesLoader
import ui.pickcategories.PickCategoriesState
import ui.pickcategories.StateForwardCollector
import app.user.UserRepository
import categories.GetSortedCategories
import util.DataStateFlow
import ui.pickcategories.selectedItems

internal class PickCategoriesViewModel(
    val getSortedCategories: GetSortedCategories,
    val userRepository: UserRepository,
    val selectedIds: List<String>,
    val analytics: AnalyticsTracker
) :
    BaseViewModel() {

    val _state = DataStateFlow<PickCategoriesState>()

    /**
     * Same object as _state, typed read-only for observers.
     */
    val state: SharedFlow<PickCategoriesState> = _state

    val _events = MutableSharedFlow<Unit>()

    val events: Flow<Unit> = _events.asSharedFlow()

    // the state and the events as the loader and the click handlers name them
    val mutableState: MutableSharedFlow<PickCategoriesState> get() = _state

    val mutableEvents: MutableSharedFlow<Unit> get() = _events


    init {
        // Both jobs run in viewModelScope, so they stop when the view model is cleared.
        viewModelScope.launch(block = CategoriesLoader(this))

        viewModelScope.launch(block = StateForwardCollector(this))
    }


    /**
     * Unlike the constructor property of the same name, this reads the first value of the state
     * and maps its selected items to their category ids. For example, items with ids "a" and "b"
     * give ["a", "b"].
     */
    suspend fun selectedIds(): List<String> {
        val currentSelection = _state.first()
        return currentSelection.selectedItems.map { it.category.id }
    }
}
