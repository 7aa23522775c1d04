/*
 * Holds a name and a state string, both nullable but required constructor arguments.
 */
package com.belviro.android.storemonitor.bean

class SlotTimerDto (var mName:String?,var mState:String?){
}
