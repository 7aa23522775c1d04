/*
 * Wraps a nullable list of WarningListVo items under infoData.
 */
package com.belviro.android.news.entity

import com.belviro.android.news.entity.searchEntity.WarningListVo

class WLVo {
    var infoData: List<WarningListVo>? = null
}
