package com.belviro.android.news.entity

/**
 * Order fields where itemUnique starts at -1 and the others start empty or zero.
 */
class CdCreateOrder {
    var orderId: String = ""
    var payCent: Double = 0.0
    var itemUnique: Int = -1
    var codeIdentify: String = ""
}
