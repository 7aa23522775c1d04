/*
 * A staff member entry for an expandable department list, sent between Android components as a
 * Parcelable. `writeToParcel` and the parcel constructor must handle the same fields in the same
 * order. `departmentName`, `parentGroup`, `departmentLayer` and `isShowing` are not written, so
 * they come back with their defaults after parcelling. Two entries are equal when their `userName`
 * values match.
 */
package com.belviro.collect_library.view.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class HmcStaffDetailDto() : MultiItemEntity, Parcelable {
    var departmentName: String? = null
    /**
     * Back-link to the owning group, which is not parcelled and so is null after unparcelling.
     */
    var parentGroup: HmcStaffGroupDto? = null

    var checked: Boolean = false
    var userName: String = ""
    var name: String = ""
    var phone: String = ""
    var descr: String = ""
    var departmentLayer: String = ""
        get() {
            if (field == null) {
                field = ""
            }
            return field
        }
    var positionId: String = ""
    var appId: Int = 1
    var areaLayer: String = ""
    var isShowing: Boolean = true
    var identityType: Int = 0

    /**
     * Reads in the exact order of `writeToParcel`; `toString()` turns a null string into the text
     * "null".
     */
    constructor(parcel: Parcel) : this() {
        checked = parcel.readByte() != 0.toByte()
        userName = parcel.readString().toString()
        name = parcel.readString().toString()
        phone = parcel.readString().toString()
        descr = parcel.readString().toString()
        identityType = parcel.readInt()
        positionId = parcel.readString().toString()
        appId = parcel.readInt()
        areaLayer = parcel.readString().toString()
    }



    override fun getItemType(): Int {
        return 0
    }

    /**
     * Equality uses `userName` only, so two entries with the same user but different names or
     * checked state count as duplicates.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HmcStaffDetailDto

        return userName == other.userName
    }

    override fun hashCode(): Int {
        return userName.hashCode()
    }

    /**
     * Keep this order matched with the parcel constructor; a change to one must be made in the
     * other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeString(userName)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(descr)
        parcel.writeInt(identityType)
        parcel.writeString(positionId)
        parcel.writeInt(appId)
        parcel.writeString(areaLayer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HmcStaffDetailDto> {
        override fun createFromParcel(parcel: Parcel): HmcStaffDetailDto {
            return HmcStaffDetailDto(parcel)
        }

        override fun newArray(size: Int): Array<HmcStaffDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
