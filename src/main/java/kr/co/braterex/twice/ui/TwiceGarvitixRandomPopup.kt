/*
 * Carries one popup's id, title and optional contents, image and link across a Parcel, writing the
 * five fields in a fixed order that createFromParcel reads back in that same order.
 */
package kr.co.braterex.twice.ui

import android.os.Parcel
import android.os.Parcelable

class TwiceGarvitixRandomPopup(
    val id: Int,
    val title: String,
    val contents: String?,
    val image: String?,
    val link: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(contents)
        dest.writeString(image)
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<TwiceGarvitixRandomPopup> {
        override fun createFromParcel(parcel: Parcel): TwiceGarvitixRandomPopup {
            // Arguments are evaluated left to right, so the reads follow the write order. Title is
            // asserted non-null because writeToParcel always writes the non-null title.
            return TwiceGarvitixRandomPopup(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<TwiceGarvitixRandomPopup?> {
            return arrayOfNulls(size)
        }
    }
}
