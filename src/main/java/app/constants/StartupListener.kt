package app.constants

/** The listener AppStartupInitializer registers at a cold start; the first commit gives it no callbacks. */
class StartupListener
