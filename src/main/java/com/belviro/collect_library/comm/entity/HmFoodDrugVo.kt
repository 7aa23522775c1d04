/*
 * Holds one record's display, location and count fields as an HmMultiItemEntity subclass, and
 * getItemType returns the constant 1 for every instance, whatever its fields hold.
 */
package com.belviro.collect_library.comm.entity

data class HmFoodDrugVo(
    var id: Int,
    var name: String,
    var storeImage: String,
    var labels: List<String>,
    var labelType: Int,
    var address: String,
    var longitude: Double,
    var dimension: Double,
    var distanceDesc: String,
    var deviceCount: Int,
    var outDate: Boolean,
    var collectUser: String?,
    var kqLayer:String,
    var analyseId: String
) : HmMultiItemEntity() {


    override fun getItemType(): Int {
        return 1
    }
}
