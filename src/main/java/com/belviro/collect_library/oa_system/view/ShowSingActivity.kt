/*
 * Loads the string passed as the SIGN extra into ivImg through ImageLoadUtil and closes when the
 * back icon is tapped.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityShowSignBinding

class ShowSingActivity : BaseDataBindActivity<HmCActivityShowSignBinding>() {

    companion object {
        private const val SIGN = "SIGN"
        @JvmStatic
        fun start(context: Context, mSign: String) {
            val starter = Intent(context, ShowSingActivity::class.java)
            starter.putExtra(SIGN, mSign)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_show_sign
    }

    /**
     * Holds the string read in initView, which is the only place it is set.
     */
    var mSign: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString, and that text is still handed
        // to the image loader.
        mSign = (intent.getStringExtra(SIGN)).toString()
        ImageLoadUtil.load(this,mSign, mDataBind.ivImg)
        onClick(object :View.OnClickListener{
            override fun onClick(v: View?) {
                when(v?.id){
                    R.id.mAppCompatIvBack ->finish()
                }
            }

        },mDataBind.mAppCompatIvBack)
    }

}
