package com.belviro.android.storemonitor.bean

/**
 * 编辑状态时, 选中icon后的event
 * 设备编号, 图片路径
 */
class SelectIconEvent(var deviceVersion: Int?, var name: String)
