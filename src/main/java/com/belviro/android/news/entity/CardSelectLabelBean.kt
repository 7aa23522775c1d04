/*
 * Serializable holder for a type, a trade layer, and own and target label lists, both starting
 * empty.
 */
package com.belviro.android.news.entity

import com.belviro.android.hmt.entity.CardLabel
import java.io.Serializable

class CardSelectLabelBean : Serializable {
    var type = ""
    var tradeLayer = ""
    var myLabels: MutableList<CardLabel> = ArrayList()
    var targetLabels: MutableList<CardLabel> = ArrayList()
}
