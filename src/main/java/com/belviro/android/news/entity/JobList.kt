package com.belviro.android.news.entity

/**
 *
 * Describe : 人才那里适配器实体
 */
class JobList {


    /**
    jobName : 招聘岗位名称
    companyName : 招聘公司名称
    jobTypeDescr : 招聘岗位类型
    descr : 岗位描述
    addressAreapath : 岗位地址省市区
    personNum : 需要人数*/
    var id: String = ""
    var title: String = ""
    var content: String = ""
    var address: String = ""
    var publishTime: String = ""
    var communityId: String = ""
    var jobName: String = ""
    var companyName: String = ""
    var jobTypeDescr: String = ""
    var descr: String = ""
    var addressAreapath: String = ""
    /**
     * The head count is kept as text, not as a number.
     */
    var personNum: String = ""

    /**
     * 求职类
     */
    //姓名
    var name: String = ""

    /**
     * gender starts at -1 and education at 0, so the two unset values differ.
     */
    var gender = -1

    var education = 0

    //电话号码
    var phone: String = ""

    //详细介绍
    var attachmentUrl: String = ""

    var isShow: Boolean = false

    var mItemType = 0
}
