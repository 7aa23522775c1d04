package com.belviro.android.news.entity

/**
 * Business card statistics: cards in total and cards added today.
 */
class CardStaticsCount {
    var totalCount: Int = 0
    var todayCount: Int = 0
}
