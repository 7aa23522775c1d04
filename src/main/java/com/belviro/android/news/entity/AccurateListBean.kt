/*
 * Serializable holder for a list of AccurateListVo rows and a repeat count.
 */
package com.belviro.android.news.entity

import java.io.Serializable

class AccurateListBean : Serializable {

    var selectList: MutableList<AccurateListVo> = ArrayList()
    var repeatNumber=0
}
