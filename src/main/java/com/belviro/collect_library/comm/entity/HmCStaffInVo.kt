package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * What the staff screens are opened with: the store's id (null for a store not yet saved), the
 * store's staff list, and the index of the entry to show or edit (-1: none, a new entry).
 * The list is held as an ArrayList of its own, so the screens can add to it and remove from it.
 */
class HmCStaffInVo(
    var mStoreId: String?,
    list: List<HmCStaffInfoVo>,
    var mIndex: Int = -1
) : Serializable {
    var mList: MutableList<HmCStaffInfoVo> = ArrayList(list)
}
