package com.belviro.collect_library.comm.entity

/**
 * The special equipment map data of an area; requestLevel is the address level it was asked for.
 */
class TsMapVo {
    var requestLevel: Int? = null
}
