/*
 * Shows a meeting's member list as a tab bar over a ViewPager, with one MemberFragment per tab
 * title, plus a search box and a dialog for choosing a branch venue. The fragments are not called
 * directly: search text, tab changes and venue choices are posted as SendMessageEvent objects
 * through EventBusUtils, together with the current search text and tab title. Branch venues are
 * loaded through RequestViewModel, and its LiveData observers fill the ViceListDialog. initView
 * has to run initTab, initVP and initSelectVice in that order, after the intent extras are read,
 * because those methods use meetingId and the dialog fields.
 */
package com.belviro.android.hmt.meeting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityMeetingMemberListBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.meeting.adapter.ViceAdapter
import com.belviro.android.hmt.meeting.adapter.ViewPagerAdapter
import com.belviro.android.hmt.meeting.bean.MeetingViceBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingMemberListActivity : BaseDataBindActivity<ActivityMeetingMemberListBinding>() {
    private var mViceAdapter: ViceAdapter? = null
    private var mViceDL: ViceListDialog? = null

    var meetingId: String = ""
    var branchUserName: String = ""
    var userName: String = ""
    var isSearch: Boolean = false
    /**
     * Current search text. It is sent with every refresh event and cleared when switching to tab 0
     * or tab 2.
     */
    private var searchContentAll: String = ""

    private var mTabPos = 0
    private var lastPos = 0
    /**
     * Title of the selected tab, sent with refresh events. It starts as the first entry of
     * mTabTitles.
     */
    private var tabTitle: String = "全部"
    private val mTabTitles = arrayOf("全部", "分会场", "嘉宾")
    /**
     * Holds one fragment per entry of mTabTitles, in the same order, so a pager index equals a tab
     * index.
     */
    private val fragments: MutableList<BaseFragment> = ArrayList()
    val mRequstVm by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    var branchNumber: Boolean = false
    /**
     * Title of the venue picked in the dialog. It is shown on mSelect only when the dialog's
     * commit button is pressed.
     */
    var title = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Both string extras are force-unwrapped, so starting without them throws. Use start() to
        // set them.
        meetingId = intent.getStringExtra(KEY_MEETINGID)!!
        branchUserName = intent.getStringExtra(KEY_BRANCH_USER_NAME)!!
        branchNumber = intent.getBooleanExtra(KEY_BRANCH_NUMBER, false)
        // When branchNumber is true, the tabs are shown and swiping is allowed. When it is false,
        // only the search row is visible and the pager stays on one page.
        if (branchNumber) {
            mDataBind.tabLayout.visibility = View.VISIBLE
            mDataBind.viewPager.setScrollble(true)
        } else {
            mDataBind.rlSearch.visibility = View.VISIBLE
            mDataBind.tabLayout.visibility = View.GONE
            mDataBind.mSelect.visibility = View.GONE
            mDataBind.viewPager.setScrollble(false)
        }
        initTab()
        initVP()
        initSelectVice()

        onClick()
    }

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(enterAnim, exitAnim)
    }

    fun onClick() {
        onClick(
            { view: View ->
                when (view.id) {
                    R.id.mSelect -> {
                        // With no meeting id there is nothing to request, so no loading popup is
                        // shown.
                        if (meetingId.isEmpty()) return@onClick
                        hideSoftInputView()
                        showLoadingPop("")
                        // The result comes back through the mBranchListSuccess or mBranchListError
                        // observers in initData, which hide this loading popup.
                        mRequstVm.branchList(meetingId)
                    }

                    R.id.lySearch -> {
                        mDataBind.isSearch = !isSearch
                        mDataBind.edSearch.isFocusable = true
                        mDataBind.edSearch.isFocusableInTouchMode = true
                        mDataBind.edSearch.requestFocus()
                        showSoftInput(mDataBind.edSearch)
                    }

                    R.id.ivClearText -> {
                        mDataBind.edSearch.setText("")
                    }

                    // Compared by the view's id because this branch uses the binding rather than a
                    // constant. It behaves like the back key in onKeyDown.
                    mDataBind.ivBack.id -> {
                        NewMeetingActivity.start(this)
                        this.finishActivity()
                    }
                }
            },
            mDataBind.ivBack, mDataBind.mSelect, mDataBind.lySearch, mDataBind.ivClearText
        )

        mDataBind.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke posts a refresh event right away, with no debounce. Clearing the
                // text sends an empty keyword.
                searchContentAll = s.toString()
                mDataBind.ivClearText.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // 通过 EventBus 发送搜索关键词
                EventBusUtils.getInstance()
                    .post(SendMessageEvent.toggleRefreshEvent(searchContentAll, tabTitle))
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // An empty result is treated like an error, and neither case opens the dialog.
        mRequstVm.mBranchListSuccess.observe(this) {
            hideLoadingPop()
            if (it.size > 0) {
                mViceAdapter?.setNewData(it)
                mViceDL?.show()
            } else {
                ToastUtils.showShort("当前无分会场")
            }

        }
        mRequstVm.mBranchListError.observe(this) {
            hideSoftInputView()
            hideLoadingPop()
            ToastUtils.showShort("当前无分会场")
        }

    }

    private fun setSelect(view: View, select: Boolean) {
        var mTvTabTitle = view.findViewById<TextView>(R.id.tabTitle)
        var mViewTabIndicator = view.findViewById<View>(R.id.tabIndicator)

        //选中时标题为黑色并显示下划线，否则标题为灰色并隐藏下划线
        mTvTabTitle.isSelected = select
        if (select) {
            mTvTabTitle.setTextColor(Color.parseColor("#000000"))
        } else {
            mTvTabTitle.setTextColor(Color.parseColor("#6b6b6b"))
        }
        mViewTabIndicator.visibility = if (select) View.VISIBLE else View.INVISIBLE
    }

    private fun initTab() {
        // indexOf finds the first match, which works here only because the titles are distinct.
        for (str in mTabTitles) {
            val tabView = LayoutInflater.from(this)
                .inflate(R.layout.item_meeting_list_tab, null) as View
            val tabTitle = tabView.findViewById<View>(R.id.tabTitle) as TextView
            tabTitle.text = str
            tabTitle.isSelected = false
            if (mTabTitles.indexOf(str) == 0) {
                setSelect(tabView, true)
            } else {
                setSelect(tabView, false)
            }
            mDataBind.tabLayout.addTab(mDataBind.tabLayout.newTab().setCustomView(tabView))
        }
        mDataBind.viewPager.currentItem = 0
        // Marks tab 0 selected again, because addOnTabSelectedListener is registered below and no
        // callback has run yet.
        setSelect(mDataBind.tabLayout.getTabAt(0)!!.customView!!, true)

        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {
                //未选中为false
                setSelect(tab.customView!!, false)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }
        })
    }

    private fun updateSelect(tab: TabLayout.Tab) {
        // Also reached when the user swipes the pager, through the TabLayoutOnPageChangeListener
        // added in initVP.
        var key = tab.position
        // Turns on the binding flag only for tab 1, the branch-venue tab.
        mDataBind.tabClick = key == 1

        tabTitle = mTabTitles[key]

        // These side effects run only on a real change of tab. For example, moving from 1 to 0
        // clears the search text, which also fires the TextWatcher and posts one refresh event.
        if (mTabPos != key) {
            if (key == 0 || key == 2) {
                searchContentAll = ""
                mDataBind.edSearch.setText("")
                mDataBind.isSearch = isSearch
                hideSoftInputView()
            }

            if (key == 1) {
                EventBusUtils.getInstance()
                    .post(SendMessageEvent.toggleRefreshEvent(searchContentAll, tabTitle))
            }
        }

        hideSoftInputView()

        mTabPos = key
        mDataBind.viewPager.currentItem = key
        //选中为true
        setSelect(tab.customView!!, true)
        // Removes the highlight from the previous tab. lastPos then takes the new index for the
        // next change.
        setSelect(mDataBind.tabLayout.getTabAt(lastPos)!!.customView!!, false)
        lastPos = key
    }

    private fun initVP() {
        // Without a meeting id no fragments or adapter are created, so the pager stays empty.
        if (meetingId.isEmpty()) return
        for (title in mTabTitles) {
            // Every fragment gets the search text as it is at this moment, which is empty because
            // initView has not yet attached the TextWatcher.
            fragments.add(MemberFragment.newInstance(title, meetingId, branchUserName, userName, searchContentAll))
        }
        val mAdapter = ViewPagerAdapter(supportFragmentManager, fragments, mTabTitles)
        mDataBind.viewPager.adapter = mAdapter
        // A limit of 3 is at least the page count, so all three fragments stay attached and keep
        // receiving events.
        mDataBind.viewPager.offscreenPageLimit = 3
        mDataBind.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mDataBind.tabLayout))

    }

    private fun initSelectVice() {
        //选择变更会场
        mViceAdapter = ViceAdapter()
        mViceDL = ViceListDialog(this, mViceAdapter, object : ViceListDialog.DialogCallBack {
            override fun commitClick() {
                // The refresh is posted only on commit. Picking an item only updates title and
                // branchUserName and sends the user-name event.
                mDataBind.mSelect.text = title
                EventBusUtils.getInstance()
                    .post(SendMessageEvent.toggleRefreshEvent(searchContentAll, tabTitle))
                mViceDL?.dismiss()
            }

            override fun cancelClick() {
                mViceDL?.dismiss()
            }
        })
        mViceAdapter?.setOnItemClickListener({ adapter, v, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@setOnItemClickListener
            if (mViceAdapter == null) return@setOnItemClickListener
            //单选
            mViceAdapter?.setSelectPostion(position)
            // Position indexes the adapter's current data, which setNewData replaced from the last
            // branch list.
            var item = mViceAdapter!!.data[position] as MeetingViceBean
            title = item.title
            // A null userName becomes an empty string, so the event never carries null.
            branchUserName = item.userName ?: ""
            EventBusUtils.getInstance().post(SendMessageEvent.toggleUpdateUserNameEvent(branchUserName))
        })
    }

    fun finishActivity() {
        // Passing 0, 0 removes the exit animation when the activity finishes.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back does not use the default pop. It opens NewMeetingActivity, finishes this one, and
        // returns false.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            NewMeetingActivity.start(this)
            this.finishActivity()
            false
        } else super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog so it does not stay open after its activity is destroyed.
        mViceDL?.dismiss()
        hideSoftInputView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun peopleNumber(mEvent: SendMessageEvent.peopleNumber) {
        // Wraps the count in parentheses, for example "12" becomes "(12)". A null or empty count
        // clears the label.
        mDataBind.titleNumber.text = if (mEvent.number.isNullOrEmpty()) "" else "(${mEvent.number})"
    }

    override fun getLayoutId(): Int = R.layout.activity_meeting_member_list

    override fun useEventbus(): Boolean {
        // Returning true has the base class register this activity with EventBus, which is
        // required for the @Subscribe method above.
        return true
    }

    companion object {
        const val KEY_MEETINGID = "meetingId"
        const val KEY_BRANCH_USER_NAME = "branchUserName"
        const val KEY_BRANCH_NUMBER = "branchNumber"


        @JvmStatic
        fun start(context: Context, meetingId: String, branchUserName: String, branchNumber: Boolean) {
            val intent = Intent(context, MeetingMemberListActivity::class.java)
            intent.putExtra(KEY_MEETINGID, meetingId)
            intent.putExtra(KEY_BRANCH_USER_NAME, branchUserName)
            intent.putExtra(KEY_BRANCH_NUMBER, branchNumber)
            context.startActivity(intent)
        }
    }
}
