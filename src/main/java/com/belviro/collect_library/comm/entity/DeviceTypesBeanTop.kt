package com.belviro.collect_library.comm.entity

/**
 * The heading row of a group of device types in the add-device grid: the group's label and its
 * value. Item type 6, a full row.
 */
class DeviceTypesBeanTop : HmMultiItemEntity() {
    var label: String? = ""
    var labelVal: Int? = null

    override fun getItemType(): Int {
        return 6
    }
}
