/*
 * Pairs an optional SelfCardCollection with an optional SelfCard; both start null and are set
 * independently.
 */
package com.belviro.android.news.entity

import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection

class SaveCardCollectWrap {
    var selfCardCollection: SelfCardCollection? = null
    var selfCard: SelfCard? = null
}
