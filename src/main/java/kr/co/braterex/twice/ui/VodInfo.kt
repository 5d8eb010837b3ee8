/*
 * Title and URL of one VOD passed as a Parcelable; both are written and read in the order title
 * then url.
 */
package kr.co.braterex.twice.ui

import android.os.Parcel
import android.os.Parcelable

data class VodInfo(val title: String, val url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<VodInfo> {
        override fun createFromParcel(parcel: Parcel): VodInfo {
            // A null string read from the parcel throws at !!.
            return VodInfo(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VodInfo?> {
            return arrayOfNulls(size)
        }
    }
}
