package com.belviro.android.news.entity

/**
 * 客流客群
 */
class DataTrafficStatisticVo {
    /**
     * All counts are nullable strings and stay null until assigned.
     */
    var todayNum: String? = null //当日流量
    var accurateUsersNum: String? = null //精准客群
    var potentialUsersNum: String? = null //潜在客群
    var userNum: String? = null //客群进店人数
    var viewNum: String? = null //浏览量
}
