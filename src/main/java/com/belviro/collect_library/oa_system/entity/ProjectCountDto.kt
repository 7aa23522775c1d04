package com.belviro.collect_library.oa_system.entity

/**
 * Project home counts: the viewer's place in the structure (orgType 2 team head, 1 department
 * head, 0 worker), the number of projects per state and the free-time chart.
 */
class ProjectCountDto {
    var orgType = 0
    var teamId: Int? = null
    var orgId: Int? = null
    var userId: Int? = null
    var orgDto: OrgDto? = null
    var proCounts: List<ProjectCountBean>? = null
    var oaFreeTimeStaticsResultWrapper: OaFreeTimeStaticsResultWrapper? = null

    /**
     * The count of the state at [index] (0 going, 1 going late, 2 completed early, 3 unchecked),
     * "0" when the server sent none.
     */
    fun getProCount(index: Int): String {
        return proCounts?.getOrNull(index)?.count?.toString() ?: "0"
    }

    class OrgDto {
        var id: Int? = null
        var name: String? = null
    }

    class OaFreeTimeStaticsResultWrapper {
        var maxDayFreeTime = 0f
        var totalFree = 0f
        var staticResults: List<ChartData>? = null

        val totalFreeStr: String
            get() = totalFree.toString() + "天"
    }
}
