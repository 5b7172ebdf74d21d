package app.feed.ui

object StringIdentityMapper : (String) -> CharSequence {
    override fun invoke(str: String): CharSequence {
        return str
    }
}
