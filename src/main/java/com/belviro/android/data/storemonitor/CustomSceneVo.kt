/*
 * Scene list entry that reports item type 2 to multi-type lists. It carries the scene's fields
 * plus local selection flags. Its companion reformats executeTime for display through DateUtils.
 */
package com.belviro.android.data.storemonitor

import com.belviro.android.circle.utils.DateUtils
import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class CustomSceneVo : HmMultiItemEntity() {
    // 场景条目类型
    override fun getItemType(): Int =
        2

    var id: String? = null
    var name: String? = null
    var isDelete: Int? = null
    var executeTime: String? = null
    var sceneType: Int? = null
    var enable: Int? = null
    var isFirstScene: Boolean? = null
    var iconList: List<String>? = null

    /**
     * 自定义属性用于区分 动画快速添加和 右上角的选择 是哪个再显示选中的图标
     */
    var checkQuickAdd = false
    /**
     * These flags start false, so a newly built entry is unselected.
     */
    var checkQuickSelect = false
    var ifSelected = false

    companion object {
        @JvmStatic
        fun getExecuteTime4UI(executeTime: String): String {
            // The input pattern is yyyy-MM-dd HH:mm:ss; the two output patterns differ only in
            // whether the year is included.
            return DateUtils.getShortTime(
                executeTime,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd HH:mm",
                "yyyy.MM.dd HH:mm"
            )
        }
    }
}
