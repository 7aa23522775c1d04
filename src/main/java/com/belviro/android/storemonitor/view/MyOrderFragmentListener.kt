/*
 * Lets a host hand new task query filters to a list; does nothing by default.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean

interface MyOrderFragmentListener {

    fun setFragmentText(cupboardTaskQueryBean: CupboardTaskQueryBean){}
}
