package app.ads.loader

import kotlinx.coroutines.flow.Flow

data class AdRequest(
    val key: String,
    val timeoutMs: Long,
    val enabled: Boolean,
    val stream: Flow<*>,
    val closable: Boolean = false
)
