/*
 * Represents one staff entry that a multi-type list adapter can show and that can be written to
 * and rebuilt from a Parcel. Equality and hashing use userName alone, so entries sharing a
 * userName collapse in sets and maps. Only nine fields cross the Parcel, written and read in the
 * same order; departmentName, layer, departmentLayer, listGroup, parentGroup and isShowing come
 * back at their defaults.
 */
package com.belviro.android.storemonitor.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class StaffDetailDto() : MultiItemEntity, Parcelable {
    var checked: Boolean = false
    var userName: String = ""
    var name: String = ""
    var phone: String = ""
    var descr: String = ""
    var appId: Int = 1
    var identityType:Int=0//身份标识
    var departmentName: String? = null

    // a deserializer may still leave a null here, so fall back to ""
    var layer: String = ""
        get() {
            // Stores "" back into the backing field, so later reads skip the replacement.
            if (field == null) field = ""
            return field
        }

    var departmentLayer: String = "" //所属部门层级
    var positionId: String = "" //职务id

    var areaLayer: String = "" //地区层级

    var listGroup: StaffDetailDto? = null
    var parentGroup: StaffGroupDto? = null

    var isShowing: Boolean = true

    /**
     * Requires the exact same runtime class, so a subclass instance never equals this one, then
     * compares only userName.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StaffDetailDto

        if (userName != other.userName) return false

        return true
    }

    /**
     * Agrees with equals by hashing userName alone.
     */
    override fun hashCode(): Int {
        return userName.hashCode()
    }

    /**
     * Reads in exactly the order writeToParcel writes: byte, four strings, int, string, int,
     * string; changing one side alone shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        checked = parcel.readByte() != 0.toByte()
        // A null read becomes the text "null" through toString(), not an empty string.
        userName = parcel.readString().toString()
        name = parcel.readString().toString()
        phone = parcel.readString().toString()
        descr = parcel.readString().toString()
        identityType=parcel.readInt()
        positionId=parcel.readString().toString()
        appId=parcel.readInt()
        areaLayer=parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as one byte, 1 for true and 0 for false.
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

    /**
     * Named CREATOR so the Parcelable framework finds it as the static creator.
     */
    companion object CREATOR : Parcelable.Creator<StaffDetailDto> {
        override fun createFromParcel(parcel: Parcel): StaffDetailDto {
            return StaffDetailDto(parcel)
        }

        override fun newArray(size: Int): Array<StaffDetailDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every entry reports type 0, so the adapter treats all of them as one view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
