/*
 * Runs a three-page news pager whose tab titles, header location label and page lists all follow
 * one selected area, held as a name plus a layer. initView reads that area from NewApplication,
 * builds the pages and tab strip, and wires clicks for a popup, search and area picking. The area
 * changes either through the picker's result with request code 2 or through an area-changed event,
 * and both paths update areaName and currentLayer. Only the event path then asks the visible page
 * to reload when its layer differs. On destroy the fragment records the time spent since initView
 * and releases all video players.
 */
package com.belviro.android.news.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBigInfoLayoutBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.UserHabitsPointActionUtils
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.data.event.UpdataNewsSearchEvent
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.hmt.util.PopupWindowUtils
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.mall.tool.EnumLocationStatus
import com.belviro.android.mall.utils.ChangeAllArea
import com.belviro.android.news.activity.SearchNewsActivity
import com.belviro.android.news.adapter.FragmentAdapter
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.news.helper.NewBigInfoPopTopHelper
import com.belviro.android.sensor.view.BaseFragment
import com.belviro.base_library.fragment.BaseDataBingFragment
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BigInfoFragment : BaseDataBingFragment<FragmentBigInfoLayoutBinding>() {

    /**
     * Filled in initView from a string resource, and changeTitleTab dereferences it with !!, so it
     * must be set before the tabs are built.
     */
    private var tabTitles: Array<String>? = null
    var areaName: String? = null
    var currentLayer: String? = null
    var fragments: MutableList<BaseFragment> = mutableListOf()

    private var mNewInfoPopTopHelper: NewBigInfoPopTopHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_big_info_layout
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * 进页面时间
     */
    var startTime = 0L
    /**
     * Passed unchanged as the page key of the dwell-time record in onDestroy.
     */
    var page:String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Start of the dwell time, which onDestroy pairs with the current time.
        startTime = TimeUtils.getNowMills()
        areaName = NewApplication.instance.areaEntity.name
        currentLayer = NewApplication.instance.areaEntity.layer
        tabTitles = resources.getStringArray(R.array.main_info_titles)
        mNewInfoPopTopHelper = NewBigInfoPopTopHelper(requireContext())
        mDataBind.header.tvLocation.text = areaName
        // The pager gets its adapter here before initTab binds the tab strip to it and sizes the
        // titles.
        initViewPager()
        initTab()

        onClick(
            View.OnClickListener { v ->
                val id = v.id
                 if (id == mDataBind.ivMore.id) {
                    if (mNewInfoPopTopHelper == null) return@OnClickListener
                    var popupWindow = mNewInfoPopTopHelper!!.popupWindow(mDataBind.mLi)
                    PopupWindowUtils.setWindowBackground(mActivity, popupWindow, 0.8f)
                } else if (id == mDataBind.header.flSearch.id) {
                    SearchNewsActivity.start(mActivity)
                } else if (id == mDataBind.header.tvLocation.id) {
                    //选择地区
                    val intent = Intent(mActivity,MallChangeAddressActivity::class.java)
                    intent.putExtra("fromType","notMall");
                    // Request code 2 is the one onActivityResult checks before reading the picked
                    // area.
                    startActivityForResult(intent, 2);
                }
            },
            mDataBind.ivMore,
            mDataBind.header.flSearch,
            mDataBind.header.tvLocation
            )
    }

    override fun lazyInit() {
    }

    private fun initTab() {
        mDataBind.tlTab.setViewPager(mDataBind.vpInfo, tabTitles)
        mDataBind.tlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {}
            override fun onTabReselect(position: Int) {}
        })
        // onPageSelected is not fired for the starting page, so page 0's title is enlarged here by
        // hand.
        changeTitleTab(0)
    }

    private fun changeTitleTab(position: Int) {
        // The selected title gets size 26 and the others 18, so position 1 gives 18, 26, 18.
        for (i in tabTitles!!.indices) {
            val titleView = mDataBind.tlTab.getTitleView(i)
            titleView.textSize= if (i == position) {
                26f
            } else {
                18f
            }
        }
    }

    private fun initViewPager() {
        // Pages 0 and 1 are NewBigInfoFragment and page 2 is NewSecondInfoFragment, and
        // refreshFragment casts by this order, so reordering the list breaks those casts.
        fragments.add(NewBigInfoFragment.newInstance(114, 1))
        fragments.add(NewBigInfoFragment.newInstance(115, 1, 3))
        fragments.add(NewSecondInfoFragment.newInstance(114, 3))
        val adapter = FragmentAdapter(childFragmentManager, fragments, tabTitles)
        mDataBind.vpInfo.adapter = adapter
        // A limit of 3 keeps every page's fragment alive, so each keeps its layer while the user
        // pages back and forth.
        mDataBind.vpInfo.offscreenPageLimit = 3
        mDataBind.vpInfo.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                changeTitleTab(position)
                refreshFragment(position)
            }
        })
    }

    private fun refreshFragment(position: Int) {
        // Both callers pass the current item, so indexing by currentItem here picks the same page
        // as position.
        if (position == 2) {
            val fragment = fragments[mDataBind.vpInfo.currentItem] as NewSecondInfoFragment
            // Reloads only when the page still holds a different layer, so returning to a page
            // after no area change does nothing.
            if (currentLayer != fragment.layer) {
                fragment.layer = currentLayer
                fragment.autoRefresh()
            }
        } else {
            val fragment = fragments[position] as NewBigInfoFragment
            if (currentLayer != fragment.layer && fragment != null) {
                fragment.refreshList(currentLayer, areaName)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the popup helper first, whatever its request code.
        if (mNewInfoPopTopHelper != null) {
            mNewInfoPopTopHelper!!.onActivityResult(requestCode, resultCode, data)
        }
        // Only a successful area pick updates the fields, and this path does not itself reload the
        // visible page; that happens on the next page switch or area-changed event.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            areaName = data!!.getStringExtra("lastName")
            currentLayer = data.getStringExtra("addressUrl")
            mDataBind.header.tvLocation.text = areaName
            // The picked AreaEntity, which may be null, is passed on to ChangeAllArea with the
            // manual location status.
            val serializableExtra = data.getSerializableExtra("areaEntity") as AreaEntity?
            ChangeAllArea.changAll(serializableExtra, EnumLocationStatus.MANUALMANUAL)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeAreaEvent(event: SendMessageEvent.OnChangeAreaSuccessEvent) {
        // The area is read from NewApplication rather than from the event, so the event only
        // signals that the shared area changed.
        areaName = NewApplication.instance.areaEntity.name
        currentLayer = NewApplication.instance.areaEntity.layer
        mDataBind.header.tvLocation.text = areaName
        refreshFragment(mDataBind.vpInfo.currentItem)
    }

    override fun onBackPressedSupport(): Boolean {
        // When JCVideoPlayer consumes the back press, the fragment reports it handled and skips
        // the default handling.
        if (JCVideoPlayer.backPress()) {
            return true
        }
        return super.onBackPressedSupport()
    }



    override fun onDestroy() {
        super.onDestroy()

        // Records the span from initView to destruction together with page.
        UserHabitsPointActionUtils().addNewHome(startTime,TimeUtils.getNowMills(),page)

        JCVideoPlayer.releaseAllVideos()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteFriendMessage(updataNewsSearchEvent: UpdataNewsSearchEvent) {
        // On a news-search update, this fragment's class name is pushed as the previous-page key.
        UserHabitsPointCommonUtils.pushPrePageKey(this@BigInfoFragment::class.java.name)
    }

}
