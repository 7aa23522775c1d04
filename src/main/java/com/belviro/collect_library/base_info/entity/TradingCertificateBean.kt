package com.belviro.collect_library.base_info.entity

/**
 * 核准经营范围
 */
class TradingCertificateBean {
    /**
     * Starts as an empty ResultBean, so result has a value before anything is loaded.
     */
    val result: ResultBean = ResultBean()

    /**
     * Every field starts as an empty string, so an unset value reads as "".
     */
    class ResultBean{
        var company="" //投资公司
        var code="" //经营编号
        var person="" //经营法人
        var comp_type="" //公司类型
        var capital="" //注册资金
        var setup_time="" //设立日期
        var operating_period="" //经营期限
        var site="" //公司地址
        var scope="" //经营范围
    }
}
