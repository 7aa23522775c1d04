/*
 * Colour record whose equals and hashCode use only colour. Two instances with the same colour but
 * a different id or isChecked are equal, so a set keeps only one of them.
 */
package com.belviro.android.storemonitor.bean

class ColorCommVo(colour: String) {

     var id:String=""

    var deviceId:String=""

     var colour:String="" //十六进制

    var createTime:String=""

    var isChecked: Boolean=false

    init {
        this.colour = colour
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ColorCommVo

        if (colour != other.colour) return false

        return true
    }

    override fun hashCode(): Int {
        return colour.hashCode()
    }

}
