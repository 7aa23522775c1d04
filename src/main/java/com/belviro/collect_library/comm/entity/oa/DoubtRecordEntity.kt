package com.belviro.collect_library.comm.entity.oa

import java.io.Serializable

/**
 * One day picked in the doubt record list, handed to PunchHistoryActivity (extra "isDay"): the
 * year, the month counted from 1 and the day of the month.
 */
class DoubtRecordEntity(val year: Int, val month: Int, val day: Int) : Serializable
