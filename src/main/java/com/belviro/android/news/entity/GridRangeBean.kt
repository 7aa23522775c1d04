/*
 * Names a grid range and its village, with an integer type that defaults to zero.
 */
package com.belviro.android.news.entity

class GridRangeBean {
    var name: String? = null
    var villageName: String? = null
    var type = 0
}
