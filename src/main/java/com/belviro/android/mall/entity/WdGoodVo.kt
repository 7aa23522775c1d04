/*
 * Mutable record for one goods line: stock counts, prices, supplier and task ids, and two check
 * flags. It is Serializable, and every field is a String, Double, Int or Boolean.
 */
package com.belviro.android.mall.entity

import java.io.Serializable

class WdGoodVo : Serializable {
    var id: String? = null
    var goodId: String? = null
    var specifications //商品规格
            : String? = null
    var goodName: String? = null
    var goodImageUrl: String? = null
    /**
     * Kept as text, while the current, restocked and pending counts below are Int values
     * defaulting to 0.
     */
    var totalInventoryNum //总库存
            : String? = null
    var currentInventoryNum = 0 //当前库存
    var restockedNum = 0 //已补货
    var beRestockedNum = 0 //待补货
    var leftHasRestockedNum = 0
    var rightHasRestockedNum = 0
    var goodBarCode: String? = null //商品条形码
    var goodCategory: String? = null //种类
    var supplyPrice: Double? = null //供应价格
    var sellingPrice: Double? = null //商品卖价
    var outOfStockNum = 0 //缺货数量
    var supplierId: String? = null
    var taskId: String? = null
    /**
     * Both flags start false for every new instance.
     */
    var checkScan = false
    var checkSelect = false
}
