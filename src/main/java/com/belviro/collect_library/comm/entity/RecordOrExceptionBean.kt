/*
 * Holds a page of MonitorSourcesRequest entries with two counts.
 */
package com.belviro.collect_library.comm.entity

class RecordOrExceptionBean {
    var total = 0

    var realTotal = 0

    var list: List<MonitorSourcesRequest> = mutableListOf()
}
