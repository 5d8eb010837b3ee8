/*
 * Carries a user's name, ticket and anonymous flag across Android components as a Parcelable;
 * CREATOR rebuilds it by reading fields in the exact order writeToParcel writes them.
 */
package kr.co.braterex.twice.ui.vod

import android.os.Parcel
import android.os.Parcelable

data class TwiceVodUserData(
    val username: String = "",
    val ticket: String = "",
    val isAnonymousUser: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(username)
        out.writeString(ticket)
        // The flag goes out as 1 or 0; createFromParcel maps any nonzero value back to true.
        out.writeInt(if (isAnonymousUser) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TwiceVodUserData> {
        override fun createFromParcel(parcel: Parcel): TwiceVodUserData {
            return TwiceVodUserData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TwiceVodUserData?> {
            return arrayOfNulls(size)
        }
    }
}
