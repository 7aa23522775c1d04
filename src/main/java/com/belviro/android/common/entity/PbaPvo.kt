/*
 * Holds a read-only reference to a mutable list of PbaVo that starts empty.
 */
package com.belviro.android.common.entity

class PbaPvo {
    val list: MutableList<PbaVo> = mutableListOf()
}
