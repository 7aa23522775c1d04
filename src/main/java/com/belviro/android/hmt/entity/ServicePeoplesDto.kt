/*
 * Service person entry for list choice, with a selection flag that starts false; the other fields
 * are nullable.
 */
package com.belviro.android.hmt.entity

class ServicePeoplesDto{

    /**
     * @desc：是否选中该对象
     */

    var select:Boolean = false

    var id : Int? = null


    var proWorkName : String? =null

    var serUserName : String? =null

    var serName : String? =null
}
