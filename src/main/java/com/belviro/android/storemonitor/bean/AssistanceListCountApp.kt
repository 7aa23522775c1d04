/*
 * Statistics for one delivery person: name, username, avatar and total finished count, plus
 * replenishment and off-shelf counts split into total, waiting, in-progress and finished.
 */
package com.belviro.android.storemonitor.bean

/**
 * 描述：配送员列表打点统计
 */
class AssistanceListCountApp {
    /**
     * replenishmentTotalNum : 0
     * replenishmentBeProcessNum : 0
     * replenishmentProcessingNum : 0
     * replenishmentFinishNum : 0
     * offShelfTotalNum : 0
     * offShelfBeProcessNum : 0
     * offShelfProcessingNum : 0
     * offShelfFinishNum : 0
     */

    var totalFinishNum : Int = 0
    var deliveryPersonnelName : String = ""
    var deliveryPersonnelUserName : String = ""
    var deliveryPersonnelHeadPic : String = ""

    /**
     * These counts are strings that default to empty, not the 0 shown in the KDoc, so an unset
     * count shows as blank.
     */
    var replenishmentTotalNum: String = ""
    var replenishmentBeProcessNum: String = ""
    var replenishmentProcessingNum: String = ""
    var replenishmentFinishNum: String = ""
    var offShelfTotalNum: String = ""
    var offShelfBeProcessNum: String = ""
    var offShelfProcessingNum: String = ""
    var offShelfFinishNum: String = ""

}
