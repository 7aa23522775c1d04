/*
 * Hosts a business-card screen as a row of custom tabs over a pager that cannot be swiped.
 * initView reads the starting tab and an itemUnique value from the intent and rebuilds the third
 * fragment with that value. initData asks RequestViewModel for an authority check, and either
 * result calls initAuthority, which may append a statistics tab before initVpAndTab builds the
 * tabs and the adapter. Selecting or reselecting the third tab first runs a login-status check,
 * which either switches to that tab or shows a certification popup and moves back to the previous
 * tab. setSelect keeps the tab views' selected state and mCurPos in step with the pager.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityBusCardMainBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener
import com.belviro.android.chci.ChciReqParamHelper
import com.belviro.android.chci.openchci.persenter.LoginCloudLisner
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.network.LoginProcessor
import com.belviro.android.mall.view.NoScrollViewPager
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.http.ApiException
import com.belviro.kotlin.buscard.BusCardHelper

class BusCardMainActivity : BaseDataBindActivity<ActivityBusCardMainBinding>() {

    companion object {

        /**
         * Extra for the starting tab index; initView reads it with a default of 0, so
         * start(context) opens the first tab.
         */
        const val KEY_TAB_POS = "tabPos"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BusCardMainActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, tabPos: Int) {
            val intent = Intent(context, BusCardMainActivity::class.java)
            intent.putExtra(KEY_TAB_POS, tabPos)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, tabPos: Int, itemUnique: String?) {
            val intent = Intent(context, BusCardMainActivity::class.java)
            intent.putExtra(KEY_TAB_POS, tabPos)
            // initView reads this extra and passes it to the fragment on the third tab.
            intent.putExtra("itemUnique", itemUnique)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so ViewModelProvider runs on first use in initData, after the activity exists.
     */
    private val mRequestVM: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private var mCurPos = 0
    private var mPageAdapter2: FragmentAdapter2? = null
    private var mTabLayout: TabLayout? = null
    private var mVP: NoScrollViewPager? = null

    private var mItemUnique: String? = null

    /**
     * Title, icon and fragment at the same index form one tab, so all three lists must stay the
     * same length; initAuthority appends to each.
     */
    var lisTitle = mutableListOf("首页", "名片夹", "拓人脉")
    var listIV = mutableListOf(
        R.drawable.selector_bus_card_main_index,
        R.drawable.selector_bus_card_main_collect,
        R.drawable.selector_bus_card_main_discover,
    )
    /**
     * This third fragment is built while mItemUnique is still null; initView replaces it.
     */
    var listFragment = mutableListOf<BaseFragment>(
        BusinessCardFragment.newInstance(),
        BusinessCardPackFragment.newInstance(),
        ExpandContactsFragment.newInstance(mItemUnique)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_bus_card_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCurPos = intent.getIntExtra(KEY_TAB_POS, 0)
        mItemUnique = intent.getStringExtra("itemUnique")
        // Replaced here because the list initializer ran before the intent was read.
        listFragment[2] = ExpandContactsFragment.newInstance(mItemUnique)

        mTabLayout = mDataBind.tabLayout
        mVP = mDataBind.viewPager

    }

    /**
     * Must run only after initAuthority has settled the lists, since tabs and adapter are built
     * once from their contents.
     */
    private fun initVpAndTab() {
        for (i in listIV.indices) {
            addTab(lisTitle[i], listIV[i], i)
        }

        // Holds the last unselected tab, that is, the previous selection, so a blocked switch can
        // return to it.
        var ref: Tab? = null

        mTabLayout?.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(tab: Tab) {
                // Only the third tab is gated: jump true with loginType 2 shows the popup and
                // restores ref, while jump false or loginType 1 switches normally.
                if (tab.position == 2) {
                    ChciReqParamHelper.jumpLoginStatus(object : LoginCloudLisner {
                        override fun loginCloudTrue(jump: Boolean, loginType: Int) {
                            if (jump && loginType != 1) {
                                showPop()
                                ref?.let { changeSelect(it) }
                            } else {
                                changeSelect(tab)
                            }
                        }
                    })
                } else {
                    changeSelect(tab)
                }
            }

            override fun onTabUnselected(tab: Tab) {
                ref = tab
            }

            // changeSelect moves only the pager and tab views, so after a blocked switch TabLayout
            // still marks this tab selected; tapping it again arrives here, with a position
            // different from ref, and reruns the check.
            override fun onTabReselected(tab: Tab) {
                if (tab.position != ref?.position) {
                    ChciReqParamHelper.jumpLoginStatus(object : LoginCloudLisner {
                        override fun loginCloudTrue(jump: Boolean, loginType: Int) {
                            if (jump && loginType != 1) {
                                showPop()
                                ref?.let { changeSelect(it) }
                            } else {
                                changeSelect(tab)
                            }
                        }
                    })
                }
            }

        })
        if (mVP != null && mTabLayout != null) {
            mPageAdapter2 = FragmentAdapter2(
                supportFragmentManager, listFragment,
                lisTitle.toTypedArray()
            )
            mVP?.adapter = mPageAdapter2
            // Keeps every page alive, for example 4 pages when the statistics tab was added.
            mVP?.offscreenPageLimit = listFragment.size
            // Pager page changes drive the TabLayout selection.
            val tabLayoutOnPageChangeListener = TabLayoutOnPageChangeListener(mTabLayout)
            //点击ViewPager触发TabLayout改变
            mVP?.addOnPageChangeListener(tabLayoutOnPageChangeListener)
            mVP?.setScrollble(false)
            // TabLayout already marks the first added tab selected, so select() would not call
            // onTabSelected for it; changeSelect is called directly. Any other start tab goes
            // through select() and the listener, including the login check.
            mTabLayout?.getTabAt(mCurPos)?.let { if (it.isSelected) changeSelect(it) else it.select() }
        }
    }

    /**
     * The custom view's title and pic views are the ones setSelect toggles later.
     */
    private fun addTab(text: String, tabIcon: Int, position: Int) {
        mTabLayout?.let {
            val view =
                LayoutInflater.from(this).inflate(R.layout.item_card_main_tab, null)
            val tvIndex = view.findViewById<View>(R.id.title) as TextView
            tvIndex.text = text
            tvIndex.isSelected = false
            val tabIm = view.findViewById<View>(R.id.pic) as ImageView
            tabIm.setImageResource(tabIcon)
            tvIndex.isSelected = false
            val tab = it
                .newTab()
            tab.customView = view
            it.addTab(tab, position)
        }
    }

    /**
     * Marks only the title and icon at position as selected so the selectors show state; a
     * position out of range selects none but still sets mCurPos.
     */
    private fun setSelect(position: Int) {
        mTabLayout?.let {
            val tabCount = it.tabCount
            for (i in 0 until tabCount) {
                val view = it.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.title)
                view?.isSelected = i == position
                val tabIm = it.getTabAt(i)?.customView?.findViewById<ImageView?>(R.id.pic)
                tabIm?.isSelected = i == position
            }
            mCurPos = position
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading popup stays up until one of the two observers below receives a result.
        showLoadingPop("")
        mRequestVM.getAuthorityCheck()
        mRequestVM.getAuthorityCheckSuccess.observe(this,
            object : Observer<Any?> {
                override fun onChanged(aVoid: Any?) {
                    hideLoadingPop()
                    BusCardHelper.mAuthority = true
                    initAuthority(true)
                }
            })
        mRequestVM.getAuthorityCheckError
            .observe(this, object : Observer<ApiException?> {
                override fun onChanged(t: ApiException?) {
                    hideLoadingPop()
                    // An error with errorCode 0 still counts as authorized; any other code leaves
                    // the statistics tab out.
                    BusCardHelper.mAuthority = (0 == t!!.errorCode)
                    initAuthority(0 == t.errorCode)
                }
            })
    }

    internal fun showPop() {
        // Fills the certification request with the current user's telephone before asking
        // LoginProcessor for the popup.
        val parameter = RealNameParameter()
        parameter.mobilePhone = NewApplication.instance.getHmtUser().telephone
        LoginProcessor()
        LoginProcessor.needCertificationPop(parameter)
    }

    /**
     * Updates the views and the pager without calling tab.select(), so no listener callback runs
     * again.
     */
    internal fun changeSelect(tab: Tab) {
        setSelect(tab.position)
        mVP?.setCurrentItem(tab.position)
    }

    private fun initAuthority(mAuthority: Boolean) {
        // When authorized, a statistics entry is added at index 3 of all three lists, giving 4
        // tabs instead of 3.
        if (mAuthority) {
            listIV.add(R.drawable.selector_bus_card_main_statistics)
            listFragment.add(CardStatisticsFragment.newInstance())
            lisTitle.add("统计")
        }
        initVpAndTab()
    }
}
