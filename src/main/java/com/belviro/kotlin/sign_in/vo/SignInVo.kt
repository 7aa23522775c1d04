package com.belviro.kotlin.sign_in.vo

/**
 * The sign-in page (signTask/index.do): the consecutive sign-in row, the novice, daily and
 * grow-up task lists, the user's cloud money and whether the daily remind is on.
 */
data class SignInVo(
        val lastDayIndex: Int = 0,//已连续签到天数
        val signTaskReceive: Boolean = false,//今天的签到奖励已领取
        val finance: String? = null,
        val isSignRemind: Boolean = false,
        val signTasks: List<TaskVo> = emptyList(),//连续签到
        val newerSignTaskVo: SignTaskGroupVo = SignTaskGroupVo(),//新手任务
        val dayTasks: List<TaskVo> = emptyList(),//日常任务
        val growUpSignTaskVo: SignTaskGroupVo = SignTaskGroupVo()//成长任务
) {

    /**
     * A group of tasks; allFinish once every task of the group is done.
     */
    data class SignTaskGroupVo(
            val allFinish: Boolean = false,
            val signTasks: List<TaskVo> = emptyList()
    )
}
