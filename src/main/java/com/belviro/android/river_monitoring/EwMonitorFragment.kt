/*
 * Shows a paged list of warning records for one area, loaded through RequestViewModel and filtered
 * by EventBus events. newInstance packs an RmIeVo and a type code into the arguments. initView
 * unpacks them into mParam, the shared request object, and lazyInit sends the first request.
 * Refresh, load-more, filter and area events all change mParam and call getEwList again. The two
 * LiveData observers then replace or append rows, or show the empty view, and decide whether
 * another page may load.
 */
package com.belviro.android.river_monitoring

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentEwMonitorBinding
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.EwScreeVo
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmLabelVo
import com.belviro.android.common.event.SuperviseAreaEvent
import com.belviro.android.river_monitoring.adapter.EwmAdapter
import com.belviro.android.river_monitoring.param.EwParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 预警
 */
class EwMonitorFragment : BaseDataBingFragment<FragmentEwMonitorBinding>() {

    private val mAdapter: EwmAdapter by lazy { EwmAdapter() }
    /**
     * Built in initRecyclerView, so the observers reach it with a safe call.
     */
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    /**
     * Assigned in initView from the arguments; reading it earlier throws.
     */
    private lateinit var mRmIeVo: RmIeVo
    /**
     * Chooses the default collectionPointType and whether filter events may change it.
     */
    private var mType: Int = 0

    /**
     * One request object reused for every call; its pageNum is the next page to fetch.
     */
    private var mParam: EwParam = EwParam()

    companion object {
        const val KEY_DATA = "data"
        const val KEY_TYPE = "type"
        // Fills both argument keys that initView reads, so the fragment should be created here.
        fun newInstance(rmIeVo: RmIeVo, type: Int): EwMonitorFragment {
            val fragment = EwMonitorFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, rmIeVo)
            bundle.putInt(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Both reads fail if the arguments are absent, because of the cast and the !!.
        mRmIeVo = arguments?.getSerializable(KEY_DATA) as RmIeVo
        mType = arguments?.getInt(KEY_TYPE)!!
        mParam.areaLayer = mRmIeVo.areaLayer ?: ""
        mParam.currentLocation.lat = mRmIeVo.myLatitude
        mParam.currentLocation.lon = mRmIeVo.myLongitude
        // Types 1 to 8 each map to a fixed collectionPointType string; any other type leaves the
        // default.
        when (mType) {
            1 -> mParam.collectionPointType = "1"
            2 -> mParam.collectionPointType = "2,3,4,5"
            3 -> mParam.collectionPointType = "7"
            4 -> mParam.collectionPointType = "8"
            5 -> mParam.collectionPointType = "9"
            6 -> mParam.collectionPointType = "10"
            7 -> mParam.collectionPointType = "11"
            8 -> mParam.collectionPointType = "12"
            else -> {}
        }
        mAdapter.type=mType
        initRecyclerView()
        initViewModel()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ew_monitor
    }

    private fun initRecyclerView() {
        //刷新
        mDataBind.mRefresh.setOnRefreshListener {
            // Refresh restarts at page 1, while load-more reuses the pageNum the success observer
            // already advanced.
            mParam.pageNum = 1
            mRequestViewModel.getEwList(mParam)
        }
        mDataBind.mRefresh.setOnLoadMoreListener {
            mRequestViewModel.getEwList(mParam)
        }
        mAdapterHelper = HmCCommonAdapterHelper.Builder(requireContext())
            .setRecyclerView(mDataBind.mRecyclerView, LinearLayoutManager(requireContext()))
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        val emptyDataView = mAdapterHelper!!.emptyDataView
        emptyDataView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.ic_ew_no)
        emptyDataView.findViewById<TextView>(R.id.tv_empty_record).text = ""
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val inData = mAdapter.data[position]
            val vo: EwMpVo.EwmVo = inData
            // The detail screen gets the fragment's starting area layer, even after an area event
            // has changed mParam.areaLayer.
            vo.authorityAreaLayer = (mRmIeVo.areaLayer ?: "")
            EwDetailActivity.start(requireContext(), vo!!)
        }

    }


    private fun initViewModel() {
        // Both loaders are stopped on every response, since either refresh or load-more may have
        // started it.
        mRequestViewModel.mEwSuccess.observe(this) {
            mDataBind.mRefresh.finishRefresh(true)
            mDataBind.mRefresh.finishLoadMore(true)
            val list: MutableList<EwMpVo.EwmVo> = it.list
            // Page 1 replaces the list, or shows the empty view if nothing came back; later pages
            // append.
            if (mParam.pageNum == 1) {
                if (list.isEmpty()) mAdapterHelper?.noData() else mAdapter.setNewData(list)
            } else mAdapter.addData(list)
            // A full page means more may follow; with pageSize 10, ten items on page 1 set pageNum
            // to 2 and keep load-more on, while seven turn it off.
            if (list.size == mParam.pageSize) {
                mParam.pageNum++
                mDataBind.mRefresh.setEnableLoadMore(true)
            } else {
                mDataBind.mRefresh.setEnableLoadMore(false)
            }
        }
        mRequestViewModel.mEwError.observe(this) {
            mDataBind.mRefresh.finishRefresh(false)
            mDataBind.mRefresh.finishLoadMore(false)
            // Only a failed first page shows the empty view; a failed later page keeps the shown
            // rows.
            if (mParam.pageNum == 1) mAdapterHelper?.noData()
            mDataBind.mRefresh.setEnableLoadMore(false)
        }

    }

    override fun lazyInit() {
        mRequestViewModel.getEwList(mParam)

    }

    //筛选条件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upConditionScreen(event: EwScreeVo) {
        // Only type 2 lets the filter change collection point types, taken from selected top
        // labels with partentId -1.
        if (mType == 2) {
            //收集点类型
            var collectionPointType = ""
            val listToss: MutableList<RmLabelVo?> = ArrayList<RmLabelVo?>()
            for (i in event.mTopList) {
                if (i.selected && i.partentId == -1) listToss.add(i)
            }
            // Each id is prepended with a trailing comma, so ids "2" then "3" give "3,2,", and the
            // substring below trims it to "3,2"; no selection restores type 2's default set.
            for (i in listToss) collectionPointType = i!!.id + "," + collectionPointType
            if (collectionPointType.isEmpty()) {
                mParam.collectionPointType = "2,3,4,5"
            } else {
                val substring = collectionPointType.substring(0, collectionPointType.length - 1)
                mParam.collectionPointType = substring
            }
        } else {
            mParam.collectionPointType = mParam.collectionPointType
        }
        //自定义时间
        if (event.mStartTimeValue != null) {
            mParam.startTime = event.mStartTimeValue
            mParam.endTime = event.mEndTimeValue
        } else {//时间
            var startOrEndTime = ""
            val listToss2: MutableList<RmLabelVo?> = ArrayList<RmLabelVo?>()
            for (i in event.mMiddleList) {
                if (i.selected && i.partentId == -4) listToss2.add(i)
            }
            // Only the last selected preset with partentId -4 counts; "1", "2" and "3" pass 1, 3
            // and 6 to DateUtils.getDay and end at 23:59:59 today, anything else clears both
            // times.
            for (i in listToss2) startOrEndTime = i!!.id!!
            when (startOrEndTime) {
                "1" -> {
                    mParam.startTime = DateUtils.getDay( 1,true).time
                    mParam.endTime =
                        DateUtils.getStringToDate1(DateUtils.getDateToString(DateUtils.getTimeMills()) + " 23:59:59")
                }
                "2" -> {
                    mParam.startTime = DateUtils.getDay( 3,true).time
                    mParam.endTime =
                        DateUtils.getStringToDate1(DateUtils.getDateToString(DateUtils.getTimeMills()) + " 23:59:59")
                }
                "3" -> {
                    mParam.startTime = DateUtils.getDay( 6,true).time
                    mParam.endTime =
                        DateUtils.getStringToDate1(DateUtils.getDateToString(DateUtils.getTimeMills()) + " 23:59:59")
                }
                else -> {
                    mParam.startTime = null
                    mParam.endTime = null
                }
            }
        }
        //报警类型
        var alarmTypes = ""
        val listToss3: MutableList<RmLabelVo?> = ArrayList<RmLabelVo?>()
        for (i in event.mMiddleList) {
            if (i.selected && i.partentId == -2) listToss3.add(i)
        }
        // Ids with partentId -2 are joined without separators; a length of 2, such as "1" and "2"
        // giving "12", clears reportType, as does an empty result.
        for (i in listToss3) alarmTypes = alarmTypes + i!!.id!!
        if (alarmTypes.length == 2) {
            mParam.reportType = null
        } else {
            mParam.reportType = if (alarmTypes.isEmpty()) null else alarmTypes
        }
        //状态
        var status = ""
        val listToss4: MutableList<RmLabelVo?> = ArrayList()
        for (i in event.mMiddleList) {
            if (i.selected && i.partentId == -3) listToss4.add(i)
        }
        // The same rule applies to status labels with partentId -3.
        for (i in listToss4) status = status + i!!.id!!
        if (status.length == 2) {
            mParam.status = null
        } else {
            mParam.status = if (status.isEmpty()) null else status
        }
        // Any filter change restarts paging from page 1.
        mParam.pageNum = 1
        mRequestViewModel.getEwList(mParam)
    }

    //获取地区
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSuperviseArea(mEvent: SuperviseAreaEvent) {
        // Only area events whose mType is "EwFragment" change the area layer and reload.
        if ("EwFragment" != mEvent.mType) return
        mParam.areaLayer = mEvent.mHmCFrVo.mLastLayer
        mParam.pageNum = 1
        mRequestViewModel.getEwList(mParam)
    }

    override fun useEventbus(): Boolean = true

}
