/*
 * Hosts three project list tabs, each a MyProjectFragment page, and lets the user narrow the
 * current tab by search text, a status chip and a date range. Tab taps and pager swipes keep the
 * tab titles, the pager and mTabPos in step. mTabPos then picks the screening panel, the
 * ProjectScreenValueVo and the listener that filter changes go to. updataData sends the shared
 * search text and that tab's filter to the tab's listener, and asks MyProjectViewModel to reload
 * counts. The counts come back through projectCountData and are written into the tab titles.
 * EventBus events also trigger count reloads.
 */
package com.belviro.collect_library.oa_system.view

import android.annotation.SuppressLint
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
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCFragmentProjectMyHomeBinding
import com.belviro.collect_library.oa_system.adapter.SearchStateAdapter
import com.belviro.collect_library.oa_system.adapter.ViewPagerAdapter
import com.belviro.collect_library.oa_system.entity.EbProjectMain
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

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectFragment : BaseDataBingFragment<HmCFragmentProjectMyHomeBinding>(){

    /**
     * Index of the tab last styled as selected; updateSelect greys it out before storing the new
     * position.
     */
    private var lastPos = 0
    /**
     * Current tab index, 0 to 2. Screening, updataSearchData and updataData all branch on it.
     */
    private var mTabPos = 0
    /**
     * The order must match fragments and the listener fields: tab i shows title i and page i.
     */
    private var mTabTitles : Array<String> = arrayOf("参与的", "接收的", "创建的")
    /**
     * Filled in tab order by initViewPager and handed to the pager adapter.
     */
    private var fragments: MutableList<BaseFragment> = ArrayList()
    /**
     * Set by openChild and cleared by closeChild. closeChild returns at once while this is false,
     * so extra close calls from tab changes or searches do nothing.
     */
    var isShowing = false


    private var mMyprojectViewModel : MyProjectViewModel ?= null
    /**
     * Screening panel per tab, null until that tab's panel is first opened. creatChild returns the
     * panel to be stored here, so later opens reuse it with its chosen state.
     */
    private var parentLeft : View ?= null
    private var parentMiddle : View ?= null
    private var parentRight : View ?= null

    /**
     * The same objects as the three pages. updataData calls exactly one of them, chosen by
     * mTabPos.
     */
    private var mFragmentListener1: MyProjectFragmentListener? = null
    private var mFragmentListener2: MyProjectFragmentListener? = null
    private var mFragmentListener3: MyProjectFragmentListener? = null

    /**
     * Filter values per tab, written by updataSearchData. Each tab keeps its own filter across tab
     * switches.
     */
    var mScreenLeft = ProjectScreenValueVo()
    var mScreenMiddle = ProjectScreenValueVo()
    var mScreenRight = ProjectScreenValueVo()
    /**
     * Search text shared by all tabs. It is updated on every edit but only sent out by tv_select,
     * tv_clear or a filter apply or reset.
     */
    var mSearchStr = ""


    /**
     * Twenty-four hour labels for the hour picker, starting at "22" and wrapping round to "21".
     */
    var hourArr = arrayOf("22","23","00","01","02","03","04","05","06","07","08","09","10","11","12"
        ,"13","14","15","16","17","18","19","20","21")
    /**
     * Two minute labels for the minute picker.
     */
    var minuteArr = arrayOf("30","00")

    /**
     * Tells showTimePop which of the two date labels receives the picked day.
     */
    private var TYPE_START_TIME = 0
    private val TYPE_END_TIME = 1

    /**
     * 119 day labels for the day picker, built by initWeekList; the entry at index 59 is "今天".
     */
    private var weekLists: ArrayList<String>? = null






    companion object {

        @JvmStatic
        fun newInstance(): ProjectFragment {
            // Arguments are an empty Bundle; the fragment reads no arguments.
            val fragment = ProjectFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId()=R.layout.hm_c_fragment_project_my_home

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {



        initTab()
        initViewPager()
        initWeekList()



        // The view model is fetched after initTab and initViewPager, but before the click handlers
        // and observers below that use it.
        mMyprojectViewModel = ViewModelProvider(this).get(MyProjectViewModel::class.java)

        // One handler serves all the views listed after the lambda. Tapping a tv_select_*
        // container, which holds a panel, closes the open panel. tv_clear wipes the search and
        // reloads. tv_select applies the search and closes the panel. tv_screening toggles the
        // current tab's panel.
        onClick({
            when (it.id) {
                R.id.tv_select_left ->{
                    closeChild()
                }
                R.id.tv_select_middle ->{
                    closeChild()
                }
                R.id.tv_select_right ->{
                    closeChild()
                }
                R.id.tv_clear -> {
                    mDataBind.mSearch.searchEdit.setText("")
                    mSearchStr = ""
                    updataData()
                }
                R.id.tv_select -> {
                    updataData()
                    closeChild()
                    hideInput()
                }
                R.id.tv_screening ->{
                    when (mTabPos) {
                        // creatChild returns the panel, which is stored back so the first tap
                        // inflates it and later taps reuse it.
                        0 -> parentLeft = creatChild(parentLeft, mDataBind.tvSelectLeft)
                        1 -> parentMiddle = creatChild(parentMiddle, mDataBind.tvSelectMiddle)
                        2 -> parentRight = creatChild(parentRight, mDataBind.tvSelectRight)
                    }
                }
                else -> {}
            }
        },mDataBind.tvSelectLeft, mDataBind.tvSelectMiddle, mDataBind.tvSelectRight
            ,mDataBind.tvScreening
            ,mDataBind.mSearch.tvSelect, mDataBind.mSearch.tvClear)

        mDataBind.mSearch.searchEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only this callback acts. It stores the text and shows the clear button only for
            // non-empty text. No reload happens while typing.
            override fun afterTextChanged(s: Editable?) {
                mSearchStr = s.toString()
                if (s.toString().isNotEmpty()) {
                    mDataBind.mSearch.tvClear.visibility = View.VISIBLE
                } else {
                    mDataBind.mSearch.tvClear.visibility = View.GONE
                }
            }

        })

        // Each item carries a type and a count. Types 3, 1 and 2 map to tabs 0, 1 and 2, the same
        // codes given to MyProjectFragment.newInstance. For example, type 1 with count 5 sets tab
        // 1's title to "接收的 · 5". Other types are ignored.
        mMyprojectViewModel?.projectCountData?.observe(this, Observer {
            val size = it.size
            while (size>=it.size) {
                for (i in 0 until size){
                    when(it[i].type){
                        3 -> (mDataBind.tabLayout.getTabAt(0)?.customView!!.findViewById<View>(R.id.title) as TextView).setText("参与的 · " + it[i].count)
                        1 -> (mDataBind.tabLayout.getTabAt(1)?.customView!!.findViewById<View>(R.id.title) as TextView).setText("接收的 · " + it[i].count)
                        2 -> (mDataBind.tabLayout.getTabAt(2)?.customView!!.findViewById<View>(R.id.title) as TextView).setText("创建的 · " + it[i].count)
                    }
                }
                break
            }
        })

        mMyprojectViewModel?.pCError?.observe(this,Observer{

        })




    }

    /**
     * Counts are first requested here, not in initView; the result arrives through the
     * projectCountData observer.
     */
    override fun lazyInit() {
        mMyprojectViewModel?.listProjectCount()
    }

    /**
     * Pages are created with the codes 3, 1 and 2, in tab order. The TabLayoutOnPageChangeListener
     * moves the tab when the pager is swiped, and updateSelect moves the pager when a tab is
     * tapped.
     */
    private fun initViewPager() {

        val fragment1:MyProjectFragment = MyProjectFragment.newInstance(3)
        val fragment2:MyProjectFragment = MyProjectFragment.newInstance(1)
        val fragment3:MyProjectFragment = MyProjectFragment.newInstance(2)

        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)

        mFragmentListener1 = fragment1
        mFragmentListener2 = fragment2
        mFragmentListener3 = fragment3

        val adapter: PagerAdapter = ViewPagerAdapter(childFragmentManager, fragments, mTabTitles)
        mDataBind.viewPager.adapter = adapter
        mDataBind.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mDataBind.tabLayout))

    }

    @SuppressLint("InflateParams")
    private fun initTab() {
        for(i in mTabTitles.indices){
            val view: View = LayoutInflater.from(mActivity).inflate(R.layout.hm_c_item_myproject_tab, null)
            val title: TextView = view.findViewById<View>(R.id.title) as TextView
            title.text = mTabTitles[i]
            title.isSelected = false
            if (i == 0){
                setSelect(view,true)
            }else{
                setSelect(view,false)
            }
            mDataBind.tabLayout.addTab(mDataBind.tabLayout.newTab().setCustomView(view))
        }
        mDataBind.viewPager.currentItem = 0
        setSelect(mDataBind.tabLayout.getTabAt(0)?.customView,true)


        // Selecting a tab switches the page and closes any open panel. Unselecting a tab only
        // greys its title.
        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
                closeChild()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setSelect(tab.customView,false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    /**
     * Example, moving from tab 0 to tab 2: the hint switches to the second text, mTabPos and the
     * page become 2, tab 2 turns dark, tab 0 turns grey, and lastPos becomes 2.
     */
    private fun updateSelect(tab:TabLayout.Tab){
        val position = tab.position
        mDataBind.mSearch.searchEdit.hint = if (position == 2)
                resources.getString(R.string.hmc_oa_search_edit_hint2)
              else resources.getString(R.string.hmc_oa_search_edit_hint1)

        mTabPos = position
        mDataBind.viewPager.currentItem = position
        setSelect(tab.customView,true)
        setSelect(mDataBind.tabLayout.getTabAt(lastPos)?.customView,false)
        lastPos = position
    }

    /**
     * customView must be non-null and contain a title view, or the cast throws. A selected title
     * is dark, an unselected one grey.
     */
    private fun setSelect(customView: View?, isSelect:Boolean){
        val title = customView?.findViewById<View>(R.id.title) as TextView
        title.isSelected = isSelect
        if(isSelect){
            title.setTextColor(Color.parseColor("#222222"))
        }else{
            title.setTextColor(Color.parseColor("#828ba2"))
        }
    }

    /**
     * stateStr and selectTime are locals captured by this panel's listeners, so each tab's panel
     * keeps its own status choice and time flag across opens.
     */
    private fun initChild(parent:View) {

        var stateStr = ""
        var selectTime = false

        val searchStateAdapter = SearchStateAdapter()
        // Three columns, so the six statuses below fill two rows.
        val manager: RecyclerView.LayoutManager = GridLayoutManager(mActivity, 3)
        HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(parent.findViewById(R.id.recyclerView), manager)
            .setNoDataTextStr("暂无数据")
            .setAdapter(searchStateAdapter).build()

        // Single choice: only the tapped bean is marked, and its code is kept as text. For
        // example, tapping "超时进行中" sets stateStr to "3".
        searchStateAdapter.setOnItemClickListener { _, _, position ->
            stateStr =  (searchStateAdapter.data[position] as SearchStateBean).code.toString()
            for (i in 0 until searchStateAdapter.data.size) {
                (searchStateAdapter.data[i] as SearchStateBean).type = (i == position)
            }
            searchStateAdapter.notifyDataSetChanged()
        }

        // Each status has a label and the code sent as the filter state; none starts selected.
        val list: MutableList<SearchStateBean> = ArrayList()
        list.add(SearchStateBean("准时完成",6,false))
        list.add(SearchStateBean("进行中",2,false))
        list.add(SearchStateBean("提前完成",5,false))
        list.add(SearchStateBean("超时进行中",3,false))
        list.add(SearchStateBean("超时完成",7,false))
        list.add(SearchStateBean("待审核",4,false))
        searchStateAdapter.addData(list)

        // The empty listener consumes taps on the title, so they do not reach the container's
        // click handler, which closes the panel.
        parent.findViewById<ConstraintLayout>(R.id.tv_title).setOnClickListener { }
        // Picking either date sets selectTime, so confirm then requires both dates.
        parent.findViewById<View>(R.id.start_time_view).setOnClickListener {
            selectTime = true
            showTimePop(parent.findViewById(R.id.start_time), parent.findViewById(R.id.tv_end_time),TYPE_START_TIME)
        }

        // Reset clears the labels, the status and the time flag, then applies the widest range
        // with no status and closes the panel.
        parent.findViewById<TextView>(R.id.tv_reset).setOnClickListener {

            parent.findViewById<TextView>(R.id.start_time).text = "请选择"
            parent.findViewById<TextView>(R.id.tv_end_time).text = "请选择"
            stateStr = ""
            for (i in 0 until searchStateAdapter.data.size) {
                (searchStateAdapter.data[i] as SearchStateBean).type = false
            }
            selectTime = false
            searchStateAdapter.notifyDataSetChanged()
            updataSearchData("1970-01-01 00:00:00","2999-01-01 23:59:59","")
            closeChild()

        }
        // With a time picked, both labels must be set. Each label ends with a space from
        // showTimePop, so appending the time gives "yyyy-MM-dd 00:00:00" for the start and
        // "yyyy-MM-dd 23:59:59" for the end.
        parent.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val startTimeStr : String
            val endTimeStr : String
            if(selectTime){
                val startTime = parent.findViewById<TextView>(R.id.start_time).text.toString()
                val endTime = parent.findViewById<TextView>(R.id.tv_end_time).text.toString()

                if(startTime == "请选择"){
                    ToastUtils.showShort("请选择开始时间!")
                    return@setOnClickListener
                }
                if(endTime == "请选择"){
                    ToastUtils.showShort("请选择结束时间!")
                    return@setOnClickListener
                }
                startTimeStr = """${startTime}00:00:00"""
                endTimeStr = "$endTime" + "23:59:59"

            }else{
                // Without a picked time, the same wide range as reset is sent, together with any
                // chosen status.
                startTimeStr ="1970-01-01 00:00:00"
                endTimeStr = "2999-01-01 23:59:59"
            }

            updataSearchData(startTimeStr,endTimeStr,stateStr)
            closeChild()

        }
        parent.findViewById<TextView>(R.id.tv_end_time).setOnClickListener {
            selectTime = true
            showTimePop(parent.findViewById(R.id.start_time), parent.findViewById(R.id.tv_end_time),TYPE_END_TIME)
        }

    }

    /**
     * Marks the panel as open, then slides the container in. The dim background is set only when
     * the slide ends, and closeChild resets it to transparent.
     */
    private fun openChild(layout1:LinearLayout) {
        isShowing = true
        layout1.visibility = View.VISIBLE
        val animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.anim_slide_top)
        animation1.interpolator = DecelerateInterpolator()
        layout1.clearAnimation()
        layout1.startAnimation(animation1)
        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                layout1.setBackgroundColor(Color.parseColor("#55000000"))
            }
            override fun onAnimationStart(arg0: Animation) {}
        })

    }

    /**
     * When the container is hidden, the first call inflates, wires and opens the panel, and later calls
     * only open it. When the container is visible, the call closes it. View.inflate with a root
     * returns that root, so the container itself is kept as the tab's panel.
     */
    private fun creatChild(parent: View?,parent1: ViewGroup) : View?{
        var view = parent
        if (parent1.visibility == View.GONE) {
            if (null == view){
                view = View.inflate(mActivity, R.layout.hm_c_item_screening_layout, parent1)
                initChild(view)
                // openChild needs a LinearLayout, so each tv_select_* container must be one or
                // this cast throws.
                openChild(parent1 as LinearLayout)
            }else{
                openChild(parent1 as LinearLayout)
            }
        }else{
            closeChild()
        }
        return view
    }

    /**
     * All three containers are cleared and animated because one flag tracks whichever panel is
     * open. A single Animation instance is started on all three.
     */
    private fun closeChild(){
        if (!isShowing) return
        isShowing = false

        mDataBind.tvSelectLeft.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.tvSelectMiddle.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.tvSelectRight.setBackgroundColor(Color.parseColor("#00000000"))

        val animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.anim_slide_close_top)
        animation2.interpolator = DecelerateInterpolator()

        mDataBind.tvSelectLeft.clearAnimation()
        mDataBind.tvSelectLeft.startAnimation(animation2)

        mDataBind.tvSelectMiddle.clearAnimation()
        mDataBind.tvSelectMiddle.startAnimation(animation2)

        mDataBind.tvSelectRight.clearAnimation()
        mDataBind.tvSelectRight.startAnimation(animation2)

        // The containers stay visible until the animation ends. creatChild checks visibility, so a
        // filter tap during the slide goes to closeChild, which returns at once because isShowing
        // is already false.
        animation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(arg0: Animation) {}

            override fun onAnimationEnd(arg0: Animation) {
                mDataBind.tvSelectLeft.visibility = View.GONE
                mDataBind.tvSelectMiddle.visibility = View.GONE
                mDataBind.tvSelectRight.visibility = View.GONE
            }

            override fun onAnimationStart(arg0: Animation) {}
        })
    }


    /**
     * 初始化星期
     */
    private fun initWeekList() {
        // The calendar steps back 60 days, then forward one day per iteration. So the labels run
        // from 59 days before today to 59 days after. Each label is "MM月dd日" plus a space and
        // YPDateUtils.getWeek, with a "yyyy年" prefix only when the day falls outside the current
        // year.
        weekLists = ArrayList()
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]

        //从今天日期往前推60天
        calendar.add(Calendar.DATE, -60)
        //今天前后各59天，第60项为今天
        for (i in 1..119) {
            calendar.add(Calendar.DATE, 1)
            val date = calendar.time
            val sdf: SimpleDateFormat
            if (i == 60) {
                weekLists!!.add("今天")
            } else {
                sdf = if (calendar[Calendar.YEAR] == year) {
                    SimpleDateFormat("MM月dd日")
                } else {
                    SimpleDateFormat("yyyy年MM月dd日")
                }
                val dataUnti = sdf.format(date) + " " + YPDateUtils.getWeek(date)
                weekLists!!.add(dataUnti)
            }
        }
    }


    /**
     * 周 时间选择器
     *
     * @param targetView
     */
    private fun showTimePop(targetView: TextView, endView: TextView, type : Int) {
        // Shows a bottom popup with day, hour and minute pickers. On OK, the chosen day label is
        // turned into "yyyy-MM-dd " (with a trailing space) and written into the start or end
        // label.
        val contentView: View = View.inflate(mActivity, R.layout.hm_c_pop_buka_time, null)
        val tv_cancel = contentView.findViewById<View>(R.id.tv_cancel) as TextView
        val tv_ok = contentView.findViewById<View>(R.id.tv_ok) as TextView
        val cpv_week = contentView.findViewById<View>(R.id.cpv_week) as CusPickerView
        val cpv_hour = contentView.findViewById<View>(R.id.cpv_hour) as CusPickerView
        val cpv_minute = contentView.findViewById<View>(R.id.cpv_minute) as CusPickerView

        //初始化控件数据
        cpv_hour.setData(ArrayList(hourArr.toList()))
        cpv_minute.setData(ArrayList(minuteArr.toList()))
        cpv_week.setData(weekLists)

        val popupWindow: PopupWindow =
            PopupWindowUtils.popupWindowLoaction(mDataBind.mLayout, contentView, mActivity, Gravity.BOTTOM)
        tv_cancel.setOnClickListener { popupWindow.dismiss() }
        tv_ok.setOnClickListener {
            val str = StringBuilder()
            val date: String = cpv_week.selectVaule

            // "今天" becomes the current year plus "MM-dd ". A label with 年 keeps its text before
            // the first space, with 年 and 月 replaced by "-" and 日 by a space. Any other label gets
            // the current year put in front. For example, "yyyy年MM月dd日 <week>" becomes "yyyy-MM-dd
            // ".
            if(date == "今天"){
                str.append(Calendar.getInstance().get(Calendar.YEAR) ).append("-")
                str.append( YPDateUtils.getDateStringfromDate(Date(),"MM-dd "))
            }else if (date.contains("年")) {
                val split = date.split(" ".toRegex()).toTypedArray()
                str.append(
                    split[0].replace(
                    "年",
                    "-"
                ).replace("月", "-").replace("日", " ")
                )
            } else {
                str.append(Calendar.getInstance().get(Calendar.YEAR)).append("-")
                val split = date.split(" ".toRegex()).toTypedArray()
                str.append(split[0].replace("月", "-").replace("日", " "))
            }

            if(type == TYPE_START_TIME){
                targetView.text = str.toString()
            }else if(type == TYPE_END_TIME){
                endView.text = str.toString()
            }

            // The check runs once both labels are set. Only the field just picked is reset when
            // the end falls before the start. The same day passes, since the end is extended to
            // 23:59:59 and the start to 00:00:00.
            val star = targetView.text.toString()
            val end = endView.text.toString()
            if(star != "请选择" && end != "请选择"){
                val endValue =
                    YPDateUtils.getStringToDate("""${end}23:59:59""", "yyyy-MM-dd hh:mm:ss")
                val startValue =
                    YPDateUtils.getStringToDate("""${star}00:00:00""", "yyyy-MM-dd hh:mm:ss")
                if(endValue < startValue){
                    if(type == TYPE_START_TIME){
                        targetView.text = "请选择"
                    }else if(type == TYPE_END_TIME){
                        endView.text = "请选择"
                    }
                    ToastUtils.showShort("结束时间必须大于开始时间!")
                }
            }

            popupWindow.dismiss()
        }
    }

    /**
     * Stores the range and status into the current tab's filter object, then reloads through
     * updataData.
     */
    private fun updataSearchData(mStartTime:String, mEndTime:String, mState:String){
        when(mTabPos){
            0 ->{
                mScreenLeft.mStartTime = mStartTime
                mScreenLeft.mEndTime = mEndTime
                mScreenLeft.mState = mState
            }
            1 ->{
                mScreenMiddle.mStartTime = mStartTime
                mScreenMiddle.mEndTime = mEndTime
                mScreenMiddle.mState = mState
            }
            2 ->{
                mScreenRight.mStartTime = mStartTime
                mScreenRight.mEndTime = mEndTime
                mScreenRight.mState = mState
            }
        }

        updataData()
    }

    /**
     * Reloads counts, then sends the shared search text and the current tab's filter to that tab's
     * listener. The listeners and the view model are set in initView, so this must not run before
     * it, or the !! throws.
     */
    private fun updataData(){
        mMyprojectViewModel!!.listProjectCount()
        when(mTabPos){
            0 ->{
                mFragmentListener1!!.setFragmentText(mTabPos,mSearchStr,mScreenLeft)
            }
            1 ->{
                mFragmentListener2!!.setFragmentText(mTabPos,mSearchStr,mScreenMiddle)
            }
            2 ->{
                mFragmentListener3!!.setFragmentText(mTabPos,mSearchStr,mScreenRight)
            }
        }

    }

    /**
     * Only a CreateProOrTaskEvent of type 0 reloads counts; all handlers here run on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSelectSubjectCateEvent(event: EbProjectMain.CreateProOrTaskEvent) {
        if (event.type == 0)
            mMyprojectViewModel!!.listProjectCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: UpDataTiDetailEvent){
        mMyprojectViewModel?.listProjectCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reviceWorkNotice(event: EventMsg.ReviceWorkNotice) {
        mMyprojectViewModel?.listProjectCount()
    }


    override fun useEventbus() = true

    private fun hideInput(){
    }


}
