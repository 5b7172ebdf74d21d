package app.live.viewmodel

/**
 * The state of a view model's task: loading ([AlphaToken]), done ([BetaToken]) or failed with a message ([TextToken]).
 */
abstract class AdState(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    companion object {
        @JvmField
        val Loading: AdState = AlphaToken.instance

        @JvmField
        val Success: AdState = BetaToken.instance

        @JvmStatic
        fun Resource(message: String?): AdState = TextToken(message)
    }
}
