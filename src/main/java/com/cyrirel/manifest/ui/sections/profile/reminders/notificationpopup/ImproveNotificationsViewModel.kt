package com.cyrirel.manifest.ui.sections.profile.reminders.notificationpopup

import base.BaseViewModel
import tracking.AnalyticsLogger

class ImproveNotificationsViewModel internal constructor(val analytics: AnalyticsLogger) : BaseViewModel()
