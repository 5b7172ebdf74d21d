/*
 * Reads manifest meta-data strings through PackageManager and caches each found value in a shared
 * map, so repeated keys skip the lookup.
 */
package app.http.cache

import android.content.Context
import android.content.pm.PackageManager

object MetaDataReader  {

    private val metaCache = HashMap<String,String>(8)
     private fun getCached(key: String):String? =
       metaCache[ key]
        fun Context.getMetaData(
            key: String,
            defaultValue: String?
        ): String? {
           // Only hits are cached: a missing key or a failed lookup returns defaultValue and is
           // retried on the next call.
           return getCached(key) ?: try {
                packageManager
            .getApplicationInfo(
                   packageName,
                 PackageManager.GET_META_DATA
                 )
                .metaData?.get(key)?.toString()?.also { metaCache[key] = it }
             } catch (e: Exception) {
                  e.printStackTrace()
                 null  }?:defaultValue
        }
          fun Context.getMetaDataOrDefault(
            key: String,
            default: String = ""
        ): String =
           getMetaData(key,default)?: default
    }
