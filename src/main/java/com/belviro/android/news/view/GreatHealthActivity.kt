/*
 * Lists biochemical test records of one type and lets the user attach a new scan result to a
 * record. The type comes from the launching intent and drives both the query and the adapter. The
 * first load, pull-to-refresh and the insert reply all go through queryData, and its list reply
 * replaces the adapter's contents. Tapping a row's scan view launches SeldaTorUI for a result and
 * stores that row's id in mID, which onActivityResult pairs with the returned JSON to send an
 * insert. A loading popup is shown before each request and hidden in its success or error
 * observer.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityGreatHealthBinding
import com.seldator.camera.ui.activity.SeldaTorUI
import com.belviro.android.news.adapter.GreatHealthAdapter
import com.belviro.android.news.entity.BiochemicalTestingBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class GreatHealthActivity : BaseDataBindActivity<ActivityGreatHealthBinding>() {
    val mRequstVm by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    private val mGreatHealthAdapter by lazy { GreatHealthAdapter() }
    var mHelper: HmCCommonAdapterHelper? = null
    private var mType = -1
    private var mID: String=""
    override fun initView(savedInstanceState: Bundle?) {
        // The type stays -1 when the intent carries no type extra.
        mType = intent.getIntExtra(KEY_TYPE, -1)
        LogUtils.e("mGreatHealthAdapter", mType)
        initDetailAdapter()
        queryData()
        // Only type 1 shows the record button, which opens this same screen again with type 2.
        mDataBind.mRecord.visibility = if (mType == 1) View.VISIBLE else View.GONE
        val listener =
            View.OnClickListener {
                when (it.id) {
                    R.id.mBack -> {
                        finish()
                    }
                    R.id.mRecord -> {
                        start(this, 2)
                    }
                }
            }
        onClick(listener, mDataBind.mBack, mDataBind.mRecord)
    }

    private fun initDetailAdapter() {
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mGreatHealthAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // The helper was built just above, so the non-null assertion on mHelper holds here.
        val emptyDataView = mHelper!!.getEmptyDataView()
        val view = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        view.setText("暂无数据")

        mGreatHealthAdapter.type = mType
        mGreatHealthAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isDoubleClick(position)) return@setOnItemChildClickListener
            when (view.id) {
                R.id.mDetail -> {
                    val info = mGreatHealthAdapter.data[position].info
                    // Rows with no detail info are ignored rather than opening an empty detail
                    // screen.
                    if (info.isNullOrEmpty()) return@setOnItemChildClickListener
                    GreatHealthDetailActivity.start(this, info)
                }
                R.id.mScan -> {
                    val intent = Intent(this, SeldaTorUI::class.java)
                    startActivityForResult(intent, 0x13c)
                    // mID is only read when the scan result comes back, so it holds the row tapped
                    // last; a later scan tap overwrites it.
                    mID=mGreatHealthAdapter.data[position].id
                }
            }
        }
        mDataBind.mRefreshLayout.setOnRefreshListener {
            queryData()
        }
        // Load-more is turned off because each query passes only the type, and its reply replaces
        // the whole adapter list.
        mDataBind.mRefreshLayout.setEnableLoadMore(false)
    }

    fun queryData() {
        showLoadingPop("")
        mRequstVm.biochemicalTestingGetList(mType)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A successful insert reloads the list so the new result shows. The popup is hidden only
        // by the list observers, not here.
        mRequstVm.getBiochemicalTestingInsertSuccess.observe(this) {
            queryData()
        }
        mRequstVm.getBiochemicalTestingInsertError.observe(this){
            hideLoadingPop()

        }

        mRequstVm.gebiochemicalTestingGetListSuccess.observe(this) {
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishRefresh(true)
            mGreatHealthAdapter.setNewData(it)
        }
        mRequstVm.getbiochemicalTestingGetListError.observe(this) {
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishRefresh(false)
            // On a failed load, the helper shows its empty view, whose text was set in
            // initDetailAdapter.
            mHelper?.noData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_great_health
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The body is handled when either the request code or the result code matches.
        if (requestCode == 0x13c || resultCode == 0x265) {
            val body = data?.getStringExtra("resultJson")
            Log.d("TestResult", "data = $body")
            val isNullOrEmpty= body.isNullOrEmpty()
            // A missing or empty "resultJson" extra sends nothing and leaves the list as it is.
            if(isNullOrEmpty){

            }else{
                showLoadingPop("")
                val biochemicalTestingBean = BiochemicalTestingBean()
                biochemicalTestingBean.id = mID
                body?.let { biochemicalTestingBean.info = it }
                mRequstVm.biochemicalTestingInsert(biochemicalTestingBean)
            }
        }
    }

    companion object {
        const val KEY_TYPE = "type"

        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, GreatHealthActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }
}
