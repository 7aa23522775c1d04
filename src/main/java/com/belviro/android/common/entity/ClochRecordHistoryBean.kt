/*
 * Wraps a read-only list of ClockRecordBean entries, empty by default.
 */
package com.belviro.android.common.entity

import java.util.ArrayList

class ClochRecordHistoryBean {
    var list: List<ClockRecordBean> = ArrayList()
}
