/*
 * Lets a host pass a type, search text and replenishment filters; does nothing by default.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.bean.ReplenishmentOrderValueVo

interface MyReplenishmentFragmentListener {

    fun setFragmentText(type: Int, searchStr: String, replenishmentOrderValueVo: ReplenishmentOrderValueVo){}
}
