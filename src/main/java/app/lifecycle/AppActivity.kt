package app.lifecycle

/**
 * Marks the app's own launch activity (the one opened from the launcher icon).
 */
interface AppActivity
