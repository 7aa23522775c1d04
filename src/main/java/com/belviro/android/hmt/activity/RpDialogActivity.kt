/*
 * Shows a loading state, fetches the prize info for the entry id in the launch intent, waits one
 * second and then routes on joinState. State 1 with any missing recipient field opens
 * ReceivePrizeActivity, and state 1 with all fields present shows an already-received toast. State
 * 2 shows an already-claimed toast, and any other state shows a not-won toast. Every path ends
 * with finish, and so does a fetch error.
 */
package com.belviro.android.hmt.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRpDialogBinding
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * description:领奖
 */
class RpDialogActivity : BaseDataBindActivity<ActivityRpDialogBinding>(){

    companion object {
        const val KEY_ID = "id"

        fun start(context: Context, joinId: String) {
            val intent = Intent(context, RpDialogActivity::class.java)
            intent.putExtra(KEY_ID, joinId)
            context.startActivity(intent)
        }
    }

    var mJoinId : String? = null
    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    override fun getLayoutId() = R.layout.activity_rp_dialog

    override fun initView(savedInstanceState: Bundle?) {
        mJoinId = intent.getStringExtra(KEY_ID)

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        showLoadingPop("")
        mRequestViewModel.getRpInfo(mJoinId ?: "")
        mRequestViewModel.mRpInfoSuccess.observe(this){ info ->

            lifecycleScope.launch {

                // This runs in lifecycleScope, so if the activity is destroyed during the delay,
                // the routing is cancelled.
                delay(1000)

                hideLoadingPop()

                if(info.joinState==1){

                    // Here all three fields must be non-empty to count as received, while
                    // ReceivePrizeActivity closes on a non-empty receiveName alone.
                    if (info.receiveName.isNullOrEmpty() || info.receiveAddress.isNullOrEmpty() || info.receivePhone.isNullOrEmpty()) {

                        ReceivePrizeActivity.start(this@RpDialogActivity, mJoinId ?: "")
                    } else {
                        ToastUtils.showShort("已领取")
                    }


                }else if(info.joinState==2){

                    ToastUtils.showShort("已领奖")
                }else{

                    ToastUtils.showShort("未中奖")
                }

                // Finishes after every branch, so pressing back in the opened form does not return
                // to this screen.
                finish()
            }

        }
        // A fetch error closes the screen without a toast.
        mRequestViewModel.mRpInfoError.observe(this){ _ ->

            hideLoadingPop()
            finish()
        }
    }
}
