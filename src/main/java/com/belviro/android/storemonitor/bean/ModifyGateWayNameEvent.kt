/*
 * Event object that carries one mutable name string.
 */
package com.belviro.android.storemonitor.bean

class ModifyGateWayNameEvent(var name: String)
