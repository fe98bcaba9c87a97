/*
 * Holds the flows and dependencies for a screen that adds an affirmation. Its setup and behaviour
 * come from extension functions it launches in its own scope.
 */
package com.cyrirel.manifest.ui.sections.profile.own.add

import androidx.lifecycle.viewModelScope
import app.affirmation.edit.AddAffirmationState
import app.affirmation.edit.AffirmationMode
import app.affirmation.edit.addAffirmationInit
import kotlinx.coroutines.flow.MutableStateFlow
import app.affirmations.AffirmationAnalytics
import app.affirmations.AffirmationSource
import app.affirmations3.GetCurrCategoryAffirmations
import app.base.BaseViewModel
import app.extensions.createSharedFlow
import app.user.UserRepository
import categories.AffirmationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.time.Clock

class AddAffirmationViewModel(
    val affirmationsRepository: AffirmationsRepository,
    val userRepository: UserRepository,
    val clock: Clock,
    val mode: AffirmationMode,
    val source: AffirmationSource,
    val analytics: AffirmationAnalytics,
    val tracker: GetCurrCategoryAffirmations
) : BaseViewModel() {
    /**
     * The mutable source of screen state. `state` exposes the same object typed as a plain Flow.
     */
    val mutableState: MutableSharedFlow<AddAffirmationState> = createSharedFlow(0, 1)
    val state: Flow<AddAffirmationState> = mutableState

    /**
     * With no replay or buffer, `emit` suspends until every current collector has taken the value.
     * If no collector exists, the value is dropped.
     */
    val mutableEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val events: Flow<Unit> = mutableEvents

    /** Whether the text may be saved (not blank). */
    val lengthValid = MutableStateFlow(false)

    /**
     * Runs `addAffirmationInit` in `viewModelScope`, so that work is cancelled when the view model
     * is cleared.
     */
    init {
        viewModelScope.launch {
            addAffirmationInit()
        }
    }
}
