package com.belviro.android.news.entity

import java.io.Serializable

/**
 * Serializable claim check record. It keeps the enterprise USCC, name and license twice, once in
 * plain fields and once in m-prefixed ones, all nullable.
 */
class ClaimCheckVo : Serializable {
    var mId: String? = null
    var mTag: String? = null
    /**
     * A nullable Boolean, so an unset value stays distinct from false.
     */
    var enable: Boolean? = null
    var enterpriseUscc: String? = null

    var enterpriseName: String? = null
    var businessLicense: String? = null

    var mEnterpriseUscc: String? = null
    var mEnterpriseName: String? = null
    var mBusinessLicense: String? = null
}
