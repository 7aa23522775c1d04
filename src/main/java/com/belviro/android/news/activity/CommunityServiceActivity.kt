/*
 * Shows one community, whose id and name come from the launching intent, as three tabs tied to a
 * ViewPager of three fragments. initView relabels the titles by area type, builds the tabs and
 * pager, and wires the toolbar clicks, which open web pages or a search screen with a query string
 * built at click time. initData asks for fine location; each location fix stores coordinates and
 * address, then starts a position lookup whose result fills areaLayer. Tab selection keeps
 * mPosition, the pager page, the title and button visibility in step.
 */
package com.belviro.android.news.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCommunityServiceBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.activity.WisdomWebActivity
import com.belviro.android.common.fragment.CommunityAdministerFragment
import com.belviro.android.common.fragment.CommunityServiceFragment
import com.belviro.android.common.fragment.ServicePartyFragment
import com.belviro.android.common.util.OartyUitil
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class CommunityServiceActivity() : BaseDataBindActivity<ActivityCommunityServiceBinding>() {

    private lateinit var fragmentAdapter: FragmentAdapter2
    /**
     * Both coordinates stay 0.0 until the first location fix arrives, and a click before then
     * sends these zeros in the query string.
     */
    var mLatitude: Double = 0.0
    var mLongitude: Double = 0.0
    /**
     * Only the tab listener changes this index, and it starts at 0 to match the first tab. The
     * search and filter click branch reads it to pick a web page or the native search screen.
     */
    var mPosition = 0
    /**
     * Entries 0 and 2 are overwritten in initView before any tab is built. The adapter and the
     * title bar both read this same array, so changes here show up in both.
     */
    private var mTabTitles = arrayOf("社区治理", "党群服务", "社区服务")
    /**
     * The list order must match mTabTitles and the tab icons, because position i selects fragment
     * i.
     */
    var fragments: MutableList<BaseFragment?> = ArrayList()

    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    private val mapViewModel by lazy {
        MapViewModel()
    }

    private val selectAddressViewModel by lazy {
        SelectAddressViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra gives null for a missing extra, and Kotlin's toString on null gives the
        // text "null". An absent id or name is therefore passed on as that word, not as an empty
        // string.
        communityId = intent.getStringExtra(KEY_ID).toString()
        communityName = intent.getStringExtra(KEY_NAME).toString()
        // Area type 0 keeps the default titles without touching the views. Any value outside 0..3
        // also keeps the defaults.
        when (OartyUitil.areaType) {
            0 -> {
                mTabTitles[0] = "社区治理"
                mTabTitles[2] = "社区服务"
            }
            1 -> {
                mTabTitles[0] = "园区治理"
                mTabTitles[2] = "园区服务"
                // This runs before getTab inflates the tabs, so it rewrites only text already in
                // the layout. The tab labels take their text from mTabTitles instead.
                replaceText(mDataBind.root, "社区", "园区")
            }
            2 -> {
                mTabTitles[0] = "学校治理"
                mTabTitles[2] = "学校服务"
                replaceText(mDataBind.root, "社区", "学校")
            }
            3 -> {
                mTabTitles[0] = "医院治理"
                mTabTitles[2] = "医院服务"
                replaceText(mDataBind.root, "社区", "医院")
            }
        }
        // Tabs are built before the pager gets its adapter, and both steps need communityId and
        // communityName already read from the intent.
        getTab()
        initViewPager()
        onClick(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val ticket = NewApplication.instance.ticketKey
                    // The query is rebuilt on every click, so it uses the latest location and
                    // address. Only the address and community name are URI-encoded; the other
                    // values are inserted raw.
                    dataType =
                        "?SSOID=$ticket&latitude=$mLatitude&longitude=$mLongitude&areaLayer=${OmmunityIdentiyUitls.areaLayer}&address=${Uri.encode(mAddress)}&source=${OmmunityIdentiyUitls.identityType}&communityId=$communityId&communityName=${Uri.encode(communityName)}"
                    when (v.id) {
                        mDataBind.mBack.id -> finish()
                        mDataBind.selectAddress.id -> {
                            // Only the base URL is logged, without the query that holds the
                            // session value.
                            mUrl = "https://community.example/eventReport"
                            val info = mUrl + dataType
                            LogUtils.e("CommunityServiceActivity", mUrl)
                            WisdomWebActivity.start(
                                this@CommunityServiceActivity,
                                info,
                                "事件上报"
                            )
                        }
                        // Filter and search share this branch. On tab 0 they open a web list page;
                        // on any other tab they open the native search screen. Tab 2 hides both
                        // buttons, so in practice that path is reached from tab 1.
                        mDataBind.mFilter.id, mDataBind.mSearch.id -> {
                            if (mPosition == 0) {
                                mUrl = "https://community.example/searchList"

                                val info = mUrl + dataType
                                WisdomWebActivity.start(this@CommunityServiceActivity, info, "最新政策")
                                LogUtils.e("searchLayout", mUrl)
                            } else {
                                FrontPageListSeachActivity.start(
                                    this@CommunityServiceActivity,
                                    communityId,
                                    communityName
                                )
                            }

                        }
                    }

                }

            },
            mDataBind.mBack,
            mDataBind.selectAddress,
            mDataBind.mFilter,
            mDataBind.mSearch
        )
    }


    /**
     * Walks the view tree depth-first. Every TextView, subclasses included, whose text contains
     * oldText has all occurrences replaced, and other leaf views are skipped. For example, "A社区B"
     * becomes "A园区B". Because the text goes through toString, any styling spans on a changed view
     * are lost.
     */
    fun replaceText(view: View, oldText: String, newText: String) {
        when (view) {
            is TextView -> {
                val text = view.text.toString()
                if (text.contains(oldText)) {
                    view.text = text.replace(oldText, newText)
                }
            }
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    replaceText(view.getChildAt(i), oldText, newText)
                }
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        reLocate()

        // The lookup result's kqlayer is kept in areaLayer. Each new location fix triggers a new
        // lookup, so the value follows the latest position.
        selectAddressViewModel.getCurrentOnlyByPosition.observe(this) { hmCResultList ->
            val kqBean = hmCResultList.kqBean
            areaLayer = kqBean.kqlayer
        }
        // Each location update overwrites the coordinates and address, then asks for the position
        // lookup with longitude first, then latitude.
        mapViewModel.getMapData().observe(this){aMapLocation ->
            mLatitude=aMapLocation.latitude
            mLongitude=aMapLocation.longitude

            mAddress=aMapLocation.address

            selectAddressViewModel?.getCurrentOnlyByPosition(mLongitude,mLatitude)
        }
    }




    private fun reLocate() {
        HmCRxPermissionUtil.requestEach2(
            this,
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                // The callback starts location in either case.
                override fun onRequestPermission(granted: Boolean) {
                    mapViewModel?.startMapLocation()
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun getTab() {
        // Icons are matched to titles by index, so both arrays must keep the same length and
        // order.
        val mTabIcon = intArrayOf(
            R.drawable.selector_community_banner_administer_home,
            R.drawable.selector_service_party_home,
            R.drawable.selector_communty_service_home
        )
        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], mTabIcon[i], i)
        }
        mDataBind.mViewPager.currentItem = 0
        // Marks only tab 0's title and icon as selected, matching the pager's first page.
        setSelect(0)
        mDataBind.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mDataBind.mViewPager.currentItem = tab.position
                mPosition = tab.position
                // Tab 1 hides the report button but keeps its space (INVISIBLE) and shows filter
                // and search. Tab 2 also removes filter and search from the layout (GONE). Tab 0,
                // or any other index, shows all three.
                if (tab.position == 1) {
                    mDataBind.selectAddress.visibility = View.INVISIBLE
                    mDataBind.mFilter.visibility = View.VISIBLE
                    mDataBind.mSearch.visibility = View.VISIBLE
                } else if (tab.position == 2) {
                    mDataBind.selectAddress.visibility = View.INVISIBLE
                    mDataBind.mFilter.visibility = View.GONE
                    mDataBind.mSearch.visibility = View.GONE
                } else {
                    mDataBind.mFilter.visibility = View.VISIBLE
                    mDataBind.selectAddress.visibility = View.VISIBLE
                    mDataBind.mSearch.visibility = View.VISIBLE
                }
                // The title bar reuses the same array as the tab labels, so the area-type
                // relabeling applies here too.
                mDataBind.mTitle.text = mTabTitles[tab.position]
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    private fun addTab(text: String, tabIcon: Int, position: Int) {
        // Inflating with a null parent means the root's layout params from the XML are not applied
        // to the tab view.
        val view: View = LayoutInflater.from(this).inflate(R.layout.item_dc_tab, null)
        val tv = view.findViewById<View>(R.id.title) as TextView
        tv.text = text
        tv.isSelected = false
        val mIcon = view.findViewById<View>(R.id.pic) as ImageView
        mIcon.setImageResource(tabIcon)
        tv.isSelected = false
        val tab = mDataBind.mTabLayout.newTab()
        tab.customView = view
        // Inserting at the given index keeps the tab order equal to the title order, since tabs
        // are added in a loop from 0 upward.
        mDataBind.mTabLayout.addTab(tab, position)
    }

    private fun setSelect(position: Int) {
        // Looks up each custom tab view and marks its title and icon as selected only when its
        // index equals position.
        for (i in 0 until mDataBind.mTabLayout.tabCount) {
            val tab = mDataBind.mTabLayout.getTabAt(i)
            val mContainer = tab?.customView
            val tv = mContainer?.findViewById<View>(R.id.title) as TextView?
            tv?.isSelected = i == position
            val tabContainer = mDataBind.mTabLayout.getTabAt(i)
            val mIconContainer = tabContainer?.customView
            val mIcon = mIconContainer?.findViewById<View>(R.id.pic) as ImageView?
            mIcon?.isSelected = i == position
        }
    }

    private fun initViewPager() {
        // The fragment order here must match mTabTitles, because the adapter gets both lists and
        // the tab listener switches pages by index.
        fragments.add(CommunityAdministerFragment.newInstance(communityId))
        fragments.add(ServicePartyFragment.newInstance(communityId, communityName))
        fragments.add(CommunityServiceFragment.newInstance(communityId, communityName))
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        mDataBind.mViewPager.adapter = fragmentAdapter
        //将tablayout与viewpager关联
        mDataBind.mViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(mDataBind.mTabLayout)
        )
        mDataBind.mViewPager?.setScrollble(false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that were cancelled or came back with no data are dropped and not forwarded.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        // Every fragment attached to the manager gets the result, not just the visible page, so
        // each fragment must check requestCode itself.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }


    var mUrl=""

    var mAddress=""

    var areaLayer=""

    var dataType=""

    override fun getLayoutId(): Int {
        return R.layout.activity_community_service
    }

    var communityId: String = ""
    var communityName: String = ""

    var mType = 1

    companion object {
        const val KEY_ID = "communityId"
        const val KEY_TYPE = "type"
        const val KEY_NAME = "communityName"

        fun start(
            context: Context,
            communityId: String,
            communityName: String
        ) {
            // The intent carries only the id and name extras, which initView reads with the same
            // keys.
            val intent = Intent(context, CommunityServiceActivity::class.java)
            intent.putExtra(KEY_ID, communityId)
            intent.putExtra(KEY_NAME, communityName)
            context.startActivity(intent)
        }

    }
}
