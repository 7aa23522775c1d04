/*
 * Wraps a list of CardSelfListItem entries with two separate total counts.
 */
package com.belviro.android.news.entity

class CardSelfListBean {
    var realTotal = 0
    var total = 0
    var list: MutableList<CardSelfListItem> = ArrayList()

}
