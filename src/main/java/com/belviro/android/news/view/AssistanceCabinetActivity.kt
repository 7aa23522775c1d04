/*
 * Hosts the assistant's three-tab screen: a TabLayout of custom title-and-icon tabs above a
 * ViewPager holding an AssistanceMainFragment and two ReplenishmentOrderFragment pages built with
 * 0 and 1. Choosing tab 1 or 2 records that tab in countPos and asks RequestViewModel for the
 * current user's unfinished count of the matching type. The LiveData observer then hands the bean
 * to the matching page through its ReplenishomentFragmentListener. An UpHelpWdEvent repeats the
 * request for the current tab, and a submit from the main fragment jumps straight to an order
 * page. initView must build the tabs before the pager, since the adapter takes the tab titles.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAssistanceCabinetBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.mall.entity.UpHelpWdEvent
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.storemonitor.bean.AssistanceUtils
import com.belviro.android.storemonitor.bean.ListUnFinishCountAppBean
import com.belviro.android.storemonitor.view.AssistanceMainFragment
import com.belviro.android.storemonitor.view.ReplenishmentOrderFragment
import com.belviro.android.storemonitor.view.ReplenishomentFragmentListener
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import kotlinx.android.synthetic.main.activity_assistance_cabinet.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 协助人员操作
 */
class AssistanceCabinetActivity : BaseDataBindActivity<ActivityAssistanceCabinetBinding>(),
    AssistanceMainFragment.OnChildSubmitClickLisenter {
    private lateinit var fragmentAdapter: FragmentAdapter2

    /**
     * These point at the two order pages created in initViewPager, and the count observer writes
     * through them, so it throws if a result arrives while they are still null.
     */
    private var mFragmentListener: ReplenishomentFragmentListener? = null
    private var mFragmentListener1: ReplenishomentFragmentListener? = null
    var mTag: Int = 0
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private var mTabTitles = arrayOf<String>()
    var fragments: MutableList<BaseFragment> = mutableListOf()
    private var tabPos = 0
    /**
     * Tab that sent the latest count request: 1 or 2 once a request is made, -1 before any.
     */
    private var countPos = -1
    override fun getLayoutId(): Int = R.layout.activity_assistance_cabinet

    fun selectPosition() {

    }


    /**
     * upData relies on this returning true to receive UpHelpWdEvent.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        getTab()
        initViewPager()
    }

    /**
     * Called by AssistanceMainFragment: moves the pager and tab highlight to position, then
     * forwards selectPosition to that page, which must be a ReplenishmentOrderFragment for the
     * cast to succeed.
     */
    override fun onChildSubmit(position: Int, selectPosition: Int) {
        viewPager.currentItem = position
        setSelect(position)
        (fragmentAdapter.getItem(position) as ReplenishmentOrderFragment).onAssistanceCabinetActivityChildSubmit(
            selectPosition
        )
    }

    private fun getTab() {
        mTabTitles = resources.getStringArray(R.array.store_assistance_main);
        // Icons pair with titles by index, so the title array must have no more entries than these
        // three icons or the loop runs past the icon array.
        val mIconIds = intArrayOf(
            R.drawable.selector_assistance_main,
            R.drawable.selector_assistance_replenishment,
            R.drawable.selector_assistance_shelf_off
        )

        var linit = mTabTitles.size
        for (m in 0 until linit) {
            addTab(mTabTitles.get(m), mIconIds[m], m)
        }

        // Highlights tab 0's views, and no count request is made for this first selection.
        viewPager.currentItem = 0
        setSelect(0)

        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPos = tab.position
                onHandleTabSelected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Inflates one custom tab view with its title and icon and inserts it at position, unselected
     * until setSelect runs.
     */
    fun addTab(text: String, tabIcon: Int, position: Int) {
        var view =
            LayoutInflater.from(this).inflate(R.layout.item_assistance_cabin_main_tab, null)
        val title = view.findViewById<View>(R.id.title) as TextView
        title.text = text
        title.isSelected = false

        (view.findViewById<View>(R.id.pic) as ImageView).setImageResource(tabIcon)
        title.isSelected = false
        val tab = tabLayout.newTab()
        tab.customView = view
        tabLayout.addTab(tab, position)

    }


    private fun updateSelect(tab: TabLayout.Tab) {
        val position = tab.position
        viewPager.currentItem = position
        setSelect(position)
    }


    /**
     * Both the title and the icon carry the selected state for their selector drawables.
     */
    private fun setSelect(position: Int) {
        val tabCount = tabLayout.tabCount
        for (n in 0 until tabCount) {
            val title = tabLayout.getTabAt(n)?.customView
                ?.findViewById<TextView>(R.id.title)
            title?.isSelected = n == position
            val pic = tabLayout.getTabAt(n)?.customView
                ?.findViewById<ImageView>(R.id.pic)
            pic?.isSelected = n == position

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Results are routed by the tab that made the latest request: tab 1 goes
        // to the first order page with type 0, and any other value goes to the second with type 1.
        // A null bean throws.
        mRequestViewModel.mTaskListUnFinishCountAppSuccess.observe(
            this
        ) { bean: ListUnFinishCountAppBean? ->
            if (countPos == 1) {//补货
                bean!!.type = 0
                mFragmentListener!!.setFragmentText(bean)
            } else {
                bean!!.type = 1
                mFragmentListener1!!.setFragmentText(bean)
            }
        }
    }

    private fun onHandleTabSelected() {
        val user = AssistanceUtils().getUser()
        LogUtils.e("onHandleTabSelected", tabPos)
        when (tabPos) {
            // countPos is set before the request so the observer can route the reply, and with no
            // user neither countPos nor the request changes. For example, selecting tab 2 sets
            // countPos to 2 and requests type 1, and the reply gets type 1 and goes to
            // mFragmentListener1.
            1 -> user?.let { countPos = 1; mRequestViewModel.taskListUnFinishCountApp(it.id, 0) }
            2 -> user?.let { countPos = 2; mRequestViewModel.taskListUnFinishCountApp(it.id, 1) }
        }
        // tabPos starts at 0, because the listener is registered after the
        // first tab is already selected.
        val pos = tabPos
        // Tab 0 reaches only these two lines, switching to the main page.
        viewPager.currentItem = pos
        setSelect(pos)
    }

    private fun initViewPager() {
        var assistanceMainFragment = AssistanceMainFragment.newInstance()
        val fragment1 = ReplenishmentOrderFragment.newInstance(0)
        val fragment2 = ReplenishmentOrderFragment.newInstance(1)
        fragments.add(assistanceMainFragment)
        fragments.add(fragment1)
        fragments.add(fragment2)

        // The listeners are taken from the fragments directly, and the count observer relies on
        // them staying attached.
        mFragmentListener = fragment1
        mFragmentListener1 = fragment2
        // mTabTitles is filled by getTab, which initView runs before this.
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        viewPager.adapter = fragmentAdapter
        //让ViewPager预加载其他Fragment
        viewPager.offscreenPageLimit = 3
        // Keeps the tab strip in step when the page changes from code, such as in onChildSubmit.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                tabLayout
            )
        )
        viewPager.setScrollble(false)

    }

    /**
     * Runs on the main thread because it changes the pager and tab views. It repeats the count
     * request for the current tab, or only reselects page 0 on tab 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: UpHelpWdEvent) {
        onHandleTabSelected()
    }

    companion object {
        const val DEVICE_SHOW_MORE = "more"
        const val DEVICE_ID = "deviceId"
        const val DEVICE_TYPE = "type"
        const val DEVICE_DATA = "data"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AssistanceCabinetActivity::class.java)
            context.startActivity(intent)
        }
    }
}
