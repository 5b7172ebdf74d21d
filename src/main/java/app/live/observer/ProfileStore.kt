/*
 * Keeps the selected location in memory, in a LiveData for observers, and as Gson JSON in
 * preferences. saveProfile writes to all three. getCurrentProfile returns the in-memory copy and
 * otherwise reads preferences, without caching what it reads.
 */
package app.live.observer

import androidx.lifecycle.MutableLiveData
import app.binding.prefs.PreferenceFacade
import com.nativedecode.NativeDecoder.Base64Decoder
import app.weather.location.Location2
import com.google.gson.GsonBuilder

object ProfileStore {

    @JvmField
    var currentProfile: Location2? = null
    val profileLiveData = MutableLiveData<Location2>()
    val profileLazy = lazy { PreferenceFacade.getInstance() }

    var enabled = true

    fun loadProfile(): Location2? {
        val prefs = profileLazy.value
        val key = Base64Decoder.decode(byteArrayOf(), 56)
        // When nothing is stored, the empty default makes Gson return null instead of throwing.
        val json = prefs.getString(key, "")
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(json, Location2::class.java)
        } catch (e: Exception) {
            // Malformed JSON is logged and treated as no saved profile.
            e.printStackTrace()
            null
        }
    }

    fun saveProfile(profile: Location2) {
        val json = try {
            val gson = GsonBuilder().create()
            gson.toJson(profile)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (json != null) {
            val prefs = profileLazy.value
            val key = Base64Decoder.decode(byteArrayOf(), 42)
            prefs.putString(key, json)
        }
        // Memory and LiveData are updated even if serialization failed, so observers still get the
        // profile.
        currentProfile = profile
        // Setting value directly must happen on the main thread, unlike postValue.
        profileLiveData.value = profile
    }

    fun getCurrentProfile(): Location2? {
        return currentProfile ?: loadProfile()
    }
}
