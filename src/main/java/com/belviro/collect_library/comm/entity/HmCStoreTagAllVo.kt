/*
 * Models a store tag category, including its sub-labels, as filled by Gson, and turns a sub-label
 * list into comma-joined strings. getLabelIds and getLabels walk the list in the same order, so
 * their outputs line up entry by entry and can be passed to HmCStoreTagItemVo.getSubLabels to
 * rebuild the items.
 */
package com.belviro.collect_library.comm.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 门店标签属性分装 包含各类型标签
 */
data class HmCStoreTagAllVo(
    var subLabels: List<HmCStoreTagItemVo>? = null,
    var id: Int = 0,
    // 接口中该字段可能为 type 或 typeValue
    @SerializedName(value = "type", alternate = ["typeValue"])
    var type: Int = 0,
    var typeName: String = "",
    var areaLayer: String = "",
    var isSystem: Int = 0,
    var typeImage: String = "",
    var typeMinImage: String = "",
    var imagePigment: String = "",
    var imageMinPigment: String = "",
) : Serializable {

    /**
     * Unlike the primary constructor's null default, this no-arg form sets subLabels to an empty
     * list.
     */
    constructor() : this(emptyList(), 0, 0, "", "", 0, "", "", "", "")

    companion object {

        val TYPE_FOOD_TRANS = 1
        val TYPE_DINNER = 2
        val TYPE_DRUG = 3  // 药房
        val TYPE_HEALTH_CARE = 4 // 保健
        val TYPE_MAKEUP = 5  // 美容
        val TYPE_MEDICAL_DEVICES = 6  // 医用

        @JvmStatic
        fun getLabelIds(subLabels: List<HmCStoreTagItemVo>?): String {
            // A null or empty list yields an empty string rather than a stray separator.
            if (subLabels.isNullOrEmpty()) return ""
            var ids = ""
            for (i in subLabels.indices) {
                ids += subLabels[i].id
                // The comma is left off after the last element, so ids 3 and 7 give "3,7".
                if (i != subLabels.size - 1) ids += ","
            }
            return ids
        }

        @JvmStatic
        fun getLabels(subLabels: List<HmCStoreTagItemVo>?): String {
            if (subLabels.isNullOrEmpty()) return ""
            var labels = ""
            for (i in subLabels.indices) {
                labels += subLabels[i].label
                if (i != subLabels.size - 1) labels += ","
            }
            return labels
        }
    }
}
