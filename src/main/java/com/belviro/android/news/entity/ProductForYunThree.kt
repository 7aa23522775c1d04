/*
 * Packs up to three products into one list cell of item type 2 with span size 1.
 */
package com.belviro.android.news.entity

class ProductForYunThree : SelfCardBaseVo {
    var item1: ProductForYun? = null
    var item2: ProductForYun? = null
    var item3: ProductForYun? = null
    override fun getItemType(): Int = 2
    override fun getSpanSize(): Int = 1
}
