/*
 * Serializable row for one list entry, with a derived join label and UI selection flags.
 */
package com.belviro.android.news.entity

import java.io.Serializable

class AccurateListVo : Serializable {

    var areaPath = ""
    var endDate = ""
    var joinDate = ""

    /**
     * 参与类型 : 1参与互动
     * 2奖品兑换
     */
    var joinType: Int = 0

    /**
     * Computed from joinType on every read. 1 and 2 map to fixed labels, and any other value,
     * including the default 0, maps to "". Assigning to it never changes what is read.
     */
    var joinTypeString: String = ""
        get() {
            return when (joinType) {
                1 -> {
                    "参与互动"
                }
                2 -> {
                    "奖品兑换"
                }

                else -> {
                    ""
                }
            }
        }



    var topicState: Int = 0
    var startDate = ""
    var phone = ""
    var topic = ""
    var userName = ""

    var userLabel: String? = null
    var headPic = ""
    var storeId = ""
    var isSelect = false    //是否选择
    var isSelectData = false
    var isSelectLabel = false
    var isShowLabel = false

}
