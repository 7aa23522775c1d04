/*
 * Holds the data for one share request. Each constructor fills a different subset of fields and
 * leaves the rest null.
 */
package com.belviro.android.storemonitor.utils

import com.belviro.android.storemonitor.MeariShareCallback

class ShareParam {
    var shareType: String? = null

    var toUserName: String? = null

    /**
     * Sharing Callback
     */
    var shareCallback: MeariShareCallback? = null
    var schemeId: String? = null
    var meariId: String? = null

    /**
     * Fills only the scheme and meari ids, so toUserName and shareCallback stay null.
     */
    constructor(
        shareType: String?,
        schemeId: String?,
        meariId: String?
    ) {
        this.shareType = shareType
        this.schemeId = schemeId
        this.meariId = meariId
    }

    /**
     * Needs a non-null callback, but leaves schemeId and meariId null.
     */
    constructor(
        shareType: String?,
        toUserName: String?,
        shareCallback: MeariShareCallback
    ) {
        this.shareType = shareType
        this.toUserName = toUserName
        this.shareCallback = shareCallback
    }
}
