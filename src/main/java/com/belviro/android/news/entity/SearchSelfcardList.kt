package com.belviro.android.news.entity

import com.belviro.android.hmt.entity.SelfCard

/**
 * Reply of the card search of the contacts screens: the cards found.
 */
class SearchSelfcardList {
    var selfCards: MutableList<SelfCard>? = null
}
