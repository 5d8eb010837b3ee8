/*
 * One VOD row passed between components as a Parcelable. writeToParcel writes six strings and then
 * three longs, and createFromParcel reads them in the same order. A Parcel holds no field names,
 * so the two methods must change together.
 */
package kr.co.braterex.twice.ui.vod

import android.os.Parcel
import android.os.Parcelable

/**
 * One VOD of the list screen. Times are epoch milliseconds, 0 when unknown.
 */
data class TwiceVodViewData(
    val url: String,
    val analNick: String,
    val title: String,
    val recDate: String,
    val thumbnail: String,
    val rtmpUrl: String = "",
    val timestamp: Long = 0L,
    val startTimestamp: Long = 0L,
    val endTimestamp: Long = 0L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(analNick)
        out.writeString(title)
        out.writeString(recDate)
        out.writeString(thumbnail)
        out.writeString(rtmpUrl)
        // The timestamps travel as raw longs, so 0 for unknown survives the round trip unchanged.
        out.writeLong(timestamp)
        out.writeLong(startTimestamp)
        out.writeLong(endTimestamp)
    }

    companion object CREATOR : Parcelable.Creator<TwiceVodViewData> {
        override fun createFromParcel(parcel: Parcel): TwiceVodViewData {
            // Every string is read with !!, so a null in the parcel throws; the three longs cannot
            // be null.
            return TwiceVodViewData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TwiceVodViewData?> {
            return arrayOfNulls(size)
        }
    }
}
