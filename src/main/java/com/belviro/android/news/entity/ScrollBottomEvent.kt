package com.belviro.android.news.entity

/**
 * 滚动到底部事件
 */
class ScrollBottomEvent {

}
