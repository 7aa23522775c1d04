/*
 * Immutable record for one area entry, returned by getAreaPath; the Any-typed fields must be cast
 * by callers before use.
 */
package com.belviro.android.chci.openchci

data class AreaPathVo(
    val areaLevel: Any,
    val areapath: String,
    val child: Any,
    val domain: String,
    val editdate: Any,
    val id: String,
    val islast: String,
    val kqlayer: String,
    val kqname: String,
    val latitude: Double,
    val level: Int,
    val longitude: Double,
    val pid: Int,
    val puddate: Any,
    val status: Int,
    val username: Any
)
