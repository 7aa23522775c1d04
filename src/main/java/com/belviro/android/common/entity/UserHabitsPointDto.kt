/*
 * Bundles the common, action and page tracking parts, each created on construction so none starts
 * null.
 */
package com.belviro.android.common.entity

/*
*   需要上传数据的三个类型 common、page 、 action
* */
class UserHabitsPointDto {
    var common = UHPCommon()
    var action = UHPAction()
    var page = UHPPage()

    override fun toString(): String {
        return "UserHabitsPointDto(common=$common, action=$action, page=$page)"
    }

}
