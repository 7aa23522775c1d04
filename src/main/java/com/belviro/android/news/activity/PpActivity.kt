/*
 * Shows a two-column, paged grid of PpListVo.ChciVo entries for the chosen area, and opens
 * MyCloudActivity with the tapped entry's user name. The area starts as the application's
 * areaEntity and can be replaced through MallChangeAddressActivity. Each change goes through
 * setAddress, which updates the labels, resets mPageNum to 1 and requests page one. Load-more
 * requests reuse the area's layer and the current mPageNum, and the list observer either replaces
 * or appends each page and decides whether paging continues.
 */
package com.belviro.android.news.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPpBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.PpListVo
import com.belviro.android.hmt.activity.MyCloudActivity
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.mall.tool.EnumLocationStatus
import com.belviro.android.mall.utils.ChangeAllArea
import com.belviro.android.news.adapter.PpAdapter
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

class PpActivity : BaseDataBindActivity<ActivityPpBinding>() {

    /**
     * Null when the application has no area yet; setAddress then does nothing, so no list is
     * requested until an area is picked.
     */
    private var mAreaEntity: AreaEntity? = null

    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    private val mPpAdapter: PpAdapter by lazy { PpAdapter() }

    //分页
    private var mPageNum = 1
    override fun initView(savedInstanceState: Bundle?) {
        mAreaEntity = NewApplication.instance.areaEntity
        val onClickListener = View.OnClickListener {
            when (it.id) {
                mDataBind.mBack.id -> {
                    finish()
                }
                mDataBind.mAddress.id -> {
                    // Request code 0 is the one onActivityResult handles to swap in the picked
                    // area.
                    MallChangeAddressActivity.startForResultNotMall(this, 0)
                }
            }
        }
        onClick(onClickListener, mDataBind.mBack, mDataBind.mAddress)
        initRecyclerView()
        setAddress()
    }

    private fun initRecyclerView() {
        mDataBind.mRefresh.isEnableRefresh = false
        mDataBind.mRefresh.setOnLoadMoreListener {
            mRequestViewModel.getPpList(mAreaEntity?.layer ?: "", mPageNum)
        }
        mDataBind.mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mDataBind.mRecyclerView.adapter = mPpAdapter
        mPpAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            // Items are cast to PpListVo.ChciVo, matching the chciDtos that the observer puts into
            // the adapter.
            val chciVo = mPpAdapter.data[position] as PpListVo.ChciVo
            MyCloudActivity.start(this, chciVo.userName)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mPplistSuccess.observe(this, Observer {
            mDataBind.mRefresh.finishLoadMore()
            val chciDtos = it.chciDtos
            // mPageNum is still the requested page here, so page 1 replaces the grid, including
            // after an area change, and later pages append.
            if (mPageNum == 1) {
                mPpAdapter.setNewData(chciDtos)
            } else {
                mPpAdapter.addData(chciDtos)
            }
            // 10 or more items advances the page: 10 items on page 1 makes the next load-more ask
            // for page 2, while 7 items turns load more off.
            if (chciDtos.size >= 10) { //每页10条
                ++mPageNum
                mDataBind.mRefresh.isEnableLoadMore = true
            } else {
                mDataBind.mRefresh.isEnableLoadMore = false
            }
        })
        // Paging stays off until a later successful response turns it back on, for example after a
        // new area is picked.
        mRequestViewModel.mPplistError.observe(this, Observer {
            mDataBind.mRefresh.finishLoadMore()
            mDataBind.mRefresh.isEnableLoadMore = false
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current area and list unchanged.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            0 -> {
                // The picked area comes back under the "areaEntity" extra; if it is null,
                // setAddress skips the reload.
                mAreaEntity = data?.getSerializableExtra("areaEntity") as AreaEntity?
                ChangeAllArea.changAll(mAreaEntity, EnumLocationStatus.MANUALMANUAL)
                setAddress()
            }
        }
    }

    private fun setAddress() {
        mAreaEntity?.let {
            mDataBind.mAddress.text = it.name
            mDataBind.mLocation.text = "${it.name}党组织情况"
            // Reset before the request so the observer treats the response as a first page and
            // replaces the old area's items.
            mPageNum = 1
            mRequestViewModel.getPpList(it.layer, mPageNum)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pp

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PpActivity::class.java)
            context.startActivity(intent)
        }
    }
}
