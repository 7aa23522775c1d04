/*
 * Holds a list of brand entries whose fields default to empty strings or false. The logo is turned
 * into a full image URL when read.
 */
package com.belviro.android.common.entity

class GetAllBrandListBean {
    var listBrand: List<CollectRecordDtos> = mutableListOf()

    class CollectRecordDtos {
        /**
         * endPage : false
         * id : 8dcc6b9eb2bc3b94af8dc8f27dc663c279c1ee1e
         * storeId : 5caeaa957edf16cfc597fa42d0b64octf2cc1
         * brandName : 南极人品牌
         * type : brand_type_1
         * visible : brand_visible_2
         * uuid : 5caeaa957edf16cfc597fa42d0b64octf2cc1_8dcc6b9eb2bc3b94af8dc8f27dc663c279c1ee1e_3559975406858252289
         * pinyin : NJR
         */
        var endPage = false
        var id = ""
        var storeId = ""
        var brandName = ""
        var type = ""
        // The getter puts the image host in front of a non-empty stored path, so "/a.png" becomes
        // host plus "/a.png". An empty value stays empty.
        var brandLogo = ""
            get() = if (field != null && field != "") "https://img.shop.example$field" else ""
        var visible = ""
        var uuid = ""
        var pinyin = ""
    }
}
