/*
 * Batch of label entries, tagged with the login name.
 */
package com.belviro.android.news.entity

import com.belviro.android.common.activity.NewApplication

class AddLabelQuery {
    //登陆名
    var loginUserName: String = ""
    var promoteUserTagsList: MutableList<AddLabelBean> = ArrayList()

    /**
     * Uses an empty string when no login name is set.
     */
    init {
        loginUserName = NewApplication.instance.loginUserName ?: ""
    }
}
