/*
 * Mutable data holder for one task record on a device. Every text field starts as null, and the
 * two integer codes, status and type, start at 0, so readers must handle values that were never
 * set.
 */
package com.belviro.android.mall.activity

class WdVo {
    var id: String? = null
    var taskNo: String? = null
    var deviceId: String? = null
    var deviceCode: String? = null
    var deviceAddress: String? = null
    var nextContactName: String? = null
    var nextContactPhone: String? = null
    var finishTime: String? = null
    var createTime: String? = null
    var status = 0
    var helperId: String? = null
    var helperUserName: String? = null
    var helperMarkName: String? = null
    var goodsCategoryNum: String? = null
    var restockedNum: String? = null
    var totalInventoryNum: String? = null
    var currentInventoryNum: String? = null
    var beRestockedNum: String? = null
    var type = 0
    var supplierList: List<Supplier>? = null

    /**
     * Declared inner, so each Supplier holds a reference to an enclosing WdVo and can only be
     * created through one.
     */
    inner class Supplier {
        var eName: String? = null
        var contactName: String? = null
        var contactPhoneNumber: String? = null
    }
}
