package com.belviro.android.news.entity

import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection

/**
 * Paging request of the extend-card list. The loaded pages come back on the same object: own
 * cards (first page only) in myCards, collected cards in collectsCards.
 */
class ExtendCardRequestParam {
    var pageNo: Int = 1
    var pageSize: Int = 15
    var myCards: List<SelfCard>? = null
    var collectsCards: MutableList<SelfCardCollection>? = null
}
