package com.belviro.android.storemonitor.bean

//查询未完成工单数量
class ListUnFinishCountAppBean {
    //1：返回待处理数量  2：返回正在处理数量
    var type = 0
    //待处理数量
    var beProcessNum = 0
    //正在处理数量
    var processingNum = 0
}
