package com.belviro.collect_library.comm.entity

/**
 * One page of a subject search (enterprise listBySearch / listByNameSearch): the subjects found
 * and the total count.
 */
class HmCFoodTsSearchVo {
    var list: List<HmCSubjectVo> = ArrayList()
    var total: Int = 0
}
