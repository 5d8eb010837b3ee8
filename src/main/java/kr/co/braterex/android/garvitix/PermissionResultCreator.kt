/*
 * A Parcelable.Creator that rebuilds a PermissionResult by reading one string and passing it to
 * valueOf, so the writer must store that name. A null string throws NullPointerException at the !!
 * operator.
 */
package kr.co.braterex.android.garvitix

import android.os.Parcel
import android.os.Parcelable

import co.kr.garvitix.daebak.permission.PermissionResult

class PermissionResultCreator : Parcelable.Creator<PermissionResult> {
    override fun createFromParcel(parcel: Parcel): PermissionResult {
        return PermissionResult.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PermissionResult?> {
        return arrayOfNulls(size)
    }
}
