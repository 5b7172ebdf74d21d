/*
 * Model identifying an app by ApplicationInfo, a source id and a version tag, which the Glide
 * module maps to a Drawable loader. Instances come only from the companion factories, each of
 * which sets one field and leaves the others at their defaults. equals and hashCode cover all
 * three fields, so two models match only when every field matches.
 */
package app.glide.model.appinfo

import android.content.pm.ApplicationInfo
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers

public class AppInfoModel
    private constructor() {
    // The fields are mutable, so changing one after the model is used as a map or cache key
    // changes its hash and breaks lookup.
    @Transient var applicationInfo: ApplicationInfo? = null
    @Transient var sourceId: String = ""
    @Transient var versionTag: String = ""

    override fun equals(other: Any?): Boolean {
        var result: Boolean = false
        if (this === other) {
            return true
        }
        var otherClass: Class<*>? = other?.javaClass
        // A null other has a null class, so this check also rejects null before the cast below.
        if (AppInfoModel::class.java != otherClass) {
            return result
        }
        val model: AppInfoModel = other as AppInfoModel
        if (this.sourceId != model.sourceId) {
            return result
        }
        if (this.applicationInfo != model.applicationInfo) {
            return result
        }
        var ownTag: String? = this.versionTag
        var otherTag: String = model.versionTag
        if (ownTag != otherTag) {
            return result
        }
        result = true
        return result
    }

    override fun hashCode(): Int {
        val id: String = this.sourceId
        val prime: Int = 31
        // Hash is (31·h(sourceId) + h(info))·31 + h(versionTag), with a null info counting as 0;
        // for example, with no info the result is 961·h(sourceId) + h(versionTag).
        var hash: Int = id.hashCode() * prime
        val info: ApplicationInfo? = this.applicationInfo
        var infoHash: Int = 0
        if (info != null)
            infoHash = info.hashCode()
        hash = (hash + infoHash) * prime
        val tag: String = this.versionTag
        return tag.hashCode() + hash
    }

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder()
        // Fixed text comes from Base64Decoder; a null applicationInfo appends the text "null" in
        // place of the package name.
        val prefix: StringBuilder = builder.append(Base64Decoder.decode(byteArrayOf(), 23)).append(this.sourceId).append(Base64Decoder.decode(byteArrayOf(), 89))
        val info: ApplicationInfo? = this.applicationInfo
        prefix.append(info?.packageName)
        return StringHelpers.appendDecodedBuilder(byteArrayOf(), 163, prefix.append(Base64Decoder.decode(byteArrayOf(), 42)).append(this.versionTag))
    }

    public companion object {
        @JvmStatic
        fun ofApplicationInfo(info: ApplicationInfo): AppInfoModel {
            val model: AppInfoModel = AppInfoModel()
            model.applicationInfo = info
            return model
        }

        @JvmStatic
        fun ofSourceId(id: String): AppInfoModel {
            val model: AppInfoModel = AppInfoModel()
            model.sourceId = id
            return model
        }

        @JvmStatic
        fun ofVersionTag(tag: String): AppInfoModel {
            val model: AppInfoModel = AppInfoModel()
            model.versionTag = tag
            return model
        }
    }
}
