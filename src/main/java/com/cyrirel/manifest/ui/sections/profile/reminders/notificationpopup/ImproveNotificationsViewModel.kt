/*
 * View model holding only an event tracker for the notification prompt.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders.notificationpopup

import base.BaseViewModel
import app.analytics.EventTracker

class ImproveNotificationsViewModel internal constructor(val analytics: EventTracker) : BaseViewModel()
