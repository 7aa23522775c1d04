/*
 * Carries the user's own card labels and target labels together with a type string.
 */
package com.belviro.android.news.entity

import com.belviro.android.hmt.entity.CardLabel

interface CardLabelDataEvent {
    class UpdateLabel(var myLabels: List<CardLabel>, var targetLabels: List<CardLabel>, var type: String)
}
