package app.http.log;

/** How much of each call LoggingInterceptor prints: nothing, the request line and status, also the headers, also the bodies. */
public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
