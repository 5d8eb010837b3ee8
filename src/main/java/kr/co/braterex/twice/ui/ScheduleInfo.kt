/*
 * A schedule reduced to its title, one mobile server address and its key, passed as a Parcelable.
 */
package kr.co.braterex.twice.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * writeToParcel and createFromParcel both use the order title, mobileIp, key, and must stay in
 * step.
 */
data class ScheduleInfo(val title: String, val mobileIp: String, val key: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(mobileIp)
        out.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleInfo> {
        override fun createFromParcel(parcel: Parcel): ScheduleInfo {
            // A null string read from the parcel throws at !!.
            return ScheduleInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScheduleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
