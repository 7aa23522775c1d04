/*
 * A department node for an expandable staff list that nests sub-departments (`children`) and staff
 * (`users`) and can be parcelled. The parcel holds the scalar fields, then the users list, then
 * the children list, and each nested group recursively writes its own lists. `parentGroup` and
 * `isShowing` are not parcelled. Groups are equal when their `layer` values match.
 */
package com.belviro.collect_library.view.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class HmcStaffGroupDto() : AbstractExpandableItem<MultiItemEntity>(), MultiItemEntity, Parcelable{
    var parentGroup: HmcStaffGroupDto? = null

    var layer: String? = ""
    var name: String? = ""
    var hotline: String? = ""
    var descr: String? = ""
    var departmentLevel: Int = 1
    var parentDepartmentLayer: String? = ""
    var isShowing: Boolean = true

    var users: ArrayList<HmcStaffDetailDto>? = null
    var children: ArrayList<HmcStaffGroupDto>? = null

    constructor(parcel: Parcel) : this() {
        layer = parcel.readString()
        name = parcel.readString()
        hotline = parcel.readString()
        descr = parcel.readString()
        departmentLevel = parcel.readInt()
        parentDepartmentLayer = parcel.readString()
        // Rebuilds each user through HmcStaffDetailDto's CREATOR; a null list written by
        // `writeTypedList` comes back as null.
        users = parcel.createTypedArrayList(HmcStaffDetailDto)
        // Recurses through this class's CREATOR for each sub-department.
        children = parcel.createTypedArrayList(HmcStaffGroupDto)
    }

    override fun getItemType(): Int {
        return 1
    }

    override fun getLevel(): Int {
        // Every group reports level 0 to the expandable adapter, whatever its `departmentLevel`
        // is.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HmcStaffGroupDto

        // Two groups with a null `layer` compare equal, and both hash to 0.
        return layer == other.layer
    }

    override fun hashCode(): Int {
        return layer?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(layer)
        parcel.writeString(name)
        parcel.writeString(hotline)
        parcel.writeString(descr)
        parcel.writeInt(departmentLevel)
        parcel.writeString(parentDepartmentLayer)
        // Must come after `parentDepartmentLayer` and before `children`, matching the read order.
        parcel.writeTypedList(users)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HmcStaffGroupDto> {
        override fun createFromParcel(parcel: Parcel): HmcStaffGroupDto {
            return HmcStaffGroupDto(parcel)
        }

        override fun newArray(size: Int): Array<HmcStaffGroupDto?> {
            return arrayOfNulls(size)
        }
    }
}
