/*
 * Holds one selectable label entry that can sit in a two-level list, where a parent carries its
 * children in childList and each item reports adapterType as its view type. The selected and edit
 * flags are plain UI state kept on the item beside the server fields. getLabelFormat turns
 * labelName into a two-line display string.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class HmCSelectByTypeSub : Serializable, MultiItemEntity {
    var id: Int? = null
    var partentId = -1
    var labelName: String = ""
    var areaLayer: String = ""
    var tradeValue: String = ""
    var deleteStatus: Int? = null
    var isSystem: Int? = null
    var orderIndex: Int? = null
    var userName: String = ""

    var selected = false
    var edit = false   //是否在编辑状态
    var childList: List<HmCSelectByTypeSub> = ArrayList()
    var adapterType = 0 //1 父类 2 固定子类 剩下正常子类
    /**
     * The multi-item adapter reads this value to choose the row layout for this item.
     */
    override fun getItemType(): Int = adapterType

    companion object {
        //layer 层级
        const val TOP_TYPE: Int = 1

        const val BOTTOM_TYPE: Int = 2

        const val BOTTOM_TYPE_QUERY0: Int = 0

        const val BOTTOM_TYPE_QUERY1: Int = 1

        const val BOTTOM_TYPE_QUERY2: Int = 2

        const val BOTTOM_TYPE_QUERY6: Int = 6

        const val BOTTOM_TYPE_QUERY7: Int = 7

        const val BOTTOM_TYPE_QUERY8: Int = 8

        const val LABEL_TYPE6: String = "6"

        const val LABEL_TYPE7: String = "7"

        const val LABEL_TYPE8: String = "8"

        const val LABEL_TYPE9: String = "9"

        const val LABEL_TYPE10: String = "10"

        const val LABEL_TYPE11: String = "11"

        const val LABEL_TYPE12: String = "12"

        const val LABEL_TYPE13: String = "13"

        const val LABEL_TYPE14: String = "14"

        const val LABEL_TYPE15: String = "15"

        const val LABEL_TYPE0: String = "0"

        const val LABEL_TYPE678: String = "6,7,8"

    }

    fun getLabelFormat(): String {//格式化  按括号切割，括号部分换行显示
        // Splits on ASCII or full-width opening and closing parentheses, so both bracket styles
        // count as breaks.
        val split: List<String> = labelName.split("\\(|（|\\)|）".toRegex())
        val labelFormat: String
        // Fewer than three parts means the name has no full bracket pair and is shown unchanged.
        // For example, "Beef(Raw)Cut" splits into Beef, Raw and Cut and becomes "Beef", a line
        // break, then "(Raw)Cut".
        if (split.size > 2) {
            labelFormat = split[0] + "\n(" + split[1] + ")" + split[2]
        } else {
            labelFormat = labelName
        }
        return labelFormat
    }

}
