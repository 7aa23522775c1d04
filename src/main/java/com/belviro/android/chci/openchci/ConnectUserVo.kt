package com.belviro.android.chci.openchci

/**
 * The reply of getConnectUser: whether the logged-in user is linked to an enterprise and, if so,
 * that enterprise (its id, name and the area layer whose path is then requested).
 */
class ConnectUserVo {
    var connected: Boolean = false
    var enterprise: Enterprise? = null

    class Enterprise {
        var id: String = ""
        var name: String = ""
        var areaLayer: String = ""
    }
}
