/*
 * Pairs a count with a type string; as a data class it gets value-based equals, hashCode and copy.
 */
package com.belviro.collect_library.comm.entity

data class HmCConnectCountVo(
    var count : Int,
    var type : String
)
