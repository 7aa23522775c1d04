/*
 * Explanation text plus an optional list of products, each with an id and service names.
 */
package com.belviro.android.hmt.entity

class CustomerDto {
    var explain: String? = null
    var productList: List<ProductListBean>? = null


    class ProductListBean {
        var id = 0
        var proWorkName: String? = null
        var serName: String? = null
        var serUserName: String? = null
    }


}
