package com.belviro.android.storemonitor.bean

/**
 * 描述：添加闹钟-弹窗选项
 */
class AddClockPopVo(var name: String, var weekValue: String, var checkSelect: Boolean)
