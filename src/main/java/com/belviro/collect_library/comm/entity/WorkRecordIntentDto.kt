package com.belviro.collect_library.comm.entity

import java.io.Serializable

/**
 * What the doubtful-record screen is opened with: the year and month shown and the record type.
 */
class WorkRecordIntentDto(var year: String, var month: String, var type: Int) : Serializable
