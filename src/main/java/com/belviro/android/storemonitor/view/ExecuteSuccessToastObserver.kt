/*
 * Observer that shows a fixed success toast whatever string it receives.
 */
package com.belviro.android.storemonitor.view

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils

class ExecuteSuccessToastObserver : Observer<String> {
    override fun onChanged(t: String) = ToastUtils.showShort("执行成功")
}
