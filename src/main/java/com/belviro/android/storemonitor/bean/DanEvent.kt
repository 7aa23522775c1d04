/*
 * Event carrying an integer dataType and an unread-message count, both set by its one constructor.
 */
package com.belviro.android.storemonitor.bean

class DanEvent {
    var dataType //viewstromEvent
            = 0

    var noReadCount //消息条数
            = 0

    //1消息页面发现页面可视 0 消息页面不可视，发现页面不可视
    constructor(dataType: Int, noReadCount: Int) {
        this.dataType = dataType
        this.noReadCount = noReadCount
    }
}
