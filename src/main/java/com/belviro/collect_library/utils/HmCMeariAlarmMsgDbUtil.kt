/*
 * Stores alarm messages for devices in ObjectBox and reads or prunes them per device and per day,
 * always limited to records whose cloudSign matches CollectSdk.cloudSign. Reads also split each
 * record's comma-separated image field into a list on the returned objects.
 */
package com.belviro.collect_library.utils

import com.belviro.collect_library.CollectSdk
import io.objectbox.query.QueryBuilder
import com.belviro.collect_library.db.MeariDeviceAlarmMsg
import com.belviro.collect_library.db.MeariDeviceAlarmMsg_
import com.belviro.collect_library.db.ObjectBox
import com.belviro.collect_library.oa.utils.DateUtils

object HmCMeariAlarmMsgDbUtil {
    /**
     * 保存
     */
    fun save(moveAlarms: List<MeariDeviceAlarmMsg>) {
        ObjectBox.boxStore.boxFor(MeariDeviceAlarmMsg::class.java).put(moveAlarms)
    }

    /**
     * 按天查询，没数据返回null
     * @param meariId 设备id
     * @param dateStr: 需要查询的日期
     */
    fun get(meariId: String, dateStr: String): List<MeariDeviceAlarmMsg>? {
        // Matches cloudSign, device id and day ignoring case, with the newest createDate first.
        val list: List<MeariDeviceAlarmMsg> = ObjectBox.boxStore.boxFor(MeariDeviceAlarmMsg::class.java).query()
            .equal(MeariDeviceAlarmMsg_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(MeariDeviceAlarmMsg_.deviceID, meariId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(MeariDeviceAlarmMsg_.dateStr, dateStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .orderDesc(MeariDeviceAlarmMsg_.createDate)
            .build().find()

        val collect = list.groupBy { it.dateStr }
        // Null only when the query found nothing; otherwise the result is the group whose key
        // equals dateStr exactly.
        if (collect.isEmpty()) return null
        val list1 = collect[dateStr] ?: emptyList()
        list1.forEach { msg ->
            var images= mutableListOf<String>()
            // A record without imgUrl keeps its urList untouched; otherwise "a,,b" gives
            // ["a","b"], since empty pieces are dropped.
            msg.imgUrl?.let {
                val values = it.split(",")
                if (!values.isNullOrEmpty()) {
                    for (value in values) {
                        if (!value.isNullOrEmpty())
                            images.add(value)
                    }
                    msg.urList = images
                }
            }
        }
        return list1
    }

    /**
     * 删除超过七天数据
     */
    fun delete(meariId: String) {
        val boxFor = ObjectBox.boxStore.boxFor(MeariDeviceAlarmMsg::class.java)

        // Records whose dateStr sorts before this cutoff are removed, compared as strings ignoring
        // case, so the stored format must sort in date order.
        val sevenDateAgo = DateUtils.getTodayAgoString(6)
        val list: MutableList<MeariDeviceAlarmMsg> = boxFor.query()
            .equal(MeariDeviceAlarmMsg_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(MeariDeviceAlarmMsg_.deviceID, meariId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .less(MeariDeviceAlarmMsg_.dateStr, sevenDateAgo, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().find()
        boxFor.remove(list)
    }
}
