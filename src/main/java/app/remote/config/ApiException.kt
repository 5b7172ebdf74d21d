package app.remote.config

// A call that the server answered with an error code.
class ApiException(val code: Int, message: String? = null) : RuntimeException(message)
