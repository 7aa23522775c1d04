/*
 * Page-visit record for usage tracking, holding the module, start and end times in seconds, and
 * page names.
 */
package com.belviro.android.common.entity

/*
    页面类型数据
* */
class UHPPage {
    //模块名称-采集APP是固定的
    var module: String? = null

    //系统时间戳，前端采集，单位秒
    var start_time: Long? = null

    //系统时间戳，前端采集，单位秒
    var end_time: Long? = null

    //发生页面
    var previous_page: String? = null

    //上个页面，即来源页面，如果为本模块内初次登录为空
    var page_info: String? = null

    /**
     * Lists every field, so the output shows the whole record.
     */
    override fun toString(): String {
        return "UHPPage(module=$module, start_time=$start_time, end_time=$end_time, previous_page=$previous_page, page_info=$page_info)"
    }

}
