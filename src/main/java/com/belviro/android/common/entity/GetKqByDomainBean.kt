package com.belviro.android.common.entity

class GetKqByDomainBean {
    /**
     * kqname : 杭州街道
     * areapath : /1/1735/
     * ifCommunity : 1
     * kqNickName : 动力桥街道
     */
    //街道名称
    var kqname: String? = null
    /**
     * Slash-delimited path, as in "/1/1735/".
     */
    var areapath: String? = null
    var ifCommunity: Int? = null

    //街道别名
    var kqNickName: String? = null
}
