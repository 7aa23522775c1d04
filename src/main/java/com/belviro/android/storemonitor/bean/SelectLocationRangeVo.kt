/*
 * Pairs an optional range key with a value that callers must always pass.
 */
package com.belviro.android.storemonitor.bean

data class SelectLocationRangeVo(
    var mRangeKey: String? = null,
    var mRangeValue: String?,
)
