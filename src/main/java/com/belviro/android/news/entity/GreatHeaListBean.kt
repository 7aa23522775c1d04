/*
 * Models a report response with a status code, message and result fields, plus a ResponseBody that
 * holds the detail items and text.
 */
package com.belviro.android.news.entity

class GreatHeaListBean {

    /**
     * Code outside this class can read code but cannot assign it.
     */
    var code: Int = 0
        private set

    val message: String = ""

    val body: ResponseBody = ResponseBody()

    val viewType: String = ""

    val projectCode: String = ""

    val summary: String = ""

    val totalLevel: String = ""

    val productName: String = ""

    val resultId: String = ""

    val resultCode: String = ""

    val resultMessage: String = ""

    class ResponseBody {
        val items: MutableList<GreatHealDetailList> = ArrayList()
        val text: String = ""
    }
}
