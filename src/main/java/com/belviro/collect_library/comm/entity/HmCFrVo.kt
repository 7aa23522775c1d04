/*
 * Serializable holder for a current and last name and layer, a list of HmCRegionVo entries, a
 * selected index and coordinates.
 */
package com.belviro.collect_library.comm.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HmCFrVo : Serializable {
    var mKqName: String = ""
    var mKqLayer: String = ""
    var mLast: Boolean = false
    var mLastLayer: String = ""
    var mLastKqName: String = ""
    /**
     * Gson maps this list to the JSON key horizontalList.
     */
    @SerializedName("horizontalList")
    var mTopList: MutableList<HmCRegionVo> = arrayListOf()
    var mSelectPosition = -1
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var isCollection: Boolean = true
}
