package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * One entry of the special-device type dictionary (listDict by parentType): its code and name.
 */
class TsTypeVo : Serializable {
    var id: Int = 0
    var parentType: Int? = null
    var typeCode: String? = ""
    var typeName: String? = ""
}
