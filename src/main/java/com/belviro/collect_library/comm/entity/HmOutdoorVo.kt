package com.belviro.collect_library.comm.entity

/**
 * One outdoor result of the collect search list (outdoorSearch); the food/drug results are
 * HmFoodDrugVo with item type 1.
 */
class HmOutdoorVo : HmMultiItemEntity() {

    override fun getItemType(): Int {
        return 2
    }
}
