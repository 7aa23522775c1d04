/*
 * Company account screen whose only behaviour is one shared click listener, registered on the back
 * icon and the contact text through BaseActivity.onClick. Back finishes the activity, and contact
 * opens CustomerActivity. initDatas loads nothing, and the layout comes from getLayoutId.
 */
package com.belviro.android.hmt.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.hmt.im.mvp.IPresenter

class CompanyAccoutActivity : BaseActivity<IPresenter>(){

    override fun initViews() {

        // Dispatches on view id, so each view passed after the listener needs a branch here to
        // react.
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.iv_back -> {
                        finish()
                    }
                    R.id.tv_contact -> {
                        startActivity(Intent(this@CompanyAccoutActivity,
                            CustomerActivity::class.java))
                    }
                }
            }
        }, findViewById<ImageView>(R.id.iv_back), findViewById<TextView>(R.id.tv_contact))
    }

    override fun initDatas() {

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_company_accout
    }
}
