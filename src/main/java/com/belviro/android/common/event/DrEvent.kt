package com.belviro.android.common.event

/**
 * 直播数据列表页更新事件
 */
class DrEvent
