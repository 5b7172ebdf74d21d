package common.json.holder

import com.google.gson.Gson

/**
 * Holds the Gson instance that the application component creates, for code outside the component.
 */
object GsonHolder {

    @JvmStatic
    var gson: Gson? = null
}
