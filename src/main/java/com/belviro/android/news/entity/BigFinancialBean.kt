/*
 * Holds a store's linked bank card details: holder name, card number, bank name and relation date.
 */
package com.belviro.android.news.entity

class BigFinancialBean {
    var storeId = 0
    var userName = ""
    var bankCardNum = ""
    var bankName = ""
    var relationDate = ""
}
