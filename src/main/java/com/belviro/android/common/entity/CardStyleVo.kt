package com.belviro.android.common.entity

/**
 * One business-card background: a preset (url, bgCoverUrl) or the user's own (checkEdit).
 */
class CardStyleVo {
    var url: String? = null
    var bgCoverUrl: String? = null
    var checkEdit: Boolean = false
}
