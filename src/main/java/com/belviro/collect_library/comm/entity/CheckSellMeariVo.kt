package com.belviro.collect_library.comm.entity

//检查物料商传递过来设备详
class CheckSellMeariVo {
    //设备详细信息
    var item: Any? = null

    //扫描到的二维码消息
    var meariId: String? = null

    //列表中行数
    var pos = -1

    //设备类型，来自上层页面或者需要自动获取
    var deviceType: Int? = null

    //如果需要跳转到详情页则为true，只想获取数据miss掉
    var checkDetail: Boolean? = null
}
