/*
 * Carries the filter and paging parameters for a list request.
 */
package com.belviro.android.news.entity

import com.belviro.android.common.activity.NewApplication

class AccurateListRequestBean {
    var topic: String? = null //主题

    var appQuery: String? = null
    var userLabel: String? = null
    var loginUserName: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var number: String? = null
    var joinType = 0
    var firstIndex: Int? = null
    var pageSize: Int? = null

    /**
     * Each instance copies the login name from the application singleton when it is constructed,
     * so later changes there are not picked up.
     */
    init {
        loginUserName = NewApplication.instance.loginUserName
    }
}
