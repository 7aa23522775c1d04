package com.belviro.android.storemonitor.bean

/**
 * 截屏请求
 */
class ScreenShotRequest(var result: Boolean, var resultId: String?, var resultPath: String?, var step: Int)
