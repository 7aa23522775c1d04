/*
 * Holds the integer codes for edit mode, user role and project or task status in one companion
 * object, so callers compare against named constants instead of raw numbers. The stop-related task
 * codes reuse the values 4 to 7 that the project status codes also use, so a status number alone
 * does not tell which constant it matches; the reader has to know which group applies.
 */
package com.belviro.collect_library.oa_system

/**
 * Never holds state of its own; every value is a compile-time constant reached as Constant.NAME.
 */
class Constant {

    /**
     * The edit codes are 0 to 2, the role codes are 1 to 4, and the status codes are 1 to 10 with
     * overlaps among the stop codes.
     */
    companion object {
        /**
         * 默认
         */
        const val EDIT_NULL = 0

        /**
         * 修改
         */
        const val EDIT_UPDATA = 1

        /**
         * 查看
         */
        const val EDIT_SELECT = 2

        /**
         * 创建人
         */
        const val ROLE_CREAT = 1

        /**
         * 执行人
         */
        const val ROLE_EXECUTOR = 2

        /**
         * 游客
         */
        const val ROLE_TOURIST = 3

        /**
         * 全部
         */
        const val ROLE_ALL = 4

        /**
         * 项目进行中
         */
        const val STATUS_START = 1

        /**
         * 项目进行中
         */
        const val STATUS_IN_PROGRESS = 2

        /**
         * 超时进行中
         */
        const val STATUS_IN_PROGRESS_TIMEOUT = 3

        /**
         * 项目未审核完成
         */
        const val STATUS_P_UNDER_REVIEW = 4

        /**
         * 项目完成审核中
         */
        const val STATUS_P_COMPLETE_IN = 5

        /**
         * 项目完成送审
         */
        const val STATUS_P_COMPLETE_ON = 6

        /**
         * 项目完成退回
         */
        const val STATUS_P_COMPLETE_BOTTOM = 7

        /**
         * 任务完成审核中
         */
        const val STATUS_T_COMPLETE_IN = 8

        /**
         * 任务完成审核送审
         */
        const val STATUS_T_COMPLETE_ON = 9

        /**
         * 任务完成审核退回
         */
        const val STATUS_T_COMPLETE_BOTTOM = 10

        /**
         *停止审核中
         */
        const val STATUS_T_STOP_REVIEW = 4

        /**
         *停止无需计算
         */
        const val STATUS_T_STOP_CALCULATE_NO = 6

        /**
         *停止计算
         */
        const val STATUS_T_STOP_CALCULATE = 5

        /**
         *待进行
         */
        const val STATUS_T_COMPLETE_REVIEW=7
    }
}
