package com.belviro.collect_library.base_info.entity

import java.io.Serializable

/**
 * A type of the dictionary lists: value0 is its code, value1 the label shown.
 */
class PlatformTypeListBean : Serializable {
    var value0: Int? = null
    var value1: String? = null
}
