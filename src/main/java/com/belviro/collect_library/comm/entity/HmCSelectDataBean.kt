/*
 * Holds a list row that carries a date string. Its adapterType selects TYPE_0 or TYPE_1, and the
 * default -1 matches neither.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class HmCSelectDataBean : MultiItemEntity {

    var date = ""
    //日期 0 星期 1
    var adapterType = -1
    override fun getItemType(): Int = adapterType

    companion object {
        const val TYPE_0 = 0

        const val TYPE_1 = 1
    }

}
