/*
 * Holds one count with its description and two nullable color strings.
 */
package com.belviro.android.data.storemonitor

class ReviewBean(
    var count: String?, var desc: String?, var numberColor: String?, var bgColor: String?

)
