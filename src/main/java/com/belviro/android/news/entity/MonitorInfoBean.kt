package com.belviro.android.news.entity

/**
 * An entry of the river monitoring grid: its name, the code that picks the screen it opens, and
 * its icon.
 */
class MonitorInfoBean(var name: String, var code: Int, var icon: Int)
