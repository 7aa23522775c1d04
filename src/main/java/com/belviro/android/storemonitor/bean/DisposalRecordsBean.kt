/*
 * Plain holder for one disposal record's fields, with no logic. Text fields start null, numeric
 * ones start at 0, and onlyDispatch starts false until something fills them.
 */
package com.belviro.android.storemonitor.bean

class DisposalRecordsBean {
    var accessory: String? = null
    var backDesc: String? = null
    var dealStatus = 0
    var dealTime: String? = null
    var dealType = 0
    var disposalObj: String? = null
    var eclueRowkey: String? = null
    var enforceLawPerson: String? = null
    var enforceLawResult: String? = null
    var handleOpinion: String? = null
    /**
     * Int flag rather than Boolean, 0 by default.
     */
    var isEnforceLaw = 0
    var onlyDispatch = false
    var receiver: String? = null
    var receiverCloudAccount: String? = null
    var rejectReason: String? = null
    var remark: String? = null
    var userCloudAccount: String? = null
    var userName: String? = null
    var voucher: String? = null
}
