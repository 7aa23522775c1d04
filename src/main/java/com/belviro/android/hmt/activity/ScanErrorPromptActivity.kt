/*
 * Shows a prompt after a failed scan; start() launches it with no extras, and initView wires the
 * back icon and the retry text to one click listener.
 */
package com.belviro.android.hmt.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityScanErrorPromptBinding
import com.belviro.base_library.activity.BaseDataBindActivity

class ScanErrorPromptActivity : BaseDataBindActivity<ActivityScanErrorPromptBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_scan_error_prompt
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ScanErrorPromptActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClick()
    }

    private fun initClick() {
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mAppCompatIvBack -> finish()
                // Retry does not rescan here; like back, it just finishes the activity and returns
                // to whichever screen started it.
                R.id.retryTv -> finish()
                else -> {

                }
            }
        }, mDataBind.mAppCompatIvBack, mDataBind.retryTv)
    }
}
