package com.belviro.android.data.event

/**
 * 更新搜索页面数据订阅事件
 * */
class UpdataNewsSearchEvent {
}
