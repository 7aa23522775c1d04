/*
 * Shows a card's visitor statistics in two tabs over a ViewPager that cannot be swiped. initView
 * reads the card id from the launching intent, then builds the fragments and the custom tab views.
 * It then asks RequestViewModel for the access list and calls removeCardCount. initData observes
 * the success LiveData to fill the total and today counts in the header. Selecting a tab moves the
 * pager, restyles the tab views through setSelect and calls the matching fragment's updateData.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardVisitorBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.news.fragment.CardMyVisitedFragment
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import kotlinx.android.synthetic.main.activity_card_visitor.*

class CardVisitorActivity : BaseDataBindActivity<ActivityCardVisitorBinding>() {

    companion object {
        const val KEY_POSITION = "id"
        @JvmStatic
        fun start(context: Context,id:String) {
            val intent = Intent(context, CardVisitorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_POSITION, id)
            context.startActivity(intent)
        }
    }

    private lateinit var fragmentAdapter: FragmentAdapter2
    private var mSelectPostion = 0  //当前选中的标签
    private var mTabTitles = emptyArray<String>() //标签数组
    var fragments: MutableList<BaseFragment> = ArrayList()
    private val mRequestVM by lazy {
        ViewModelProvider((this))[RequestViewModel::class.java]
    }
    private var lastPos = -1


    //卡id
    private var cardId = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The string template turns a missing extra into the text "null", so cardId is never a
        // null reference.
        cardId = "${intent.getStringExtra(KEY_POSITION)}"
        mTabTitles = resources.getStringArray(R.array.card_visitor_array)
        initViewPager()
        getTab()
        getMDataBind().mBack.setOnClickListener {
            finish()
        }
        // Only the header counts depend on this response, through the success observer set up in
        // initData.
        mRequestVM.getVisitSelfCardAccessList(1,10,cardId,1)
        mRequestVM.removeCardCount(cardId)
    }

    /**
     * 初始化viewpager适配器
     */
    private fun initViewPager() {
        // Both pages are the same fragment type with the same card id; they differ only by the
        // value later passed to updateData.
        fragments.add(CardMyVisitedFragment.newInstance(cardId))
        fragments.add(CardMyVisitedFragment.newInstance(cardId))
        //viewpager加载adapter
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        viewPager.adapter = fragmentAdapter
        //viewpager设置缓存数量
        viewPager.offscreenPageLimit = mTabTitles.size
        // Pager page changes move the tab indicator so the two stay in step.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        viewPager.setScrollble(false)
    }


    override fun getLayoutId() = R.layout.activity_card_visitor

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestVM.apply {
            getVisitSelfCardAccessListSuccess.observe(this@CardVisitorActivity) {
                mDataBind.mTotalCont.text = "${it.total}"
                mDataBind.mVisits.text = "${it.todayVisitTotal}"
            }
            getVisitSelfCardAccessListError.observe(this@CardVisitorActivity) {
            }

        }
    }

    /**
     * 获取tab
     */
    private fun getTab() {
        // Tabs are added before setSelect runs because it finds the styled views by tab index. The
        // listener is attached last, so this first selection does not trigger updateData.
        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], i)
        }
        viewPager.setCurrentItem(mSelectPostion)
        setSelect(mSelectPostion)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)
                // The fragment list is indexed by tab position. Position 0 calls updateData(1) and
                // position 1 calls updateData(2).
                val fragment = fragments[tab.position]
                if (fragment is CardMyVisitedFragment) {
                    fragment.updateData(tab.position +1)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting a tab only restyles it and does not reload the fragment's data.
            override fun onTabReselected(tab: TabLayout.Tab) {
                updateSelect(tab)
            }
        })
    }


    private fun updateSelect(tab: TabLayout.Tab) {
        val position = tab.position
        viewPager.currentItem = position
        setSelect(position)
    }


    private fun setSelect(position: Int) {

        // With two tabs and position 1, tab 0 gets the normal typeface and a hidden underline,
        // while tab 1 is bold with a visible underline.
        val cc = tabLayout.tabCount
        for (i in 0 until cc) {
            val tvPos = tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvPos)
            val ivLine = tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.ivUnderL)
            tvPos?.isSelected = i == position
            ivLine?.visibility = if (i == position) View.VISIBLE else View.GONE
            ivLine?.setBackgroundResource(R.drawable.shape_round_store_pops_line)

            if (i == position) {
                tvPos?.typeface = Typeface.DEFAULT_BOLD
            } else {
                tvPos?.typeface = Typeface.DEFAULT
            }
        }
        lastPos = position
    }


    /**
     * 添加标签
     *
     * @param text
     * @param position
     */
    fun addTab(text: String, position: Int) {
        val tabId = R.layout.item_main_pos_hor
        // This view becomes the tab's custom view, which setSelect later searches for tvPos and
        // ivUnderL.
        val inflate = LayoutInflater.from(this).inflate(tabId, null)
        val tvPos = inflate.findViewById<View>(R.id.tvPos) as TextView
        tvPos.text = text
        tvPos.isSelected = false
        val tab = tabLayout.newTab()
        tab.customView = inflate
        tabLayout.addTab(tab, position)
    }

}
