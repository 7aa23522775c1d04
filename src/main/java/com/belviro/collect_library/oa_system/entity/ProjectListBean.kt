/*
 * Holds one page of a project list, with paging counts and the records, and turns each record's
 * numeric status into display values. Each derived property of ProjectBean reads only status, plus
 * timeLength for the deadline text. Status 1 through 7 picks a color, a label, a flag and a
 * caption, and any other status falls back to defaults.
 */
package com.belviro.collect_library.oa_system.entity

class ProjectListBean {

    var totalCount = 0
    var currentPage = 0
    var pageSize = 0
    /**
     * Nullable, so callers must handle a missing list as well as an empty one.
     */
    var recorderList: List<ProjectBean>? = null

    class ProjectBean {
        var id = 0
        var topic: String = ""
        var status = 0

        var timeLength = 0.0
        var endTime: String = ""
        var executorName: String = ""
        var name: String = ""
        var state = 0

        /**
         * Only an empty name shows as "--"; a name of spaces is not empty and shows as it is.
         */
        val strName: String
            get() = if (name.isEmpty()) "--" else name

        val projectStateColor: String
            get() {
                // A status outside 1..7 keeps this default, the same color as status 1.
                var colorStr = "#F3CE4C"
                when (status) {
                    1 -> colorStr = "#F3CE4C"
                    2 -> colorStr = "#027CFB"
                    3 -> colorStr = "#DF3D3D"
                    4 -> colorStr = "#B32DDB"
                    5 -> colorStr = "#55C1D7"
                    6 -> colorStr = "#BBD357"
                    7 -> colorStr = "#F17B4E"
                    else -> {}
                }
                return colorStr
            }

        val projectState: String
            get() {
                // A status outside 1..7 shows "--".
                var statusStr = "--"
                when (status) {
                    1 -> statusStr = "待开始"
                    2 -> statusStr = "进行中"
                    3 -> statusStr = "超时进行中"
                    4 -> statusStr = "审核中"
                    5 -> statusStr = "提前完成"
                    6 -> statusStr = "准时完成"
                    7 -> statusStr = "超时完成"
                    else -> {}
                }
                return statusStr
            }

        val timeState: Boolean
            get() {
                // True only for statuses 2, 3 and 4; any other value gives false.
                var timeFlag = false
                when (status) {
                    1 -> timeFlag = false
                    2 -> timeFlag = true
                    3 -> timeFlag = true
                    4 -> timeFlag = true
                    5 -> timeFlag = false
                    6 -> timeFlag = false
                    7 -> timeFlag = false
                }
                return timeFlag
            }

        val deadLine: String
            get() {
                var deadLine = "项目截至时间:"
                when (status) {
                    // timeLength is a Double, so 3.0 renders as "项目时长:3.0天"; statuses 2 to 4 get
                    // only the caption, and other statuses get "--".
                    1 -> deadLine = "项目时长:" + timeLength + "天"
                    2 -> deadLine = "项目截至时间:"
                    3 -> deadLine = "项目截至时间:"
                    4 -> deadLine = "项目截至时间:"
                    5 -> deadLine = "项目时长:" + timeLength + "天"
                    6 -> deadLine = "项目时长:" + timeLength + "天"
                    7 -> deadLine = "项目时长:" + timeLength + "天"
                    else -> deadLine = "--"
                }
                return deadLine
            }
    }
}
