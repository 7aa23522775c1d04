/*
 * Stores dashboard counts and ratios as raw strings and formats each one on read, adding 人 to
 * counts and a spaced percent sign to ratios.
 */
package com.belviro.android.news.entity

class DataAnalyseBean {

    /**
     * 进入客流量
     */
    var enterPassengerFlow: String = ""
        get() {
            // Either branch returns the stored text plus 人, so "12" reads as "12人" and an unset
            // value reads as just "人".
            return if (field == "0") "0人" else "${field}人"
        }

    /**
     * 店内访客
     */
    var onlineStoreVisitor: String = ""
        get() {
            return if (field == "0") "0人" else "${field}人"
        }

    /**
     * 今日客流量
     */
    var toDayPassengerFlow: String = ""
        get() {
            return if (field == "0") "0人" else "${field}人"
        }

    /**
     * 进入比例
     */
    var enterRatio: String = ""
        get() {
            // For example, "45.10" reads back as "45.10 %".
            return if (field == "0.00") "0.00 %" else "$field %"
        }

    /**
     * 到店转化率
     */
    var onlineStorePercentConversion: String = ""
        get() {
            return if (field == "0.00") "0.00 %" else "$field %"
        }

}
