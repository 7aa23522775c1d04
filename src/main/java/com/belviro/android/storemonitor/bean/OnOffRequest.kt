/*
 * Groups a position, an untyped item and a nullable onOff string.
 */
package com.belviro.android.storemonitor.bean

class OnOffRequest(var pos: Int, var item: Any?, var onOff: String?)
