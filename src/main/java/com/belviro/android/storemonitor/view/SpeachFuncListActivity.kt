/*
 * Shows the speaker-box function list. initView builds one click listener and dispatches on view
 * id: the back icon closes the screen and the play entry opens SpeachPlayExactlyTextActivity.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySpeachFuncListBinding
import com.belviro.base_library.activity.BaseDataBindActivity

/**
 * 飞鱼箱功能列表
 */
class SpeachFuncListActivity: BaseDataBindActivity<ActivitySpeachFuncListBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, SpeachFuncListActivity::class.java)
            // No new-task flag is added, so callers pass an Activity context.
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_speach_func_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        val listener = View.OnClickListener { view ->
            when(view.id){
                R.id.tvPlay -> SpeachPlayExactlyTextActivity.start(this)
                R.id.ivBack -> finish()
            }
        }
        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.tvPlay
        )
    }

}
