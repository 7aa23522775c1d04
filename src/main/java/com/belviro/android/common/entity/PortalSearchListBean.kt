/*
 * Serializable holder for a mutable list of ProductInfo entries that starts empty.
 */
package com.belviro.android.common.entity

import com.belviro.android.mall.entity.ProductInfo
import java.io.Serializable

class PortalSearchListBean : Serializable {
    var productDtoV2s = mutableListOf<ProductInfo>()
}
