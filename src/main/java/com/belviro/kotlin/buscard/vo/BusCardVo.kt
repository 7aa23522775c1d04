/*
 * Pairs a list of self cards with their status, both required at construction and replaceable
 * afterwards.
 */
package com.belviro.kotlin.buscard.vo

import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardStatusVo

class BusCardVo {
    var selfCards: MutableList<SelfCard>
    var selfCardStatus: SelfCardStatusVo

    constructor(selfCards: MutableList<SelfCard>, selfCardStatus: SelfCardStatusVo) {
        this.selfCards = selfCards
        this.selfCardStatus = selfCardStatus
    }
}
