/*
 * Holds a list of records, each with a store name, store image, record address and user name, all
 * nullable strings.
 */
package com.belviro.android.common.entity

/**
 * 装修记录
 */
class EehListVo {
    var list = mutableListOf<EehVo>()

    class EehVo {
        //商铺名称
        var storeName: String? = null
        //商铺logo
        var storeImage: String? = null
        //装修记录地址
        var renovationStoreUrl: String? = null
        //用户名称
        var userName: String? = null
    }
}
