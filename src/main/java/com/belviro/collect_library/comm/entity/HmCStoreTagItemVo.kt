/*
 * Represents one selectable sub-label that also acts as a list-adapter item, with its view type
 * taken from adapterType. getSubLabels rebuilds items from the paired comma-joined strings and
 * marks each one selected. equals and hashCode use only id and type, so label text and selection
 * do not affect matching.
 */
package com.belviro.collect_library.comm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

import kotlin.text.Regex

data class HmCStoreTagItemVo(
    val id: Int,  // 标签的id
    val label: String,  // 标签值
    var type: Int,
    var selected: Boolean = false
) : Serializable , MultiItemEntity {

    var adapterType = 0

    companion object {

        const val TOP_TYPE = 1

        const val BOTTOM_TYPE = 2


        @JvmStatic
        fun getSubLabels(labelIds: String, labels: String, type: Int): List<HmCStoreTagItemVo> {
            val subLabels = mutableListOf<HmCStoreTagItemVo>()
            // If either string is empty, the result is an empty list.
            if (labelIds.isNotEmpty() && labels.isNotEmpty()) {
                val idArr = labelIds.split(",")
                val labelArr = labels.split(",")
                // Each id must parse as an Int, and labels must have at least as many entries as
                // labelIds; "1,2" with "A,B" gives two selected items.
                idArr.forEachIndexed { index, id ->
                    subLabels.add(HmCStoreTagItemVo(Integer.parseInt(id), labelArr[index], type, true))
                }
            }
            return subLabels
        }

    }

    /**
     * 以括号为界将标签换行显示
     */
    fun getLabelFormat (): String {
        // Matches both ASCII and full-width opening and closing parentheses.
        val regex = Regex("""\(|（|\)|）""")
        val split = label.split(regex)
        var labelFormat = label
        if (split.size > 2) {

            // "Tea(Green)Shop" splits into three parts and becomes "Tea\n(Green)Shop"; full-width
            // brackets come out as ASCII, and parts after the third are dropped.
            labelFormat =  split[0] + "\n(" + split[1] + ")" + split[2]

        }
        return labelFormat
    }

    override fun getItemType(): Int = adapterType

    override fun equals(other: Any?): Boolean {
        if (other !is HmCStoreTagItemVo) {
            return false
        }
        if (this !== other) {
            if (this.id != other.id) return false
            if (this.type != other.type) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // This uses the same two fields as equals, so equal items hash alike.
        return 31 * id + type
    }

}
