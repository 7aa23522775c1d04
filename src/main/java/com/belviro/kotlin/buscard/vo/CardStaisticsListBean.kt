/*
 * Holds paging and filter fields for a card statistics query, starting at page 1 with 30 rows.
 */
package com.belviro.kotlin.buscard.vo

class CardStaisticsListBean {
    var currentPage:Int = 1
    var pageSize:Int = 30
    var code:String? = null
    var endDay:String? = null
    var startDay:String? = null
    var dayType:Int? = null
    var userRoleCode:String? = null
    var searchVal:String? = null
}
