/*
 * Immutable area summary with a layer, name, device count and opened flag, using data-class value
 * equality.
 */
package com.belviro.android.data.storemonitor

data class CountryRightVo  (
    val areaLayer: String,
    val areaName: String,
    val deviceCount: Int,
    val opened: Boolean
)
