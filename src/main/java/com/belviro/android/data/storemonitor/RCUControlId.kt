/*
 * Pairs an id with a control type, defaulting to an empty id and -1.
 */
package com.belviro.android.data.storemonitor

/** 用来启动rcu功能的数据类型 */
class RCUControlId {
    var id:String = ""
    var controlType:Int = -1
}
