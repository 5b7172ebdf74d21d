package app.core.base.mvvm

import app.base.BaseViewModel

/** The plain view model of screens that keep no state of their own (the widget's search input). */
class AnalyticsLogger : BaseViewModel()
