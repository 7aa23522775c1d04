/*
 * Shows a searchable, paged list of users that can be narrowed with three drop-down filter panels
 * (date range, join type, label). Rows can then be ticked and the phone-deduplicated selection
 * passed on to AccurateUsersActivity. Filter confirms, search edits, refresh and load-more all
 * write into the single mAccurateListRequestBean and go through getListDatas. That method sets the
 * page and checkFirst before updateSelectCondition asks RequestViewModel for data. The success
 * observer in initViewMode then replaces or appends adapter rows depending on checkFirst and
 * leaves selection mode. Panels are inflated on first tap, cached in view fields and toggled
 * through the isShowing flags, while isSelect records which header is highlighted.
 */
package com.belviro.android.news.fragment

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

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAccurateUsersBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.belviro.android.news.activity.AccurateUserInfoActivity
import com.belviro.android.news.activity.AccurateUsersActivity
import com.belviro.android.news.adapter.AccurateAdapter
import com.belviro.android.news.adapter.AccurateUserSearchStateAdapter
import com.belviro.android.news.adapter.SelectLabelAdapter
import com.belviro.android.news.entity.AccurateListBean
import com.belviro.android.news.entity.AccurateListRequestBean
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.news.entity.LabelData
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.base_info.view.CustomRangeMonthView
import com.belviro.collect_library.staff_info.vm.AddEmployeeSearchStateBean
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 精准查询
 *
 */
class AccurateUsersFragment : BaseDataBingFragment<ActivityAccurateUsersBinding>(), CalendarView.OnCalendarRangeSelectListener {

    /**
     * Panel keys stored in isSelect. setSelectTextColor matches on the literal values 0 to 3, so
     * renumbering these changes which header is highlighted. KEY_REDUCTION has no branch there, so
     * it leaves the headers as they are.
     */
    companion object {

        const val KEY_EMPTY = 0
        const val KEY_TIME = 1
        const val KEY_CHANNEL = 2
        const val KEY_LABEL = 3
        const val KEY_REDUCTION = 4

        /**
         * Creates the fragment with an empty argument bundle; nothing in this class reads it back.
         */
        fun newInstance(): AccurateUsersFragment {
            val fragment = AccurateUsersFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built in initRecyclerView; its noData() shows the empty view for the main list.
     */
    private var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Rows currently ticked in selection mode; selectData rebuilds it and the row click handler
     * adds or removes single rows.
     */
    private var selectList: MutableList<AccurateListVo> = mutableListOf()
    /**
     * Selected rows that have a phone, deduplicated by phone in selectremoval; this is the list
     * promotionTv hands on.
     */
    private var screenListList: MutableList<AccurateListVo> = mutableListOf()
    /**
     * All rows loaded since the last refresh, accumulated by the success observer and deduplicated
     * by phone when selectReduction is tapped.
     */
    var listReduction: MutableList<AccurateListVo> = mutableListOf()
    /**
     * Reset to 1 on refresh and raised by one per load-more in getListDatas.
     */
    var mPageNum: Int = 1
    /**
     * Number of selected rows whose phone is null or empty, set by selectremoval.
     */
    private var repeatNumber: Int = 0
    private var isSelectAll: Boolean = false
    private var isSelectData: Boolean = false
    /**
     * True when deduplicating by phone removed nothing; chooses which prefix the total text uses.
     */
    private var isCtremoval: Boolean = false
    private var roomFirst: Boolean = false
    /**
     * Set from isRefresh in getListDatas; the success observer replaces rows when true and appends
     * when false.
     */
    private var checkFirst: Boolean = true//是否为需要显示空白页的首次请求

    private var mMonth: Int = 0             //月份
    private var mDay: Int = 0
    /**
     * Which filter panel is marked open, one of the KEY_ constants. Tapping the same header twice
     * goes KEY_EMPTY to the panel key and back to KEY_EMPTY.
     */
    private var isSelect = KEY_EMPTY
    /**
     * Three-column grid for the label panel with vertical scrolling turned off. It is lazy and
     * attached once, in initChildLabel, which runs only when the label panel is first inflated.
     */
    private val manager by lazy {
        object : GridLayoutManager(mActivity, 3) {
            override fun canScrollVertically(): Boolean = false
        }
    }
    /**
     * These flags mirror whether each panel layout is visible: the open methods set them and the
     * close methods return early when they are false.
     */
    var isShowing = false
    var isShowingTime = false
    var isShowingLabel = false
    /**
     * Cached inflated panel views; a non-null value means the panel already exists and only needs
     * reopening.
     */
    private var parent: View? = null
    private var parentTime: View? = null
    var parent2: View? = null
    var parentLeable: View? = null
    /**
     * Ends of the chosen date range. onCalendarRangeSelect replaces them and sets the end to null
     * when a new start is picked.
     */
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null
    /**
     * Year, month and day that the calendar arrow buttons navigate from; the month change listener
     * keeps year and month in step with the visible page.
     */
    private var mYear = 0               //当前年份
    private var mCheckEnd = false
    private val mAccurateAdapter : AccurateAdapter by lazy{
        AccurateAdapter()
    }
    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    var labelList: MutableList<LabelData> = mutableListOf()
    /**
     * The one request object; filters, search text and times are written into it and
     * updateSelectCondition sends it as it stands.
     */
    private var mAccurateListRequestBean: AccurateListRequestBean = AccurateListRequestBean()

    override fun getLayoutId(): Int = R.layout.activity_accurate_users

    /**
     * Calendars are created first because initChildTime and formatTime read them. The first list
     * request is sent with the default bean before observers and the label request are set up in
     * initViewMode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mStartCalendar = Calendar()
        mEndCalendar = Calendar()

        initRecyclerView()
        initClick()

        updateSelectCondition()
        initViewMode()

    }

    /**
     * Shared by updateLabel and initChildLabel, so labels that arrive before the panel is opened
     * are already in the adapter.
     */
    private val selectLabelAdapter by lazy {
        SelectLabelAdapter()
    }

    /**
     * One listener routes clicks by view id for every view passed to onClick below; mIvBack is
     * registered but falls into the empty else branch here.
     */
    private fun initClick() {
        val onClickListener = View.OnClickListener { v ->
            val id = v.id
            when (id) {
                R.id.ivSelectAll -> {
                    isSelectAll = !isSelectAll

                    //全选数据
                    selectData()

                    //显示按钮状态
                    mDataBind.ivSelectAll.setImageResource(
                        if (isSelectAll) R.mipmap.icon_big_data_select_true
                        else R.mipmap.icon_big_data_select_false
                    )
                    selectDrawable(isSelectAll, mDataBind.promotionTv)
                    // The promotion button is enabled only while at least one row is selected.
                    mDataBind.promotionTv.isEnabled = selectList.size != 0
                }
                R.id.selectTime -> {
                    // While selection mode is on, the filter headers do nothing.
                    if (!isSelectData) {
                        // The other panels are closed first so only one panel shows; tapping a
                        // different header switches isSelect straight to that panel's key.
                        isSelect = if (isSelect != KEY_TIME) KEY_TIME else KEY_EMPTY
                        hideSoftInputView()
                        closeChild()
                        closeChildLabel()
                        setSelectTextColor()
                        // Passes parent2, the field creatChildTime fills on first inflation; the
                        // call opens or closes the panel depending on its current visibility.
                        parentTime = creatChildTime(parent2, mDataBind.selectLayoutTime)
                    }
                }
                // Same toggle for the join-type panel, cached in parent.
                R.id.selectChannel ->{
                    if (!isSelectData) {
                        isSelect = if (isSelect != KEY_CHANNEL) KEY_CHANNEL else KEY_EMPTY
                        hideSoftInputView()
                        closeChildTime()
                        setSelectTextColor()
                        closeChildLabel()
                        parent = creatChild(parent, mDataBind.selectLayout)
                    }
                }
                // Same toggle for the label panel, cached in parentLeable.
                R.id.selectLabel -> {
                    if (!isSelectData) {
                        isSelect = if (isSelect != KEY_LABEL) KEY_LABEL else KEY_EMPTY
                        hideSoftInputView()
                        closeChildTime()
                        closeChild()
                        setSelectTextColor()
                        parentLeable = caratChildLabel(parentLeable, mDataBind.selectLayoutLabel)
                    }
                }
                R.id.selectList -> {
                    //选择按钮
                    isSelectData = !isSelectData
                    // Leaving selection mode unticks every row through selectData and restyles the
                    // promotion button.
                    if (!isSelectData) {
                        isSelectAll = false
                        selectData()
                        selectDrawable(isSelectAll, mDataBind.promotionTv)
                    }
                    closeChild()
                    closeChildTime()
                    //刷新
                    mDataBind.smartRefresh.setEnableRefresh(!isSelectData)
                    getSelectData(isSelectData, false)
                    //文本是否可编辑
                    mDataBind.mEtSearch.isFocusable = !isSelectData
                    mDataBind.mEtSearch.isFocusableInTouchMode = !isSelectData
                    hideSoftInputView()
                }
                R.id.promotionTv -> {
                    // Hands on the phone-deduplicated selection and the count of selected rows
                    // without a phone.
                    val bean = AccurateListBean()
                    bean.selectList.addAll(screenListList)
                    bean.repeatNumber = repeatNumber
                    AccurateUsersActivity.start(mActivity,bean)
                }
                R.id.selectReduction ->{
                    // distinctBy keeps the first row per phone; rows with a null phone share one
                    // key, so only the first of them stays. isShowLabel is then recomputed:
                    // "a,b,c,d,e" splits into 5 parts, which is more than 4, so it becomes true.
                    listReduction = listReduction.distinctBy { it.phone }.toMutableList()
                    for (index in listReduction.indices) {
                        val list = listReduction[index].userLabel?.split(",")
                        list?.let {
                            listReduction[index].isShowLabel = list.size > 4
                        }
                    }
                    mAccurateAdapter.setNewData(listReduction)
                }
                R.id.mIvClear -> {
                    mDataBind.mEtSearch.setText("")
                }
                else -> {}
            }
        }
        // onClick attaches the shared listener to each listed view.
        onClick(onClickListener,
            mDataBind.mIvBack,
            mDataBind.selectTime,
            mDataBind.selectChannel,
            mDataBind.mIvClear,
            mDataBind.ivSelectAll,
            mDataBind.promotionTv,
            mDataBind.selectList,
            mDataBind.selectLabel,
            mDataBind.selectReduction)
        // Every search text change refreshes from page 1. Empty text clears appQuery and hides the
        // clear icon; any other text is trimmed into appQuery. The raw text is mirrored into
        // tabuSearch.
        HmCRxViewUtil.textChange(mDataBind.mEtSearch, object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                result?.let {
                   // Only exactly empty text takes this branch; text made of spaces goes to the
                   // else branch and is sent trimmed.
                   if(it == ""){
                       mAccurateListRequestBean.appQuery = null
                       mDataBind.mIvClear.visibility = View.INVISIBLE
                       getListDatas(true)
                   } else{
                       mDataBind.mIvClear.visibility = View.VISIBLE
                       mAccurateListRequestBean.appQuery = it.trim()
                       getListDatas(true)
                   }
                }
                mDataBind.tabuSearch.text = result
            }

        })
    }

    /**
     * Styles the select button for the mode, writes the mode into every row's isSelectData and
     * redraws. The bottom promotion bar is shown only in selection mode.
     */
    private fun getSelectData(isSelectData: Boolean, isNull: Boolean) {
        mDataBind.selectList.text = if (isSelectData) "取消" else " 选择"
        mDataBind.selectList.setBackgroundDrawable(if (isSelectData) mActivity.resources.getDrawable(R.drawable.shape_big_data_button_bg_3975f9_trans_3)
        else mActivity.resources.getDrawable(R.drawable.shape_big_data_button_bg_3975f9))
        mDataBind.selectList.setTextColor(mActivity.resources.getColor(if (isSelectData) R.color.hm_c_3975F9 else R.color.hm_c_ffffff))

        for (i in mAccurateAdapter!!.data.indices) {
            mAccurateAdapter!!.data[i].isSelectData = isSelectData
        }
        // isNull overrides the styling set above, greying and disabling the button whatever the
        // mode; callers pass true when a response had no rows or failed.
        if (isNull) {
            mDataBind.selectList.setBackgroundDrawable(mActivity.resources.getDrawable(R.drawable.shape_big_data_button_bg_eef2f6_trans_3))
            mDataBind.selectList.setTextColor(mActivity.resources.getColor(R.color.color999999))
            mDataBind.selectList.isEnabled = false
        }
        mAccurateAdapter!!.notifyDataSetChanged()

        //底部总选
        mDataBind.promotionLayout.visibility = if (!isSelectData) View.GONE else View.VISIBLE
    }

    /**
     * 按钮点击状态
     */
    private fun selectDrawable(isSelect: Boolean, view: TextView) {
        if (isSelect) {
            view.setBackgroundDrawable(mActivity.resources.getDrawable(R.drawable.shape_big_data_button_bg_3975f9))
            view.setTextColor(mActivity.resources.getColor(R.color.hm_c_ffffff))
        } else {
            view.setBackgroundDrawable(mActivity.resources.getDrawable(R.drawable.shape_big_data_button_bg))
            view.setTextColor(mActivity.resources.getColor(R.color.color999999))
        }
        // With nothing selected, the select-all icon is also reset to unselected, whichever view
        // was passed in.
        if (selectList.size == 0) mDataBind.ivSelectAll.setImageResource(R.mipmap.icon_big_data_select_false)
    }

    /**
     * Requests the custom labels and attaches all observers and the refresh and load-more
     * listeners; called once from initView.
     */
    private fun initViewMode() {

        mRequestViewModel.getCustomLabels()
        mRequestViewModel.mAccurateUsersInfoSuccess.observe(this) {
            hideLoadingPop()
            // A refresh starts the accumulated list over; each response is then appended so
            // listReduction holds every row loaded since.
            if (checkFirst) listReduction.clear()
            listReduction = (listReduction + it).toMutableList()
            mDataBind.smartRefresh.setEnableLoadMore(false)
            if (it.size > 0) {
                roomFirst = false
                selectDrawable(true,mDataBind.selectList)
                // A refresh marks isShowLabel on each row (more than four comma-separated labels)
                // and replaces the adapter rows; a later page is appended with addData.
                if (checkFirst) {
                    for (index in it.indices) {
                        val list = it[index].userLabel?.split(",")
                        if (list != null) {
                            it[index].isShowLabel = list.size > 4
                        }
                    }
                    mAccurateAdapter.setNewData(it)
                } else {
                    mAccurateAdapter.addData(it)
                }
            } else {
                // An empty refresh shows the empty view; an empty later page leaves the loaded
                // rows as they are.
                if (checkFirst) {
                    selectDrawable(false,mDataBind.selectList)
                    mHelper?.noData()
                } else {
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                }
            }
            // Every response leaves selection mode and clears select-all; an empty response also
            // greys and disables the select button via the isNull argument.
            mDataBind.selectList.isEnabled = it.size != 0
            isSelectAll = false
            isSelectData = false
            getSelectData(isSelectData, it.size == 0)
        }
        // On error the empty view is shown and the select button is disabled, whether or not rows
        // were already loaded.
        mRequestViewModel.mAccurateUsersInfoError.observe(this) {
            hideLoadingPop()
            if (!checkFirst) {
                mDataBind.smartRefresh.setEnableLoadMore(false)
            }
            mHelper?.noData()

            isSelectAll = false
            isSelectData = false
            getSelectData(isSelectData, true)
        }
        // finishLoadMore and finishRefresh close the indicators after a fixed delay rather than
        // when the response arrives, then the next page or page 1 is requested.
        mDataBind.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore(1000)
            getListDatas(false)
        }
        mDataBind.smartRefresh.setOnRefreshListener {
            it.finishRefresh(1000)
            getListDatas(true)
        }
        // Replaces the custom labels and rebuilds the label panel list.
        mRequestViewModel.mGetCustomLabelsSuccess.observe(this) {
            labelList.clear()
            labelList = it.toMutableList()
            updateLabel()
        }

    }

    /**
     * After two load-mores mPageNum is 3; a refresh sets it back to 1. checkFirst tells the
     * success observer whether to replace or append.
     */
    private fun getListDatas(isRefresh: Boolean) {
        checkFirst = isRefresh
        if (isRefresh) mPageNum = 1
        else mPageNum += 1
        updateSelectCondition()
    }

    /**
     * With isSelectAll true every adapter row is ticked and added to selectList; otherwise every
     * row is unticked and selectList ends up empty. The totals are then recomputed.
     */
    private fun selectData() {
        //全选数据
        selectList.clear()
        for (i in mAccurateAdapter.data.indices) {
            if (isSelectAll) {
                selectList.add(mAccurateAdapter.data[i])
                mAccurateAdapter.data[i].isSelect = true
            } else {
                selectList = mutableListOf()
                mAccurateAdapter.data[i].isSelect = false
            }
        }
        mAccurateAdapter.notifyDataSetChanged()
        selectremoval()
        // The plain prefix is used when no duplicates were removed, the deduplicated wording
        // otherwise; the count is screenListList's size, so four phones with one repeat show 3.
        val textCount = if (isCtremoval) "共计" else "去重后共计:"
        mDataBind.personnelSum.text = "$textCount${screenListList.size}人"
    }

    /**
     * Sets up the main list with a vertical layout and an empty view using its own image.
     */
    private fun initRecyclerView() {
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mDataBind.mRecyclerview, LinearLayoutManager(mActivity))
            .setAdapter(mAccurateAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        mHelper?.emptyDataView?.let {
            it.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.ic_dt_empty)
        }
        mAccurateAdapter.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            when (view?.id) {
                // Toggles one row, keeps selectList in step, then restyles the promotion button
                // and recomputes the deduplicated total.
                R.id.ivSelectLayout -> {
                    mAccurateAdapter.data[position].isSelect = !mAccurateAdapter.data[position].isSelect
                    mAccurateAdapter.notifyDataSetChanged()
                    if (mAccurateAdapter.data[position].isSelect) {
                        selectList.add(mAccurateAdapter.data[position])
                    } else {
                        selectList.remove(mAccurateAdapter.data[position])
                    }
                    selectDrawable(selectList.size != 0, mDataBind.promotionTv)
                    selectremoval()
                    mDataBind.promotionTv.isEnabled = if (selectList.size == 0) false else true
                    val textCount = if (isCtremoval) "共计" else "去重后共计:"
                    mDataBind.personnelSum.text = "$textCount${screenListList.size}人"


                }
                R.id.mCl -> {
                    // A row opens its details only while no filter panel is marked open.
                    if (isSelect != KEY_EMPTY) return@setOnItemChildClickListener
                    AccurateUserInfoActivity.start(mActivity,mAccurateAdapter.data[position])
                }
            }

        }

    }

    /**
     * 重复手机号数据
     */
    private fun selectremoval() {
        //选中有手机号数据
        val phoneList = selectList.filter {
            // Five selected rows, one with an empty phone and two sharing a phone, give phoneList
            // 4, repeatNumber 1, screenListList 3 and isCtremoval false.
            it.phone.isNullOrEmpty().not()
        }.toMutableList()
        //选中无手机号数据条数
        repeatNumber = selectList.size - phoneList.size
        //选中去重手机号数据
        screenListList = phoneList.distinctBy { it.phone }.toMutableList()
        //是否无重复手机号
        isCtremoval = screenListList.size == phoneList.size
    }

    /**
     * Highlights the header matching isSelect with the up arrow and blue text and sets the others
     * to the down arrow and grey; values outside 0 to 3 change nothing.
     */
    fun setSelectTextColor() {
        //改变文字的图片以及颜色
        val drawableDown = resources.getDrawable(R.mipmap.grey_accurate_down)
        val drawableUp = resources.getDrawable(R.mipmap.blue_accurate_up)
        val blueColor = resources.getColor(R.color.hm_c_0096ff)
        val greyColor = resources.getColor(R.color.hm_c_333333)
        when (isSelect) {
            0 -> {
                changeViewState(drawableDown, greyColor, mDataBind.selectTime)
                changeViewState(drawableDown, greyColor, mDataBind.selectChannel)
                changeViewState(drawableDown, greyColor, mDataBind.selectLabel)

            }
            1 -> {
                changeViewState(drawableUp, blueColor, mDataBind.selectTime)
                changeViewState(drawableDown, greyColor, mDataBind.selectChannel)
                changeViewState(drawableDown, greyColor, mDataBind.selectLabel)
            }
            2 -> {
                changeViewState(drawableUp, blueColor, mDataBind.selectChannel)
                changeViewState(drawableDown, greyColor, mDataBind.selectTime)
                changeViewState(drawableDown, greyColor, mDataBind.selectLabel)
            }
            3 -> {
                changeViewState(drawableUp, blueColor, mDataBind.selectLabel)
                changeViewState(drawableDown, greyColor, mDataBind.selectChannel)
                changeViewState(drawableDown, greyColor, mDataBind.selectTime)
            }
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's existing bounds, unlike the IntrinsicBounds
     * variant, so the bounds must be set first or the icon does not show. The icon goes to the
     * right of the text.
     */
    fun changeViewState(drawable: Drawable, color: Int, view: TextView) {
        // 设置边框的位置
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight);
        view.setTextColor(color)
        view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Acts as a toggle. If the panel is hidden and never inflated, the layout is inflated into
     * root (View.inflate with a root attaches to it and returns the root) and initChild opens it.
     * If it is hidden but inflated, it is reopened; if it is visible, it is closed. The caller
     * caches the result.
     */
    private fun creatChild(parent: View?, root: ViewGroup): View? {
        var parent = parent
        if (root.getVisibility() == View.GONE) {
            if (parent == null) {
                parent = View.inflate(mActivity, R.layout.item_select_accurate_layout, root)
                initChild(parent)
                return parent
            } else {
                openChild(root as LinearLayout)
            }
        } else {
            closeChild()
        }
        return parent
    }

    /**
     * Same toggle for the label panel; the result is cached by the caller in parentLeable.
     */
    private fun caratChildLabel(parent: View?, root: ViewGroup): View? {
        var parnet = parent
        if (root.getVisibility() == View.GONE) {
            if (parnet == null) {
                parnet = View.inflate(mActivity, R.layout.item_select_accurate_label_layout, root)
                initChildLabel(parnet)
                return parnet
            } else {
                openChildLabel(root as LinearLayout)
            }
        } else {
            //关闭
            closeChildLabel()
        }
        return parnet
    }

    /**
     * Same toggle for the time panel; a new inflation is also stored in parent2, which
     * onCalendarRangeSelect uses to write the result texts.
     */
    private fun creatChildTime(parent2: View?, rootTime: ViewGroup): View? {
        var parent2 = parent2
        if (rootTime.getVisibility() == View.GONE) {
            if (parent2 == null) {
                parent2 = View.inflate(mActivity, R.layout.activity_accurate_calendar_range, rootTime)
                this.parent2 = parent2
                initChildTime(parent2)
                return this.parent2
            } else {
                openChildTime(rootTime as LinearLayout)
            }
        } else {
            //关闭
            closeChildTime()
        }
        return parent2
    }

    /**
     * Four fixed entries with codes 0 to 3 come first, then custom labels from code 4; two custom
     * labels give codes 4 and 5 and six entries. All start unselected, so a reload drops any
     * highlight.
     */
    private fun updateLabel() {
        val list = mutableListOf<AddEmployeeSearchStateBean>()
        list.add(0, AddEmployeeSearchStateBean("活跃用户", 0, false))
        list.add(1, AddEmployeeSearchStateBean("VIP", 1, false))
        list.add(2, AddEmployeeSearchStateBean("白名单", 2, false))
        list.add(3, AddEmployeeSearchStateBean("黑名单", 3, false))
        for (index in labelList.indices) {
            list.add(AddEmployeeSearchStateBean(labelList[index].label, index + 4, false))
        }
        selectLabelAdapter.setNewData(list)
        selectLabelAdapter.notifyDataSetChanged()
    }

    /**
     * Clicking an entry writes its name, not its code, into userLabel and highlights only that
     * entry. Reset clears both, and confirm refreshes and closes through closeLabel. The panel is
     * opened at the end.
     */
    private fun initChildLabel(parent: View) {
        selectLabelAdapter.isLabel = true
        parent.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        parent.findViewById<RecyclerView>(R.id.recyclerView).adapter = selectLabelAdapter
        updateLabel()
        selectLabelAdapter.setOnItemClickListener { _, _, position ->
            mAccurateListRequestBean.userLabel = selectLabelAdapter.data[position].name
            for (p in selectLabelAdapter.data.indices) {
                selectLabelAdapter.data[p].type = p == position
                selectLabelAdapter.notifyDataSetChanged()
            }
        }

        parent.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            for (p in selectLabelAdapter.data.indices) {
                selectLabelAdapter.data[p].type = false
            }
            mAccurateListRequestBean.userLabel = null
            selectLabelAdapter.notifyDataSetChanged()
        }
        parent.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            closeLabel()
        }
        openChildLabel(mDataBind.selectLayoutLabel)
    }

    /**
     * Builds the join-type panel with its own adapter. Clicking an entry writes its code into
     * joinType and highlights only it; reset goes back to code 0, the first entry. Confirm goes
     * through colsePop.
     */
    private fun initChild(parent: View) {
        var queryUserState = AccurateUserSearchStateAdapter()
        queryUserState.isLabel = false
        val mgr: RecyclerView.LayoutManager = GridLayoutManager(mActivity, 3)
        HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(parent.findViewById(R.id.recyclerView), mgr)
            .setNoDataTextStr("暂无数据")
            .setAdapter(queryUserState)
            .build()
        queryUserState.setOnItemClickListener { _, _, position ->
            mAccurateListRequestBean.joinType = queryUserState.data[position].code
            for (p in queryUserState.data.indices) {
                queryUserState.data[p].type = p == position
            }
            queryUserState.notifyDataSetChanged()

        }
        val list = mutableListOf<AddEmployeeSearchStateBean>()
        list.add(AddEmployeeSearchStateBean("全部", 0, false))
        list.add(AddEmployeeSearchStateBean("参与人员", 1, false))
        list.add(AddEmployeeSearchStateBean("奖品兑换", 2, false))
        queryUserState.addData(list)
        // The first entry starts highlighted when the request's joinType is 0 at build time.
        if (mAccurateListRequestBean.joinType == 0) {
            queryUserState.data[0].type = true
            queryUserState.notifyDataSetChanged()
        }
        parent.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            for (p in queryUserState.data.indices) {
                queryUserState.data[p].type = false
            }
            mAccurateListRequestBean.joinType = 0
            queryUserState.data[0].type = true
            queryUserState.notifyDataSetChanged()
        }
        parent.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
               colsePop()
        }
        openChild(mDataBind.selectLayout)
    }

    /**
     * Refreshes from page 1 with the new label filter, then closes the panel and clears the header
     * highlight.
     */
    private fun closeLabel() {
        getListDatas(true)
        closeChildLabel()
        isSelect = KEY_EMPTY
        setSelectTextColor()

    }
    /**
     * Same as closeLabel, for the join-type panel.
     */
    private fun colsePop() {
        getListDatas(true)
        closeChild()
        isSelect = KEY_EMPTY
        setSelectTextColor()

    }
    //初始化日历
    private fun initChildTime(parent: View) {
        // Uses the custom range month view in range mode and restores the previously chosen range.
        parent.findViewById<CalendarView>(R.id.mCalendarView).setMonthView(CustomRangeMonthView::class.java)
        parent.findViewById<CalendarView>(R.id.mCalendarView).setOnCalendarRangeSelectListener(this)
        parent.findViewById<CalendarView>(R.id.mCalendarView).setSelectRangeMode()
        parent.findViewById<CalendarView>(R.id.mCalendarView).setSelectCalendarRange(mStartCalendar, mEndCalendar)
        mYear = parent.findViewById<CalendarView>(R.id.mCalendarView).getCurYear()
        mMonth = parent.findViewById<CalendarView>(R.id.mCalendarView).getCurMonth()
        mDay = parent.findViewById<CalendarView>(R.id.mCalendarView).getCurDay()
        parent.findViewById<TextView>(R.id.mTvYear).text = "$mYear 年$mMonth 月 "
        mStartCalendar?.let {
            // Posted so the scroll runs after the calendar has been laid out.
            parent.findViewById<CalendarView>(R.id.mCalendarView).post {
                parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToCalendar(
                    it.year,
                    it.month,
                    it.day
                )
            }
        }

        // The year arrows change only mYear. The month arrows wrap: going back from month 1 moves
        // to month 12 of the previous year, and going forward from month 12 moves to month 1 of
        // the next. Every scroll keeps mDay.
        parent.findViewById<ImageView>(R.id.mIvUpYear).setOnClickListener {
            --mYear
            parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToCalendar(mYear, mMonth, mDay)
        }
        parent.findViewById<ImageView>(R.id.mIvUpMonth).setOnClickListener {
            if (mMonth == 1) {
                --mYear
                mMonth = 12
            } else {
                --mMonth
            }
            parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToCalendar(mYear, mMonth, mDay)
        }
        parent.findViewById<ImageView>(R.id.mIvNextMonth).setOnClickListener {
            if (mMonth == 12) {
                ++mYear
                mMonth = 1
            } else ++mMonth

            parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToCalendar(mYear, mMonth, mDay)
        }
        parent.findViewById<ImageView>(R.id.mIvNextYear).setOnClickListener {
            ++mYear
            parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToCalendar(mYear, mMonth, mDay)
        }

        // When the start text still reads "--", as mTvReset sets it, formatTime is skipped and the
        // bean keeps its current times; selectTime then refreshes and closes the panel.
        parent.findViewById<TextView>(R.id.mTvConfirm).setOnClickListener {
            val mStartTime = parent.findViewById<TextView>(R.id.mResultStart).text.toString()
            if (mStartTime.trim() != "--") {
                formatTime(mStartCalendar, mEndCalendar)
            }
            selectTime()
        }

        // Clears the calendar range, the result texts and the bean times; mStartCalendar and
        // mEndCalendar keep their values.
        parent.findViewById<TextView>(R.id.mTvReset).setOnClickListener {
            parent.findViewById<CalendarView>(R.id.mCalendarView).clearSelectRange()
            mCheckEnd = false
            parent.findViewById<TextView>(R.id.mResultStart).text = "--"
            parent.findViewById<TextView>(R.id.mResultEnd).text = "--"
            mAccurateListRequestBean.beginTime = null
            mAccurateListRequestBean.endTime = null
        }
        // Tapping a result text scrolls the calendar to that end of the range, if it is set.
        parent.findViewById<TextView>(R.id.mResultStart).setOnClickListener {
            mStartCalendar?.let {
                parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToCalendar(
                    it.year, it.month,
                    it.day
                )
            }
        }
        parent.findViewById<TextView>(R.id.mResultEnd).setOnClickListener {
            mEndCalendar?.let {
                parent.findViewById<CalendarView>(R.id.mCalendarView).scrollToCalendar(
                    it.year, it.month,
                    it.day
                )
            }
        }
        // Keeps mYear and mMonth on the visible month, so the arrow buttons continue from what is
        // shown.
        parent.findViewById<CalendarView>(R.id.mCalendarView).setOnMonthChangeListener { year, month ->
            mYear = year
            mMonth = month
            parent.findViewById<TextView>(R.id.mTvYear).text = "$mYear 年$mMonth 月 "
        }
        // Opens the panel unless it is already marked as shown.
        if (!isShowingTime)  openChildTime(mDataBind.selectLayoutTime)
    }

    /**
     * Refreshes from page 1 and clears the header highlight; creatChildTime then finds the panel
     * visible and closes it.
     */
    private fun selectTime() {
        getListDatas(true)
        isSelect = KEY_EMPTY
        setSelectTextColor()

        parentTime =   creatChildTime(parent2, mDataBind.selectLayoutTime)
    }

    /**
     * Builds unpadded year-month-day strings, so month 3 and day 5 end in "-3-5". With no end
     * chosen, the end equals the start, giving a one-day range. A start year of 0 leaves both
     * times null.
     */
    private fun formatTime(startCalendar: Calendar?, endCalendar: Calendar?) {
        var mStartTime: String? = null
        var mEndTime: String? = null
        val year = startCalendar?.year
        val endYear = endCalendar?.year

        val month = startCalendar?.month
        val endMonth = endCalendar?.month

        val day = startCalendar?.day
        val endDay = endCalendar?.day

        if (year != 0 ) {
            mStartTime = "${year}-${month}-${day}"
            mEndTime = if (endCalendar != null) "$endYear-$endMonth-$endDay" else mStartTime
        }
        mAccurateListRequestBean.beginTime = mStartTime
        mAccurateListRequestBean.endTime = mEndTime
    }

    /**
     * Sends the shared request bean; results arrive through the observers registered in
     * initViewMode.
     */
    private fun updateSelectCondition() {
        mRequestViewModel.getAccurateUsersInfo(mAccurateListRequestBean)
    }

    /**
     * Does nothing when the panel is already hidden; otherwise resets the background and hides it
     * without animation.
     */
    private fun closeChild() {
        if (!isShowing) return
        isShowing = false
        mDataBind.selectLayout.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.selectLayout.visibility = View.GONE
    }

    private fun closeChildTime() {
        if (!isShowingTime) return
        isShowingTime = false
        mDataBind.selectLayoutTime.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.selectLayoutTime.visibility = View.GONE
    }

    private fun closeChildLabel() {
        if (!isShowingLabel) return
        isShowingLabel = false
        mDataBind.selectLayoutLabel.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.selectLayoutLabel.visibility = View.GONE
    }

    /**
     * Marks the panel shown and restarts the slide animation. Once the animation starts, the
     * background is set and tapping the layout itself closes the panel and clears the header
     * highlight.
     */
    private fun openChild(layout: LinearLayout) {
        isShowing = true
        layout.visibility = View.VISIBLE
        val create = AnimationUtils.loadAnimation(mActivity, R.anim.anim_slide_top)
        create.interpolator = DecelerateInterpolator()
        layout.clearAnimation()
        layout.startAnimation(create)
        create.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                layout.setBackgroundColor(Color.parseColor("#77000000"))
                layout.setOnClickListener {
                    closeChild()
                    isSelect = KEY_EMPTY
                    setSelectTextColor()
                }
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    }


    /**
     * Same as openChild for the time panel; tapping its layout closes only this panel.
     */
    private fun openChildTime(layout: LinearLayout) {
        isShowingTime = true
        layout.visibility = View.VISIBLE
        val create = AnimationUtils.loadAnimation(mActivity, R.anim.anim_slide_top)
        create.interpolator = DecelerateInterpolator()
        layout.clearAnimation()
        layout.startAnimation(create)
        create.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                layout.setBackgroundColor(Color.parseColor("#77000000"))
                layout.setOnClickListener {
                    closeChildTime()
                    isSelect = KEY_EMPTY
                    setSelectTextColor()
                }
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

    }
    /**
     * Same as openChild for the label panel; tapping its layout closes only this panel.
     */
    private fun openChildLabel(layout: LinearLayout) {
        isShowingLabel = true
        layout.visibility = View.VISIBLE
        val create = AnimationUtils.loadAnimation(mActivity, R.anim.anim_slide_top)
        create.interpolator = DecelerateInterpolator()
        layout.clearAnimation()
        layout.startAnimation(create)
        create.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                layout.setBackgroundColor(Color.parseColor("#77000000"))
                layout.setOnClickListener {
                    closeChildLabel()
                    isSelect = KEY_EMPTY
                    setSelectTextColor()
                }
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

    }
    /**
     * Out-of-range selections are ignored.
     */
    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {}
    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

    }

    /**
     * 范围选择
     *
     */
    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        // A tap with isEnd false becomes the new start, clears the end and blanks the end text;
        // the next tap, with isEnd true, sets the end. The texts are written only once the time
        // panel exists.
        mCheckEnd = isEnd
        if (isEnd) {
            mEndCalendar = calendar
            parent2?.let {
                it.findViewById<TextView>(R.id.mResultEnd).text = "${mEndCalendar?.year}-${mEndCalendar?.month}-${mEndCalendar?.day}"
            }
        } else {
            mStartCalendar = calendar
            parent2?.let {
                it.findViewById<TextView>(R.id.mResultStart).text = "${mStartCalendar?.year}-${mStartCalendar?.month}-${mStartCalendar?.day}"
                it.findViewById<TextView>(R.id.mResultEnd).text = ""
            }
            mEndCalendar = null
        }
    }

    /**
     * Returning true opts this fragment into the base class's event-bus handling, which the two
     * subscribers below rely on.
     */
    override fun useEventbus(): Boolean = true

    /**
     * When a label is added, the custom labels are requested again and the label panel list is
     * rebuilt by the observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddLabel(event: BigDataCalendarRangeEvent.AddLabel) {
        mRequestViewModel.getCustomLabels()
    }

    /**
     * When a label is edited, the list is reloaded from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditLabel(event: BigDataCalendarRangeEvent.EditLabel) {
        getListDatas(true)
    }

    /**
     * Nothing is deferred here; all setup happens in initView.
     */
    override fun lazyInit() {

    }

}
