/*
 * Wraps an optional position list with a flag marking the scheme deleted.
 */
package com.belviro.android.data.storemonitor

/** 点位列表，是方案分组*/
class PosWrapVo {
    var positions: List<MainPosVo>? = null
    var schemeDeleted: Boolean = false
}
