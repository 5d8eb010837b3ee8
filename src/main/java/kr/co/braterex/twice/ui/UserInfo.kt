/*
 * Viewer data passed between components as a Parcelable. writeToParcel and createFromParcel keep
 * the same field order, and isAnonymous is derived from role rather than stored.
 */
package kr.co.braterex.twice.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * The viewer of a live show. An anonymous viewer has the role "ANONYMOUS".
 */
data class UserInfo(
    val id: Long,
    val nickName: String,
    val userName: String,
    val key: String,
    val role: String,
    val partnerId: Int,
    val isBlockedChat: Boolean = false
) : Parcelable {
    val isAnonymous: Boolean
        get() = role == "ANONYMOUS"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(nickName)
        out.writeString(userName)
        out.writeString(key)
        out.writeString(role)
        out.writeInt(partnerId)
        // The flag is written as 1 or 0, and any non-zero int reads back as true.
        out.writeInt(if (isBlockedChat) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // The four strings are forced with !!, so a null among them throws while reading.
            return UserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
