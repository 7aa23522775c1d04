package com.belviro.android.chci.openchci

/**
 * Answer of findByConnectUser: whether the logged-in user is the responsible user of an
 * enterprise, and that enterprise.
 */
data class ConnectUserVo(
    val connected: Boolean = false,
    val enterprise: Enterprise? = null
) {
    data class Enterprise(
        val id: String = "",
        val name: String = "",
        val areaLayer: String = ""
    )
}
