/*
 * Drives a "my projects" screen with three tabs (participating, received, created), each backed by
 * a MyProjectFragment and a per-tab filter panel that slides down over the list. Tab changes,
 * ViewPager swipes and the filter panel's open and closed state all meet in mTabPos, lastPos and
 * isShowing. Search text (shared by all tabs) and the filter values for the current tab (status
 * code and date range) go through updataData to that tab's fragment via MyProjectFragmentListener.
 * Each refresh also calls listProjectCount on the ViewModel, whose LiveData rewrites the counts in
 * the tab titles; EventBus events from other screens trigger the same count refresh.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityMyProjectBinding
import com.belviro.collect_library.oa_system.adapter.SearchStateAdapter
import com.belviro.collect_library.oa_system.adapter.ViewPagerAdapter
import com.belviro.collect_library.oa_system.entity.EbProjectMain
import com.belviro.collect_library.oa_system.entity.ProjectCountBean
import com.belviro.collect_library.oa_system.entity.ProjectScreenValueVo
import com.belviro.collect_library.oa_system.entity.SearchStateBean
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.fragment.MyProjectFragment
import com.belviro.collect_library.oa_system.fragment.MyProjectFragmentListener
import com.belviro.collect_library.oa_system.vm.MyProjectViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.PopupWindowUtils
import com.belviro.collect_library.utils.YPDateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyProjectActivity : BaseDataBindActivity<HmCActivityMyProjectBinding>() {

    /**
     * Mode flag passed to showTimePop meaning the start-date field is being picked; compared
     * against TYPE_END_TIME (1) to choose which TextView gets the result.
     */
    private var TYPE_START_TIME = 0
    /**
     * True while a filter panel is open; closeChild returns early when false, so calling it
     * repeatedly (tab change, search, container tap) is harmless.
     */
    var isShowing = false
    /**
     * Position of the tab selected before the current one, so updateSelect can grey out its title
     * when another tab becomes selected.
     */
    private var lastPos = 0
    /**
     * Tabs 0, 1 and 2 map to these three listeners in that order; updataData picks one by mTabPos,
     * so they must be set in initViewPager before any refresh.
     */
    private var mFragmentListener1: MyProjectFragmentListener? = null
    private var mFragmentListener2: MyProjectFragmentListener? = null
    private var mFragmentListener3: MyProjectFragmentListener? = null
    private var mMyprojectViewModel: MyProjectViewModel? = null
    private var mTabPos = 0
    /**
     * Cached filter panel per tab, kept after the first inflation so a tab's status and date
     * choices survive closing and reopening its panel.
     */
    private var parentLeft: View? = null
    private var parentMiddle: View? = null
    private var parentRight: View? = null
    /**
     * Day labels for the date picker, built once by initWeekList before any popup can be opened.
     */
    private var weekLists: ArrayList<String>? = null
    private var mTitle = "我的项目"
    /**
     * Order fixes the tab index: 0 participating, 1 received, 2 created; the count observer and
     * initViewPager rely on this order.
     */
    private var mTabTitles = arrayOf("参与的", "接收的", "创建的")
    private val fragments: MutableList<BaseFragment> = ArrayList()

    /**
     * Filter values per tab (left = tab 0, middle = tab 1, right = tab 2), filled by
     * updataSearchData and handed to the matching fragment.
     */
    var mScreenLeft: ProjectScreenValueVo = ProjectScreenValueVo()
    var mScreenMiddle: ProjectScreenValueVo = ProjectScreenValueVo()
    var mScreenRight: ProjectScreenValueVo = ProjectScreenValueVo()
    /**
     * Current search box text, kept in sync by the TextWatcher and sent with whichever tab is
     * refreshed.
     */
    var mSearchStr: String = ""

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_my_project
    }

    /**
     * Hour labels for the popup's hour picker, listed starting at 22 and wrapping around to 21.
     */
    var hourArr = arrayOf(
        "22",
        "23",
        "00",
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20",
        "21"
    )
    var minuteArr = arrayOf("30", "00")
    /**
     * Mode flag for showTimePop meaning the end-date field is being picked.
     */
    private val TYPE_END_TIME = 1

    /**
     * Sets up the ViewModel and its observers, the click handlers and the search box, then builds
     * the tabs, pager and day list; counts are requested right away so the tab titles can show
     * them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the ViewModel to this activity; the count result arrives
        // later through the projectCountData observer registered below.
        mMyprojectViewModel =
            ViewModelProvider(this).get(MyProjectViewModel::class.java).apply {
                listProjectCount() // 请求项目数量
            }

        mDataBind.mTopLayout.mAppCompatTvTitle.setText(mTitle)

        // One shared handler dispatching on view id for the back button, create button, the three
        // panel containers and the search bar buttons.
        val listener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                when (view!!.id) {
                    R.id.mAppCompatIvBack -> {
                        finish()
                    }
                    // The containers fill the area under the filter bar, so a tap on the dimmed
                    // area outside a panel's content lands here and closes it.
                    R.id.tv_select_left -> {
                        closeChild()
                    }
                    R.id.tv_select_middle -> {
                        closeChild()
                    }
                    R.id.tv_select_right -> {
                        closeChild()
                    }
                    R.id.tv_create_project -> {
                        //创建项目
                        AdProjectActivity.start2Project(this@MyProjectActivity)
                    }
                    // Clearing the EditText also fires afterTextChanged, which hides the clear
                    // button; the list is then refreshed with an empty query.
                    R.id.tv_clear -> {
                        mDataBind.mSearch.searchEdit.setText("")
                        mSearchStr = ""
                        updataData()
                    }
                    // Runs the search for the current tab with the current text and that tab's
                    // saved filters, then closes any open panel and the keyboard.
                    R.id.tv_select -> {
                        updataData()
                        closeChild()
                        hideInput()
                    }
                    // Toggles the current tab's own filter panel; creatChild returns the panel to
                    // cache so later opens reuse it instead of inflating again.
                    R.id.tv_screening -> {
                        when (mTabPos) {
                            0 -> {
                                parentLeft = creatChild(parentLeft, mDataBind.tvSelectLeft)
                            }
                            1 -> {
                                parentMiddle = creatChild(parentMiddle, mDataBind.tvSelectMiddle)
                            }
                            2 -> {
                                parentRight = creatChild(parentRight, mDataBind.tvSelectRight)
                            }
                        }
                    }
                }
            }
        }

        // Registers the same listener on every listed view.
        onClick(
            listener,
            mDataBind.mTopLayout.mAppCompatIvBack,
            mDataBind.tvCreateProject,
            mDataBind.tvSelectLeft,
            mDataBind.tvSelectMiddle,
            mDataBind.tvSelectRight,
            mDataBind.tvScreening,
            mDataBind.mSearch.tvSelect,
            mDataBind.mSearch.tvClear
        )

        // Only afterTextChanged does work; the typed text is stored but no search runs until the
        // search or clear button is tapped.
        mDataBind.mSearch.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mSearchStr = s.toString()
                if (s.toString().length > 0) {
                    mDataBind.mSearch.tvClear.visibility = View.VISIBLE
                } else {
                    mDataBind.mSearch.tvClear.visibility = View.GONE
                }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mMyprojectViewModel?.apply {
            // Count type maps to tab as 3 → tab 0 (participating), 1 → tab 1 (received), 2 → tab 2
            // (created), matching the fragment arguments in initViewPager. A type 1 count of 5
            // makes tab 1 read "接收的 · 5"; other types are ignored. It needs the custom tab views
            // from initTab to exist when a value arrives.
            projectCountData?.observe(this@MyProjectActivity,
                Observer<List<ProjectCountBean>> {
                    for (i in it.indices) {
                        when (it[i].type) {
                            1 -> {
                                val tView =
                                    mDataBind.tabLayout.getTabAt(1)!!.customView!!.findViewById<TextView>(
                                        R.id.title
                                    )
                                tView.text = "接收的 · ${it[i].count}"
                            }
                            2 -> {
                                val tView =
                                    mDataBind.tabLayout.getTabAt(2)!!.customView!!.findViewById<TextView>(
                                        R.id.title
                                    )
                                tView.text = "创建的 · ${it[i].count}"
                            }
                            3 -> {
                                val tView =
                                    mDataBind.tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(
                                        R.id.title
                                    )
                                tView.text = "参与的 · ${it[i].count}"
                            }
                        }
                    }
                })
        }

        mMyprojectViewModel?.apply {
            pCError?.observe(this@MyProjectActivity,
                Observer<ApiException> {

                })
        }

        // Tabs are built before the pager so TabLayoutOnPageChangeListener has tabs to select; the
        // day list must exist before a date popup opens.
        initTab()
        initViewPager()
        initWeekList()
    }

    /**
     * Creates one fragment per tab with arguments 3, 1, 2 (the same codes the count data uses for
     * tabs 0, 1, 2) and keeps each as the listener updataData calls for that tab.
     */
    private fun initViewPager() {
        val fragment1 = MyProjectFragment.newInstance(3)
        val fragment2 = MyProjectFragment.newInstance(1)
        val fragment3 = MyProjectFragment.newInstance(2)

        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)

        mFragmentListener1 = fragment1
        mFragmentListener2 = fragment2
        mFragmentListener3 = fragment3

        val adapter = ViewPagerAdapter(
            supportFragmentManager,
            fragments,
            mTabTitles
        )

        mDataBind.viewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // rebuild a page or drop the results it has loaded.
        mDataBind.viewPager.offscreenPageLimit = 3
        // Swiping the pager selects the matching tab, which in turn runs onTabSelected and so
        // updateSelect.
        mDataBind.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                mDataBind.tabLayout
            )
        )
    }

    /**
     * Inflates a custom title view per tab with tab 0 highlighted, then keeps highlight, search
     * hint and mTabPos in step with selection.
     */
    private fun initTab() {
        for (i in mTabTitles.indices) {
            val tabView =
                LayoutInflater.from(this).inflate(R.layout.hm_c_item_myproject_tab, null)

            tabView.findViewById<TextView>(R.id.title).also {
                it.text = mTabTitles[i]
                it.isSelected = false
            }

            if (i == 0){
                setSelect(tabView,true)
            }else{
                setSelect(tabView,false)
            }

            val tab = mDataBind.tabLayout.newTab()
            tab.customView = tabView
            mDataBind.tabLayout.addTab(tab)

        }

        mDataBind.viewPager.currentItem = 0
        // Highlights tab 0 again after adding the tabs, so it is shown as selected even if the
        // TabLayout's own selection changed the views while tabs were added.
        setSelect(mDataBind.tabLayout.getTabAt(0)?.customView, true)

        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Any tab change closes an open filter panel, so a panel never stays over a different
            // tab's list.
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
                closeChild()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setSelect(tab.customView, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Selecting tab 2 (created) shows the second hint; the other two share the first. mTabPos is
     * updated here, so every later search and filter action goes to the new tab.
     */
    private fun updateSelect(tab: TabLayout.Tab) {
        val pos = tab.position

        mDataBind.mSearch.searchEdit.hint = if (pos == 2) {
            resources.getString(R.string.hmc_oa_search_edit_hint2)
        } else {
            resources.getString(R.string.hmc_oa_search_edit_hint1)
        }
        mTabPos = pos

        mDataBind.viewPager.currentItem = pos
        setSelect(tab.customView, true)

        // Also greys the previously selected tab; this overlaps with onTabUnselected but keeps
        // lastPos-based state correct on either path.
        setSelect(mDataBind.tabLayout.getTabAt(lastPos)?.customView, false)

        lastPos = pos
    }

    /**
     * The selected state and text color go together: dark for the selected tab, grey-blue for the
     * rest. Throws if the tab has no custom view.
     */
    private fun setSelect(customView: View?, select: Boolean) {
        customView!!.findViewById<TextView>(R.id.title).apply {
            isSelected = select
            if (isSelected) {
                setTextColor(Color.parseColor("#222222"))
            } else {
                setTextColor(Color.parseColor("#828ba2"))
            }
        }
    }

    /**
     * Wires one freshly inflated filter panel. stateStr and selectTime are local variables
     * captured by the listeners below, so each tab's panel keeps its own status and "time picked"
     * state until reset.
     */
    private fun initChild(v: View) {

        var stateStr = ""
        var selectTime = false

        val stateAdapter = SearchStateAdapter()

        // Status chips are laid out three per row; the six statuses fill two rows.
        val linearLayoutManager =
            androidx.recyclerview.widget.GridLayoutManager(this, 3)

        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                v.findViewById<RecyclerView>(R.id.recyclerView),
                linearLayoutManager
            )
            .setNoDataTextStr("暂无数据")
            .setAdapter(stateAdapter)
            .build()

        // Single choice: the tapped chip's code becomes stateStr and only that chip is flagged
        // selected; tapping the chosen chip again keeps it selected.
        stateAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                stateStr =
                    (stateAdapter.data[position] as SearchStateBean).code.toString()
                for (i in stateAdapter.data.indices) {
                    if (i == position) {
                        (stateAdapter.data[i] as SearchStateBean).type = true
                    } else {
                        (stateAdapter.data[i] as SearchStateBean).type = false
                    }
                }
                stateAdapter.notifyDataSetChanged()
            }
        })
        // Label with the numeric status code sent as the filter; tapping "进行中" sets stateStr to
        // "2".
        val stringList: MutableList<SearchStateBean> = ArrayList()
        stringList.add(SearchStateBean("准时完成", 6, false))
        stringList.add(SearchStateBean("进行中", 2, false))
        stringList.add(SearchStateBean("提前完成", 5, false))
        stringList.add(SearchStateBean("超时进行中", 3, false))
        stringList.add(SearchStateBean("超时完成", 7, false))
        stringList.add(SearchStateBean("待审核", 4, false))
        stateAdapter.addData(stringList)

        // The empty listener makes this view clickable, so clicks landing on it are consumed here
        // instead of reaching the container, whose listener would close the panel.
        v.findViewById<ConstraintLayout>(R.id.tv_title).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {

            }
        })

        v.findViewById<View>(R.id.start_time_view)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Marks that the user chose to filter by time; from here on, confirm needs
                    // both dates, even if the popup is cancelled.
                    selectTime = true
                    var tv_start_time = v.findViewById<TextView>(R.id.start_time)
                    var tv_end_time = v.findViewById<TextView>(R.id.tv_end_time)
                    showTimePop(tv_start_time, tv_end_time, TYPE_START_TIME)
                }
            })

        // Reset clears the chips, both dates and selectTime, then at once applies the widest range
        // with no status and closes, so the list goes back to unfiltered without pressing confirm.
        v.findViewById<TextView>(R.id.tv_reset)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    var tv_start_time = v.findViewById<TextView>(R.id.start_time)
                    tv_start_time.text = "请选择"
                    var tv_end_time = v.findViewById<TextView>(R.id.tv_end_time)
                    tv_end_time.text = "请选择"
                    stateStr = ""
                    for (i in stateAdapter.data.indices) {
                        (stateAdapter.data[i] as SearchStateBean).type = false
                    }
                    selectTime = false
                    stateAdapter.notifyDataSetChanged()

                    updataSearchData(
                        "1970-01-01 00:00:00",
                        "2999-01-01 23:59:59",
                        stateStr
                    )
                    closeChild()
                }
            })

        // Confirm stores the panel's choices for the current tab via updataSearchData and
        // refreshes; it stops with a toast if time filtering is on but a date is still unset.
        v.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    var mStartTime: String
                    var mEndTime: String
                    if (selectTime) {
                        var tv_start_time = v.findViewById<TextView>(R.id.start_time)
                        var startTime = tv_start_time.text.toString()
                        var tv_end_time = v.findViewById<TextView>(R.id.tv_end_time)
                        var endTime = tv_end_time.text.toString()
                        if (startTime == "请选择") {
                            ToastUtils.showShort("请选择开始时间!")
                            return
                        }
                        if (endTime == "请选择") {
                            ToastUtils.showShort("请选择结束时间!")
                            return
                        }
                        // The picked text already ends in a space ("yyyy-MM-dd "), so these yield
                        // "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd 23:59:59", covering both whole
                        // days.
                        mStartTime = startTime + "00:00:00"
                        mEndTime = endTime + "23:59:59"
                    } else {
                        // With no time chosen, a range far wider than any real date is sent, so
                        // the time filter matches everything.
                        mStartTime = "1970-01-01 00:00:00"
                        mEndTime = "2999-01-01 23:59:59"
                    }

                    updataSearchData(
                        mStartTime,
                        mEndTime,
                        stateStr
                    )
                    closeChild()
                }
            })

        v.findViewById<TextView>(R.id.tv_end_time)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    selectTime = true
                    var tv_start_time = v.findViewById<TextView>(R.id.start_time)
                    var tv_end_time = v.findViewById<TextView>(R.id.tv_end_time)
                    showTimePop(tv_start_time, tv_end_time, TYPE_END_TIME)
                }
            })
    }

    /**
     * Toggles the filter panel inside root. When root is hidden it opens, inflating and wiring the
     * panel only on first use; when shown it closes. Returns the panel view for the caller to
     * cache.
     */
    private fun creatChild(parent: View?, root: ViewGroup): View? {
        var parents = parent
        if (root.visibility == View.GONE) {
            if (parents == null) {
                // Passing a non-null root attaches the layout to root and returns root itself, so
                // the cached panel is the container and initChild searches within it.
                var childService =
                    View.inflate(this, R.layout.hm_c_item_screening_layout, root)
                initChild(childService)
                parents = childService
                // The containers must be LinearLayouts or this cast throws.
                openChild(root as LinearLayout)
            } else {
                openChild(root as LinearLayout)
            }
        } else {
            closeChild()
        }
        return parents
    }

    /**
     * Shows the container with a slide-in animation and darkens its background only after the
     * animation ends; closeChild clears that background again.
     */
    private fun openChild(layout1: LinearLayout) {
        isShowing = true
        layout1.visibility = View.VISIBLE
        var mShowAction = AnimationUtils.loadAnimation(this, R.anim.anim_slide_top)
        mShowAction.interpolator = DecelerateInterpolator()
        layout1.clearAnimation()
        layout1.startAnimation(mShowAction)
        mShowAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {

            }

            override fun onAnimationRepeat(arg0: Animation) {

            }

            override fun onAnimationEnd(arg0: Animation) {
                layout1.setBackgroundColor(Color.parseColor("#55000000"))
            }
        })


    }

    /**
     * Closes whichever panel is open by hiding all three containers, since at most one is visible
     * and which one need not be tracked.
     */
    private fun closeChild() {
        if (!isShowing) {
            return
        }
        isShowing = false

        mDataBind.tvSelectLeft.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.tvSelectMiddle.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.tvSelectRight.setBackgroundColor(Color.parseColor("#00000000"))

        // One Animation instance is started on all three containers; its end callback hides all
        // three together.
        val mCloseAction =
            AnimationUtils.loadAnimation(this, R.anim.anim_slide_close_top)
        mCloseAction.interpolator = DecelerateInterpolator()

        mDataBind.tvSelectLeft.clearAnimation()
        mDataBind.tvSelectLeft.startAnimation(mCloseAction)
        mDataBind.tvSelectMiddle.clearAnimation()
        mDataBind.tvSelectMiddle.startAnimation(mCloseAction)
        mDataBind.tvSelectRight.clearAnimation()
        mDataBind.tvSelectRight.startAnimation(mCloseAction)

        mCloseAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {

            }

            override fun onAnimationRepeat(arg0: Animation) {
            }

            override fun onAnimationEnd(arg0: Animation) {
                mDataBind.tvSelectLeft.visibility = View.GONE
                mDataBind.tvSelectMiddle.visibility = View.GONE
                mDataBind.tvSelectRight.visibility = View.GONE
            }
        })

    }

    /**
     * Builds 119 day labels: the calendar starts 60 days back and moves one day per step, so step
     * 1 is 59 days ago, step 60 is today (labelled "今天") and step 119 is 59 days ahead.
     */
    private fun initWeekList() {
        this.weekLists = ArrayList()
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        cal.add(Calendar.DATE, -60)
        val size = 60 + 59
        for (i in 1..size) {
            cal.add(Calendar.DATE, 1)
            if (i == 60) {
                weekLists!!.add("今天")
            } else {
                val dt: Date = cal.time

                var simpleDateFormat: SimpleDateFormat
                // Days in another year than today's include the year ("yyyy年MM月dd日"), which the
                // popup's OK handler uses to tell which parse path to take.
                if (cal.get(Calendar.YEAR) == year) {
                    simpleDateFormat = SimpleDateFormat("MM月dd日")
                } else {
                    simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
                }
                weekLists!!.add(simpleDateFormat.format(dt) + " " + YPDateUtils.getWeek(dt))
            }
        }

    }

    /**
     * Shows a bottom popup with day, hour and minute pickers; on OK the chosen day becomes
     * "yyyy-MM-dd " text in the start or end field (by type), then the range is checked.
     */
    private fun showTimePop(targetView: TextView, endView: TextView, type: Int) {
        val view = View.inflate(this, R.layout.hm_c_pop_buka_time, null)
        val tv_cancel: TextView = view.findViewById(R.id.tv_cancel)
        val tv_ok: TextView = view.findViewById(R.id.tv_ok)
        val cpv_week: CusPickerView = view.findViewById(R.id.cpv_week)
        val cpv_hour: CusPickerView = view.findViewById(R.id.cpv_hour)
        val cpv_minute: CusPickerView = view.findViewById(R.id.cpv_minute)

        cpv_hour.setData(ArrayList(listOf(*hourArr)))
        cpv_minute.setData(ArrayList(listOf(*minuteArr)))
        cpv_week.setData(weekLists)

        // Anchored to the root layout at the bottom of the screen; the returned window is kept so
        // both buttons can dismiss it.
        val popupWindow =
            PopupWindowUtils.popupWindowLoaction(mDataBind.mLayout, view, this, Gravity.BOTTOM)
        tv_cancel.setOnClickListener {
            popupWindow.dismiss()
        }

        tv_ok.setOnClickListener {
            val time = StringBuilder()
            val weekStr = cpv_week.selectVaule

            // "今天" has no date in its label, so today's month and day are formatted from the
            // clock, with a trailing space to match the other paths.
            if (weekStr == "今天") {
                val nowCle: Calendar = Calendar.getInstance()
                time.append(nowCle.get(Calendar.YEAR)).append("-")
                time.append(YPDateUtils.getDateStringfromDate(Date(), "MM-dd "))
            } else {
                // A label with "年" already has its year: "yyyy年MM月dd日" becomes "yyyy-MM-dd " once
                // the weekday part after the space is dropped.
                if (weekStr.contains("年")) {
                    val weeks = weekStr.split(" ")
                    time.append(
                        weeks.get(0).replace("年", "-").replace("月", "-")
                            .replace("日", " ")
                    )
                } else {
                    // Labels without a year are in the current year, so that year is prefixed and
                    // "MM月dd日" becomes "MM-dd ".
                    val nowCle: Calendar = Calendar.getInstance()
                    time.append(nowCle.get(Calendar.YEAR)).append("-")

                    val weeks = weekStr.split(" ")
                    time.append(
                        weeks.get(0).replace("月", "-").replace("日", " ")
                    )
                }
            }

            if (type == TYPE_START_TIME) {
                targetView.text = time.toString()
            } else if (type == TYPE_END_TIME) {
                endView.text = time.toString()
            }


            val startTime = targetView.text.toString()
            val endTime = endView.text.toString()


            // Checks only when both fields hold dates: the end day's last second is compared with
            // the start day's first second, so equal days pass.
            if ((startTime != "请选择") && (endTime != "请选择") &&
                (YPDateUtils.getStringToDate(
                    endTime + "23:59:59",
                    "yyyy-MM-dd hh:mm:ss"
                )
                        < YPDateUtils.getStringToDate(
                    startTime + "00:00:00",
                    "yyyy-MM-dd hh:mm:ss"
                ))
            ) {
                // Only the field just picked is cleared back to "请选择"; the other one keeps its
                // value.
                if (type == TYPE_START_TIME) {
                    targetView.text = "请选择"
                } else if (type == TYPE_END_TIME) {
                    endView.text = "请选择"
                }
                ToastUtils.showShort("结束时间必须大于开始时间!")
            }

            popupWindow.dismiss()
        }

    }


    /**
     * peekDecorView returns null if the window has no decor yet, in which case there is no
     * keyboard to hide.
     */
    private fun hideInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = window.peekDecorView()
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Saves the panel's time range and status code into the ProjectScreenValueVo of the current
     * tab, then refreshes that tab.
     */
    private fun updataSearchData(
        mStartTime: String,
        mEndTime: String,
        mState: String
    ) {
        when (mTabPos) {
            0 -> {
                mScreenLeft.mStartTime = mStartTime
                mScreenLeft.mEndTime = mEndTime
                mScreenLeft.mState = mState
            }
            1 -> {
                mScreenMiddle.mStartTime = mStartTime
                mScreenMiddle.mEndTime = mEndTime
                mScreenMiddle.mState = mState
            }
            2 -> {
                mScreenRight.mStartTime = mStartTime
                mScreenRight.mEndTime = mEndTime
                mScreenRight.mState = mState
            }
        }
        updataData()
    }

    /**
     * Refreshes the tab counts and sends only the current tab's fragment its index, the shared
     * search text and that tab's filters; the other tabs keep their previous results.
     */
    private fun updataData() {
        mMyprojectViewModel!!.listProjectCount()
        when (mTabPos) {
            0 -> {
                mFragmentListener1!!.setFragmentText(mTabPos, mSearchStr, mScreenLeft)
            }
            1 -> {
                mFragmentListener2!!.setFragmentText(mTabPos, mSearchStr, mScreenMiddle)
            }
            2 -> {
                mFragmentListener3!!.setFragmentText(mTabPos, mSearchStr, mScreenRight)
            }
        }

    }

    /**
     * Runs on the main thread; only events with type 0 refresh the tab counts, other types are
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSelectSubjectCateEvent(event: EbProjectMain.CreateProOrTaskEvent) {
        if (event.type == 0) {
            mMyprojectViewModel!!.listProjectCount()
        }
    }

    /**
     * Any UpDataTiDetailEvent refreshes the tab counts; the null-safe call does nothing if the
     * ViewModel is not set up yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: UpDataTiDetailEvent) {
        mMyprojectViewModel?.listProjectCount()
    }

    companion object{
        /**
         * 启动我的项目页面
         */
        @JvmStatic
        fun start(context: Context){
            // Starts the screen with a plain Intent and no extras; it always opens on tab 0.
            context.startActivity(Intent(context, MyProjectActivity::class.java))
        }
    }


    override fun useEventbus(): Boolean {
        return true
    }
}
