/*
 * A multi-item list entry holding a text value plus the drawable and color used to style it.
 */
package com.belviro.collect_library.view.entity

import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmMultiItemEntity

class HmCFloorInfolVo : HmMultiItemEntity() {

    var mFoodInfoValue:String = ""
    var mFoodInfoDrawable:Int = R.drawable.hm_c_shape_stroke_line_81cbff
    /**
     * Holds a color resource id, not a color value. It must be resolved through resources before
     * use.
     */
    var mFoodInfoColor:Int = R.color.hm_c_0096ff
    /**
     * Every instance reports type 3, whatever its field values.
     */
    override fun getItemType(): Int {
        return 3
    }

}
