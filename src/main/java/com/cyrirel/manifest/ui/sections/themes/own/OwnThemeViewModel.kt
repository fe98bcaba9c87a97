package com.cyrirel.manifest.ui.sections.themes.own

import base.BaseViewModel
import categories.AffirmationsRepository
import app.config.AnalyticsTracker
import gj.b_2
import kg.o_2
import nj.d_2
import nj.i0_2
import nj.o0_2
import app.theme.own.OwnThemeState
import app.theme.own.ThemeViewModelInitCoroutine
import app.affirmations3.CurrentThemeResolver
import app.user.UserRepository
import zh.p_2

class OwnThemeViewModel(
    val userRepository: UserRepository,
    val affirmationsRepository: AffirmationsRepository,
    val image: String,
    val analytics: AnalyticsTracker,
    val getCurrentTheme: CurrentThemeResolver
) : BaseViewModel() {

    val mutableEvents: i0_2<OwnThemeState> = o0_2.a(1, 0, null, 6)
    val events: d_2<OwnThemeState> = p_2.d(mutableEvents)

    val mutableState: i0_2<o_2> = o0_2.a(0, 0, null, 7)
    val state: d_2<o_2> = p_2.d(mutableState)

    init {
        b_2.k(e.c_2.e(this), null, 0, ThemeViewModelInitCoroutine(this, null), 3, null)
    }

}
