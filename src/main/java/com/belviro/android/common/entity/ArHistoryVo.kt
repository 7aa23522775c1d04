/*
 * Wraps a list of ArVo entries, which starts as an empty mutable list.
 */
package com.belviro.android.common.entity

import java.util.ArrayList

class ArHistoryVo {
    var list: MutableList<ArVo> = ArrayList()
}
