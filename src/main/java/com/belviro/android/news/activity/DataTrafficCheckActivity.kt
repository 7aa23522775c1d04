/*
 * Checks whether the user may open the data traffic screen before showing it. A loading popup is
 * shown while RequestViewModel asks for the data traffic authority. On success it opens
 * DataTrafficActivity. On error it only closes. In both cases it hides the popup and finishes.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.example.com.belviro.R
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseActivity
import com.belviro.base_library.http.ApiException

/**
 * 数据流量校验权限
 */
class DataTrafficCheckActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DataTrafficCheckActivity::class.java))
        }
    }

    /**
     * Scoped to this activity, so it is kept across configuration changes.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {
        showLoadingPop("")
        mRequestViewModel.getDataTrafficAuthority()

        mRequestViewModel.mDtAuthorityError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException?) {
                hideLoadingPop()
                // No error is shown here, so the user simply returns to the previous screen.
                finish()

            }
        })
        mRequestViewModel.mDtAuthoritySuccess.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                hideLoadingPop()
                DataTrafficActivity.start(this@DataTrafficCheckActivity)
                // Finishing removes this check screen, so back from DataTrafficActivity skips it.
                finish()

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_data_traffic_check
    }
}
