/*
 * A small parcelable staff reference made of a user name, a real name and an optional department
 * layer. Fields are written and read in the same order.
 */
package com.belviro.collect_library.view.entity

import android.os.Parcel
import android.os.Parcelable

class HmcStaffVo @JvmOverloads constructor(var userName: String, var realName: String, var departmentLayer: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString()
    )

    /**
     * `departmentLayer` is not compared, so the same person in different departments counts as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HmcStaffVo

        if (userName != other.userName) return false
        return realName == other.realName
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        // Combines the same two fields that `equals` compares, with the usual multiplier of 31.
        result = 31 * result + realName.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(realName)
        parcel.writeString(departmentLayer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HmcStaffVo> {
        override fun createFromParcel(parcel: Parcel): HmcStaffVo {
            return HmcStaffVo(parcel)
        }

        override fun newArray(size: Int): Array<HmcStaffVo?> {
            return arrayOfNulls(size)
        }
    }
}
