package app.common.tabs.logging

/** The source the main tabs name when they log how swiping is set. */
object TabLogger
