/*
 * Models one settings row, list row type 3, keyed by its label. The content, display kind, on/off
 * state and progress fields hold what the row shows.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class MeariSettingsContentVo : MultiItemEntity {
    companion object {
        const val CONTENT_TYPE_TEXT_R = "text_r"
        const val CONTENT_TYPE_TEXT_WR = "text_wr"
        const val CONTENT_TYPE_TOGGLE = "toggle"
        const val CONTENT_TYPE_CHECK = "check"
        const val CONTENT_TYPE_PB = "progressBar"
    }

    var key: String
    var content: String? = null
    var contentType = CONTENT_TYPE_TEXT_R
    var onOff: Boolean = false
    var progress: Int = 0

    constructor(key: String, content: String?, contentType: String) {
        this.key = key
        this.content = content
        this.contentType = contentType
    }

    /**
     * Leaves contentType at its default, CONTENT_TYPE_TEXT_R, and sets only the on/off state.
     */
    constructor(key: String, content: String?, onOff: Boolean) {
        this.key = key
        this.content = content
        this.onOff = onOff
    }

    /**
     * Two rows are equal when their keys match, whatever their content or state, so list lookups
     * find a row by key alone. hashCode uses only the key to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MeariSettingsContentVo

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun getItemType(): Int = 3
}
