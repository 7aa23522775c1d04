package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * An ad category of the classify list (AdClassifyActivity): its code and its name. The pick is
 * sent back in EventMsg.OnSelectCategoryEvent.
 */
class HmCAdCategoryVo : Serializable {
    var id: String? = ""
    var code: String? = ""
    var name: String? = ""
}
