package ads.config.model

/** The message-feed block of the remote config (Resource.msgConfig); the app reads none of its fields. */
class NewsConfig
