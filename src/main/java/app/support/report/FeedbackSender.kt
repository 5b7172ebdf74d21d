package app.support.report

// The two links of the agreement texts (AgreementViewModel.buildSpannable) end here. Nothing in the tree
// tells what they send or open, so they do no work.
object FeedbackSender {
    fun sendFeedback() {
    }

    fun sendBugReport() {
    }
}
