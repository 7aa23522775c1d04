/*
 * Holds a name, empty by default, and an optional integer picture value.
 */
package com.belviro.android.storemonitor.bean

class SelectRemoteBean {
    var name:String=""
    var pic:Int?=null
}
