/*
 * Plain mutable holder for a supplier account's login, contact and identity fields, with no
 * behavior of its own.
 */
package com.belviro.android.storemonitor.bean

class SupplierUser {
    var postion = 0
    var createNames: List<String> = ArrayList()
    var createId: List<String> = ArrayList()
    var id = ""
    var loginId = ""
    var contactName = ""
    var contactPhoneNumber = ""
    var eLegalPersonIdNumber = ""

}
