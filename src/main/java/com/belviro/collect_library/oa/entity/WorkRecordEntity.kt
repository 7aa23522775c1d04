package com.belviro.collect_library.oa.entity

/**
 * One row of the month's attendance summary: label, value, row kind and its colour resource.
 */
class WorkRecordEntity(var name: String, var day: String, var type: Int, var color: Int)
