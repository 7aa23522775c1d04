/*
 * Shows the staff found for one area layer and returns the one the user picks. The layer string
 * arrives as an intent extra, is handed to the view model's role request in initView, and the
 * observed results fill a vertical list. Tapping a row posts a selection event on the shared event
 * bus and closes the screen; the back icon and system back both just finish.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityNewOrganizationBinding
import com.belviro.collect_library.view.adapter.HmcSerachStaffAdapter
import com.belviro.collect_library.view.entity.HmcEBEvent
import com.belviro.collect_library.vm.CollectMainViewModel

/**
 * 新的组织
 */
class NewOrganizationActivity : BaseDataBindActivity<HmCActivityNewOrganizationBinding>() {
    companion object {
        /**
         * Extra key that start writes and initView reads back; both must use this same key.
         */
        private const val KEY_LIST = "list"

        fun start(context: Context, kqLayer: String) {
            val activityIntent = Intent(context, NewOrganizationActivity::class.java).apply {
                putExtra(KEY_LIST, kqLayer.toString())
            }
            context.startActivity(activityIntent)
        }
    }

    /**
     * Activity-scoped view model, created lazily on its first use in initView.
     */
    private val mRequestViewModel by lazy {
        ViewModelProvider(this)
            .get(CollectMainViewModel::class.java)
    }

    /**
     * Layer received from the intent and used as the request argument.
     */
    private var areaLayer: String = ""

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_new_organization
    }

    override fun initView(savedInstanceState: Bundle?) {
        areaLayer = intent.getStringExtra(KEY_LIST).toString()
        initRv()
        hideSoftInputView()
        mRequestViewModel.getRoleByAreaLayer(areaLayer!!)

        onClick({ v: View ->
            when (v.id) {
                R.id.mAcIvBack ->
                    back()
            }
        }, mDataBind.mAcIvBack)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each successful result replaces the whole list; the loading popup is hidden on both
        // success and error.
        mRequestViewModel.getRoleByAreaLayerData.observe(this) {
            hideLoadingPop()
            mStaffSearchAdapter!!.setNewData(it)
        }
        mRequestViewModel.getRoleByAreaLayerErrorData.observe(this) {
            hideLoadingPop()
        }
    }

    /**
     * Lazily created adapter shared by initRv and the result observer.
     */
    private val mStaffSearchAdapter: HmcSerachStaffAdapter by lazy {
        HmcSerachStaffAdapter()
    }

    fun initRv() {
        mDataBind.mRvSearchResult.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.mRvSearchResult.adapter = mStaffSearchAdapter
        // The row's userName is sent as the staff id and its name as the display name; the event
        // is posted before finish.
        mStaffSearchAdapter!!.setOnItemClickListener { _, _, position ->
            val staffId = (mStaffSearchAdapter!!.data[position]).userName
            val staffName = (mStaffSearchAdapter!!.data[position]).name
            EventBusManager.INSTNNCE.post(HmcEBEvent.OnSelectStaffEvent(staffName, staffId))
            finish()

        }
    }

    fun back() {
        finish()
    }

    /**
     * System back is routed through back(), so it behaves like the toolbar back icon.
     */
    override fun onBackPressed() {
        back()
    }
}
