/*
 * Holds the fields for creating an examine process. The strings start empty, while status stays
 * null until it is set.
 */
package com.belviro.android.news.entity

class CreateExamineProcessBean {
    var token: String = ""

    var userName: String = ""

    var loginUserName: String = ""

    var contend: String = ""

    var title: String = ""

    var coderIdentify: String = ""

    var timeMillis: String = ""

    var status: Int? = null

    var createTime: String = ""
}
