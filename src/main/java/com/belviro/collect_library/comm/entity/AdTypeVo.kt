package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * An advertising space type: its code and its name. Two types are equal when both match.
 */
data class AdTypeVo(var type: Int = 0, var typeDesc: String = "") : Serializable
