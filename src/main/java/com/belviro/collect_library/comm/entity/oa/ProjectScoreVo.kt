package com.belviro.collect_library.comm.entity.oa

/**
 * One executor's share of a project's score.
 */
class ProjectScoreVo {
    var executor: String? = null
    var scoreProportion: String? = null
    var taskScore: String? = null
    var timeLength: String? = null
}
