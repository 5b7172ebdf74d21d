package app.ui.content

import app.base.BaseViewModel

/** The view model ContentFragment shares with its activity; the page holds its state in ConfigManager's account. */
class ContentViewModel : BaseViewModel()
