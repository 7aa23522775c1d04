/*
 * Screen that shows a passed-in name followed by a fixed not-opened message, and binds area
 * information fetched for the current area layer. start puts the name into the intent under
 * KEY_ID. initView reads that name, starts the lookup through RequestViewModel and wires the back
 * button. initData observes the lookup's success LiveData and puts each result into the layout's
 * areaInfoData binding.
 */
package com.belviro.android.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityVillageNoOpenedBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import kotlin.jvm.JvmStatic

class VillageNoOpenedActivity : BaseDataBindActivity<ActivityVillageNoOpenedBinding>() {

    companion object {
        /**
         * This is a var, so reassigning it changes the extra key that both start and initView use.
         */
        var KEY_ID: String = "data"

        @JvmStatic
        fun start(activity: Activity, name: String) {
            val intent = Intent(activity, VillageNoOpenedActivity::class.java)
            intent.putExtra(KEY_ID, name)
            activity.startActivity(intent)
        }
    }

    private val mRequestViewModel: RequestViewModel by lazy {
        // Created on first use and scoped to this activity, so the same instance survives
        // configuration changes.
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is null when the screen is opened without start, and the shown text would then
        // begin with "null".
        val stringExtra = intent.getStringExtra(KEY_ID)
        mDataBind.villageName.text = stringExtra + "未开通 " + "村村通,请联系服务商"
        mRequestViewModel.findByLayerNew(NewApplication.instance.areaEntity.layer)
        mDataBind.mAppCompatIvBack.setOnClickListener {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Tied to this activity's lifecycle, so updates stop reaching the binding once it is
        // destroyed.
        mRequestViewModel.findByLayerNewSuccess.observe(this, Observer {
            mDataBind.areaInfoData = it
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_village_no_opened
    }

}
