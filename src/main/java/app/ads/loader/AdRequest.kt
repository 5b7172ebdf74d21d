/*
 * Immutable settings for one ad load: key, timeout, enable flag, flow.
 */
package app.ads.loader

import kotlinx.coroutines.flow.Flow

data class AdRequest(
    val keyName: String,
    val timeout: Long,
    val enabled: Boolean,
    val flow: Flow<*>,
    val isSkippable: Boolean = false
)
