package app.binding5

/**
 * Rebuilds a url matched as (scheme)(prefix)(host)(rest) with the host replaced by the given one.
 */
class GroupConcatFunction(private val host: String) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val groups = match.groupValues
        return groups[1] + groups[2] + host + groups[4]
    }
}
