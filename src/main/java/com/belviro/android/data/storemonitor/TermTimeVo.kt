/*
 * Selectable time option holding a name, a Long type, a selected flag and a custom flag.
 */
package com.belviro.android.data.storemonitor

class TermTimeVo {
    var name = ""
    var type: Long = 0
    var ifSelected = false
    var isCustom = false

    constructor(name: String, type: Long, ifSelected: Boolean) {
        this.name = name
        this.type = type
        this.ifSelected = ifSelected
    }

    constructor(name: String, type: Long, ifSelected: Boolean, isCustom: Boolean) {
        this.name = name
        this.type = type
        this.ifSelected = ifSelected
        this.isCustom = isCustom
    }

    /**
     * Only type decides equality, so two options with the same type but different names or flags
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TermTimeVo

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
