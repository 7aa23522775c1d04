package com.belviro.android.news.entity

/**
 * 可添加的设备类型：名称、图标资源与设备类型编码
 */
data class DeviceCodeBean(var name: String?, var icon: Int, var type: Int)
