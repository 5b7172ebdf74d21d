package app.remote.config

/** The remote config record that the data sources and the settings screen name RemoteConfig2 is [Resource]. */
typealias RemoteConfig2 = Resource
