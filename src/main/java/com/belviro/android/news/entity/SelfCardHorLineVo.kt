package com.belviro.android.news.entity

/**
 * Spans 1 and reports item type 5. Keep the type distinct from other SelfCardBaseVo subtypes.
 */
class SelfCardHorLineVo : SelfCardBaseVo{
    override val spanSize: Int
        get() = 1

    override val itemType: Int
        get() = 5
}
