package com.belviro.collect_library.db

import com.belviro.collect_library.CollectSdk
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * ObjectBox draft of one collection screen; the properties are those MyObjectBox and CollectElderly_ name.
 * ObjectBox draft fields every collection type shares (the entities of the other types extend it).
 * cloudSign and mRole start as the SDK's current account and role: HmCCollectElderlyDbUtil keys
 * every draft by them but never sets them itself.
 */
@Entity
open class CollectElderly {
    @Id
    var localId: Long = 0

    var cloudSign: String = CollectSdk.cloudSign
    var address: String = ""
    var addressCut: String = ""
    var detailAddress: String = ""
    var gcloudAreaLayer: String = ""
    var enterpriseIdStr: String = ""
    var enterpriseName: String = ""
    var longitude: Double = 0.0
    var dimension: Double = 0.0
    var typeCode: String = ""
    var mRole: String = CollectSdk.mRole
}
