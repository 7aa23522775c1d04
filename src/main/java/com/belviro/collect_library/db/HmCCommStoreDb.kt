package com.belviro.collect_library.db

import io.objectbox.annotation.Entity

/**
 * ObjectBox draft of one collection screen; the properties are those MyObjectBox and HmCCommStoreDb_ name.
 */
@Entity
class HmCCommStoreDb : CollectElderly() {
    var enableSubmit: Boolean = false
    var id: Int = 0
    var name: String = ""
    var businessLicenseDate: String = ""
    var legalPerson: String = ""
    var phone: String = ""
    var unifiedCreditCode: String = ""
    var gcloudBusinessType: String = ""
    var collectUser: String = ""
    var trade: String = ""
    var tradeLayer: String = ""
    var tradeName: String = ""
    var labelList: String = ""
    var labelType: Int = 0
    var labelTypeName: String = ""
    var labelIds: String = ""
    var labels: String = ""
    var typeImage: String = ""
    var typeMinImage: String = ""
    var imagePigment: String = ""
    var imageMinPigment: String = ""
    var employeeDtos: String = ""
    var storeImageList: String = ""
    var storeImage: String = ""
    var businessLicenseList: String = ""
    var businessLicense: String = ""
    var selectKqLayer: String? = ""
    var kqName: String? = ""
    var businessLicenseImage: String? = ""
    var storeContacts: String? = ""
    var contactsPhone: String? = ""
    var qualificationPhoto: String? = ""
}
