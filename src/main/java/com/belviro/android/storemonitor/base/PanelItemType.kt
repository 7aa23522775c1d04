/*
 * Closed set of panel item kinds, each a singleton whose toString returns a numeric code ("3",
 * "11", "21", "22"), so string use of a kind yields that code instead of the object name.
 */
package com.belviro.android.storemonitor.base

/**
 * 描述：更多的item类型
 */
sealed class PanelItemType() {
    //最近使用
    object TYPE_RECENT_USED : PanelItemType() {
        override fun toString(): String {
            return "3"
        }
    }

    //创建
    object TYPE_CREATE : PanelItemType() {
        override fun toString(): String {
            return "11"
        }
    }

    //设备
    object TYPE_DEVICE : PanelItemType() {
        override fun toString(): String {
            return "21"
        }
    }

    //场景
    object TYPE_SCENE : PanelItemType() {
        override fun toString(): String {
            return "22"
        }
    }
}
