/*
 * Holds a user record whose fields default to empty strings.
 */
package com.belviro.collect_library.comm.entity

class AddDeviceGetUserNameBean {
    var id: String = ""
    var createDate: String = ""
    var areaLayer: String = ""
    var userName: String = ""
}
