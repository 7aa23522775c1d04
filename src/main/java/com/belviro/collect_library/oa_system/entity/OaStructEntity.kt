package com.belviro.collect_library.oa_system.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One node of the company structure: the company (StructResultEntity, item type 0), a department
 * or team (TeamOrganizational, 2) or a person (OaUserEntity, 1). type is the kind a list sets on
 * the node; isSelected whether the user has picked it.
 */
abstract class OaStructEntity : Parcelable {
    var type = 0
    var isSelected = false

    abstract val itemType: Int

    constructor()

    /**
     * Reads what writeToParcel writes, in the same order; subclasses read their own fields after.
     */
    constructor(`in`: Parcel) {
        type = `in`.readInt()
        isSelected = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeByte((if (isSelected) 1 else 0).toByte())
    }
}
