package com.belviro.collect_library.db

import io.objectbox.annotation.Entity

/**
 * ObjectBox draft of one collection screen; the properties are those MyObjectBox and HmCSpecDeviceDb_ name.
 */
@Entity
class HmCSpecDeviceDb : CollectElderly() {
    var tsCheck: String = ""
    var enableSubmit: Boolean = false
    var id: Int = 0
    var tsCommunityId: Int = 0
    var tsCommunityName: String = ""
    var useDetailAddress: String = ""
    var maintainCompany: String = ""
    var maintainPhone: String = ""
    var maintainDate: String = ""
    var deviceCategory: String = ""
    var deviceModel: String = ""
    var deviceFloors: String = ""
    var deviceRegCode: String = ""
    var deviceOutNumber: String = ""
    var useCertificateNo: String = ""
    var regAuthority: String = ""
    var regState: String = ""
    var regStateStr: String = ""
    var deviceNumber: String = ""
    var useState: String = ""
    var useStateStr: String = ""
    var mapStreet: String = ""
    var mapAddress: String = ""
    var mapMarkerPic: String = ""
    var checkNumber: String = ""
    var checkDate: String = ""
    var nextCheckDate: String = ""
    var comunity: String = ""
    var useAddress: String = ""
    var latitude: Double = 0.0
}
