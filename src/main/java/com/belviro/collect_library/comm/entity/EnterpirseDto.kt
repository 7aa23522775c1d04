package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * The enterprise a user is the contact of (hmcsEnterprise/v2/enterprise/findByConnectUser).
 */
class EnterpirseDto : Serializable {
    var id: String? = ""
    var enterpriseName: String? = ""
    var unifiedCreditCode: String? = ""
    var areaLayer: String? = ""
    var address: String? = ""
    var connectUser: String? = ""
}
