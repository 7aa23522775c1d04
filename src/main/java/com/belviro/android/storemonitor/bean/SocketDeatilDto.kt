/*
 * Holds an on/off flag, tip text and icon, plus an optional mutable list of nested entries with
 * their own flag, name, icon and description.
 */
package com.belviro.android.storemonitor.bean

class SocketDeatilDto {
    var ifOpen: Boolean = false
    var tipName:String=""
    var tipIcon:Int?= null
    var recorderList:MutableList<ProjectBean>? = null


    class ProjectBean{
        var ifOpen: Boolean = false
        var name:String=""
        var icon:Int?= null
        var describe:String?=null
    }
}
