/*
 * Describes one row in one of two layouts, chosen by the constructor: the (String, Int) form
 * builds a toggle row with an open flag, and the (String, String) form builds a two-line row.
 */
package com.belviro.android.storemonitor.bean

class VoiceBoxMoreVo {
    var topName: String = ""
    var bottomName: String = ""
    var itemViewType: String = VIEWTYPE_2
    var isOpen = 1

    /**
     * toggle
     */
    constructor(topName: String, isOpen: Int) {
        this.topName = ""
        this.topName = topName
        this.isOpen = isOpen
        itemViewType = VIEWTYPE_TOGGLE
    }

    /**
     * 2Line
     */
    constructor(topName: String, bottomName: String) {
        this.topName = topName
        this.bottomName = bottomName
        itemViewType = VIEWTYPE_2
    }

    companion object {
        const val VIEWTYPE_2 = "2Line"
        const val VIEWTYPE_TOGGLE = "toggle"
    }
}
