/*
 * Offers entry points into the collect library's features. initPop builds a popup dialog that
 * lists four service categories. Picking a row sets CollectSdk's collect type from the row's
 * position, starts collection and closes the popup. The other buttons either set the SDK role and
 * open HmCrActivity or open DisasterSituationActivity. The popup exists only after initPop has run
 * in initView.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityErBinding
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CallBack
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.view.HmCrActivity
import com.belviro.collect_library.widget.HmCPopupDialog

class ErActivity : BaseDataBindActivity<ActivityErBinding>() {

    /**
     * Null until initPop runs; the mCES click uses a safe call, so before that it does nothing.
     */
    private var mEsPop: HmCPopupDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v!!.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }
                    mDataBind.mCES.id -> {
                        mEsPop?.show()
                    }
                    mDataBind.mCCR.id -> {
                        // Sets the role on the shared CollectSdk object before launching, with the
                        // same value the popup path uses.
                        CollectSdk.mRole = "collect"
                        HmCrActivity.start(this@ErActivity)
                    }
                    mDataBind.mDisasterSituation.id -> {
                        DisasterSituationActivity.start(this@ErActivity)
                    }
                }
            }
        }, mDataBind.mBack, mDataBind.mCES, mDataBind.mCCR, mDataBind.mDisasterSituation)
        initPop()
    }

    private fun initPop() {
        // Each item holds a label and an index from 0 to 3, matching the position mapping in the
        // click listener.
        val cESList = ArrayList<HmCCommunityListItemVo>().apply {
            add(HmCCommunityListItemVo("户外广告服务",0))
            add(HmCCommunityListItemVo("食品药品服务",1))
            add(HmCCommunityListItemVo("特种设备服务",2))
            add(HmCCommunityListItemVo("普通门店服务",3))
        }
        val listAdapter = HmCListAdapter(HmCListAdapter.ITEM)
        listAdapter.setOnItemClickListener { _, _, position ->
            val collectType = when (position) {
                0 -> "adContents"
                1 -> "foodDrug"
                2 -> "ts"
                3 -> "otherStores"
                else -> ""
            }
            CollectSdk.setCollectType(collectType).setRole("collect").setOperation(1)
                .setCallBack(object : CallBack {
                    override fun onCollectSuccess() {

                    }

                    override fun onCollectFailed(s: String) {

                    }

                })
                .collectWithType()
            // The popup closes right after collection starts, without waiting for either callback.
            mEsPop?.dismiss()
        }

        // The dialog is built around the adapter before the rows are added; addData(0, ...)
        // inserts the four items at the start of the adapter.
        mEsPop = HmCPopupDialog(this,listAdapter)
        listAdapter.addData(0,cESList)

    }

    override fun getLayoutId(): Int = R.layout.activity_er

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Plain launch with no extras.
            context.startActivity(Intent(context, ErActivity::class.java))
        }
    }

}
