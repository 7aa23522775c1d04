/*
 * Shows the user's own reports as a paged list loaded through RequestViewModel, filtered by a time
 * range and an alarm type, all held in the single MeParam instance. Pull-to-refresh resets pageNum
 * to 1, while load-more reuses the current pageNum, which the success observer advances only after
 * a full page. The type filter is a drop-down PopupWindow with a three-column grid of six fixed
 * entries. The time filter opens BigDataCalendarRangeActivity, and its result returns as EventBus
 * events handled on the main thread. Each filter change rebinds mParam so the bound views follow
 * timeCheckOpen and pharmacistCheckOpen, then reloads from page 1.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityMeBinding
import com.haibin.calendarview.Calendar
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.entity.MePopVo
import com.belviro.android.common.event.DrEvent
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.news.activity.BigDataCalendarRangeActivity
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.river_monitoring.adapter.MeAdapter
import com.belviro.android.river_monitoring.adapter.MePopAdapter
import com.belviro.android.river_monitoring.param.MeParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeActivity : BaseDataBindActivity<ActivityMeBinding>() {
    /**
     * Shared, mutable query state: refresh, load-more, both filters and every event handler write
     * into it, and each getMyReporting call reads whatever it holds at that moment.
     */
    private var mParam = MeParam()
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    private val mAdapter: MeAdapter by lazy { MeAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_me
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bound before the listeners are wired so the layout reflects the initial flags.
        mDataBind.mParam = mParam
        //recyclerview
        initRecyclerView()

        // Must run before any mTvType click, since the click uses mPopupWindow through a safe call
        // and would silently show nothing if it were null.
        initPop()

        mDataBind.run {
            onClick(
                View.OnClickListener { v: View ->
                    when (v.id) {
                        R.id.mBack -> finish()

                        R.id.mTvTime -> {
                            // Flipped here and flipped back by onDataCalendarRangeEvent or
                            // onDataCalendarCancelEvent, so the flag is set only while the
                            // calendar screen is out.
                            mParam.timeCheckOpen = !mParam.timeCheckOpen
                            mDataBind.mParam = mParam
                            // The cached calendars and preset index are passed so the calendar
                            // screen can reopen on the previous choice.
                            BigDataCalendarRangeActivity.start(
                                this@MeActivity,
                                mStartCalendar,
                                mEndCalendar,
                                selectPosition,
                                "type"
                            )
                        }
                        R.id.mTvType -> {
                            // The popup's dismiss listener flips this flag back, pairing each open
                            // with one close.
                            mParam.pharmacistCheckOpen = !mParam.pharmacistCheckOpen
                            mDataBind.mParam = mParam
                            mPopupWindow?.showAsDropDown(v)
                        }
                    }

                }, mBack, mTvType, mTvTime
            )
        }
    }

    private fun initRecyclerView() {
        mDataBind.run {
            mRefreshLayout.setOnRefreshListener {
                // A refresh always restarts from the first page.
                mParam.pageNum = 1
                mRequestViewModel.getMyReporting(mParam)
            }
            mRefreshLayout.setOnLoadMoreListener {
                // No reset here: pageNum has already been advanced by the success observer after
                // the last full page.
                mRequestViewModel.getMyReporting(mParam)
            }
            mAdapterHelper =
                HmCCommonAdapterHelper.Builder(this@MeActivity)
                    .setRecyclerView(
                        mRecyclerView,
                        LinearLayoutManager(this@MeActivity, RecyclerView.VERTICAL, false)
                    )
                    .setAdapter(mAdapter)
                    .setNoDataView(R.layout.empty_rv_layout_center)
                    .build()
            // mAdapterHelper was assigned just above, so it is non-null at this point.
            val emptyDataView = mAdapterHelper!!.emptyDataView
            emptyDataView.findViewById<ImageView>(R.id.iv_empty)
                .setImageResource(R.mipmap.ic_me_no)
            val tv: TextView =
                emptyDataView.findViewById<TextView>(R.id.tv_empty_record).apply {
                    text = ""
                }

            mAdapter.setOnItemChildClickListener(object :
                BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    if (doubleClick(position)) {
                        return
                    }
                    // The cast assumes every row in mAdapter holds an EwMpVo.EwmVo.
                    val ewmVo = mAdapter.data[position] as EwMpVo.EwmVo
                    when (view.id) {
                        R.id.mCardView -> {
                            //跳转到显示位置信息的界面
                            val intent = Intent(
                                this@MeActivity,
                                ShowLocationActivity::class.java
                            )
                            // If location is null, both coordinates are put as null extras.
                            intent.putExtra("lat", ewmVo.location?.lat)
                            intent.putExtra("lon", ewmVo.location?.lon)
                            intent.putExtra("title", ewmVo.position)
                            startActivity(intent)
                        }
                        R.id.mChange -> {
                            DrActivity.start(this@MeActivity, ewmVo)
                        }
                        R.id.mTvCancel -> {
                            // The loading popup stays until the delete success or error observer
                            // hides it; the position travels with the request so the success
                            // observer can remove that row.
                            showLoadingPop("")
                            mRequestViewModel.deleteReporting(ewmVo.id, position)
                        }
                    }
                }

            })
        }

    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The first page is requested as soon as the data phase starts, before the observers below
        // are attached.
        mRequestViewModel.getMyReporting(mParam)
        mRequestViewModel.mMyReportingError.observe(this, Observer {
            mDataBind.mRefreshLayout.finishRefresh(false)
            mDataBind.mRefreshLayout.finishLoadMore(false)
            // Only a failed first page shows the empty view; a failed load-more keeps the rows
            // already shown.
            if (mParam.pageNum == 1) {
                mAdapterHelper?.noData()
            }
            // Any error turns load-more off until a later successful full page turns it back on.
            mDataBind.mRefreshLayout.setEnableLoadMore(false)
        })
        mRequestViewModel.mMyReportingSuccess.observe(this, Observer {
            it.run {
                mDataBind.mRefreshLayout.run {
                    finishRefresh(true)
                    finishLoadMore(true)
                }
                val list = this.list
                list.let {
                    // Page 1 replaces the adapter data, and later pages append to it.
                    if (mParam.pageNum == 1) {
                        if (it.isEmpty()) {
                            mAdapterHelper?.noData()
                        } else {
                            mAdapter.setNewData(it)
                        }
                    } else {
                        mAdapter.addData(it)
                    }
                }
                // Example with pageSize 10: 10 rows on page 1 move pageNum to 2 and enable
                // load-more, while 7 rows leave pageNum at 1 and disable it.
                if (list.size == mParam.pageSize) {
                    mParam.pageNum++
                    mDataBind.mRefreshLayout.setEnableLoadMore(true)
                } else {
                    mDataBind.mRefreshLayout.setEnableLoadMore(false)
                }
            }
        })

        mRequestViewModel.mDeleteReportingError.observe(this, Observer {
            hideLoadingPop()
        })
        mRequestViewModel.mDeleteReportingSuccess.observe(this, Observer {
            hideLoadingPop()
            // it is the position handed to deleteReporting, so that row is removed locally without
            // reloading.
            mAdapter.remove(it)
        })

    }

    private var mPopupWindow: PopupWindow? = null
    private var mPopView: View? = null

    private val mMePopAdapter: MePopAdapter by lazy {
        MePopAdapter()
    }
    private fun initPop() {
        // The popup spans the full width and wraps its content height.
        mPopupWindow = PopupWindow(getPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow?.run {
            isOutsideTouchable = true;
            isFocusable = true;
            // A background drawable, together with outside-touchable and focusable, lets outside
            // touches and back dismiss the popup.
            setBackgroundDrawable(ColorDrawable());
            //pop消失的监听
            setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    // Runs on every dismissal, whether from the buttons, the bottom area or an
                    // outside touch, restoring pharmacistCheckOpen.
                    mParam.pharmacistCheckOpen = !mParam.pharmacistCheckOpen
                    mDataBind.mParam = mParam
                }
            });
        }
    }


    /**
     * Index of the calendar preset last chosen, -1 for none; the popup's type selection is kept
     * separately in mMePopAdapter.selectPosition.
     */
    private var selectPosition = -1
    private fun getPopView(): View {
        // Adapter position maps to an entry here, so position n yields mType n + 1.
        val mLis: MutableList<MePopVo> = ArrayList<MePopVo>()
        mLis.add(MePopVo(1, "自然灾害"))
        mLis.add(MePopVo(2, "废水污染"))
        mLis.add(MePopVo(3, "工业污染"))
        mLis.add(MePopVo(4, "交通事故"))
        mLis.add(MePopVo(5, "危化事故"))
        mLis.add(MePopVo(6, "其他"))
        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_me_list, null);
        val mPBottom: View = mPopView!!.findViewById<View>(R.id.mPBottom)
        val mPRecyclerView: RecyclerView = mPopView!!.findViewById<RecyclerView>(R.id.mPRecyclerView)
        mPopView!!.findViewById<TextView>(R.id.mTvDelete).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Clears the type filter and the grid highlight, then reloads page 1.
                mParam.alarmType = null
                mParam.pageNum = 1
                mMePopAdapter.selectPosition = -1
                mRequestViewModel.getMyReporting(mParam)
                dismissPop()
            }
        })
        mPopView!!.findViewById<TextView>(R.id.mTvSure).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {

                // -1 means no type was picked; otherwise, for example, position 2 sets alarmType
                // to mType 3.
                if (mMePopAdapter.selectPosition == -1) {
                    mParam.alarmType = null
                } else {
                    mParam.alarmType = mLis.get(mMePopAdapter.selectPosition).mType
                }
                mParam.pageNum = 1
                mRequestViewModel.getMyReporting(mParam)
                dismissPop()
            }
        })


        // Three columns lay the six entries out in two rows.
        mPRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mPRecyclerView.adapter = mMePopAdapter
        mMePopAdapter.setNewData(mLis)

        mPBottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismissPop()
            }
        })

        mMePopAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                if (doubleClick(position)) {
                    return
                }
                // Only records the choice; nothing is requested until mTvSure is pressed.
                mMePopAdapter.selectPosition = position
            }
        })
        return mPopView!!;
    }

    private fun dismissPop() {
        // Guarded so that calling dismissPop on a hidden popup does nothing.
        if (mPopupWindow!!.isShowing) {
            mPopupWindow!!.dismiss();
        }
    }


    //start:end:保存之前日历的缓存数据
    private var mStartCalendar: Calendar? = null
    /**
     * Cached range from the last calendar result, passed back when the calendar is reopened.
     */
    private var mEndCalendar: Calendar? = null


    /**
     * event.data picks the range: 0, 1 and 2 pass 1, 3 and 6 to DateUtils.getDay for the start and
     * use the current time as the end. Case 3 takes the custom calendars, which must then be
     * non-null. Any other value leaves the times unchanged but still reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarRangeEvent(event: BigDataCalendarRangeEvent.DataCalendarRangeEvent) {
        mStartCalendar = event.startCalendar
        mEndCalendar = event.endCalendar
        selectPosition = event.data
        when (event.data) {
            0 -> {
                val c = DateUtils.getDay(1, true);
                mParam.startTime = DateUtils.getDateToString2(c.time);
                mParam.endTime = DateUtils.getDateToString2(DateUtils.getTimeMills());
            }
            1 -> {
                val c = DateUtils.getDay(3, true);
                mParam.startTime = DateUtils.getDateToString2(c.time);
                mParam.endTime = DateUtils.getDateToString2(DateUtils.getTimeMills());
            }
            2 -> {
                val c = DateUtils.getDay(6, true);
                mParam.startTime = DateUtils.getDateToString2(c.time);
                mParam.endTime = DateUtils.getDateToString2(DateUtils.getTimeMills());
            }
            3 -> {
                mParam.startTime =
                    DateUtils.getDateToString2(mStartCalendar!!.timeInMillis);
                mParam.endTime =
                    DateUtils.getDateToString2(mEndCalendar!!.timeInMillis);
            }
        }
        mParam.pageNum = 1
        // Closes the time selector state opened by the mTvTime click.
        mParam.timeCheckOpen = !mParam.timeCheckOpen
        mDataBind.mParam = mParam
        mRequestViewModel.getMyReporting(mParam)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataCalendarCancelEvent(event: BigDataCalendarRangeEvent.DataCalendarCancel) {
        // Cancelling drops the time filter, reloads page 1 and clears the cached range so the next
        // calendar opens blank.
        mParam.startTime = null
        mParam.endTime = null
        mParam.timeCheckOpen = !mParam.timeCheckOpen
        mParam.pageNum = 1
        mDataBind.mParam = mParam
        mRequestViewModel.getMyReporting(mParam)
        mStartCalendar = null
        mEndCalendar = null
        selectPosition = -1
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: DrEvent) {
        mParam.pageNum = 1
        mRequestViewModel.getMyReporting(mParam)
    }

    companion object {
        /**
         * Launches this screen with no extras; all filters start from a fresh MeParam.
         */
        fun start(context: Context) {
            val intent = Intent(context, MeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
