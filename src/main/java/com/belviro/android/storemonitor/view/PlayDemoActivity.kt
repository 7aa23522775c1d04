/*
 * Activity that only supplies the play_demo layout to its data-binding base and does nothing in
 * initView.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import com.example.com.belviro.databinding.ActivityPlayDemoBinding
import com.belviro.base_library.activity.BaseDataBindActivity

class PlayDemoActivity : BaseDataBindActivity<ActivityPlayDemoBinding>() {
    override fun getLayoutId(): Int {
        return com.example.com.belviro.R.layout.activity_play_demo
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
