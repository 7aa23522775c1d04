/*
 * Gives data-bound fragments a creation timestamp in onCreate and, when the view is destroyed,
 * calls the onBackAddPoint hook.
 */
package com.belviro.kotlin.buscard.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.TimeUtils
import com.belviro.base_library.fragment.BaseDataBingFragment

abstract class BaseDBUserPointFragment<DB : ViewDataBinding>: BaseDataBingFragment<DB>(){


    protected var startTime = 0L
    protected var endTime = 0L
    protected var prePageKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = TimeUtils.getNowMills()
    }

    override fun onDestroyView() {
        // The hook runs before super.onDestroyView, so an override executes ahead of the base
        // class's own teardown.
        onBackAddPoint()
        super.onDestroyView()
    }

    // Hook run just before the view is destroyed; subclasses may override it.
    open fun onBackAddPoint(){
    }


}
