package com.belviro.android.storemonitor.bean

/**
 * 描述：添加闹钟成功通知
 */
class AddClockSuccessEvent
