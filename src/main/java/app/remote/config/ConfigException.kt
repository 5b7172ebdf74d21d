/*
 * Exception carrying a numeric code and detail text beside its message.
 */
package app.remote.config

class ConfigException(message: String?, val code: Int, val detail: String) :
    IllegalStateException(message)
