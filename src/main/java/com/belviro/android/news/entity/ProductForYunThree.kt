package com.belviro.android.news.entity

/**
 * Holds up to three products as one item, with view type 2 and span size 1.
 */
class ProductForYunThree : SelfCardBaseVo {
    var item1: ProductForYun? = null
    var item2: ProductForYun? = null
    var item3: ProductForYun? = null
    override val itemType: Int
        get() = 2
    override val spanSize: Int
        get() = 1
}
