package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * One page of a store's employees.
 */
class EmployeeInfoListBean : Serializable {
    val records: List<EmployeeInfoParams>? = null
    var total: Int = 0
    var current: Int = 0
    var size: Int = 0
}
