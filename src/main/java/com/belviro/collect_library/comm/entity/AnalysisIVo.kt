/*
 * Wraps one HmCSubjectVo in the analysis field, which is non-null by default.
 */
package com.belviro.collect_library.comm.entity

class AnalysisIVo {
    var analysis = HmCSubjectVo()
}
