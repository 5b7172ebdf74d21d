/*
 * Holds one lazily built Gson that names fields through AnnotationFieldNamingStrategy.
 */
package app.network.pagecache

import ads.config.model.AnnotationFieldNamingStrategy
import com.google.gson.Gson

object GsonProvider {
    val instance: Gson by lazy {
        Gson().newBuilder()
            .setFieldNamingStrategy(AnnotationFieldNamingStrategy())
            .create()
    }
}
