/*
 * Loads the terminals for one area layer through RequestViewModel and lets the user narrow them
 * with a search box that re-requests the list with a keyword. Two recycler views, each with its
 * own adapter and helper, hold the full list and the search results. Success and error observers
 * pick the target list from lastSearchKey at the moment a response arrives, then switch which view
 * is visible. Tapping an item's device-list child opens DeviceListActivity with that item's
 * userName, the area layer and the point id read from the launch intent.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTerminalListBinding
import com.belviro.android.common.entity.HdTerminalVo
import com.belviro.android.common.util.EmojiFilters
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.river_monitoring.adapter.TerminalAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class TerminalListActivity : BaseDataBindActivity<ActivityTerminalListBinding>() {

    private val mRequestViewModel:RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mAdapter by lazy {  TerminalAdapter() }
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private val mSearchAdapter by lazy { TerminalAdapter() }
    private var mSearchAdapterHelper: HmCCommonAdapterHelper? = null
    private var mAreaLayer:String? = null
    private var mPointId:String? = null
    /**
     * Trimmed text of the last handled search. Empty means the full list is the target, so both
     * observers branch on it.
     */
    private var lastSearchKey =""


    companion object{

        /**
         * KEY_TYPE carries the point id, not a type. initView reads both extras back into
         * mAreaLayer and mPointId.
         */
        fun start(context: Context, areaLayer:String?, id:String?){
            val intent = Intent(context, TerminalListActivity::class.java)
            intent.putExtra(KEY_LAYER, areaLayer)
            intent.putExtra(KEY_TYPE, id)
            context.startActivity(intent)
        }

        const val KEY_LAYER = "areaLayer"
        const val KEY_TYPE = "type"
    }

    override fun getLayoutId(): Int = R.layout.activity_terminal_list

    override fun initView(savedInstanceState: Bundle?) {
        mAreaLayer = intent.getStringExtra(KEY_LAYER)
        mPointId = intent.getStringExtra(KEY_TYPE)
        initRecyclerView()
        initSearch()
        onClick({
            val id = it.id
            if (id == mDataBind.mBack.id) {
                finish()
            } else if (id == mDataBind.mClear.id) {
                // Switches back to the full list right away, without waiting for a response.
                mDataBind.mSearch.setText("")
                mDataBind.mSearchRecyclerView.visibility = View.GONE
                mDataBind.mRecyclerView.visibility = View.VISIBLE
            }
        }, mDataBind.mBack, mDataBind.mClear)
    }

    private fun initSearch() {
        val filters= arrayOf(EmojiFilters.getFilters(this))
        mDataBind.mSearch.filters = filters
        RxViewUtils.textChange(mDataBind.mSearch, object : StringResponseListener {
            override fun onSuccess(result: String) {
                // Compares the raw text with the stored trimmed key. Typing "ab " after "ab"
                // passes this check and requests "ab" again.
                if(TextUtils.equals(lastSearchKey,result))return
                val length = result.length
                if (length > 0) {
                    // Keeps the cursor at the end of the text.
                    mDataBind.mSearch.setSelection(length);
                }
                lastSearchKey = result.trim { it <= ' ' }
                // Based on the untrimmed text, so a query of only spaces still shows the clear
                // button.
                mDataBind.mClear.visibility = if (TextUtils.isEmpty(result)) View.GONE else View.VISIBLE
                // A blank trimmed key requests the unfiltered list. The observers then route the
                // result to the full list because lastSearchKey is empty.
                mRequestViewModel.getChciList(mAreaLayer?:"", lastSearchKey)
            }

            override fun onFail(value: Any) {
            }
        })
    }

    private fun initRecyclerView() {
        mAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRecyclerView, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        mSearchAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mSearchRecyclerView, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mSearchAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val item = mAdapter.data[position]
            if (view.id == R.id.mDeviceList) {
                // A null userName or area layer is sent as an empty string. mPointId is passed as
                // is and may be null.
                DeviceListActivity.start(this,  item.userName?:"",  mAreaLayer?:"",mPointId)
            }
        }
        // Same handling as above, but it reads the item from the search adapter's data, since
        // positions refer to that list.
        mSearchAdapter.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val item = mSearchAdapter.data[position]
            if (view.id == R.id.mDeviceList) {
                DeviceListActivity.start(this, item.userName?:"" , mAreaLayer?:"",mPointId)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("");
        // lastSearchKey is still empty at this point unless a text change has already been
        // handled, so this first request normally loads the full list.
        mRequestViewModel.getChciList(mAreaLayer?:"", lastSearchKey)
        mRequestViewModel.mChciSuccess.observe(this, object : Observer<List<HdTerminalVo>> {
            // Routing uses lastSearchKey when the response arrives. A reply to an older query is
            // shown in whichever list matches the current key.
            override fun onChanged(t: List<HdTerminalVo>) {
                hideLoadingPop()
                if(lastSearchKey.isEmpty()){
                    // An empty result shows the helper's no-data layout and leaves the adapter's
                    // existing items as they are.
                    if (t.isEmpty()) {
                        mAdapterHelper?.noData()
                    }else{
                        mAdapter.setNewData(t)
                    }
                    mDataBind.mRecyclerView.visibility = View.VISIBLE
                    mDataBind.mSearchRecyclerView.visibility = View.GONE
                } else{
                    if (t.isEmpty()) {
                        mSearchAdapterHelper?.noData()
                    }else{
                        mSearchAdapter.setNewData(t)
                    }
                    mDataBind.mRecyclerView.visibility = View.GONE
                    mDataBind.mSearchRecyclerView.visibility = View.VISIBLE
                }

            }

        })
        // On failure, the list matching the current key shows the no-data view and becomes the
        // visible one, the same way an empty result does.
        mRequestViewModel.mChciError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                hideLoadingPop()
                if(lastSearchKey.isEmpty()){
                    mAdapterHelper?.noData()
                    mDataBind.mRecyclerView.visibility = View.VISIBLE
                    mDataBind.mSearchRecyclerView.visibility = View.GONE
                }else{
                    mSearchAdapterHelper?.noData()
                    mDataBind.mRecyclerView.visibility = View.GONE
                    mDataBind.mSearchRecyclerView.visibility = View.VISIBLE
                }

            }

        })
    }
}
