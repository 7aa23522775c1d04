/*
 * Event types: a plain gateway update signal, and colour or brightness updates, each paired with
 * its instruction item.
 */
package com.belviro.android.storemonitor.bean

class AddGateWayEvent {
    class upDataGateWayEvent

    class UpDataLbColorEvent(var color : String,var item : QuickAddInstructParam)

    class UpDataBrightness(var progress : Int,var item : QuickAddInstructParam)
}
