package com.belviro.android.hmt.entity

import com.belviro.android.agricultural.common.data.BaseMultiItem
import java.io.Serializable

/**
 * A card kept in the card book: type 1 an electronic card (selfCard holds it, selfCardId its id),
 * type 2 a photographed paper card (cardPicUrl, realName). id is the collection entry's own id.
 * Two entries are equal when their ids are, or, for entries without an id, their card ids.
 */
class SelfCardCollection(var id: Int = 0, var selfCardId: Int = 0) : BaseMultiItem, Serializable {
    var type: Int? = null
    var cardPicUrl: String? = null
    var realName: String? = null
    var selfCard: SelfCard? = null

    /** chosen in the card book's select mode */
    var select: Boolean = false

    /** chosen in the card-sharing list */
    var isChecked: Boolean = false

    override fun getItemType(): Int = 2

    override fun equals(other: Any?): Boolean {
        if (other !is SelfCardCollection) return false
        return if (id != 0 || other.id != 0) id == other.id else selfCardId == other.selfCardId
    }

    override fun hashCode(): Int = if (id != 0) id else selfCardId
}
