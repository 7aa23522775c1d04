/*
 * Carries an authorization flag and alarm totals by status. The counts are strings, so parse them
 * before doing arithmetic.
 */
package com.belviro.android.news.entity

class AppPermissionCountBean {
    /**
     * 有无权限
     */
    var isAuthorize: Boolean = false

    /**
     * 告警总数
     */
    var alarmCount: String = ""

    /**
     *未处理总数
     */
    var untreatedCount: String = ""

    /**
     *已处理总数
     */
    var processedCount: String = ""

    /**
     *处理中总数
     */
    var processingCount: String = ""

}
