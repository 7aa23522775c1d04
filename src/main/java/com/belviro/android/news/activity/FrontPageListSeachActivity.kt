/*
 * Shows a searchable, paged list of front-page items for one community and opens a tapped item as
 * a web page. The community id and name arrive as intent extras set by start. Every fetch goes
 * through RequestViewModel with the community id, the current filter text and mPage, and its
 * success and error LiveData decide whether the adapter list is replaced, extended or the page
 * rolled back. In parallel the device is located, and the coordinates and address are kept in
 * fields that go into each detail URL.
 */
package com.belviro.android.news.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityFrontPageListSeachBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.activity.WisdomWebActivity
import com.belviro.android.news.adapter.CommunityAdministerInfoAdapter
import com.belviro.android.news.entity.CommunityAlarmListBean
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil

/**
 * 首页列表搜索
 */
class FrontPageListSeachActivity : BaseDataBindActivity<ActivityFrontPageListSeachBinding>() {


    override fun getLayoutId() = R.layout.activity_front_page_list_seach

    /**
     * Scoped to this activity through ViewModelProvider, so its LiveData results reach the
     * observers registered in initData.
     */
    private val mRequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    private val mapViewModel by lazy { MapViewModel() }

    private val selectAddressViewModel by lazy { SelectAddressViewModel() }

    /**
     * Stay 0.0 until the first location result arrives, so a tap before then sends 0.0 in the
     * detail URL.
     */
    var mLatitude: Double = 0.0
    var mLongitude: Double = 0.0
    var mSearchContent: String? = null
    /**
     * One-based page number shared by search, refresh, load-more and the result observers; they
     * read it to tell a first page from a later one.
     */
    private var mPage = 1
    var mUrl: String = ""
    var mAddress: String = ""
    var areaLayer: String = ""
    var dataType: String = ""
    var communityId: String = ""
    var communityName: String = ""

    private val mCommunityAdministerInfoAdapter by lazy {
        CommunityAdministerInfoAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString rather than a null value.
        communityId = intent.getStringExtra(KEY_ID).toString()
        communityName = intent.getStringExtra(KEY_NAME).toString()

        getData()
        initInput()
        initAdapter()

        // One listener serves both views by comparing the clicked view's id with each binding id.
        val listener = View.OnClickListener {
            when (it.id) {
                mDataBind.mBack.id -> {
                    finish()
                }

                mDataBind.mSearch.id -> {
                    mPage = 1
                    getData()
                }
            }
        }
        onClick(listener, mDataBind.mBack, mDataBind.mSearch)
        // finishLoadMore(2000) is called before the request, so the loading indicator closes on
        // its 2000 delay whatever the response; from page 3 a pull asks for page 4.
        mDataBind.mRefresh.setOnLoadMoreListener {
            it.finishLoadMore(2000)
            mPage++
            getData()
        }

        mDataBind.mRefresh.setOnRefreshListener {
            it.finishRefresh(2000)
            mPage = 1
            getData()
        }
    }

    private fun getData() {
        // Search and refresh fetch the first page again with the current filter text, load-more
        // the next one.
        mRequestViewModel.getConsultationFrontPageList(communityId, 1, mSearchContent, mPage)
    }

    /**
     * Asks for fine location permission first; the location is started only from the permission
     * callback.
     */
    private fun reLocate() {
        HmCRxPermissionUtil.requestEach2(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            // The result flag b is not checked, so location starts whether or not permission was
            // granted.
            override fun onRequestPermission(b: Boolean) {
                mapViewModel.startMapLocation()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        reLocate()

        //区域类型
        selectAddressViewModel.getCurrentOnlyByPosition.observe(this, Observer {
            // Keeps the area layer of the last position looked up.
            areaLayer = it.kqBean.kqlayer
        })

        // Each location result updates the stored coordinates and address, then looks up the area
        // for that position, which feeds the observer above.
        mapViewModel.mapData.observe(this, {
            mLatitude = it.latitude
            mLongitude = it.longitude
            mAddress = it.address
            selectAddressViewModel?.getCurrentOnlyByPosition(
                it.longitude,
                it.latitude
            )
        })

        mRequestViewModel.getConsultationFrontPageListSuccess.observe(this, {
            // The first page replaces the whole list; a load-more page is added below it.
            if (mPage == 1) mCommunityAdministerInfoAdapter.setNewData(it.list) else mCommunityAdministerInfoAdapter.addData(it.list)
        })
        // A failed load-more takes the page back, so the next pull asks it again.
        mRequestViewModel.getConsultationFrontPageListError.observe(this, {
            if (mPage > 1) mPage--
        })
    }

    /**
     * Keeps mSearchContent in step with the filter field; the text is only sent when search,
     * refresh or load-more calls getData.
     */
    private fun initInput() {
        HmCRxViewUtil.textChange(
            mDataBind.mFilter, object : StringResponseListener() {
                override fun onSuccess(result: String?) {
                    mSearchContent = result
                }
            })
    }

    private fun initAdapter() {

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.mRecyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = mCommunityAdministerInfoAdapter
        }

        // Taps that RxViewUtils reports as a fast double click for this position within 500 are
        // ignored.
        mCommunityAdministerInfoAdapter?.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtils.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            val item = mCommunityAdministerInfoAdapter.getItem(position)
            // The address is passed through Uri.encode so spaces and symbols in it cannot break
            // the query string; the other values are joined as they are.
            dataType =
                "?SSOID=" + NewApplication.instance.ticketKey + "&latitude=" + mLatitude + "&longitude=" + mLongitude + "&areaLayer=" + OmmunityIdentiyUitls.areaLayer + "&address=" + Uri.encode(mAddress) + "&source=" + OmmunityIdentiyUitls.identityType + "&communityId=" + communityId
            // getItem can return null for a position outside the list, in which case nothing
            // opens.
            if (item != null) {
                mUrl = "https://portal.example/information"
                // The item id goes last, after the query parameters built above, so the page
                // always gets it with "&".
                val path = mUrl + dataType + "&id=" + item.id
                WisdomWebActivity.start(this@FrontPageListSeachActivity, path, "详情")
            }
        }

    }

    companion object {
        const val KEY_ID = "communityId"
        const val KEY_NAME = "communityName"
        /**
         * Puts the id and name under KEY_ID and KEY_NAME, the same keys initView reads back.
         */
        fun start(context: Context, communityId: String, communityName: String) {
            val intent = Intent(context, FrontPageListSeachActivity::class.java)
            intent.putExtra(KEY_ID, communityId)
            intent.putExtra(KEY_NAME, communityName)
            context.startActivity(intent)
        }
    }


}
