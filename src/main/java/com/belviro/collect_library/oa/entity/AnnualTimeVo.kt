package com.belviro.collect_library.oa.entity

/**
 * Description: 年假时间VO
 */
class AnnualTimeVo {
    /* 仍生效的时间 */
    var executeDayTime:String ="" //15天00小时00分
    /* 已失效的时间 */
    var failedDayTime:String ="" //0天00小时00分
    /* 规则说明 */
    var ruleText:String =""// 每年获得五天年假额度 限本年度内使用
    /* 年假剩余时间 */
    var leftTime:String =""//1天00小时00分
}
