/*
 * Builds a detail screen with a horizontal image pager and its row of indicator dots, two image
 * grids, and a toolbar that fades in as the app bar collapses. initView runs the setup in a fixed
 * order: transparent status bar, toolbar scroll listener, pager with indicator, then the image
 * managers. setVp2Indicator and upDataIndicator both track the selected dot through mCurrentItem
 * and the two shared LayoutParams instances. As the user scrolls, the offset listener switches the
 * status bar between transparent and white.
 */
package com.belviro.collect_library.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityFdSfDetailsBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.view.adapter.HmFdSfDetailsVpAdapter

@Deprecated("")
class HmFdSfDetailsActivity : BaseDataBindActivity<HmCActivityFdSfDetailsBinding>() {
    /**
     * The selected dot is 40x20 pixels, twice as wide as the 20x20 unselected dots. Each of these
     * two instances is assigned to several dot views.
     */
    private val mSelectLayoutParams = LinearLayout.LayoutParams(40, 20)
    private val mLayoutParams = LinearLayout.LayoutParams(20, 20)
    /**
     * Index of the dot currently shown as selected. It starts at 0 to match setVp2Indicator, which
     * enables the first child.
     */
    private var mCurrentItem = 0
    private val mList: MutableList<String> = ArrayList()
    private var mViewPager2Adapter: HmFdSfDetailsVpAdapter? = null
    private var mSpImagesManager: HmCImageShowManager? = null
    private var mQcImagesManager: HmCImageShowManager? = null
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_fd_sf_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(true)
        initToolBar()
        initViewPager2()
        initImagesManager()
    }

    /**
     * Both grids use three columns with the same delete icon, source and operation. The first
     * holds at most 3 images, added one by one with cropping, under adapter position 1. The second
     * holds up to 40, under position 2.
     */
    private fun initImagesManager() {
        mSpImagesManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mStorePhotosRecyclerView)
            .setRowCount(3).setMaxItem(3)
            .setDeleteSourceId(R.mipmap.hm_c_ic_close)
            .setOnceByOne(true).setCrop(true)
            .setAdapterPos(1)
            .setSource(5)
            .setOperation(3).build()

        mQcImagesManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mQualificationCertificateRecyclerView)
            .setRowCount(3).setMaxItem(40)
            .setDeleteSourceId(R.mipmap.hm_c_ic_close)
            .setAdapterPos(2)
            .setSource(5)
            .setOperation(3).build()

    }


    /**
     * The same list is filled, handed to the adapter and then used to count the dots, so the pager
     * has exactly one dot per page.
     */
    private fun initViewPager2() {
        mList.add("https://lmg.jj20.com/up/allimg/tp02/1Z91G64USM1-0-lp.jpg")
        mList.add("https://lmg.jj20.com/up/allimg/tp02/1Z91G64USM1-0-lp.jpg")
        val mViewPager2 = mDataBind.mViewPager2
        mViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewPager2Adapter = HmFdSfDetailsVpAdapter(this)
        mViewPager2.adapter = mViewPager2Adapter
        mViewPager2Adapter?.setNewData(mList)
        // This runs after mList is filled. It needs at least one entry, because setVp2Indicator
        // reads child 0 unconditionally.
        setVp2Indicator(mList.size)
        // The page callback keeps the dots in step with swipes through upDataIndicator.
        mDataBind.mViewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                upDataIndicator(position)
            }
        })
    }

    /**
     * Adds size dots, all disabled and narrow except the first, which is enabled and gets the wide
     * params. Selection is shown through both the enabled flag and the width.
     */
    private fun setVp2Indicator(size: Int) {
        for (i in 0 until size) {
            val view = View(this)
            view.setBackgroundResource(R.drawable.hm_c_vp_indicator_white)
            view.isEnabled = false
            if (i != 0) {
                // Every dot after the first gets a 20px left margin so the dots are spaced apart.
                mLayoutParams.leftMargin = 20
                view.layoutParams = mLayoutParams
            } else {
                view.layoutParams = mSelectLayoutParams
            }
            mDataBind.mIndicator.addView(view)
        }
        val childAt = mDataBind.mIndicator.getChildAt(0)
        childAt.isEnabled = true
    }

    /**
     * Demotes the old dot and promotes the new one. For example, a swipe from page 0 to page 1
     * disables child 0 and gives it the 20x20 params, then enables child 1 with the 40x20 params
     * and a 20px margin. The null checks skip any position that has no dot.
     */
    private fun upDataIndicator(position: Int) {
        val childAt: View? = mDataBind.mIndicator.getChildAt(mCurrentItem)
        if (childAt != null) {
            childAt.isEnabled = false
            childAt.layoutParams = mLayoutParams
        }

        val currentChild: View? = mDataBind.mIndicator.getChildAt(position)
        if (currentChild != null) {
            currentChild.isEnabled = true
            mSelectLayoutParams.leftMargin = 20
            currentChild.layoutParams = mSelectLayoutParams
        }
        // Stored so the next page change knows which dot to demote.
        mCurrentItem = position
    }

    /**
     * toolBar 滑动渐变
     */
    private fun initToolBar() {
        // The fade spans the first 180dp of collapse, converted to pixels for the device.
        val alphaMaxOffset: Int = SizeUtils.dp2px(180f)
        val background: Drawable = mDataBind.mToolbar.background
        // The toolbar starts fully transparent over the expanded header.
        background.alpha = 0
        mDataBind.mAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            if (verticalOffset > -alphaMaxOffset) {
                val background1: Drawable =
                    mDataBind.mToolbar.background
                // verticalOffset is 0 when the app bar is expanded and negative as it collapses.
                // For example, with alphaMaxOffset at 540px and an offset of -270, the alpha is
                // 270*255/540 = 127. Multiplying before dividing keeps the integer result
                // accurate.
                background1.alpha = -verticalOffset * 255 / alphaMaxOffset
                mDataBind.mIvBack.setImageResource(R.mipmap.icon_store_detail_back)
                mDataBind.mIvEdit.setImageResource(R.mipmap.icon_store_detail_edit)

                // Only when the app bar is fully expanded again is the transparent status bar
                // restored.
                if (mDataBind.mToolbar.background.alpha == 0) {
                    setStatusBar(true)
                }
            } else {
                // Past the fade range, the toolbar becomes solid white, the icons switch to dark
                // versions and the status bar turns white.
                mDataBind.mToolbar.setBackgroundColor(resources.getColor(R.color.bl_white))
                mDataBind.mIvBack.setImageResource(R.mipmap.icon_store_detail_back_black)
                mDataBind.mIvEdit.setImageResource(R.mipmap.icon_store_detail_edit_black)
                setStatusBar(false)
            }
        })
    }

    /**
     * true gives a transparent status bar drawn over the toolbar, and false gives a white one.
     * Both keep dark status-bar text and bind titleBar to mToolbar.
     */
    private fun setStatusBar(checkTransparent: Boolean) {
        if (checkTransparent) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mDataBind.mToolbar)
                .transparentStatusBar()
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bl_white)
                .titleBar(mDataBind.mToolbar)
                .init()
        }
    }
}
