/*
 * A SelfCardBaseVo with span size 1 and item type 5, distinct from the footer's type 4.
 */
package com.belviro.android.news.entity

class SelfCardHorLineVo : SelfCardBaseVo{
    override fun getSpanSize(): Int = 1

    override fun getItemType(): Int = 5
}
