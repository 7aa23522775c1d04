package com.belviro.android.storemonitor.bean

import java.io.Serializable

/**
 * The enterprise connected to a user (findByConnectUse): connected tells whether the user is
 * connected to one, enterprise which one.
 */
class GetEnterpirseInfoVo : Serializable {
    var connected: Boolean? = null

    var enterprise: EnterpriseBean? = null

    class EnterpriseBean : Serializable {
        var id: String? = null

        var name: String? = null
    }
}
