package com.belviro.android.common.entity

/**
 * A selectable icon: id, picture address (or a local marker such as "reset") and name.
 */
class ListCommonBean {
    var id: Int = 0
    var icon: String? = null
    var name: String? = null
}
