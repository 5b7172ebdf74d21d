/*
 * Pairs a tab's display text with its channel and moves both through a Parcel as two strings.
 */
package app.ads.plugin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewsTab(
    @SerializedName("text") val text: String,
    @SerializedName("channel") val channel: String
) : Parcelable {

    // The tab's text under the name the tab labels read it by
    val label: String get() = text

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: text first, then channel.
        parcel.writeString(text)
        parcel.writeString(channel)
    }

    class NewsTabCreator : Parcelable.Creator<NewsTab> {
        override fun newArray(size: Int): Array<NewsTab?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): NewsTab {
            // The !! throws if either string reads back as null, because both properties are
            // non-null.
            return NewsTab(parcel.readString()!!, parcel.readString()!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<NewsTab> = NewsTabCreator()
    }
}
