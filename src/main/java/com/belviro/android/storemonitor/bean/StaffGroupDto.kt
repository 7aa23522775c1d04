/*
 * Holds one staff department as a node for an expandable, multi-type list and passes it between
 * Android components as a Parcel. Equality and hashing use only layer. The Parcel constructor
 * reads fields in the same order that writeToParcel writes them, and nested child groups and staff
 * go through the same typed-list calls.
 */
package com.belviro.android.storemonitor.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class StaffGroupDto() : AbstractExpandableItem<MultiItemEntity>(), MultiItemEntity,Parcelable {
    var layer: String? = ""
    var name: String? = ""
    var hotline: String? = ""
    var descr: String? = ""
    var departmentLevel = 1
    var parentDepartmentLayer: String? = ""
    var users: ArrayList<StaffDetailDto>? = null
    var children: ArrayList<StaffGroupDto>? = null
    /** 员工信息 */
    var list: List<StaffDetailDto> = ArrayList()
    var isShowing = true
    var listGroup: StaffDetailDto? = null
    var parentGroup: StaffGroupDto? = null
    /**
     * Reads must keep the same order and types as writeToParcel. The fields list, isShowing,
     * listGroup and parentGroup are not read, so they keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        layer = parcel.readString()
        name = parcel.readString()
        hotline = parcel.readString()
        descr = parcel.readString()
        departmentLevel = parcel.readInt()
        parentDepartmentLayer = parcel.readString()
        users = parcel.createTypedArrayList(StaffDetailDto.CREATOR)
        children = parcel.createTypedArrayList(StaffGroupDto.CREATOR)
    }

    /**
     * Two groups with the same layer, for example both "A1", are equal even if their name or users
     * differ. Two null layers also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StaffGroupDto

        if (layer != other.layer) return false

        return true
    }

    override fun hashCode(): Int {
        return layer?.hashCode() ?: 0
    }

    override fun getItemType(): Int = 1

    override fun getLevel(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(layer)
        parcel.writeString(name)
        parcel.writeString(hotline)
        parcel.writeString(descr)
        parcel.writeInt(departmentLevel)
        parcel.writeString(parentDepartmentLayer)
        // A null list is written with a marker that createTypedArrayList reads back as null, so
        // users and children can round-trip as null.
        parcel.writeTypedList(users)
        parcel.writeTypedList(children)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffGroupDto> {
        override fun createFromParcel(parcel: Parcel): StaffGroupDto {
            return StaffGroupDto(parcel)
        }

        override fun newArray(size: Int): Array<StaffGroupDto?> {
            return arrayOfNulls(size)
        }
    }
}
