/*
 * Holds one task record with its reward ranges, progress counters and status. The companion
 * constants are the itemUnique codes and status values that NoviceAdapter compares against.
 */
package com.belviro.kotlin.sign_in.vo

/**
 * As a data class, it gets equals, hashCode and copy over all thirteen fields.
 */
data class TaskVo(
        val behavior: String,
        val currentTimes: Int,
        val dayIndex: String,
        val itemUnique: String,
        val maxRandomIntegral: Int,
        val maxRandomMoney: Double,
        val minRandomIntegral: Int,
        val minRandomMoney: Double,
        val minTimes: Int,
        val money: String,
        val needToDayClear: Boolean,
        val status: Int,//状态 0 ：未开始, 1 ：等待领取， 2 ：完成
        val type: Int
) {

    companion object {

        /**
         * These are matched against itemUnique by exact string equality.
         */
        const val TASK_REAL_NAME = "8201"
        const val TASK_CREATE_GROUP = "8202"
        const val TASK_CREATE_CARD = "8203"
        const val TASK_CIRCLE_OF_FRIENDS = "8204"
        const val TASK_ADD_CIRCLE = "8205"
        const val TASK_SEE_NEWSPAPER = "8301"
        const val TASK_SHARE_WE_CHAT = "8302"
        const val TASK_COLLECTION_CARD = "8303"
        const val OPEN_TERMINAL = "8401"
        const val TASK_CREATE_CIRCLE = "8402"
        const val TASK_BUY_SHOP = "8403"

        /**
         * These are the three values NoviceAdapter matches against status.
         */
        const val STATUS_OF_NO_START = 0 //未开始
        const val STATUS_OF_WAIT_FOR = 1 //等待领取
        const val STATUS_OF_FINISH = 2 //完成

    }

}
