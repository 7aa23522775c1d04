/*
 * Groups a mutable list of ModuleChangeVo schemes under one group type and name.
 */
package com.belviro.android.data.storemonitor

class ModuleChangePopBean {
    var groupType:Int = 0
    var groupName:String = ""
    var  schemes:MutableList<ModuleChangeVo> = mutableListOf()
}
