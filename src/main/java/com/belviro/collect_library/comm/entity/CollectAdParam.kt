/*
 * Carries one collected advertisement record. The outer class holds submission data such as the
 * user, the area and a review outcome. The nested AdDetailJson holds the advertisement's own
 * details: parties, category, images, location and size. Four fields (mtPid,
 * susIllegalContentDesc, outDoorAreaCode, ifIllegal) exist at both levels with separate defaults,
 * and nothing here copies values between them. Both toString methods build log-style text, and the
 * nested one reads the global CollectSdk.mOperation at call time to choose which fields it prints.
 */
package com.belviro.collect_library.comm.entity

import com.belviro.collect_library.CollectSdk

class CollectAdParam {

    /**
     * Starts at 1, the same default as AdDetailJson.mtPid, but the two are assigned separately.
     */
    var mtPid: Int = 1

    var areaLayer: String = ""

    var userName: String = ""

    var jsonString: String = ""

    var type: Int = -1

    /**
     * The initial value comes from HmCCollectAdOutdoor.ERROR_NO, so changing that constant changes
     * the default of every new instance.
     */
    var normal: Int = HmCCollectAdOutdoor.ERROR_NO

    var unNormalReason: String = ""

    var areaCode: String = ""

    //广告信息
    var json:AdDetailJson = AdDetailJson()

    var susIllegalContentDesc: String = ""

    var outDoorAreaCode: String = ""

    var areaPath: String = ""

    /**
     * The default comes from HmCCollectAdOutdoor.IFILLEGAL_NO, whereas AdDetailJson.ifIllegal
     * hard-codes false.
     */
    var ifIllegal: Boolean =  HmCCollectAdOutdoor.IFILLEGAL_NO

    /**
     * Prints only mtPid, userName, jsonString, type, normal, unNormalReason and areaCode.
     * areaLayer, json, areaPath, outDoorAreaCode, susIllegalContentDesc and ifIllegal never
     * appear, so the logs of two instances can match while those fields differ.
     */
    override fun toString(): String {
        return "CollectAdParam(mtPid=$mtPid, userName='$userName', jsonString='$jsonString', " +
                " type='$type', normal=$normal, unNormalReason='$unNormalReason', areaCode='$areaCode')"
    }

    class AdDetailJson {
        var id: String = ""
        var bidImages:String = ""  //委托书图片
        var outDoorAreaCode: String = ""
        var adTitle: String = ""
        var susIllegalContentDesc: String = ""
        var mtPid: Int = 1
        var mtName: String = "户外广告"
        var owner: String = ""
        var ownerPhone: String = ""
        var ownerEnpId: String = ""
        var operator: String = ""
        var operatorPhone: String = ""
        /**
         * Nullable with an empty default; if it is set to null, the string template in toString
         * prints the text null.
         */
        var operatorEnpId: String? = ""
        var unifiedCreditCode: String = ""
        var enterAnalyseId: String? = ""
        var bidder: String = ""
        var bidderPhone: String = ""
        var bidderEnpId: String = ""
        var adCategoryCode: String = ""
        var categoryName: String = ""
        var images: String = "" //照片地址
        var address: String = ""
        var detailAddress: String = ""
        /**
         * grade and mediaId start at -1 and the coordinates at 0.0 until a caller assigns them.
         */
        var grade: Int = -1
        var mediaId: Int = -1
        var mediaDesc: String = ""
        var size: String = ""
        var ifIllegal: Boolean = false
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var secondSubmit: String = ""

        /**
         * The output depends on CollectSdk.mOperation when called. For 1 the operatorEnpId entry
         * is dropped, and for any other value it is included after operatorPhone. ownerEnpId and
         * bidderEnpId are printed without quotes, and outDoorAreaCode, susIllegalContentDesc and
         * ifIllegal appear in neither form. For example, with mOperation 2 and operatorEnpId null
         * the text contains operatorEnpId='null'.
         */
        override fun toString(): String {
            if (CollectSdk.mOperation == 1) {
                return "AdDetailJson(id='$id', " +
                        "bidImages='$bidImages', " +
                        "adTitle='$adTitle', " +
                        "mtPid=$mtPid, " +
                        "mtName='$mtName', " +
                        "owner='$owner', " +
                        "ownerPhone='$ownerPhone', " +
                        "ownerEnpId=$ownerEnpId, " +
                        "operator='$operator', " +
                        "operatorPhone='$operatorPhone'," +
                        "enterAnalyseId='$enterAnalyseId', " +
                        "unifiedCreditCode='$unifiedCreditCode', " +
                        "bidder='$bidder', " +
                        "bidderPhone='$bidderPhone', " +
                        "bidderEnpId=$bidderEnpId, " +
                        "adCategoryCode='$adCategoryCode', " +
                        "categoryName='$categoryName', " +
                        "images='$images', " +
                        "address='$address', " +
                        "detailAddress='$detailAddress', " +
                        "longitude=$longitude, " +
                        "latitude=$latitude, " +
                        "grade=$grade, " +
                        "mediaId=$mediaId, " +
                        "mediaDesc='$mediaDesc', " +
                        "size='$size', " +
                        "secondSubmit='$secondSubmit')"
            } else {
               return "AdDetailJson(id='$id', " +
                        "bidImages='$bidImages', " +
                        "adTitle='$adTitle', " +
                        "mtPid=$mtPid, " +
                        "mtName='$mtName', " +
                        "owner='$owner', " +
                        "ownerPhone='$ownerPhone', " +
                        "ownerEnpId=$ownerEnpId, " +
                        "operator='$operator', " +
                        "operatorPhone='$operatorPhone', " +
                        "operatorEnpId='$operatorEnpId'," +
                        "enterAnalyseId='$enterAnalyseId', " +
                        "unifiedCreditCode='$unifiedCreditCode', " +
                        "bidder='$bidder', " +
                        "bidderPhone='$bidderPhone', " +
                        "bidderEnpId=$bidderEnpId, " +
                        "adCategoryCode='$adCategoryCode', " +
                        "categoryName='$categoryName', " +
                        "images='$images', " +
                        "address='$address', " +
                        "detailAddress='$detailAddress', " +
                        "longitude=$longitude, " +
                        "latitude=$latitude, " +
                        "grade=$grade, " +
                        "mediaId=$mediaId, " +
                        "mediaDesc='$mediaDesc', " +
                        "size='$size', " +
                        "secondSubmit='$secondSubmit')"
            }
        }
    }
}
