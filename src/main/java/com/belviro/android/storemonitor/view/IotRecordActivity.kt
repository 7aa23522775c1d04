/*
 * Shows a paged list of IoT operation log records for one scheme, with a search box and three
 * drop-down filter panels for date range, operation type and subject type. Every filter writes
 * into the single IotRecordQueryBean, and each applied change calls updateSelectCondition, which
 * asks RequestViewModel for page 1 again. The LiveData observer set up in initData either replaces
 * the list or appends to it, depending on checkFirst. The three panels follow the same pattern:
 * inflate on the first tap, slide in, dim the background once the animation ends, and hide on a
 * later tap. The isShowing flags and isSelect tell which panel is open and which tab is
 * highlighted.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityIotRecordBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belviro.android.storemonitor.adapter.IotRecordAdapter
import com.belviro.android.storemonitor.adapter.IotSelectTableAdapter
import com.belviro.android.storemonitor.bean.IotRecordDaTaBean
import com.belviro.android.storemonitor.bean.IotRecordQueryBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.base_info.view.CustomRangeMonthView
import com.belviro.collect_library.staff_info.vm.AddEmployeeSearchStateBean
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

/**
 * Registers itself as the calendar's range listener in initChildTime, so start and end picks
 * arrive in onCalendarRangeSelect.
 */
class IotRecordActivity : BaseDataBindActivity<ActivityIotRecordBinding>(),CalendarView.OnCalendarRangeSelectListener {
    override fun getLayoutId(): Int = R.layout.activity_iot_record

    /**
     * Holds the scheme id, search key, time range, operation type, subject type and page number
     * that every list request sends, so a filter change keeps all the others.
     */
    var mIotRecordQueryBean: IotRecordQueryBean =  IotRecordQueryBean()

    var schemeId=""

    //下拉框
    var isShowing = false
    /**
     * One flag per panel (isShowing for type, isShowingTime, isShowingProject). The open functions
     * set it to true, and the close functions return early while it is false.
     */
    var isShowingTime = false
    var isShowingProject = false

    /**
     * Holds the inflated time panel. onCalendarRangeSelect writes the chosen dates into its
     * labels, and the time tab passes it to creatChildTime to decide whether the panel must be
     * inflated.
     */
    var parent2: View? = null
    private var parentTime: View? = null
    var parentProject: View? = null
    private var parent: View? = null
    /**
     * Which tab is highlighted, one of the KEY_ constants; tapping the same tab twice switches it
     * back to KEY_EMPTY.
     */
    private var isSelect = KEY_EMPTY

    /**
     * Shared by updateProject, which fills it, and initChildProject, which attaches it to the
     * subject panel's grid.
     */
    private val selectLabelAdapter by lazy {
        IotSelectTableAdapter()
    }

    /**
     * Builds the seven subject-type options with codes 1 to 7, all unselected, and replaces the
     * adapter data with them, so any earlier selection marks are dropped.
     */
    private fun updateProject(){
        val data: MutableList<AddEmployeeSearchStateBean> = ArrayList()
        data.add(0, AddEmployeeSearchStateBean("设备", 1, false))
        data.add(1, AddEmployeeSearchStateBean("场地", 2, false))
        data.add(2, AddEmployeeSearchStateBean("遥控器", 3, false))
        data.add(3, AddEmployeeSearchStateBean("管理员", 4, false))
        data.add(4, AddEmployeeSearchStateBean("共享成员", 5, false))
        data.add(5, AddEmployeeSearchStateBean("智能场景", 6, false))
        data.add(6, AddEmployeeSearchStateBean("自定义场景", 7, false))
        selectLabelAdapter.setNewData(data)
        selectLabelAdapter.notifyDataSetChanged()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // When checkFirst is true, a non-empty result replaces the adapter list and an empty one
        // shows the helper's empty view. When it is false, a non-empty result is appended and an
        // empty one turns off load-more.
        mRequestViewModel.mUserLogListUserSuccess.observe(this, object : Observer<List<IotRecordDaTaBean?>?> {
            override fun onChanged(list: List<IotRecordDaTaBean?>?) {
                if (list!!.size > 0) {
                    roomFirst = false
                    if (checkFirst) {
                        mIotRecordAdapter.setNewData(list)
                    } else {
                        mIotRecordAdapter.addData(list)
                    }
                } else {
                    if (checkFirst) {
                        mHelper?.noData()
                    } else {
                        mDataBind.smartRefresh.setEnableLoadMore(false)
                    }
                }
                // Runs in both branches and has the final say: load-more stays on only when
                // exactly 15 rows came back. For example, 15 rows keep it on, while 7 rows or 0
                // rows turn it off.
                mDataBind.smartRefresh.setEnableLoadMore(list.size == 15)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives a null, and toString turns it into the text "null", which is then
        // sent as the scheme id.
        schemeId = intent.getStringExtra(KEY_ID).toString()
        mIotRecordQueryBean.setSchemeId(schemeId)
        initClick()
        initRecyclerView()
        // The first page is requested only after initRecyclerView has attached the adapter, so the
        // observer's first result has a list to go into.
        updateSelectCondition()
        // Each text change restarts from page 1. Empty text clears the search key and hides the
        // clear icon. Any other text is trimmed, stored as the key, and shows the icon.
        HmCRxViewUtil.textChange(mDataBind.mEtSearch,object : StringResponseListener(){
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                if (result != null) {
                    if (result == "") {
                        mIotRecordQueryBean.setSearchKey( null)
                        mDataBind.mIvClear.visibility = View.INVISIBLE
                        updateSelectCondition()
                    } else {
                        mDataBind.mIvClear.visibility = View.VISIBLE
                        mIotRecordQueryBean.setSearchKey(result.toString().trim())
                        updateSelectCondition()
                    }
                }
            }
        })

    }

    private fun initClick() {

        // One listener serves five views. Each tab toggles isSelect, hides the keyboard, closes
        // the other two panels, recolors all tabs, and then opens or closes its own panel.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.mAppCompatIvBack -> finish()
                    R.id.mIvClear -> mDataBind.mEtSearch.setText("")
                    R.id.selectProject -> {

                        isSelect = if (isSelect == KEY_PROJECT) {
                            KEY_EMPTY
                        } else {
                            KEY_PROJECT
                        }
                        hideSoftInputView()
                        closeChildTime()
                        closeChild()
                        setSelectTextColor()
                        // Keeping the returned view means the next tap reuses the inflated panel
                        // instead of inflating it into the container again.
                        parentProject = caratChildProject(parentProject, mDataBind.selectLayoutProject)
                    }
                    R.id.selectTime ->{
                        isSelect = if (isSelect == KEY_TIME) {
                            KEY_EMPTY
                        } else {
                            KEY_TIME
                        }
                        hideSoftInputView()
                        closeChild()
                        closeChildProject()
                        setSelectTextColor()
                        // The panel is looked up through parent2, which creatChildTime sets when
                        // it first inflates, so only the first tap builds the calendar.
                        parentTime = creatChildTime(parent2, mDataBind.selectLayoutTime)
                    }
                    R.id.selectType -> {
                        isSelect = if (isSelect == KEY_TYPE) {
                            KEY_EMPTY
                        } else {
                            KEY_TYPE
                        }
                        hideSoftInputView()
                        closeChildTime()
                        setSelectTextColor()
                        closeChildProject()
                        // Assigning the result keeps the type panel so later taps only show or
                        // hide it.
                        parent = creatChild(parent, mDataBind.selectLayout)
                    }

                    else -> {}
                }
            },
            mDataBind.mAppCompatIvBack,
            mDataBind.selectTime,
            mDataBind.selectType,
            mDataBind.selectProject,
            mDataBind.mIvClear
        )
    }

    //关闭第二层
    private fun closeChild() {
        // Returning early makes the call harmless when the type panel is already closed, which
        // lets every tab close the others without checking first. The hide is instant, with no
        // animation.
        if (!isShowing) {
            return
        }
        isShowing = false
        mDataBind.selectLayout.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.selectLayout.visibility = View.GONE
    }

    //关闭第二层
    private fun closeChildProject() {
        // Same guard for the subject panel. The background is reset to transparent so the next
        // open starts undimmed until its animation ends.
        if (!isShowingProject) {
            return
        }
        isShowingProject = false
        mDataBind.selectLayoutProject.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.selectLayoutProject.visibility = View.GONE
    }

    /**
     * The active tab gets the blue color and up arrow; the other two get gray and the down arrow.
     * With KEY_EMPTY, all three get gray and the down arrow.
     */
    fun setSelectTextColor() {
        val color: Int
        val colorGray: Int
        val drawableUp = resources.getDrawable(R.mipmap.blue_accurate_up)
        val drawableDown = resources.getDrawable(R.mipmap.grey_accurate_down)
        color = resources.getColor(R.color.hm_c_0096ff)
        colorGray = resources.getColor(R.color.hm_c_333333)
        when (isSelect) {
            KEY_EMPTY -> {
                changeViewState(drawableDown, colorGray, mDataBind.selectTime)
                changeViewState(drawableDown, colorGray, mDataBind.selectType)
                changeViewState(drawableDown, colorGray, mDataBind.selectProject)
            }
            KEY_TIME -> {
                changeViewState(drawableUp, color, mDataBind.selectTime)
                changeViewState(drawableDown, colorGray, mDataBind.selectType)
                changeViewState(drawableDown, colorGray, mDataBind.selectProject)
            }
            KEY_TYPE -> {
                changeViewState(drawableUp, color, mDataBind.selectType)
                changeViewState(drawableDown, colorGray, mDataBind.selectTime)
                changeViewState(drawableDown, colorGray, mDataBind.selectProject)
            }
            KEY_PROJECT -> {
                changeViewState(drawableUp, color, mDataBind.selectProject)
                changeViewState(drawableDown, colorGray, mDataBind.selectType)
                changeViewState(drawableDown, colorGray, mDataBind.selectTime)
            }
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set to the
     * intrinsic size first, or the arrow would have zero size.
     */
    fun changeViewState(drawable: Drawable, color: Int, view: TextView) {
        drawable.setBounds(
            0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
        )
        view.setTextColor(color)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    //时间选择
    private fun creatChildTime(parent: View?, root: ViewGroup): View? {
        // If the container is hidden and no panel exists yet, the panel is inflated and
        // initChildTime opens it. If the panel exists, it slides back in. If the container is
        // visible, it is closed. The panel, or null if never inflated, is returned.
        var parent = parent
        if (root.visibility == View.GONE) {
            //若不存在，则创建视图
            if (parent == null) {
                // With a non-null root, View.inflate attaches the layout to root and returns root,
                // so later findViewById calls search the whole container.
                parent = View.inflate(this, R.layout.activity_accurate_calendar_range, root)
                parent2 = parent

                //初始化子布局点击事件
                initChildTime(parent)
            } else { //show动画，将其显示出来
                openChildTime(root as LinearLayout)
            }
        } else {
            //close动画，将其关闭
            closeChildTime()
        }
        return parent
    }
    //设置显示日期
    private var mStartCalendar: Calendar? = null
    //设置显示日期
    private var mEndCalendar: Calendar? = null
    /**
     * True only after the calendar has reported an end date; the confirm button refuses to apply a
     * range while it is false.
     */
    private var mCheckEnd : Boolean = false

    /**
     * mYear, mMonth and mDay are the position the year arrows jump from. They start at the
     * calendar's current date, and month changes update the year and month.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    //初始化子布局点击事件
    private fun initChildTime(parent: View) {

        (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).setMonthView(
            CustomRangeMonthView::class.java
        )
        (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).setOnCalendarRangeSelectListener(
            this
        )
        (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).setSelectRangeMode()
        (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).setSelectCalendarRange(
            mStartCalendar,
            mEndCalendar
        )
        mYear = (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).curYear
        mMonth = (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).curMonth
        mDay = (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).curDay
        (parent.findViewById<View>(R.id.mTvYear) as TextView).text = "$mYear 年$mMonth 月 "


        // Scrolling is posted so it runs after the calendar has been laid out. It only happens
        // when a start date was kept from an earlier selection.
        mStartCalendar?.let { calendar ->
            (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).post {
                (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).scrollToCalendar(
                    calendar.year,
                    calendar.month,
                    calendar.day
                )
            }
        }

        //年份前
        (parent.findViewById<View>(R.id.mIvUpYear) as ImageView).setOnClickListener {
            // Moves one year back and keeps the month and the stored day. For example, showing
            // month 5 with mDay 10 jumps to day 10 of month 5 one year earlier.
            mYear -= 1
            (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).scrollToCalendar(
                mYear,
                mMonth,
                mDay
            )
        }

        //上一月
        (parent.findViewById<View>(R.id.mIvUpMonth) as ImageView).setOnClickListener {
            (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).scrollToPre()
        }

        //下一月
        (parent.findViewById<View>(R.id.mIvNextMonth) as ImageView).setOnClickListener {
            (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).scrollToNext()
        }

        //下一年
        (parent.findViewById<View>(R.id.mIvNextYear) as ImageView).setOnClickListener {
            // Same as the previous-year button, but one year forward.
            mYear += 1
            (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).scrollToCalendar(
                mYear,
                mMonth,
                mDay
            )
        }

        //选择确认
        (parent.findViewById<View>(R.id.mTvConfirm) as TextView).setOnClickListener {
            // Without an end date, a toast asks for both dates and the panel stays open.
            // Otherwise, the range is written to the query unless the start label still shows
            // "--". selectTime then reloads and closes the panel.
            if (!mCheckEnd){
                ToastUtils.showShort("请选择开始和结束日期")
                return@setOnClickListener
            }else{
                val mResultStart = (parent.findViewById<View>(R.id.mResultStart) as TextView).text.toString()
                if (!(mResultStart.trim() == "--")) {
                    formatTime(mStartCalendar,mEndCalendar)
                }
                selectTime()
            }
        }

        //重置
        (parent.findViewById<View>(R.id.mTvReset) as TextView).setOnClickListener {
            (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).clearSelectRange();
            // Clears the calendar's marks, the confirm flag, both labels and the query's time
            // range. selectTime then reloads and closes the panel, so the reset takes effect at
            // once.
            mCheckEnd = false
            (parent.findViewById<View>(R.id.mResultStart) as TextView).text = "--"
            (parent.findViewById<View>(R.id.mResultEnd) as TextView).text = "--"
            mIotRecordQueryBean.setStartTime(null)
            mIotRecordQueryBean.setEndTime(null)
            selectTime()
        }

        //选择开始时间
        (parent.findViewById<View>(R.id.mResultStart) as TextView).setOnClickListener {
            // Tapping the start label brings the calendar back to the chosen start day; it does
            // nothing before a start is picked.
            if (mStartCalendar != null) {
                (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).scrollToCalendar(
                    mStartCalendar!!.year,
                    mStartCalendar!!.month,
                    mStartCalendar!!.day
                )
            }
        }

        //选择结束时间
        (parent.findViewById<View>(R.id.mResultEnd) as TextView).setOnClickListener {
            // Same for the end label, which has a date only once the range is complete.
            if (mEndCalendar != null) {
                (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).scrollToCalendar(
                    mEndCalendar!!.year,
                    mEndCalendar!!.month,
                    mEndCalendar!!.day
                )
            }
        }

        (parent.findViewById<View>(R.id.mCalendarView) as CalendarView).setOnMonthChangeListener(
            object : CalendarView.OnMonthChangeListener {
                // Keeps mYear and mMonth in step with swipes and the month arrows, so the year
                // buttons start from the month on screen.
                override fun onMonthChange(year: Int, month: Int) {
                    mYear = year
                    mMonth = month
                    (parent.findViewById<View>(R.id.mTvYear) as TextView).text = "$mYear 年$mMonth 月 "
                }

            }
        )

        //默认显示弹框
        if (!isShowingTime) {
            // The inflate branch of creatChildTime does not open the panel itself, so the first
            // tap relies on this call to show it.
            openChildTime(mDataBind.selectLayoutTime)
        }
    }

    //打开二级布局
    private fun openChildTime(root: LinearLayout) {
        // The flag is set before animating so a quick second tap takes the close path.
        // clearAnimation stops any slide still running, and the dim color is applied only after
        // the slide ends.
        isShowingTime = true
        root.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_top)
        animation.interpolator = DecelerateInterpolator()
        root.clearAnimation()
        root.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                root.setBackgroundColor(Color.parseColor("#55000000"))
            }
        })
    }

    //关闭第二层
    private fun closeChildTime() {
        // Hides at once with no animation and resets the background to transparent for the next
        // opening.
        if (!isShowingTime) {
            return
        }
        isShowingTime = false
        mDataBind.selectLayoutTime.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.selectLayoutTime.visibility = View.GONE
    }

    //将选中的日期范围写入查询条件
    private fun  formatTime(mStartCalendar: Calendar?, mEndCalendar: Calendar?){
                // Builds "year-month-day" text without zero padding; for example, month 3 and day
                // 7 give "Y-3-7". A null Calendar makes its parts null, and the template then
                // writes "null" into the text.
                val yearStart = mStartCalendar?.year
                val yearEnd = mEndCalendar?.year
                val monthStart = mStartCalendar?.month
                val monthEnd = mEndCalendar?.month
                val dayStart = mStartCalendar?.day
                val dayEnd = mEndCalendar?.day
                var startTime: String? = null
                var endTime: String? = null
                // A start year of 0 clears both bounds; otherwise both are set from their own
                // Calendar.
                if (yearStart == 0) {
                    startTime = null
                    endTime = startTime
                } else {
                    startTime = "$yearStart-$monthStart-$dayStart"
                    endTime = "$yearEnd-$monthEnd-$dayEnd"
                }
                mIotRecordQueryBean.setStartTime(startTime)
                mIotRecordQueryBean.setEndTime(endTime)
    }

    /**
     * Reloads page 1, clears the tab highlight, and then calls creatChildTime. Because the panel
     * is visible at that point, that call takes its close branch.
     */
    private fun selectTime( ) {
        updateSelectCondition()
        // KEY_EMPTY leaves no tab highlighted after a choice is applied.
        isSelect = KEY_EMPTY
        setSelectTextColor()
        parentTime = creatChildTime(parent2, mDataBind.selectLayoutTime)
    }

    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

    }

    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

    }

    //时间范围选择
    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        // A start pick stores the start, blanks the end label and drops any end, so confirm is
        // blocked until a new end is picked. An end pick stores the end and shows it.
        mCheckEnd = isEnd
        if (isEnd) {
            mEndCalendar = calendar
            if (parent2 != null) {
                (parent2!!.findViewById<View>(R.id.mResultEnd) as TextView).text = "${mEndCalendar?.year}-${mEndCalendar?.month}-${mEndCalendar?.day}"
            }
        } else {
            mStartCalendar = calendar
            if (parent2 != null) {
                (parent2!!.findViewById<View>(R.id.mResultStart) as TextView).text = "${mStartCalendar?.year}-${mStartCalendar?.month}-${mStartCalendar?.day}"
                (parent2!!.findViewById<View>(R.id.mResultEnd) as TextView).text = ""
            }
            mEndCalendar = null
        }
    }

    //操作类型下拉框
    private fun creatChild(parent: View?, root: ViewGroup): View? {
        // Same inflate-once, show or hide pattern as the time panel, for the operation-type panel.
        var parent = parent
        if (root.visibility == View.GONE) {
            //若不存在，则创建视图
            if (parent == null) {
                parent = View.inflate(this, R.layout.item_select_accurate_layout, root)
                //初始化子布局点击事件
                initChild(parent)
            } else { //show动画，将其显示出来
                openChild(root as LinearLayout)
            }
        } else {
            closeChild()
        }
        return parent
    }

    //初始化子布局点击事件
    private fun initChild(parent: View) {
        // A local adapter holds the five operation options with codes 1 to 5, shown in a
        // three-column grid.
        val searchStateAdapter = IotSelectTableAdapter()
        val manager: RecyclerView.LayoutManager = GridLayoutManager(this, 3)
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(parent.findViewById(R.id.recyclerView), manager)
            .setNoDataTextStr("暂无数据")
            .setAdapter(searchStateAdapter)
            .build()

        // Single choice: the tapped option's code becomes the query's operation type, and only
        // that option is marked.
        searchStateAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            mIotRecordQueryBean.setOperType((searchStateAdapter.data[i] as AddEmployeeSearchStateBean).code)
            for (k in searchStateAdapter.data.indices) {
                (searchStateAdapter.data[k] as AddEmployeeSearchStateBean).type = k == i
            }
            searchStateAdapter.notifyDataSetChanged()
        }
        val data: MutableList<AddEmployeeSearchStateBean?> = ArrayList()

        data.add(AddEmployeeSearchStateBean("添加", 1, false))
        data.add(AddEmployeeSearchStateBean("修改", 2, false))
        data.add(AddEmployeeSearchStateBean("删除", 3, false))
        data.add(AddEmployeeSearchStateBean("开启", 4, false))
        data.add(AddEmployeeSearchStateBean("关闭", 5, false))

        searchStateAdapter.addData(data)

        // Clears every mark and the operation type but sends no request; the list reloads only
        // when confirm is tapped.
        parent.findViewById<View>(R.id.tvReset).setOnClickListener {
            for (k in searchStateAdapter.data.indices) {
                (searchStateAdapter.data[k] as AddEmployeeSearchStateBean).type = false
            }
            mIotRecordQueryBean.setOperType(null)
            (searchStateAdapter.data[0] as AddEmployeeSearchStateBean).type = false
            searchStateAdapter.notifyDataSetChanged()
        }

        // Confirm applies whatever is currently chosen, including a cleared choice, through
        // colsePop.
        parent.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            colsePop()
        }
        //默认显示弹框
        openChild(mDataBind.selectLayout)
    }

    /**
     * Requests page 1 with the current filters, then hides the panel and clears the tab highlight.
     */
    private fun colsePop(){
        updateSelectCondition()
        closeChild()
        isSelect = KEY_EMPTY
        setSelectTextColor()
    }

    //打开二级布局
    private fun openChild(root: LinearLayout) {
        isShowing = true
        root.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_top)
        animation.interpolator = DecelerateInterpolator()
        root.clearAnimation()
        root.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                root.setBackgroundColor(Color.parseColor("#55000000"))
            }
        })
    }

    //对象类型下拉框
    private fun caratChildProject(parent: View?, root: ViewGroup): View? {
        var parent = parent
        if (root.visibility == View.GONE) {
            //若不存在，则创建视图
            if (parent == null) {
                parent = View.inflate(this, R.layout.item_select_accurate_label_layout, root)

                //初始化子布局点击事件
                initChildProject(parent)
            } else { //show动画，将其显示出来
                openChildProject(root as LinearLayout)
            }
        } else {
            closeChildProject()
        }
        return parent
    }

    //初始化子布局点击事件
    private fun initChildProject(parent: View) {
        (parent.findViewById<View>(R.id.recyclerView) as RecyclerView).layoutManager = GridLayoutManager(this, 3)
        (parent.findViewById<View>(R.id.recyclerView) as RecyclerView).adapter = selectLabelAdapter
        updateProject()

        // Single choice: the tapped option's code becomes the query's subject type, and every
        // other option is unmarked.
        selectLabelAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            mIotRecordQueryBean.setSubjectType((selectLabelAdapter.data[i] as AddEmployeeSearchStateBean).code)
            for (k in selectLabelAdapter.data.indices) {
                (selectLabelAdapter.data[k] as AddEmployeeSearchStateBean).type = k == i
                selectLabelAdapter.notifyDataSetChanged()
            }
        }

        // Unmarks all subject options and clears the subject type; as with the type panel, the
        // list reloads only on confirm.
        parent.findViewById<View>(R.id.tvReset).setOnClickListener {
            for (k in selectLabelAdapter.data.indices) {
                (selectLabelAdapter.data[k] as AddEmployeeSearchStateBean).type = false
            }
            mIotRecordQueryBean.setSubjectType(null)
            selectLabelAdapter.notifyDataSetChanged()
        }
        parent.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            closeProject()
        }
        //默认显示弹框
        openChildProject(mDataBind.selectLayoutProject)
    }

    //打开二级布局
    private fun openChildProject(root: LinearLayout) {
        // Same open sequence as the other panels: set the flag, show the container, slide in, then
        // dim when the slide ends.
        isShowingProject = true
        root.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_top)
        animation.interpolator = DecelerateInterpolator()
        root.clearAnimation()
        root.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                root.setBackgroundColor(Color.parseColor("#55000000"))
            }
        })
    }
    /**
     * Applies the subject filter by reloading page 1, then hides the panel and clears the tab
     * highlight.
     */
    private fun closeProject(){
        updateSelectCondition()
        closeChildProject()
        isSelect = KEY_EMPTY
        setSelectTextColor()
    }

    /**
     * Created from the activity's ViewModelProvider on first use, which is the observer set up in
     * initData.
     */
    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private val mIotRecordAdapter by lazy {
        IotRecordAdapter()
    }
    //列表及空数据占位布局的辅助类
    private var mHelper: HmCCommonAdapterHelper? = null
    //是否为刷新（第一页）
    private var checkFirst = true
    private var roomFirst = false

    private fun initRecyclerView() {
        val recyclerView: RecyclerView = mDataBind.mRecyclerview
        // The helper links the list, the adapter and the centered empty view. The empty view's
        // icon is then replaced.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(recyclerView, LinearLayoutManager(this))
            .setAdapter(mIotRecordAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center).build()
        mHelper?.getEmptyDataView()?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.ic_dt_empty)

        // The loading indicator is finished on a 1000 ms delay rather than when the response
        // arrives, and the next page is requested right away.
        mDataBind.smartRefresh.setOnLoadMoreListener { layout ->
            layout.finishLoadMore(1000)
            getListDatas(false)
        }

        // Pull-to-refresh requests page 1 in replace mode, with the indicator also closed after
        // 1000 ms.
        mDataBind.smartRefresh.setOnRefreshListener { layout ->
            layout.finishRefresh(1000)
            getListDatas(true)
        }
    }

    //获取列表数据
    private fun getListDatas(isRefresh: Boolean) {
        // checkFirst tells the observer whether to replace or append. Paging counts on from the
        // number stored in the query. For example, after updateSelectCondition sets page 1, the
        // next load-more asks for page 2.
        checkFirst = isRefresh
        //下一页为第几页
        if (isRefresh) {
            mIotRecordQueryBean.setPageNum(1)
        } else {
            mIotRecordQueryBean.setPageNum(mIotRecordQueryBean.pageNum + 1)
        }
        mRequestViewModel.schemeUserLogListUser(mIotRecordQueryBean)
    }


    //获取日志记录
    private fun updateSelectCondition(){
        // Every filter change goes through here: page 1 in replace mode, so the list never mixes
        // results from two filter sets.
        checkFirst = true
        mIotRecordQueryBean.setPageNum(1)
        mRequestViewModel.schemeUserLogListUser(mIotRecordQueryBean)
    }

    /**
     * KEY_EMPTY through KEY_PROJECT are the isSelect values read by setSelectTextColor. KEY_ID
     * names the intent extra that initView reads.
     */
    companion object {
        //空值标签
        const val KEY_EMPTY = 0
        //时间标签
        const val KEY_TIME = 1
        //类型标签
        const val KEY_TYPE = 2
        //项目标签
        const val KEY_PROJECT = 3
        const val KEY_ID = "schemeId"

        /**
         * 启动器
         * @param activity 上下文
         */
        @JvmStatic
        fun start(activity: Context,id: String) {
            // Passes the scheme id under KEY_ID; initView reads it back and copies it into the
            // query before the first request.
            val intent = Intent(activity, IotRecordActivity::class.java)
            intent.putExtra(KEY_ID,id)
            activity.startActivity(intent)
        }
    }
}
