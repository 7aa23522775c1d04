package com.belviro.android.hmt.live.bean

import java.io.Serializable

/**
 * 日程列表
 */
class AgendaListDto : Serializable {
    var list: MutableList<ListBean> = mutableListOf()

    class ListBean : Serializable {
        var playTime: String? = null//时间
        var content: String? = null//内容
    }
}
