/*
 * Permission result with two constants that can be written to a Parcel. writeToParcel writes only
 * the constant's name, so renaming a constant changes what a reader of the parcel receives.
 */
package co.kr.garvitix.daebak.permission

import android.os.Parcel
import android.os.Parcelable
import kr.co.braterex.android.garvitix.PermissionResultCreator

/**
 * 권한 요청 결과
 */
enum class PermissionResult : Parcelable {
    GRANTED,
    DENIED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = PermissionResultCreator()
    }
}
