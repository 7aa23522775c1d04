package com.belviro.collect_library.comm.entity.oa

/**
 * A project's total score and each executor's share of it.
 */
class ProjectTotalScoreVo {
    var projectName: String? = null
    var projectScore: String? = null
    var executorList: List<ProjectScoreVo>? = null
}
