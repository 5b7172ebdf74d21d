/*
 * Holds one hot-list entry read from JSON by Gson, with each field bound to its JSON key through
 * @SerializedName and left at its default when the key is absent. The transient state callback
 * stays outside JSON and carries a ViewBundle result. Parceling writes only a marker int of 1.
 * CREATOR turns a nonzero marker into a new item with default fields, and a zero marker into null.
 */
package app.ads.plugin

import android.os.Parcel
import android.os.Parcelable
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.lifecycle.ResultCallback
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

open class HotNewsItem() : Parcelable {

    @SerializedName("logoUrl")
    var logoUrl: String? = null

    @SerializedName("jumpUrl")
    var jumpUrl: String? = null

    @SerializedName("type")
    var type: Int = TYPE_NONE

    @SerializedName("isNeedDownload")
    var needDownload: Boolean = false

    @SerializedName("title")
    var title: String? = null

    @SerializedName("hotImage")
    var hotImage: String? = null

    @SerializedName("isClose")
    var isClose: Boolean = false

    @SerializedName("updateTime")
    var updateTime: String? = null

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("hotScore")
    var hotScore = 0.0

    @SerializedName("brandName")
    var brandName: String? = null

    @SerializedName("newsTab")
    var newsTab: NewsTab? = null

    @SerializedName("hotWord")
    var hotWord: String? = null

    @SerializedName("imgList")
    var imgList: List<String>? = null

    @SerializedName("author")
    var author: String? = null

    @Transient
    var state: ResultCallback<ViewBundle>? = null

    @SerializedName("sdkType")
    var sdkType: String = Base64Decoder.decode(byteArrayOf(), 47)

    /**
     * Stays -1 when the JSON carries no hotId.
     */
    @SerializedName("hotId")
    var hotId: Long = -1

    override fun toString(): String {
        // Builds labelled type, title, desc, author, updateTime and imgList values, then lets
        // appendStrChar finish the text with jumpUrl and a closing ')'.
        return StringHelpers.appendStrChar(
            StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 24)).append(type)
                .append(NativeDecoder.decodeToString(byteArrayOf(), 176)).append(title)
                .append(NativeDecoder.decodeToString(byteArrayOf(), 239)).append(desc)
                .append(NativeDecoder.decodeToString(byteArrayOf(), 1)).append(author)
                .append(Base64Decoder.decode(byteArrayOf(), 111)).append(updateTime)
                .append(Base64Decoder.decode(byteArrayOf(), 141)).append(imgList)
                .append(NativeDecoder.decodeToString(byteArrayOf(), 51)), jumpUrl, ')'
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the int 1 and no field values; createFromParcel reads it back as a presence
        // marker.
        parcel.writeInt(1)
    }

    class NewsItemCreator : Parcelable.Creator<HotNewsItem> {
        override fun newArray(size: Int): Array<HotNewsItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): HotNewsItem? {
            // A nonzero marker yields a fresh item with all fields at their defaults, so the
            // written item's values do not come back; 0 yields null.
            return if (parcel.readInt() != 0) HotNewsItem() else null
        }
    }

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_NEWS = 1
        const val TYPE_AD = 4
        const val TYPE_BANNER = 3
        const val TYPE_VIDEO = 5

        @JvmField
        val CREATOR: Parcelable.Creator<HotNewsItem> = NewsItemCreator()
    }
}
