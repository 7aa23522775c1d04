/*
 * Holds process-wide identity selections; areaLayer is read from the application instance the
 * first time this object is touched, so that instance must exist first.
 */
package com.belviro.android.news.entity

import com.belviro.android.common.activity.NewApplication

object OmmunityIdentiyUitls {
    //区划身份标识
    var areaLayer: String? = NewApplication.instance.areaEntity.layer

    //部门身份选择
    var departmentLayer: String? = null

    //    基层单位名称
    var kqname: String? = null

    //身份类型
    var identityType = -1

    /**
     * 显示用地址信息
     */
    var address: String? = null
}
