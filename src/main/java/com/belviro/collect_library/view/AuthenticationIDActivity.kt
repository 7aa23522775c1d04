/*
 * Screen that only supplies its layout to the base data-binding activity; initView is empty, so
 * nothing is bound or wired.
 */
package com.belviro.collect_library.view

import android.os.Bundle
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityAuthenticationIdactivityBinding

class AuthenticationIDActivity : BaseDataBindActivity<HmCActivityAuthenticationIdactivityBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_authentication_idactivity
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
