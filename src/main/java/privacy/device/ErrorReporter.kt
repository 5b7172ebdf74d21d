package privacy.device

import app.user.session.SessionManager

// Reports the error code that the server answered a session request with.
object ErrorReporter {

    fun report(code: Int) {
        SessionManager.getLogger().warn("error code $code")
    }
}
