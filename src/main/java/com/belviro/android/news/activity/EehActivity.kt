/*
 * Shows a paged list of items for the current area, loaded through RequestViewModel. initView
 * takes the area from NewApplication, wires the buttons and the list, then setAddress asks for
 * page 1. initData registers observers on the success and error LiveData, which fill the adapter
 * and decide whether load-more stays on. mPageNum is shared state: setAddress resets it to 1, the
 * success observer advances it after a full page, and the load-more listener asks for whatever
 * page it holds. Picking a new area on the address screen comes back through onActivityResult,
 * which replaces mAreaEntity and starts again at page 1.
 */
package com.belviro.android.news.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityEehBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.EehListVo
import com.belviro.android.mall.activity.EmptyShopWebActivity
import com.belviro.android.mall.activity.MainMarketActivity
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.mall.tool.EnumLocationStatus
import com.belviro.android.mall.utils.ChangeAllArea
import com.belviro.android.news.adapter.EehAdapter
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

class EehActivity : BaseDataBindActivity<ActivityEehBinding>() {

    /**
     * Current area; when it is null, no label is set and no list request is made.
     */
    private var mAreaEntity: AreaEntity? = null
    private val mEehAdapter: EehAdapter by lazy {
        EehAdapter()
    }
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    /**
     * Next page to request; the value 1 means the result replaces the list instead of being
     * appended.
     */
    private var mPageNum = 1


    override fun initView(savedInstanceState: Bundle?) {
        mAreaEntity = NewApplication.instance.areaEntity
        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v!!.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }
                    mDataBind.mAddress.id -> {
                        MallChangeAddressActivity.startForResultNotMall(this@EehActivity, 0)
                    }
                    mDataBind.mIot.id -> {
                        EmptyShopWebActivity.start(this@EehActivity, "https://devices.example/")
                    }
                    mDataBind.mI369.id -> {
                        MainMarketActivity.start(this@EehActivity)
                    }
                }
            }

        }, mDataBind.mBack, mDataBind.mAddress, mDataBind.mIot, mDataBind.mI369)
        initRecyclerView()
        setAddress()
    }

    private fun initRecyclerView() {
        // Paging uses load-more only; pull-to-refresh is turned off.
        mDataBind.mRefresh.setEnableRefresh(false)
        mDataBind.mRefresh.setOnLoadMoreListener {
            // Asks for the page held in mPageNum, which the success observer has already advanced;
            // a null layer is sent as an empty string.
            mRequestViewModel.getEehList(mAreaEntity?.layer ?: "", mPageNum)
        }
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mEehAdapter
        mEehAdapter.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            // The cast assumes every adapter item is an EehListVo.EehVo.
            val vo = mEehAdapter.data[position] as EehListVo.EehVo
            if (view.id == R.id.mBtn) {
                // Builds the page URL from the store's address and adds the application's
                // ticketKey as the SSOID query parameter.
                EmptyShopWebActivity.start(
                    this@EehActivity,
                    "https://${vo.renovationStoreUrl}?SSOID=${NewApplication.instance.ticketKey}"
                )
            }
        }
    }

    private fun setAddress() {
        // With no area, this returns before the label or the list is touched.
        mAreaEntity ?: return
        mDataBind.mAddress.text = mAreaEntity!!.name
        // Reset so that the success observer replaces the list instead of appending to the
        // previous area's items.
        mPageNum = 1
        mRequestViewModel.getEehList(mAreaEntity!!.layer ?: "", mPageNum)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mEehListSuccess.observe(this, Observer {
            mDataBind.mRefresh.finishLoadMore()
            val finalList = it.list
            // For example, page 1 returns 10 items: setNewData runs, mPageNum becomes 2 and
            // load-more is enabled. The next load returns 4 items: addData runs, load-more is
            // disabled and mPageNum stays 2.
            if (mPageNum == 1) {
                mEehAdapter.setNewData(finalList)
            } else {
                mEehAdapter.addData(finalList)
            }
            // a full page of 10 means more items may follow
            if (finalList.size >= 10) {
                mPageNum += 1
                mDataBind.mRefresh.setEnableLoadMore(true)
            } else {
                mDataBind.mRefresh.setEnableLoadMore(false)
            }
        })

        // On failure the loading indicator stops and load-more is disabled, so paging stops until
        // a later success returns a full page.
        mRequestViewModel.mEehListError.observe(this, Observer {
            mDataBind.mRefresh.finishLoadMore()
            mDataBind.mRefresh.setEnableLoadMore(false)
        })

    }

    override fun getLayoutId(): Int = R.layout.activity_eeh

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            0 -> {
                // Request code 0 matches the one passed to startForResultNotMall. The area comes
                // from the "areaEntity" extra and may be null, and then setAddress does nothing.
                mAreaEntity = data?.getSerializableExtra("areaEntity") as AreaEntity?
                ChangeAllArea.changAll(mAreaEntity, EnumLocationStatus.MANUALMANUAL)
                setAddress()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Plain launch with no extras; the area is read from NewApplication in initView.
            context.startActivity(Intent(context, EehActivity::class.java))
        }
    }


}
