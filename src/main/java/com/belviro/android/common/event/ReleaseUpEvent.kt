package com.belviro.android.common.event

/**
 * 上次上传时间间隔过短，不能发布
 */
class ReleaseUpEvent(var checkSuccess: Boolean, var uuid: String)
