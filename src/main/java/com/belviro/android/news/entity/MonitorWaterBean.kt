/*
 * Groups a name, a number and two icon resource ids for display.
 */
package com.belviro.android.news.entity

class MonitorWaterBean(//监测水位参数
        var name: String, var number: String, var icon: Int, var homeLayoutIcon: Int)
