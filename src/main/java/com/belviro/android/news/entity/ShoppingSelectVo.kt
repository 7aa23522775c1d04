/*
 * Holds three checked flags, all false at first, each paired with a default label for the start,
 * middle and end choice.
 */
package com.belviro.android.news.entity

/**
 * desc  购物中心推荐店铺选择对象
 **/
class ShoppingSelectVo {
    //第一项是否选中
    var checkStart = false
    var checkMiddle = false
    var checkEnd = false
    var startDesc = "默认推荐"
    var middleDesc = "位置距离"
    var endDesc = "全部分类"
}
