package com.belviro.collect_library.oa_system.entity

/**
 * One state chip of the project search filter: its label, the state code sent as the filter, and
 * whether it is selected (type).
 */
class SearchStateBean(name: String, code: Int, type: Boolean) {
    var name = ""
    var code = 0
    var type = false

    init {
        this.name = name
        this.code = code
        this.type = type
    }
}
