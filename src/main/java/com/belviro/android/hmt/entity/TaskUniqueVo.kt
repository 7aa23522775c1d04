/*
 * Holds one task's data and, in its companion, turns a numeric state code from 0 to 3 into a
 * label, a color resource, a period description and a sender or receiver action label. taskPeriod
 * picks its wording from the state and reads planEndTime, timeLength, begunTimeLength and
 * timeoutLength. Its in-progress and completed branches hand the overrun value to
 * getInProgressPeriod or getCompletedPeriod. The deadline goes through getDateStr, which uses
 * matchSameYear to drop the year for dates in the current year. Unknown state codes yield an empty
 * string, or R.color.black for the color.
 */
package com.belviro.android.hmt.entity

import com.blankj.utilcode.util.TimeUtils
import com.example.com.belviro.R
import com.belviro.android.hmt.tool.DateUtils
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class TaskUniqueVo() {
    var taskId: Int = 0
    var publisher: String = ""
    var executor: String = ""
    /**
     * New instances start as read unless the secondary constructor sets isRead.
     */
    var isRead: Int = DOT_READED
    var status: Int = 0
    var content: String = ""
    /**
     * Epoch milliseconds, turned into a Date and formatted by getDateStr.
     */
    var planEndTime: Long = 0
    var timeLength: Double = 0.0
    var begunTimeLength: Double = 0.0
    /**
     * The sign carries meaning: positive is past the deadline, zero is on time, and negative is
     * days remaining or days early.
     */
    var timeoutLength: Double = 0.0


    /**
     * taskId, planEndTime and the three lengths keep their zero defaults here.
     */
    constructor(publisher: String,executor:String,isRead:Int,status:Int,content: String): this() {
        this.publisher = publisher
        this.executor = executor
        this.isRead = isRead
        this.status = status
        this.content = content
    }
    companion object {

        val DOT_UNREAD = 0//未读

        val DOT_READED = 1//已读

        const val TYPE_SEND = 1 // 我发布的

        const val TYPE_RECEVIED = 2 //我接受的

        const val TYPE_CHECK = 3 //查阅的


        /**
         * These codes are compared by every state-based method below.
         */
        val TO_BE_ACCEPTED = 0 //待接受

        val IN_PROGRESS = 1 //进行中

        val PAUSED = 2 //已暂停

        val COMPLETED = 3 //已完成


        @JvmStatic
        fun taskStateStr(state: Int): String {
            if (state == IN_PROGRESS) {
                return "进行中"
            } else if (state == TO_BE_ACCEPTED) {
                return "待接受"
            } else if (state == PAUSED) {
                return "已暂停"
            } else if (state == COMPLETED) {
                return "已完成"
            }
            return ""
        }

        @JvmStatic
        fun taskStateColor(state: Int): Int {
            if (state == IN_PROGRESS) {
                return R.color.c3bd11e
            } else if (state == TO_BE_ACCEPTED) {
                return R.color.f8422f
            } else if (state == PAUSED) {
                return R.color.c222222
            } else if (state == COMPLETED) {
                return R.color.c888888
            }
            return R.color.black
        }

        @JvmStatic
        fun taskPeriod(state: Int, taskItem: TaskUniqueVo): String {
            if(state == IN_PROGRESS){
                // Example: a deadline in the current year with timeoutLength -2.0 gives "MM月dd日
                // HH:mm截止", a line break, then 剩余2.0天, because a Double prints with ".0".
                return getDateStr(taskItem.planEndTime)+"截止\n" + getInProgressPeriod(taskItem.timeoutLength)
            }else if(state == TO_BE_ACCEPTED){
                return "任务时间" + taskItem.timeLength + "天"
            }else if(state == PAUSED){
                return "任务时间" + taskItem.timeLength + "天\n" +
                        "进行了" + taskItem.begunTimeLength + "天已暂停"
            }else if (state == COMPLETED){
                return getCompletedPeriod(taskItem.timeoutLength)
            }
            return ""
        }

        fun getInProgressPeriod(timeoutLength: Double): String{
            if (timeoutLength>0){
                return "已超时"
            }else if(timeoutLength<=0){
                // abs turns the non-positive value into remaining days, so zero gives 剩余0.0天. NaN
                // fails both tests and falls through to "".
                return "剩余"+ abs(timeoutLength)+"天"
            }
            return ""
        }

        fun getCompletedPeriod(timeoutLength: Double): String{
            // Only an exact 0.0 counts as on time; any tiny nonzero value is reported as late or
            // early.
            if (timeoutLength==0.0) {
                return "按时完成"
            }else if(timeoutLength>0){
                return "超时"+timeoutLength+"天"
            }else if(timeoutLength<0){
                return "提前"+ abs(timeoutLength)+"天"
            }
            return ""
        }

        fun getDateStr(date: Long):String {
            TimeUtils.isToday(date)
            // Only the year fields are compared, using Calendar.getInstance's default time zone,
            // against the current time.
            val dateStr = if(matchSameYear(Date(), Date(date))){
                DateUtils.longToString(date,"MM月dd日 HH:mm");
            }else{
                DateUtils.longToString(date,"yyyy年MM月dd日 HH:mm");
            }
            return dateStr
        }


        fun matchSameYear(date1: Date, date2: Date): Boolean {
            val calendar1: Calendar = Calendar.getInstance()
            calendar1.setTime(date1) // 将指定的日期设为日历时间
            val calendar2: Calendar = Calendar.getInstance()
            calendar2.setTime(date2) // 将指定的日期设为日历时间
            return calendar1[Calendar.YEAR] === calendar2[Calendar.YEAR]
        }

        @JvmStatic
        fun taskSenderOption(state: Int): String {
            // Every state except COMPLETED gets the revoke label, including unknown codes.
            if (state != COMPLETED) {
                return "撤销任务"
            }
            return ""
        }

        @JvmStatic
        fun taskReceiverOption(state: Int): String {
            if (state == IN_PROGRESS) {
                return "完成任务"
            } else if (state == TO_BE_ACCEPTED) {
                return "接受任务"
            } else if (state == PAUSED) {
                return "继续执行"
            }
            // COMPLETED and unknown states have no receiver action.
            return ""
        }

    }
}
