package com.belviro.collect_library.db

import io.objectbox.annotation.Entity

/**
 * ObjectBox draft of one collection screen; the properties are those MyObjectBox and HmSaveStoreDb_ name.
 */
@Entity
class HmSaveStoreDb : CollectElderly() {
    var createUserType: Int = 0
    var enterpriseId: String = ""
    var businessLicensePhoto: String = ""
    var businessLicenseList: String = ""
    var businessImageList: String = ""
    var storeImageList: String = ""
    var businesslicense: String = ""
    var contactsPhone: String = ""
    var enterpriseUscc: String = ""
    var id: Int = 0
    var industryNum: String = ""
    var kqLayer: String = ""
    var latitude: Int = 0
    var localEnterpriseId: String = ""
    var manageType: Int = 0
    var operationPeriod: String = ""
    var storeContacts: String = ""
    var storeName: String = ""
    var storePhoto: String = ""
    var storeStatus: Int = 0
    var storeType: String = ""
    var typePath: String = ""
    var storePath: String = ""
    var enableSubmit: Boolean = false
    var longitudes: Double = 0.0
    var dimensions: Double = 0.0
    var qualificationPhoto: String = ""
}
