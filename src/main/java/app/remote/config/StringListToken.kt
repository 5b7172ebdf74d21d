/*
 * Runtime type token that lets JSON parsing produce a List<String>.
 */
package app.remote.config

import com.google.gson.reflect.TypeToken

class StringListToken : TypeToken<List<String>>()
