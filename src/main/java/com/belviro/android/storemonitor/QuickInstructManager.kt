/*
 * Process-wide state for the quick instruction panel: its page mode, an edit flag, a list of items
 * to add and a selection list. Mode changes are announced on the event bus, along with the page
 * that made them.
 */
package com.belviro.android.storemonitor

import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.storemonitor.bean.QuickAddInstructParam

object QuickInstructManager {

    //快捷指令面板页面模式
    //普通模式
    const val PANEL_NORMAL = "normal"
    //编辑模式
    const val PANEL_EDIT = "edit"
    //搜索模式
    const val PANEL_SEARCH = "search"
    //是否为编辑模式
    var mIsEditMode = false

    //快捷指令面板的模式
    var mPanelPageMode = PANEL_NORMAL

    //面板来源页面
    const val PANEL_FROM_AC = "activity"
    const val PANEL_FROM_FR = "fragment"
    const val PANEL_FROM_VIDEO = "videoVp"

    private var mAddData: MutableList<QuickAddInstructParam>? = ArrayList()
    fun getAddData() = mAddData

    /**
     * Copies the items into the existing list rather than replacing it, so a list obtained from
     * getAddData shows the current items. Null data leaves the list empty.
     */
    fun setAddData(data: List<QuickAddInstructParam>?) {
        mAddData?.clear()
        if (data != null) {
            for (item in data) {
                mAddData?.add(item)
            }

        }
    }

    /**
     * Setting the mode it already has posts no event.
     */
    fun changePanelMode(panelMode: String, fromPage: String) {
        if (this.mPanelPageMode == panelMode) return
        this.mPanelPageMode = panelMode
        //通知监测列表的面板变化了
        EventBusUtils.getInstance()
            .post(SMEventMsg.OnChangePanelMode(fromPage))
    }

    var mSelectData: MutableList<QuickAddInstructParam> = arrayListOf()
}
