/*
 * Paged result with counts total and realTotal and a non-null item list.
 */
package com.belviro.android.hmt.entity

class CardStaticsCollectionBean {

    var total = 0
    var realTotal = 0
    var list: MutableList<CardStatisticsListBean> = ArrayList()

}
