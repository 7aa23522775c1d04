package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * One already collected ad that the server finds like the one being submitted. It comes back as a
 * JSON array in the error's resInfo and is shown in the similar-ad pop before a second submit.
 */
class HmCAdSimilarVo : Serializable {
    var id: String? = ""
    var adName: String? = ""
    var adAddress: String? = ""
    var adTypeDesc: String? = ""
    var images: String? = ""
    var createTime: String? = ""
    var operator: String? = ""
}
