package com.belviro.collect_library.comm.entity

import com.belviro.collect_library.oa_system.entity.IdleRecordItemBean

/**
 * One page of free-time records, with the flag telling the observer whether it replaces the list
 * (refresh) or is appended to it.
 */
class MultiPageBase {
    var refresh = false
    var data: MutableList<IdleRecordItemBean> = mutableListOf()

    val isRefresh: Boolean
        get() = refresh
}
