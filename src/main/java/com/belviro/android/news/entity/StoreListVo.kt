/*
 * Holds a promoter flag, false by default, and a mutable ClaimVo list that starts empty.
 */
package com.belviro.android.news.entity

class StoreListVo {
    var isMarketPromoter = false
    var stores: MutableList<ClaimVo> = ArrayList()
}
