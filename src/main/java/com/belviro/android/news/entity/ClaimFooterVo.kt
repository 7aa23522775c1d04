package com.belviro.android.news.entity

import com.belviro.android.agricultural.common.data.BaseMultiItem

/**
 * A BaseMultiItem that reports view type 2 and holds no data.
 */
class ClaimFooterVo : BaseMultiItem {
    override fun getItemType(): Int {
        return 2
    }
}
