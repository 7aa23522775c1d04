/*
 * Shows the current assistant user's contact name, phone number and ID number in a bound layout.
 * The values are read once from AssistanceUtils when the view is set up, and a back button closes
 * the screen.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAssistancePersonalInformationBinding
import com.belviro.android.storemonitor.bean.AssistanceUtils
import com.belviro.base_library.activity.BaseDataBindActivity

/**
 * 个人信息
 */
class AssistancePersonalInformationActivity :
    BaseDataBindActivity<ActivityAssistancePersonalInformationBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_assistance_personal_information
    override fun initView(savedInstanceState: Bundle?) {
        val user = AssistanceUtils().getUser()

        mDataBind.mBack.setOnClickListener {
            finish()
        }
        // If getUser returns null, each of these three fields receives null.
        mDataBind.mName.setText(user?.contactName)
        mDataBind.mPhone.setText(user?.contactPhoneNumber)
        mDataBind.mId.setText(user?.eLegalPersonIdNumber)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AssistancePersonalInformationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
