/*
 * Runs a search screen for monitoring points or devices. Typed text is trimmed and sent through a
 * RequestViewModel, and the returned pages fill a pull-to-refresh list. The type extra picks one
 * path for the whole screen: type 0 uses RmMapParam, RmbAdapter and the Rm list LiveData, and any
 * other type uses EwParam, EwmAdapter and the Ew LiveData. Each path keeps its page number in its
 * param object, which the text listener, refresh, load-more and the result observers all read and
 * change. Item clicks open detail, device-list or map screens.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.util.EmojiFilters
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.news.view.MonitorInfoActivity
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.river_monitoring.adapter.EwmAdapter
import com.belviro.android.river_monitoring.adapter.RmbAdapter
import com.belviro.android.river_monitoring.param.EwParam
import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRmSearchBinding

/**
 * Des: 搜索
 */
class RmSearchActivity : BaseDataBindActivity<ActivityRmSearchBinding>() {
    /**
     * Scoped to this activity, so the observers registered in initData receive the results of the
     * requests made here.
     */
    private val mRequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    /**
     * Holds the last trimmed key that was sent, so a text event equal to it is ignored and the
     * same search is not repeated.
     */
    private var lastSearchKey: String = ""

    /**
     * Query state for type 0. Its pageNum is reset to 1 by a new search or a refresh, and only the
     * success observer moves it forward.
     */
    private var mRmMapParam = RmMapParam()

    /**
     * Query state for every non-zero type, with pageNum kept the same way as in mRmMapParam.
     */
    private var mEwParam = EwParam()
    private var mType: Int = 0
    private lateinit var mRmIeVo: RmIeVo
    private var mAdapterHelper: HmCCommonAdapterHelper? = null

    private val mRmbAdapter by lazy { RmbAdapter() }
    private val mEwmAdapter by lazy { EwmAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // When the intent has no type, the default 0 is used, and the screen searches monitoring
        // points.
        mType = intent.getIntExtra(KEY_TYPE, 0)
        // The cast fails if the intent carries no RmIeVo, so callers must go through start, which
        // always puts one in.
        mRmIeVo = intent.getSerializableExtra(KEY_DATA) as RmIeVo
        if (mType == 0) {
            mDataBind.etSearchStore.hint = "点位名称、采集人云号"
        } else {
            mDataBind.etSearchStore.hint = "设备名称/监测点位名称"
        }

        val rmIeVo = mRmIeVo
        mRmMapParam.areaLayer = rmIeVo.areaLayer ?: ""
        mRmMapParam.userLat = rmIeVo.myLatitude
        mRmMapParam.userLon = rmIeVo.myLongitude

        mEwParam.areaLayer = rmIeVo.areaLayer ?: ""
        mEwParam.currentLocation.lon = rmIeVo.myLongitude
        mEwParam.currentLocation.lat = rmIeVo.myLatitude

        // Types outside 1 to 4 leave collectionPointType as EwParam sets it. Type 0 never sends
        // mEwParam, so its value does not matter there.
        when (mType) {
            1 -> mEwParam.collectionPointType = "1"
            2 -> mEwParam.collectionPointType = "2,3,4,5"
            3 -> mEwParam.collectionPointType = "7"
            4 -> mEwParam.collectionPointType = "8"
        }

        initSearch()
        initRecyclerView()

        onClick({
            when (it.id) {
                mDataBind.ivClear.id -> mDataBind.etSearchStore.setText("")
                mDataBind.tvCancel.id -> finish()
            }
        }, mDataBind.ivClear, mDataBind.tvCancel)
    }


    private fun initSearch() {
        //禁止输入emoji表情
        val emojiFilter = EmojiFilters.getFilters(this)
        mDataBind.etSearchStore.filters = arrayOf(emojiFilter)

        RxViewUtils.textChange(mDataBind.etSearchStore, object : StringResponseListener {
            override fun onSuccess(result: String) {
                // The text watcher can emit the same text again. Those repeats end here, before
                // any request is made.
                if (TextUtils.equals(lastSearchKey, result)) return
                val index = result.length
                // Keeps the cursor at the end of the text after each change.
                if (index > 0) mDataBind.etSearchStore.setSelection(index)

                //实现自定义trim功能，去掉前后空格
                var str = result
                // Walks inward from both ends, skipping any char with code at or below 0x20. For "
                // ab " the start moves past the space to 'a', which sets isStart; the end then
                // steps back from the trailing space to 'b' and stops, leaving indices 1..2 and
                // giving "ab".
                var startIndex = 0
                var endIndex = str.length - 1
                var isStart = false
                var break2 = false
                while (startIndex <= endIndex && !break2) {
                    val c = str[if (!isStart) startIndex else endIndex]
                    if (c.code <= 0x20) {
                        if (!isStart) {
                            startIndex++
                        } else {
                            endIndex--
                        }
                    } else {
                        if (!isStart) {
                            isStart = true
                        } else break2 = true
                    }
                }
                // For text made only of spaces, such as "   ", startIndex passes endIndex (3 > 2),
                // and subSequence(3, 3) gives an empty key. Empty input skips the loop and gives
                // an empty key too.
                str = str.subSequence(startIndex, endIndex + 1).toString()

                lastSearchKey = str

                // Uses the untrimmed text, so a field holding only spaces still shows the clear
                // icon.
                mDataBind.ivClear.visibility =
                    if (TextUtils.isEmpty(result)) View.GONE else View.VISIBLE

                // Each new key starts again from page 1 so the observer replaces the list instead
                // of appending to it.
                if (mType == 0) {
                    mRmMapParam.pageNum = 1
                    mRmMapParam.searchKey = lastSearchKey
                    mRequestViewModel.getRmList(mRmMapParam)
                } else {
                    mEwParam.pageNum = 1
                    mEwParam.searchContent = lastSearchKey
                    mRequestViewModel.getEwList(mEwParam)
                }
            }

            override fun onFail(obj: Any) {}
        })
    }

    private fun initRecyclerView() {
        // Refresh keeps the current search key and only resets the page, so the first page of the
        // same search is fetched again.
        mDataBind.smartRefresh.setOnRefreshListener {
            if (mType == 0) {
                mRmMapParam.pageNum = 1
                mRequestViewModel.getRmList(mRmMapParam)
            } else {
                mEwParam.pageNum = 1
                mRequestViewModel.getEwList(mEwParam)
            }
        }
        // Sends whatever pageNum the success observer left behind. That value was advanced only
        // after a full page came back.
        mDataBind.smartRefresh.setOnLoadMoreListener {
            if (mType == 0) {
                mRequestViewModel.getRmList(mRmMapParam)
            } else {
                mRequestViewModel.getEwList(mEwParam)
            }
        }

        // Only the adapter chosen by mType is attached to the list. The other adapter is created
        // lazily but stays unattached.
        mAdapterHelper =
            HmCCommonAdapterHelper.Builder(this).setRecyclerView(
                mDataBind.recyclerView,
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            ).setAdapter(if (mType == 0) mRmbAdapter else mEwmAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center).build()

        // Non-null here because the helper was built just above. The empty view it returns comes
        // from empty_rv_layout_center.
        val emptyDataView = mAdapterHelper!!.emptyDataView
        val tvEmpty = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = "暂无数据"

        // Listeners are set on both adapters, but only the attached one ever gets clicks. Each
        // click is first checked with doubleClick.
        mEwmAdapter.setOnItemClickListener { _, _, i ->
            if (!doubleClick(i)) {
                val item = mEwmAdapter.data[i]
                // The item is given the caller's area layer before it is handed to the detail
                // screen.
                item.authorityAreaLayer = mRmIeVo.areaLayer ?: ""
                EwDetailActivity.start(this, item)
            }
        }

        mEwmAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.mDetail) {
                if (!doubleClick(i)) {
                    val item = mEwmAdapter.data[i]
                    item.authorityAreaLayer = mRmIeVo.areaLayer ?: ""
                    EwDetailActivity.start(this, item)
                }
            }
        }

        // Opens the monitoring detail with the user's role and admin flag from the launching
        // RmIeVo together with the clicked item's id and collect type.
        mRmbAdapter.setOnItemClickListener { _, _, i ->
            if (!doubleClick(i)) {
                val item = mRmbAdapter.data[i]
                mRmIeVo?.let { rmIeVo ->
                    MonitorInfoActivity.start(
                        this,
                        rmIeVo.superAdmin,
                        rmIeVo.areaLayer ?: "",
                        item?.id.toString(),
                        item.collectType,
                        rmIeVo.role ?: ""
                    )
                }
            }
        }

        // A single child-click handler checks the view id to decide between adding a device,
        // listing associated devices and opening the map.
        mRmbAdapter.setOnItemChildClickListener { _, view, i ->
            if (!doubleClick(i)) {
                val item = mRmbAdapter.data[i]
                when (view.id) {
                    R.id.mAddDevice -> {
                        TerminalListActivity.start(
                            this,
                            mRmIeVo.areaLayer,
                            item.id ?: ""
                        )
                    }

                    R.id.mMonitor -> {
                        AssociatedDeviceActivity.start(
                            this,
                            mRmIeVo.areaLayer,
                            item.id ?: "",
                            item.collectUserName
                        )
                    }

                    R.id.mNavigation -> {
                        // Passes the point's coordinates and name to the map screen. When the item
                        // has no location, both coordinate extras are null.
                        val intent = Intent(this, ShowLocationActivity::class.java)
                        intent.putExtra(
                            "lat", item.location?.lat
                        )
                        intent.putExtra(
                            "lon", item.location?.lon
                        )
                        intent.putExtra("title", item.collectPosition)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both refresh and load-more are finished each time, because either one may have started
        // the request.
        mRequestViewModel.mGetRmListSuccess.observe(this) {
            mDataBind.smartRefresh.finishRefresh(true)
            mDataBind.smartRefresh.finishLoadMore(true)
            val list = it.list
            // On page 1 the list is replaced, or the empty view is shown when nothing comes back.
            // Later pages are appended.
            if (mRmMapParam.pageNum == 1) {
                if (list.isEmpty()) {
                    mAdapterHelper?.noData()
                } else {
                    mRmbAdapter.setNewData(list)
                }
            } else {
                mRmbAdapter.addData(list)
            }
            // With pageSize 10, a full page of 10 moves pageNum from 1 to 2 and keeps load-more
            // on. A page of 7 turns load-more off and leaves pageNum at 1.
            if (list.size == mRmMapParam.pageSize) {
                mRmMapParam.pageNum = mRmMapParam.pageNum + 1
                mDataBind.smartRefresh.setEnableLoadMore(true)
            } else {
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        }

        // After a failure on page 1 the empty view is shown. On later pages the loaded rows stay,
        // but load-more is turned off.
        mRequestViewModel.mGetRmListError.observe(this) { exception: ApiException? ->
            mDataBind.smartRefresh.finishRefresh(false)
            mDataBind.smartRefresh.finishLoadMore(false)
            if (mRmMapParam.pageNum == 1) {
                mAdapterHelper?.noData()
            }
            mDataBind.smartRefresh.setEnableLoadMore(false)
        }

        // Same paging rules as the Rm observer, applied to mEwParam and mEwmAdapter.
        mRequestViewModel.mEwSuccess.observe(this) {
            mDataBind.smartRefresh.finishRefresh(true)
            mDataBind.smartRefresh.finishLoadMore(true)
            val list = it.list
            if (mEwParam.pageNum == 1) {
                if (list.isEmpty()) {
                    mAdapterHelper?.noData()
                } else {
                    mEwmAdapter.setNewData(list)
                }
            } else {
                mEwmAdapter.addData(list)
            }
            if (list.size == mEwParam.pageSize) {
                mEwParam.pageNum = mEwParam.pageNum + 1
                mDataBind.smartRefresh.setEnableLoadMore(true)
            } else {
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
        }

        mRequestViewModel.mEwError.observe(this) {
            mDataBind.smartRefresh.finishRefresh(false)
            mDataBind.smartRefresh.finishLoadMore(false)
            if (mEwParam.pageNum == 1) {
                mAdapterHelper?.noData()
            }
            mDataBind.smartRefresh.setEnableLoadMore(false)
        }
    }


    companion object {
        const val KEY_DATA = "data"
        const val KEY_TYPE = "type"

        /**
         * A null type leaves the screen on its default type 0.
         */
        fun start(context: Context, rmIeVo: RmIeVo, type: Int? = null) {
            val intent = Intent(context, RmSearchActivity::class.java)
            intent.putExtra(KEY_DATA, rmIeVo)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * Supplies the layout that the base class binds to mDataBind.
     */
    override fun getLayoutId() = R.layout.activity_rm_search
}
