package com.belviro.android.common.entity

import java.io.Serializable

/**
 * Serializable; the list items are RmLabelVo, which is also Serializable.
 */
class RmScreeVo : Serializable {
    var screenList =  mutableListOf<RmLabelVo>()
    var mTopList =  mutableListOf<RmLabelVo>()
    var showTop = false //选择监测项目（涉水：水质分析，大气： 24小时报警，农业面源  噪声   民生短信 烟气在线）所需要的数据
    var showMiddle = false //选择类型指标
    var mMiddleList =  mutableListOf<RmLabelVo>() //涉水与大气监测项目指标相同
}
