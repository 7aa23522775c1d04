/*
 * Gives data-bound activities a creation timestamp: both onCreate overloads call the superclass
 * first and then set startTime to the current time, while endTime and prePageKey start at 0 and
 * empty.
 */
package com.belviro.kotlin.buscard.ui

import android.os.Bundle
import android.os.PersistableBundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.TimeUtils
import com.belviro.base_library.activity.BaseDataBindActivity

abstract class BaseDBUserPointActivity<DB : ViewDataBinding> : BaseDataBindActivity<DB>() {

    protected var startTime = 0L
    protected var endTime = 0L
    protected var prePageKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = TimeUtils.getNowMills()
    }

    /**
     * This overload also sets startTime, so the timestamp is taken whichever overload the system
     * calls.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // startTime is in milliseconds and stays 0 until onCreate runs.
        startTime = TimeUtils.getNowMills()
    }

}
