/*
 * Shows a two-column paged list of villages for the current area, loaded through RequestViewModel
 * 15 items at a time. The refresh and load-more listeners set pageNumber and mCheckFirst before
 * calling queryModelData. The success and error observers read those same fields to choose between
 * replacing and appending data, and to step the page back after a failed load-more. Picking a new
 * address resets paging and reloads with the layer the picker returns.
 */
package com.belviro.android.common.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityToVillageBinding
import com.belviro.android.common.VillageNoOpenedActivity
import com.belviro.android.common.adapter.VillageListAdapter
import com.belviro.android.mall.activity.EmptyShopWebActivity
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.mall.tool.EnumLocationStatus
import com.belviro.android.mall.utils.ChangeAllArea
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import kotlin.jvm.JvmStatic

class ToVillageActivity: BaseDataBindActivity<ActivityToVillageBinding>() {

    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private val mVillageListAdapter by lazy {
        VillageListAdapter()
    }

    /**
     * One-based page index: refresh and address changes reset it to 1, load-more raises it before
     * requesting, and a failed load-more lowers it again so the next attempt asks for the same
     * page.
     */
    private var pageNumber = 1
    /**
     * True when the next successful response should replace the list rather than be appended to
     * it.
     */
    private var mCheckFirst = true

    companion object {

        var KEY_ID = "data"

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ToVillageActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_to_village

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        initClick()
        initAdapter()
        mDataBind.selectAddress.text = NewApplication.instance.areaEntity.name
        // First page for the application's current area; mCheckFirst starts true, so this result
        // replaces the adapter data.
        mRequestViewModel.listVillage(1, 15, NewApplication.instance.areaEntity.layer)
    }

    private fun initAdapter() {
        val manager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        mDataBind.mRecyclerView.layoutManager = manager
        mVillageListAdapter.setEmptyView(R.layout.total_view_empty, mDataBind.mRecyclerView)
        mDataBind.mRecyclerView.adapter = mVillageListAdapter
        mVillageListAdapter.setOnItemClickListener { _, _, position ->

            val data = mVillageListAdapter?.data?.get(position)
            // A village with a non-empty userName opens its chciUrl page; any other village opens
            // the not-opened screen with its area name.
            if (!data!!.userName.isNullOrEmpty()) {
                EmptyShopWebActivity.start(this, data.chciUrl)
            } else {
                VillageNoOpenedActivity.start(this, data.areaName)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mRequestViewModel.mListVillageSuccess.observe(this, Observer {
            hideLoadingPop()
            closeFresh()
            // Refresh and first loads reset the list, while load-more responses are added after
            // the existing items.
            if (mCheckFirst) {
                mDataBind.mRefresh.finishRefresh()
                mVillageListAdapter.setNewData(it.chciDtos)
            } else {
                mDataBind.mRefresh.finishLoadMore()
                mVillageListAdapter.addData(it.chciDtos)
            }
        })

        mRequestViewModel.mListVillageError.observe(this, Observer {
            closeFresh()
            hideLoadingPop()
            // Only load-more failures undo the page increment; on page 1 there is nothing to roll
            // back.
            if (!mCheckFirst) {
                pageNumber--
            }
        })

    }

    private fun initClick() {
        val onClickListener = View.OnClickListener {
            when (it.id) {
                R.id.mAppCompatIvBack -> finish()
                R.id.selectAddress -> MallChangeAddressActivity.startForResultNotMall(this, 0)
            }
        }

        onClick(onClickListener, mDataBind.mAppCompatIvBack, mDataBind.selectAddress)

        mDataBind.mRefresh.setOnRefreshListener {
            pageNumber = 1
            mCheckFirst = true
            queryModelData()
        }

        mDataBind.mRefresh.setOnLoadMoreListener {
            mCheckFirst = false
            ++pageNumber
            queryModelData()
        }
    }

    /**
     * Picks the finish call by the current page. When a load-more from page 1 to 2 fails, this
     * runs before the error observer decrements, so it still finishes load-more.
     */
    fun closeFresh(){
        if(pageNumber==1){
            mDataBind.mRefresh.finishRefresh()
        }else{
            mDataBind.mRefresh.finishLoadMore()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the one passed to the address picker in initClick, so other
        // results are ignored.
        if (null != data && resultCode == Activity.RESULT_OK && requestCode == 0) {
            // The picker returns the display name under lastName and the area layer under
            // addressUrl.
            val address = data.getStringExtra("lastName")
            val layer = data.getStringExtra("addressUrl")
            address?.let {
                mDataBind.selectAddress.text = it
            }
            ChangeAllArea.changAll(data.getSerializableExtra("areaEntity") as AreaEntity?, EnumLocationStatus.MANUALMANUAL)
            showLoadingPop("")
            mCheckFirst = true
            pageNumber = 1
            // Uses the layer returned by the picker directly rather than reading it back from the
            // application's area entity.
            mRequestViewModel.listVillage(pageNumber, 15, layer)
        }
    }

    private fun queryModelData() {
        showLoadingPop("")
        // Sends the page prepared by the refresh or load-more listener, using the current
        // application area's layer.
        mRequestViewModel.listVillage(pageNumber, 15, NewApplication.instance.areaEntity.layer)
    }
}
