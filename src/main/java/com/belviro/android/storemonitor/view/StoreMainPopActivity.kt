/*
 * Shows a tabbed screen whose tab titles come from a scheme-group request, falling back to a
 * bundled string array when the request fails or returns no groups. initView reads the launch
 * extras and the saved selection from MySharedPreferences, then fires the request. initData's
 * observers wait for the result and then build the pager and tabs, in that order, because tabs
 * select pages by index. Tab taps drive the non-swipeable pager, and setSelect keeps each tab's
 * bold text, selected state and underline in step with mModuleType, which is then handed to the
 * chosen page's fragment.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityStoreMainPopBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.data.storemonitor.ModuleChangePopBean
import com.belviro.android.mall.view.NoScrollViewPager
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.storemonitor.MySharedPreferences
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.http.ApiException

class StoreMainPopActivity : BaseDataBindActivity<ActivityStoreMainPopBinding>() {
    private val mFuncVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    private var mTabTitles: Array<String> = arrayOf()
    private var mTabTitlesList = mutableListOf<String>()
    var fragments: MutableList<BaseFragment> = mutableListOf()
    private lateinit var fragmentAdapter: FragmentAdapter2
    private var lastPos: Int = -1
    private var mModuleType: Int = -1
    private var mSelectPos: Int = -1
    var mSelectType = 0
    private var mSelectPostion = -1
    var mySharedPreferences: MySharedPreferences? = null
    var mTag: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        mModuleType = intent.getIntExtra(KEY_MOUDLE_ID, -1)
        // A module id of 11 is replaced by mTag, which is still 0 here unless it was set from
        // outside before initView ran.
        if (mModuleType == 11) {
            mModuleType = mTag
        }
        mSelectPos = intent.getIntExtra(KEY_POS, -1)

        mySharedPreferences = MySharedPreferences(this@StoreMainPopActivity)
        //标签选项
        getSchemeList()

        // The preferences object was assigned just above, so this block always runs.
        mySharedPreferences?.let {
            mSelectType = it.getMyInt()
            mDataBind.selectNameTitle.text = it.getMyString() ?: ""
        }
        // Maps the saved type to a tab index, for example 21 gives tab 1. Any other value leaves
        // mSelectPostion at -1, so getTab later highlights no tab.
        when (mSelectType) {
            11, 12 -> {
                mDataBind.selectName.text = "看家看店"
                mSelectPostion = 0
            }

            21, 22 -> {
                mDataBind.selectName.text = "数字中国"
                mSelectPostion = 1
            }
            31 -> {
                mDataBind.selectName.text = "智慧监管"
                mSelectPostion = 2
            }
        }
        mDataBind.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
    }

    //标签选项
    fun getSchemeList() {
        mFuncVm.getListSchemeGroup()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The request is made in initView, but only these observers build the pager and tabs, so
        // nothing is shown until one of them fires.
        mFuncVm.mListSchemeGroupSuccess.observe(this@StoreMainPopActivity, object : Observer<List<ModuleChangePopBean>> {
            override fun onChanged(list: List<ModuleChangePopBean>) {
                hideLoadingPop()
                for (item in list) {
                    mTabTitlesList.add(item.groupName)
                }

                // An empty group list is handled like a failure and uses the bundled titles.
                if (mTabTitlesList.size == 0) {
                    mTabTitles = resources.getStringArray(R.array.store_monitor_main_pop)
                    initViewPager()
                    getTab()
                } else {
                    mTabTitles = mTabTitlesList.toTypedArray()
                    initViewPager()
                    getTab()
                }
            }
        })

        mFuncVm.mListSchemeGroupError.observe(this@StoreMainPopActivity, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoadingPop()
                mTabTitles = resources.getStringArray(R.array.store_monitor_main_pop)

                initViewPager()
                getTab()
            }
        })

    }

    /**
     * Jumps straight to a page from outside the tab listener, so no fragment's updateData is
     * called.
     */
    fun selectPop(position: Int) {
        findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(position)
        lastPos = position
        mModuleType = position
        setSelect(position)
    }

    private fun initViewPager() {
        // At least three pages are created, plus one for each title beyond the third, and tab
        // positions index into this list.
        fragments.add(StoreMainPopFragment.newInstance(0))
        fragments.add(StoreMainPopFragment.newInstance(1))
        fragments.add(StoreMainPopFragment.newInstance(2))
        // For example, five titles give pages 0 to 4. Two titles still give three pages, and the
        // third has no tab.
        for (i in 3 until mTabTitles.size) {
            fragments.add(StoreMainPopFragment.newInstance(i))
        }
        // The fragments are appended to the shared list and are not cleared, so page positions
        // match tab positions only on the first build.
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        findViewById<NoScrollViewPager>(R.id.viewPager).adapter = fragmentAdapter
        // Keeping every page offscreen keeps all fragments alive, so switching tabs does not
        // recreate them.
        findViewById<NoScrollViewPager>(R.id.viewPager).offscreenPageLimit = mTabTitles.size
        findViewById<NoScrollViewPager>(R.id.viewPager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(findViewById(R.id.tabLayout))
        )
        // Swiping is disabled, so the page changes only through tab selection or selectPop.
        findViewById<NoScrollViewPager>(R.id.viewPager).setScrollble(false)

    }

    private fun getTab() {
        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], i)
        }

        // This initial selection happens before the tab listener is attached, so no fragment's
        // updateData is called for it.
        findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(mSelectPostion)
        setSelect(mSelectPostion)
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // updateSelect runs setSelect, which sets mModuleType to the tab position. Tapping
                // tab 1 therefore calls updateData(1) on fragment 1.
                updateSelect(tab)
                val fragment = fragments[tab.position]
                if (fragment is StoreMainPopFragment) {
                    fragment.updateData(mModuleType)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // A reselected tab only re-syncs the pager and highlight. It does not reload the
            // fragment's data.
            override fun onTabReselected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }

        })
    }

    private fun updateSelect(tab: TabLayout.Tab) {
        val position: Int = tab.position
        findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(position)
        setSelect(position)
    }

    private fun setSelect(position: Int) {
        // Each tab's custom view comes from addTab. A tab without one is skipped through the
        // null-safe calls.
        for (i in 0 until findViewById<TabLayout>(R.id.tabLayout).getTabCount()) {
            val findViewById1: TextView? =
                findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.getCustomView()?.findViewById(R.id.tvPos)

            val findViewById2: ImageView? =
                findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.getCustomView()?.findViewById(R.id.ivUnderL)
            findViewById1?.setSelected(i == position)
            // Only the chosen tab shows its underline. For position -1 no index matches, so every
            // tab is plain and no underline is shown.
            findViewById2?.visibility = if (i == position) View.VISIBLE else View.GONE
            findViewById2?.setBackgroundResource(R.drawable.shape_round_store_pops_line)
            findViewById1?.setTypeface(if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }
        lastPos = position
        // The tab index becomes the module type that onTabSelected passes to the fragment.
        mModuleType = position

    }

    fun addTab(text: String, position: Int) {
        // The view is inflated with no parent, so the TabLayout attaches it when it becomes the
        // tab's custom view.
        val view = LayoutInflater.from(this@StoreMainPopActivity).inflate(R.layout.item_main_pos_hor, null)
        val titleText = view.findViewById<TextView>(R.id.tvPos)
        titleText.text = text
        // Every tab starts unselected, and setSelect applies the highlight after all tabs exist.
        titleText.isSelected = false
        val tab = findViewById<TabLayout>(R.id.tabLayout).newTab()
        tab.customView = view
        findViewById<TabLayout>(R.id.tabLayout).addTab(tab, position)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_main_pop
    }

    companion object {
        const val KEY_MOUDLE_ID = "moudleId"
        private const val KEY_BIG_DATA = "bigData"
        const val KEY_POS = "pos"

        @JvmStatic
        fun start(context: Context, moduleId: Int, pos: Int) {
            val starter = Intent(context, StoreMainPopActivity::class.java)
            // This flag lets callers start the screen from a Context that is not an Activity.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            starter.putExtra(KEY_MOUDLE_ID, moduleId)
            starter.putExtra(KEY_POS, pos)
            context.startActivity(starter)
        }

    }

}
