/*
 * Data-binding activity backed by the activity_scan_login layout and launched through the static
 * start helper in its companion.
 */
package com.belviro.android.hmt.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityScanLoginBinding
import com.belviro.base_library.activity.BaseDataBindActivity

class ScanLoginActivity : BaseDataBindActivity<ActivityScanLoginBinding>() {

  override fun getLayoutId(): Int {
    return R.layout.activity_scan_login
  }

  override fun initView(savedInstanceState: Bundle?) {

  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      val intent = Intent(context, ScanLoginActivity::class.java)
      context.startActivity(intent)
    }
  }
}
