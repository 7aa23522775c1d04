/*
 * Offers a choice between scene and device quick-add and opens QuickAddInstructActivity with the
 * matching type. Before opening it, each choice replaces QuickInstructManager.mSelectData with a
 * new empty list, so no earlier selection carries over. The scene option is dimmed and disabled
 * for a module whose sharedScheme is true and commonShared is false. The screen closes itself when
 * QuickAddSuccess arrives over EventBus.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityQuickAiSelectBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.base_library.activity.BaseDataBindActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuickAiSelectActivity : BaseDataBindActivity<ActivityQuickAiSelectBinding>(){

    companion object {
        fun start(context: Context){
            
            context.startActivity(Intent(context, QuickAiSelectActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_ai_select
    }

    override fun initView(savedInstanceState: Bundle?) {
        val currentModule = SmModuleChangeManager.getCurrentModule()
        // Example: commonShared false with sharedScheme true disables the scene option, while a
        // null module or commonShared true leaves it enabled.
        if (currentModule != null && !currentModule.commonShared && currentModule.sharedScheme){
            mDataBind.mFlScene.alpha = 0.5f
            // A disabled view does not fire its click listener on touch, so the scene branch below
            // is not reached.
            mDataBind.mFlScene.isEnabled = false

        }

        onClick(View.OnClickListener {
            when(it.id){
                mDataBind.mBack.id ->{
                    finish()
                }
                mDataBind.mFlScene.id  ->{
                    QuickInstructManager.mSelectData = ArrayList()
                    QuickAddInstructActivity.start(this,QuickAddInstructActivity.Type_Scene)
                }
                mDataBind.mFlDevice.id ->{
                    QuickInstructManager.mSelectData = ArrayList()
                    QuickAddInstructActivity.start(this,QuickAddInstructActivity.Type_Device)
                }
            }
        }, mDataBind.mBack, mDataBind.mFlScene, mDataBind.mFlDevice)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSuccess(event: EBMsgEvent.QuickAddSuccess) {
        finish()
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
