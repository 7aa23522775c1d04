/*
 * A type choice with a selection flag, always reported as item type 1.
 */
package com.belviro.collect_library.comm.entity

class FdStoreTypeVo : HmMultiItemEntity() {

    var typeValue : String? = null

    var checkSelect = false
    override fun getItemType(): Int {
        return 1
    }
}
