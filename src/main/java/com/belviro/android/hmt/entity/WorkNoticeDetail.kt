/*
 * Holds one work notice as eleven mutable fields; the data class derives equals, hashCode, copy
 * and toString from them.
 */
package com.belviro.android.hmt.entity

data class WorkNoticeDetail(
    var id:Int,
    var teamId:Int,
    var accessories:Any,
    var content:String,
    var createTime:String,
    var createUserId:Int,
    var createUserName:String,
    var del:Int,
    var readStatic:Int,
    var title:String,
    var updateTime:String

)
