/*
 * Callback that receives unfinished counts; its empty default makes overriding optional.
 */
package com.belviro.android.storemonitor.view

import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean

interface ReplenishomentFragmentListener {
    fun setFragmentText(data: ListUnFinishCountAppBean) {}
  }
