package com.belviro.android.common.event

/**
 * 用于退出当前交易信息发布界面MyImageSelectActivity
 */
class StockOutEvent
