/*
 * Hosts a four-tab community management screen: custom icon-and-title tabs drive a non-swipeable
 * ViewPager holding home, info and event fragments plus an empty fourth page, and page changes are
 * fed back to the tab strip. initView relabels the second tab and matching layout text by
 * OartyUitil.areaType, builds the tabs, reads the community id and name from the intent, then
 * creates the fragments with that id. A selectAddress click shows a loading popup and asks
 * RequestViewModel to batch-ignore alarms. EventBus subscribers let other screens switch the pager
 * to the info or event page.
 */
package com.belviro.android.news.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCommunityManagerBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.common.fragment.CommunityManagerEventFragment
import com.belviro.android.common.fragment.CommunityManagerHomeFragment
import com.belviro.android.common.fragment.CommunityManagerInfoFragment
import com.belviro.android.common.fragment.EmptyFragment
import com.belviro.android.common.util.OartyUitil
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.news.entity.BigDataCalendarRangeEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.manager.EventBusManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityManagerActivity : BaseDataBindActivity<ActivityCommunityManagerBinding>() {
    private lateinit var fragmentAdapter: FragmentAdapter2
    /**
     * Starts at 0 and is only read here, by handlePublishTabClick.
     */
    private var mSelectPosition = 0
    /**
     * Titles by tab position. Index 1 is overwritten in initView before the tabs are built, and
     * the same array is passed to FragmentAdapter2.
     */
    private var mTabTitles = arrayOf("首页", "社区", "事件", "我的")
    var fragments: MutableList<BaseFragment> = ArrayList()

    var communityId = ""
    var communityName = ""

    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object {
        /**
         * Puts the id and name under KEY_ID and KEY_NAME, which initView reads back.
         */
        fun start(context: Context, communityId: String, communityName: String) {
            val intent = Intent(context, CommunityManagerActivity::class.java)
            intent.putExtra(KEY_ID, communityId)
            intent.putExtra(KEY_NAME, communityName)
            context.startActivity(intent)
        }

        const val KEY_ID = "communityId"
        const val KEY_NAME = "communityName"
        const val KEY_TYPE = "type"

        fun startMyHome(context: Context) {
            val intent = Intent(context, MyCenterNewActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the position-1 title changes. For areaType 1 to 3 the whole layout's text is also
        // rewritten: with areaType 2, a label containing 社区 gets 学校 in its place. Any other value
        // keeps the defaults.
        when(OartyUitil.areaType){
            0 -> {
                mTabTitles[1] = "社区"
            }
            1 -> {
                mTabTitles[1] = "园区"
                mDataBind.root.replaceText("社区", "园区")
            }
            2 -> {
                mTabTitles[1] = "学校"
                mDataBind.root.replaceText("社区", "学校")
            }
            3 -> {
                mTabTitles[1] = "医院"
                mDataBind.root.replaceText("社区", "医院")
            }
        }

        // Must follow the relabeling above, because addTab copies each title into its tab view at
        // creation.
        getTab()

        // A missing extra makes getStringExtra return null, and toString on null yields the text
        // "null", so communityId is never null. It must be read before initViewPager, which passes
        // it to every fragment.
        communityId = intent.getStringExtra(KEY_ID).toString()
        communityName = intent.getStringExtra(KEY_NAME).toString()

        initViewPager()

        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }
                    mDataBind.selectAddress.id -> {
                        showLoadingPop("")
                        mRequestViewModel.getAlarmBatchIgnoreAlarm(communityId)
                    }
                    mDataBind.mFilter.id -> {
                        CommunityScreensActivity.start(
                            this@CommunityManagerActivity,
                            2
                        )
                    }
                }
            }
        }, mDataBind.mBack, mDataBind.selectAddress, mDataBind.mFilter)
    }


    /**
     * Walks the view tree depth-first. In a TextView every occurrence of the text is replaced, a
     * ViewGroup recurses into each child, and other views are left alone. Only text already set at
     * that moment is changed.
     */
    fun View.replaceText(oldText: String, newText: String) {
        if (this is TextView) {
            val textView = this
            val content: String = textView.text.toString()
            if (content.contains(oldText)) {
                val newContent = content.replace(oldText, newText)
                textView.text = newContent
            }
        } else if (this is ViewGroup) {
            val group = this
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                child.replaceText(oldText, newText)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Success and error are handled alike: both tell subscribers to refresh and close the
        // popup opened by the selectAddress click.
        mRequestViewModel.getAlarmBatchIgnoreAlarmSuccess.observe(this, Observer {
            EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.UpdateBatchIgnoreAlarm())
            hideLoadingPop()
        })
        mRequestViewModel.getAlarmBatchIgnoreAlarmError.observe(this, Observer {
            EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.UpdateBatchIgnoreAlarm())
            hideLoadingPop()
        })
    }


    //清单导航
    private fun getTab() {
            this@CommunityManagerActivity.addTab(mTabTitles[0], R.drawable.selector_community_manager_home_1, 0)
            this@CommunityManagerActivity.addTab(mTabTitles[1], R.drawable.selector_community_manager_home_2, 1)
            this@CommunityManagerActivity.addTab(mTabTitles[2], R.drawable.selector_community_manager_home_3, 2)
            this@CommunityManagerActivity.addTab(mTabTitles[3], R.drawable.selector_community_manager_home_4, 3)
        // Shows the first page and highlights tab 0 by hand, because the selection listener is
        // attached only after this.
        mDataBind.mViewPager.currentItem = 0
        setSelect(0)
        mDataBind.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mDataBind.mViewPager.currentItem = tab.position
                // Position 2 shows the filter button, and position 3 leaves for the personal
                // center. Positions 0 and 1 hide both selectAddress and the filter.
                if (tab.position == 2) {
                    mDataBind.mFilter.visibility = View.VISIBLE
                }else if (tab.position == 3) {
                        starActivity()
                }  else {
                    mDataBind.selectAddress.visibility = View.GONE
                    mDataBind.mFilter.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Shows a short toast, then returns the pager and the tab highlight to mSelectPosition.
     */
    fun handlePublishTabClick() {
        ToastUtils.showShort("敬待开发")
        mDataBind.mViewPager.currentItem = mSelectPosition
        setSelect(mSelectPosition)
    }

    /**
     * Opens MyCenterNewActivity, posts closeShuzi for any subscribers, then finishes this
     * activity.
     */
    private fun starActivity() {
        startMyHome(this)
        EventBusManager.INSTNNCE.post(BigDataCalendarRangeEvent.closeShuzi())
        finish()
    }

    /**
     * 指定栏目添加文本
     */
    private fun addTab(text: String, tabIcon: Int, position:Int) {
        // Each tab gets its own item_dc_tab view. Its title and icon start unselected, and
        // setSelect toggles them later.
        val view = LayoutInflater.from(this).inflate(R.layout.item_dc_tab, null)
        val title = view.findViewById<View>(R.id.title) as TextView
        title.text = text
        title.isSelected = false
        val icon = view.findViewById<View>(R.id.pic) as ImageView
        icon.setImageResource(tabIcon)
        title.isSelected = false
        val tab = mDataBind.mTabLayout.newTab()
        tab.customView = view
        // Inserting at the given index keeps tab order equal to the order of mTabTitles and
        // fragments.
        mDataBind.mTabLayout.addTab(tab, position)
    }

    /**
     * 选择
     */
    private fun setSelect(position: Int) {
        // Marks only the tab at position as selected, on both title and icon, so their selector
        // drawables switch. Tabs without a custom view are skipped by the safe calls.
        for (i in 0 until mDataBind.mTabLayout.tabCount) {
            val txt = mDataBind.mTabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.title) as TextView?
            txt?.isSelected = i == position

            val pic = mDataBind.mTabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.pic) as ImageView?
            pic?.isSelected = i == position
        }
    }

    private fun initViewPager() {
        // The order must match the tab positions: 0 home, 1 info, 2 event, 3 empty. The tab
        // listener and the subscribers rely on indexes 1 and 2.
        fragments.add(CommunityManagerHomeFragment.newInstance(communityId))
        fragments.add(CommunityManagerInfoFragment.newInstance(communityId))
        fragments.add(CommunityManagerEventFragment.newInstance(communityId))
            fragments.add(EmptyFragment())
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        mDataBind.mViewPager.adapter = fragmentAdapter
        // Keeps the tab strip in step when the page is changed in code, as the subscribers do.
        mDataBind.mViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(mDataBind.mTabLayout))
        //横向滑动关闭
        mDataBind.mViewPager.setScrollble(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_community_manager
    }

    override fun useEventbus(): Boolean {
        // Returning true has the base register this activity with EventBus, which the @Subscribe
        // methods need.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards a result only when it is OK and carries data. Every fragment the manager
        // currently holds receives the same request code.
        if (data != null && resultCode == Activity.RESULT_OK) {
            //获取Fragment
            val mFragmentList = supportFragmentManager.fragments
            for (f in mFragmentList) {
                f.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * 跳转至事件专栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toEventFragment(event: BigDataCalendarRangeEvent.toEventFragment) {
        // Runs on the main thread and switches to the event page.
        mDataBind.mViewPager.currentItem = 2
    }

    /**
     * 跳转至社区信息栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toInfoFragment(event: BigDataCalendarRangeEvent.toInfoFragment) {
        mDataBind.mViewPager.currentItem = 1
    }

    /**
     * 就业事件同样跳转至社区信息栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toInfoFragment(event: BigDataCalendarRangeEvent.toJiuYeFragment) {
        // Shares its name with the method above but takes a different event type, so EventBus
        // delivers each event to its own method. This one also opens the info page.
        mDataBind.mViewPager.currentItem = 1
    }

}
