/*
 * Shows a screen whose only interaction is a back icon that closes it; start opens it with no
 * extras.
 */
package com.belviro.collect_library.base_info.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityEmptyDefectBinding

class EmptyDefectActivity : BaseDataBindActivity<HmCActivityEmptyDefectBinding>() {


    override fun getLayoutId(): Int = R.layout.hm_c_activity_empty_defect

    override fun initView(savedInstanceState: Bundle?) {
        initClick()
    }

    private fun initClick() {
        // onClick attaches this listener to each view listed after it, here only the back icon,
        // which finishes the activity.
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.mAppCompatIvBack -> {
                        finish()
                    }
                }
            }
        }, mDataBind.mAppCompatIvBack)
    }

    companion object {
        const val KEY_TYPE = "afferent"

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, EmptyDefectActivity::class.java)
            context.startActivity(starter)
        }
    }
}
