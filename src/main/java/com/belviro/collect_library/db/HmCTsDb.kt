package com.belviro.collect_library.db

import com.belviro.collect_library.CollectSdk
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox draft of one collection screen; the properties are those MyObjectBox and HmCTsDb_ name.
 */
@Entity
class HmCTsDb {
    @Id
    var localId: Long = 0

    var cloudSign: String = CollectSdk.cloudSign
    var mRole: String = CollectSdk.mRole
    var equipmentId: Int = 0
    var connectUser: String = ""
    var category: Int = 0
    var status: Int = 0
    var type: String = ""
    var variety: String = ""
    var name: String = ""
    var code: String = ""
    var model: String = ""
    var usefulLife: String = ""
    var designOrgName: String = ""
    var manufactureOrgName: String = ""
    var constructionOrgName: String = ""
    var superviseInspectionOrgName: String = ""
    var typeTestOrgName: String = ""
    var equipmentUse: String = ""
    var maintenOrgName: String = ""
}
