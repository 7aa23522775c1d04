package com.belviro.android.news.entity

/**
 * A product of a store or category list: its id opens the goods page.
 */
class MallBean {
    var id: Int = 0
    var name: String? = null
    var sellPrice: Double = 0.0
    var image: String? = null
}
