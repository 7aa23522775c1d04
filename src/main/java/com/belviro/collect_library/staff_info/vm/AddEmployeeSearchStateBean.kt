/*
 * Mutable holder for a name, code and type flag, set from the constructor arguments.
 */
package com.belviro.collect_library.staff_info.vm

class AddEmployeeSearchStateBean(name: String, code: Int, type: Boolean) {
    var name = ""
    var code = 0
    var type = false

    init {
        this.name = name
        this.code = code
        this.type = type
    }
}
