package com.belviro.android.hmt.live

/**
 * Short name for the activity's holder, so callbacks reach the activity through its activity
 * property.
 */
typealias ShuTongJanusCallback = ShuTongActivity.JanusCallbackHolder
