/*
 * Holds one detail record that is shown either as a sub-task (when checkTask is true) or as a
 * project, and exposes it to data binding. Bindable setters store the value and notify their BR
 * id. The flags checkFocusable, addTask, bottomWeight, projectScore and bottomBtn compute their
 * value on each read from checkTask, role and status. Missing time fields read back as "--".
 * detailValueList turns the record into label/value rows, using the private helpers to map status
 * codes to labels, tip text and hex colours, with task and project codes read differently.
 */
package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.belviro.collect_library.BR
import java.math.BigDecimal

class TiDetailVo : BaseObservable() {

    @get:Bindable
    var checkTask: Boolean = false
        set(value) {
            field = value
            // Only checkTask is notified here; views bound to the derived flags that read it
            // re-read them only when their own BR ids are notified.
            notifyPropertyChanged(BR.checkTask)
        }
    var topic: String? = null//当前的项目名称
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.topic)
        }
    /**
     * Computed from topic on each read: null when topic is null, otherwise the label prefix plus
     * the topic.
     */
    var topicStr: String? = null
        get() = if (topic != null) {
            "项目名称：$topic"
        } else null
    var executorName: String = ""//执行人名称
    var content: String = ""//任务内容
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
    var startDateTime: String? = null//(开始时间/接单) 项目
        get() = if (field.isNullOrEmpty()) "--" else field
    var endDateTime: String? = null//(预计结束/交单) 项目
        get() = if (field.isNullOrEmpty()) "--" else field
    //实际结束时间
    var actualEndTime: String = ""
        get() = if (field.isEmpty()) "--" else field
    var projectTopic: String = ""//所属项目
    var projectExecutorName: String = ""//所属项目的执行人
    var projectTimeLength: String = ""
    var executor: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field//接单人
    var timeLength = 0.0
    /**
     * Its meaning depends on checkTask: sub-task codes 1..10 or project codes 1..7, with
     * STATUS_ALL (0) producing no detail rows.
     */
    var status: Int = STATUS_ALL

    @get:Bindable
    var personNumber: String = "1"//主项目接单人数
        set(value) {
            field = value
            notifyPropertyChanged(BR.personNumber)
        }

    @get:Bindable
    var taskNumber: String = "0"//任务数
        set(value) {
            field = value
            notifyPropertyChanged(BR.taskNumber)
        }

    @get:Bindable
    var quotaScore: String = ""//线上定额分值
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.quotaScore)
        }

    @get:Bindable
    var qualityScore: String = ""//质量分值
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.qualityScore)
        }
    var score: String = ""//主项目总得分（进度分）    子任务得分
    var beginTime: String? = null//开始时间
        get() = if (field.isNullOrEmpty()) "--" else field
    var endTime: String? = null
        get() = if (field.isNullOrEmpty()) "--" else field
    var attachments: List<CreateOaProjectBean.AbnormalList> = mutableListOf()

    @get:Bindable
    var checkFocusable: Boolean = false
        get() = checkTask && status == 7 && role == 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkFocusable)
        }

    // role ,3 不是主项目执行人和参与人, 0主项目，1主项目执行人，2主项目参与人, （第二个角色：1 监理，2客户）
    //另一个情况是： 二级 任务 role ,1 二级任务执行人, 2二级任务参与人
    @SerializedName(value = "role", alternate = ["identityType"])
    var role: Int = 0
    /**
     * Elapsed days, compared with timeLength to print overtime or early-finish amounts in the
     * task-state text.
     */
    var proceedTimeLength: Double = 0.0
    /**
     * Gson fills this from either the "logs" or the "oaProjectLogs" key.
     */
    @SerializedName(value = "logs", alternate = ["oaProjectLogs"])
    var logs: List<TiDetailJournalVo> = mutableListOf()
    @get:Bindable
    var addTask: Boolean = false
        get() {
            // True only in project mode, for role 2, while status is 2 or 3.
            return !checkTask && role == 2 && (status == 2 || status == 3)
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.addTask)
        }
    @get:Bindable
    var bottomWeight: Float = 1f
        get() {
            // Gives 2f, otherwise 1f. Example: sub-task view, role 1, status 7 gives 2f; project
            // view, role 1, status 7 gives 1f, because there only status 4 qualifies.
            return if (checkTask) {
                if (role == 1 && (status == 1 || status == 4 || status == 7)) {
                    2f
                } else {
                    1f
                }
            } else {
                if (role == 1 && status == 4) {
                    2f
                } else {
                    1f
                }
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.bottomWeight)
        }

    @get:Bindable
    var projectScore: Boolean = false
        get() {
            // True only in project mode for role 1 with status 2, 3 or 4.
            return !checkTask && role == 1 && (status == 2 || status == 3 || status == 4)
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.projectScore)
        }
    var performanceTime: String = ""
    var postill: String = ""
    var forDays: String = ""
    @get:Bindable
    var bottomBtn: Boolean = true
        get() {
            // Roles 0 and 3 always show the button. Otherwise it is true only for statuses outside
            // the listed set. Example: sub-task view, role 2, status 7 gives true; status 3 gives
            // false.
            return role == 0 || role == 3 ||
                    if (checkTask) {
                        if (role == 1) {
                            status != 1 && status != 4 && status != 7
                        } else {
                            status != 1 && status != 2 && status != 3 && status != 4 && status != 5 && status != 6
                        }
                    } else {
                        if (role == 1) {
                            status != 1 && status != 2 && status != 3 && status != 4
                        } else {
                            status != 1 && status != 2 && status != 3
                        }
                    }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.bottomBtn)
        }
    var detailValueList: List<TiDetailValueVo> = mutableListOf()
        get() {
            // A new list is built on every read, so rows always reflect the current fields. In the
            // sub-task view, STATUS_ALL yields an empty list.
            val list = mutableListOf<TiDetailValueVo>()
            if (checkTask) {
                if (status != STATUS_ALL) {
                    // timeLength is a Double, so 3.0 prints as "3.0天".
                    list.add(TiDetailValueVo("执行人：", executor!!))
                    list.add(TiDetailValueVo("任务时长：", "$timeLength" + "天"))
                    list.add(TiDetailValueVo("任务分值：", "$score" + "分"))
                    list.add(
                        TiDetailValueVo(
                            "任务状态：",
                            getTaskStateFalg(),
                            taskStateColor = getTaskStateColor()
                        )
                    )

                    list.add(TiDetailValueVo("开始时间：", beginTime!!, isTime = true))
                    list.add(TiDetailValueVo("结束时间：", endTime!!, isTime = true))
                    list.add(TiDetailValueVo("所属项目：", projectTopic, taskStateColor = "#0096ff"))
                }
            } else {
                list.add(TiDetailValueVo("项目长：", executorName))
                when (status) {
                    0 -> {
                        // Removes the row added just above, so project status 0 also yields an
                        // empty list.
                        list.clear()
                    }
                    1 -> {//待开始
                        // Example: status 1 with forDays "3" shows "待开始(进行3天)".
                        list.add(TiDetailValueVo("项目状态：", getProjectState() + "(" + getProjectStateTip() + forDays + "天)", taskStateColor = getProjectStateColor()))
                        list.add(TiDetailValueVo("项目时长：", "$timeLength" + "天"))
                    }
                    else -> {
                        list.add(TiDetailValueVo("项目状态：", getProjectState()+ "(" + getProjectStateTip() + forDays + "天)", taskStateColor = getProjectStateColor()))
                        list.add(TiDetailValueVo("项目时长：", "$timeLength" + "天"))
                        list.add(
                            TiDetailValueVo(
                                "开始时间：",
                                startDateTime!!,
                                isTime = true
                            )
                        )

                        list.add(
                            TiDetailValueVo(
                                "结束时间：",
                                if(actualEndTime== "--")endDateTime!! else actualEndTime,
                                isTime = true,
                            )
                        )

                        var tempStr2 = ""
                        // An empty performanceTime shows as "- -", spaced unlike the "--" used by
                        // the time getters.
                        if (performanceTime.isNotEmpty()) tempStr2 = "$performanceTime" + "人天"
                        else tempStr2 = "- -"

                        list.add(TiDetailValueVo("绩效工时：", tempStr2))
                    }

                }
            }
            return list
        }

    /**
     * 项目状态名称
     */
    private fun getProjectState(): String = when (status) {
        1 -> "待开始"
        2 -> "进行中"
        3 -> "超时进行中"
        4 -> "审核中"
        5 -> "提前完成"
        6 -> "准时完成"
        7 -> "超时完成"
        else -> "--"
    }

    /**
     * Statuses 1 to 3 get the running-days tip and 4 to 7 the actual-time tip. This prefix goes
     * before forDays in the status row.
     */
    private fun getProjectStateTip(): String = when (status) {
        1,2,3 -> "进行"
        4,5,6,7 -> "实际用时"
        else -> "--"
    }

    private fun getProjectStateColor(): String = when (status) {
        1 -> "#F3CE4C"  // 待开始
        2 -> "#027CFB"  // 进行中
        3 -> "#DF3D3D"  // 超时进行中
        4 -> "#B32DDB"  // 审核中
        5 -> "#55C1D7"  // 提前完成
        6 -> "#BBD357"  // 准时完成
        7 -> "#F17B4E"  // 超时完成
        else -> "#222222"
    }

    /**
     * Builds the sub-task status text. Only statuses 2, 3, 8 and 10 append day counts; unknown
     * codes give "".
     */
    private fun getTaskStateFalg(): String {
        return when (status) {
            1 -> getTaskState()
            2 -> getTaskState() + "(进行" + proceedTimeLength + "天)"
            3 -> {
                // BigDecimal.valueOf goes through the Double's decimal string, so the subtraction
                // is exact. ROUND_DOWN then truncates to two places. Example: proceed 5.5,
                // timeLength 3.0 gives "超时进行中(进行5.5天,超时2.50天)".
                val decimal = BigDecimal.valueOf(proceedTimeLength).subtract(BigDecimal.valueOf(timeLength))
                getTaskState() + "(进行" + proceedTimeLength + "天,超时" + decimal.setScale(2, BigDecimal.ROUND_DOWN) + "天)"
            }
            4 -> getTaskState()
            5 -> getTaskState()
            6 -> getTaskState()
            7 -> getTaskState()
            8 -> {
                // The operands are reversed from overtime: timeLength 4.0 and proceed 2.75 give an
                // early amount of 1.25.
                val decimal = BigDecimal.valueOf(timeLength).subtract(BigDecimal.valueOf(proceedTimeLength))
                getTaskState() + "(进行" + proceedTimeLength + "天,提前" + decimal.setScale(2, BigDecimal.ROUND_DOWN) + "天)"
            }
            9 -> getTaskState()
            10 -> {
                val decimal = BigDecimal.valueOf(proceedTimeLength).subtract(BigDecimal.valueOf(timeLength))
                getTaskState() + "(进行" + proceedTimeLength + "天,超时" + decimal.setScale(2, BigDecimal.ROUND_DOWN) + "天)"
            }
            else -> ""
        }
    }

    /**
     * 该状态为子任务状态，和项目同名状态意义不同
     */
    private fun getTaskState(): String = when (status) {
        1 -> "待开始"
        2 -> "进行中"
        3 -> "超时进行中"
        4 -> "暂停待审核"
        5 -> "任务暂停计时"
        6 -> "任务暂停不计时"
        7 -> "任务完成审核中"
        8 -> "任务提前完成"
        9 -> "任务按时完成"
        10 -> "任务超时完成"
        else -> "--"
    }

    /**
     * Statuses 4 to 7 have no own colour and fall to #222222.
     */
    private fun getTaskStateColor(): String = when (status) {
        1 -> "#F3CE4C"  // 待开始
        2 -> "#027CFB"  // 进行中
        3 -> "#DF3D3D"  // 超时进行中
        8 -> "#55C1D7"  // 提前完成
        9 -> "#BBD357"  // 准时完成
        10 -> "#F17B4E"  // 超时完成
        else -> "#222222"
    }

    companion object {
        /**
         * Default status. In the sub-task view it suppresses all detail rows.
         */
        const val STATUS_ALL = 0
        const val ROLE_CHECK = "3"    //监理
    }
}
