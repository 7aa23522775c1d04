package com.belviro.android.oa.entity

/**
 * createTime is read as epoch milliseconds when TaskLogAdapter builds a Date.
 */
data class TaskLogVo constructor(

    var operateUser: String,//操作员
    var content: String,//内容
    var createTime: Long,//创建时间
    var operateUserHeadImgUrl: String //头像
)
