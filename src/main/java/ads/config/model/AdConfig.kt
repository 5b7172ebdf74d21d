package ads.config.model

/** The novel-feed ad block of the remote config (Resource.novelConfig); the app reads none of its fields. */
class AdConfig
