package com.belviro.collect_library.view.entity

import java.io.Serializable

/**
 * One page of a paged list reply: the rows and the total count.
 */
class HmcPageDto<T> : Serializable {
    var list: List<T>? = null
    var total: Int = 0
}
