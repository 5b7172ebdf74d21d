/*
 * Implements PreferenceStore over a single MMKV instance opened by ID. Each typed get and put maps
 * to MMKV's matching decode or encode call. Serializable values are stored as JSON strings, while
 * Parcelable values and byte arrays go to MMKV directly.
 */
package storage

import android.os.Parcelable
import app.ads.prefs.PreferenceStore
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.JsonUtils
import com.tencent.mmkv.MMKV
import java.io.Serializable

class MmkvStore : PreferenceStore {
	/**
	 * The instance is opened on first access rather than at construction, so MMKV must be
	 * initialized before the first read or write.
	 */
	private val mmkvLazy = lazy {
		MMKV.mmkvWithID(Base64Decoder.decode(byteArrayOf(), 255))
	}

	private val mmkv: MMKV
		get() = mmkvLazy.value

	override fun remove(key: String) {
		mmkv.remove(key)
	}

	override fun clearAll() {
		mmkv.clearAll()
	}

	override fun getBoolean(key: String, defValue: Boolean) =
		mmkv.decodeBool(key, defValue)

	override fun getFloat(key: String, defValue: Float) =
		mmkv.decodeFloat(key, defValue)

	override fun getInt(key: String, defValue: Int) =
		mmkv.decodeInt(key, defValue)

	override fun getLong(key: String, defValue: Long) =
		mmkv.decodeLong(key, defValue)

	/**
	 * decodeString can return null, so the default is used instead to keep the return type
	 * non-null.
	 */
	override fun getString(key: String, defValue: String) =
		mmkv.decodeString(key, defValue) ?: defValue

	override fun putBoolean(key: String, value: Boolean) {
		mmkv.encode(key, value)
	}

	/**
	 * A missing key reads as an empty string, which is passed to JsonUtils.fromJson2 unchanged.
	 */
	override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {
		val jsonStr = getString(key, "")
		return JsonUtils.fromJson2(jsonStr, clazz)
	}

	override fun putSerializable(key: String, value: Serializable) {
		val str: String? = JsonUtils.toJson2(value)
		// A null or empty JSON result writes nothing, so any value already stored under the key is
		// kept.
		if (str.isNullOrEmpty()) {
			return
		}
		putString(key, str)
	}

	override fun putDouble(key: String, value: Double) {
		mmkv.encode(key, value)
	}

	override fun putInt(key: String, value: Int) {
		mmkv.encode(key, value)
	}

	override fun getBytes(key: String): ByteArray? {
		return mmkv.decodeBytes(key)
	}

	override fun putString(key: String, value: String) {
		mmkv.encode(key, value)
	}

	override fun putBytes(key: String, value: ByteArray) {
		mmkv.encode(key, value)
	}

	override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
		return mmkv.decodeParcelable(key, clazz)
	}

	override fun putParcelable(key: String, value: Parcelable) {
		mmkv.encode(key, value)
	}

	override fun getDouble(key: String, defValue: Double) =
		mmkv.decodeDouble(key, defValue)

	override fun putLong(key: String, value: Long) {
		mmkv.encode(key, value)
	}

	override fun putFloat(key: String, value: Float) {
		mmkv.encode(key, value)
	}

}
