/*
 * Holds a list of entries, each with nullable user name, site name, link and image strings.
 */
package com.belviro.android.common.entity

/**
 * 宣传渠道
 */
class PpListVo {
    var chciDtos: MutableList<ChciVo> = mutableListOf()

    class ChciVo {
        var userName: String? = null
        var siteName: String? = null
        var chciUrl: String? = null
        var imageUrl: String? = null
    }
}
