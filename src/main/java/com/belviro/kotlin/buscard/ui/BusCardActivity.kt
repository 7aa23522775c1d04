/*
 * Shows the user's business cards as a swipeable pager with a row of dot indicators and bottom
 * actions for sharing, scanning, a card folder and contacts. Cards arrive through
 * CardPresenter.getCard and pass to addData, which rebuilds the page list, the adapter and the
 * dots. A null entry in the list is an empty slot with no card. The page-change listener keeps
 * cardPosition and the highlighted dot in step with the selected page, and the share button reads
 * cardPosition. Event-bus subscribers reload the cards and store the item-unique value that
 * addData and the null slot's share action use.
 */
package com.belviro.kotlin.buscard.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.RequestPermissionUtils
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.common.view.ViewPagerAllResponse
import com.belviro.android.common.view.ZoomOutPageTransformer
import com.belviro.android.hmt.card.CardBookActivity
import com.belviro.android.hmt.card.ExpandContactsActivity
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.hmt.util.ShareCardUtlis
import com.belviro.android.mall.activity.MipcaActivityCapture
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.news.activity.CardActivity
import com.belviro.android.news.entity.CardEvent
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.kotlin.buscard.adapter.CardBusViewPagerAdapter
import com.belviro.kotlin.buscard.presenter.CardPresenter
import com.belviro.kotlin.buscard.vo.BusCardVo
import com.belviro.kotlin.sign_in.vo.CreateCardStickyEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("改版为：BusCardMainActivity")
class BusCardActivity : BaseActivity<IPresenter>() {

    /**
     * Backing list for the pager. A null entry is the trailing slot with no card; sharing from it
     * opens CardActivity instead of the share dialog.
     */
    private var list: MutableList<SelfCard?> = ArrayList()
    private lateinit var mViewPagerAdapter: CardBusViewPagerAdapter
    private val dotViews: MutableList<ImageView> = ArrayList()
    /**
     * Index of the selected page, written by onPageSelected and reset to 0 by upDate before a
     * reload.
     */
    var cardPosition = 0
    lateinit var shareCardUtils: ShareCardUtlis
    /**
     * Filled by the sticky CreateCardStickyEvent. It is copied to the adapter only inside addData
     * and is passed to CardActivity when the null slot is shared.
     */
    private var mItemUnique: String? = null;

    companion object {
        const val CAMERA_PERMITION = 1
        /**
         * Most cards a user holds. When the server returns exactly this many, addData appends no
         * null slot. It is also the pager's offscreen limit, so every page stays built.
         */
        const val CARD_SIZE = 5

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BusCardActivity::class.java))
        }
    }

    override fun getLayoutId() =
        R.layout.activity_bus_card

    override fun initViews() {
        findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
        findViewById<TextView>(R.id.tv_title).run {
            text = "名片"
        }
        // Seeds one null page so addDot, which reads dotViews[0], has a dot to select before any
        // data arrives.
        list.add(null)
        shareCardUtils = ShareCardUtlis()
        initViewPager()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mSendCard).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mBottomScan).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mBottomFolder).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mBottomConnections).setOnClickListener(this)
    }

    /**
     * 初始化viewpager
     */
    private fun initViewPager() {

        //把根布局的触摸事件交给ViewPager
        findViewById<RelativeLayout>(R.id.mRoot).run {
            // The root layout is wider than the pager, so touches on it are forwarded and a swipe
            // in the side margins still moves the pager.
            setOnTouchListener { _, event -> this@BusCardActivity.findViewById<ViewPagerAllResponse>(R.id.myViewPager).dispatchTouchEvent(event) }

            //改变RelativeLayout的布局
            layoutParams.run {
                // Half the screen height plus 120 px, so a 1920 px screen gives 1080. The pager
                // below uses the same height.
                height = ScreenUtils.getScreenHeight() / 2 + 120
                findViewById<RelativeLayout>(R.id.mRoot).layoutParams = this

            }
        }

        //改变ViewPager的布局
        findViewById<ViewPagerAllResponse>(R.id.myViewPager).layoutParams.run {

            // Two thirds of the screen width, so a 1080 px screen gives 720 and leaves room for
            // neighbouring pages beside the current one.
            width = ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() / 3
            height = ScreenUtils.getScreenHeight() / 2 + 120
            findViewById<ViewPagerAllResponse>(R.id.myViewPager).layoutParams = this
        }

        findViewById<ViewPagerAllResponse>(R.id.myViewPager).run {
            offscreenPageLimit = CARD_SIZE
            setPageTransformer(true, ZoomOutPageTransformer())
            pageMargin = 0

        }

        addDot()

        findViewById<ViewPagerAllResponse>(R.id.myViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                cardPosition = position
                // Exactly one dot, the one at the selected index, gets the selected image.
                for (i in dotViews.indices) {
                    if (i == position) {
                        dotViews.get(i).setImageResource(R.mipmap.icon_dot_white_select)
                    } else {
                        dotViews.get(i).setImageResource(R.mipmap.icon_dot_white_noselect)
                    }
                }
            }
        })
    }


    /**
     * Rebuilds one dot per list entry, null slot included, so it must run after list is refilled.
     * It starts with dot 0 selected.
     */
    private fun addDot() {

        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(10, 0, 10, 0)

        dotViews.clear()
        findViewById<LinearLayout>(R.id.mDot).removeAllViews()
        for (i in list.indices) {
            val iv = ImageView(this)
            iv.layoutParams = params
            iv.setImageResource(R.mipmap.icon_dot_white_noselect)
            dotViews.add(iv)
            findViewById<LinearLayout>(R.id.mDot).addView(iv)
        }

        //一开始默认第一张图片
        val iv = dotViews[0]
        iv.setImageResource(R.mipmap.icon_dot_white_select)

    }

    override fun initDatas() {
        getCardData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Drops a click that comes within 500 ms of the previous one.
        if (RxViewUtils.isDoubleClick(500)) {
            return
        }

        when (v.id) {
            R.id.mBottomScan -> {
                // The scanner opens here only when the check returns true. A grant that arrives
                // later is handled in onRequestPermissionsResult under the same request code.
                if (RequestPermissionUtils.hasPermission(
                        this@BusCardActivity, Manifest.permission.CAMERA, CAMERA_PERMITION
                    )
                ) {
                    jumpScan()
                }
            }
            R.id.mBottomFolder -> {
                CardBookActivity.start(this@BusCardActivity)
            }

            R.id.mSendCard -> {//分享名片
                // Picks the entry on the selected page. For the null slot, CardActivity receives
                // mItemUnique, which may still be null.
                val selfCard = list[cardPosition]
                if (selfCard != null) {
                    ShareCardDialog.newInstance(this@BusCardActivity, selfCard)
                } else {
                    CardActivity.start(this@BusCardActivity, mItemUnique)
                }
            }
            R.id.iv_back -> finish()
            R.id.mBottomConnections -> {
                // Pushes this page's class name before opening contacts.
                UserHabitsPointCommonUtils.pushPrePageKey(BusCardActivity::class.java.name)
                ExpandContactsActivity.start(this)
            }
        }

    }

    private fun jumpScan() {
        MipcaActivityCapture.start(this@BusCardActivity)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first permission and result are checked. The scanner opens when that entry is a
        // granted camera permission.
        if (requestCode == CAMERA_PERMITION
            && permissions.isNotEmpty() && grantResults.isNotEmpty()
            && Manifest.permission.CAMERA == permissions[0]
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            jumpScan()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun useEventBus(): Boolean = true

    private fun getCardData() {
        CardPresenter.getCard(object : BeanResponseListener<BusCardVo> {
            override fun onSuccess(result: BusCardVo?) {
                // A null result leaves the current pages unchanged.
                result?.run { addData(selfCards) }
            }

            override fun onFail(obj: Any?) {
                // Shows the failure object as text, then shows only the null slot.
                ToastTools.show(obj as String)
                addData(ArrayList())
            }
        })
    }

    /**
     * Example: with 3 cards the list becomes 3 cards plus null (size 4), and the pager opens on
     * index 2, the last real card. With 5 cards the size is 5, the last entry is non-null, and it
     * opens on index 4. With 0 or 1 card the size is at most 2, so no page is chosen here.
     */
    private fun addData(selfCards: MutableList<SelfCard>) {
        list.clear()
        if (selfCards.size != CARD_SIZE) {
            list.addAll(selfCards)
            list.add(null)
        } else {
            list.addAll(selfCards)
        }

        // A new adapter is built on every load, and mItemUnique is copied to it right after.
        mViewPagerAdapter = CardBusViewPagerAdapter(this, list)
        findViewById<ViewPagerAllResponse>(R.id.myViewPager).adapter = mViewPagerAdapter
        mViewPagerAdapter.mItemUnique = mItemUnique;
        addDot()
        if (list.size > 2) {
            if (list[list.size - 1] != null) {
                findViewById<ViewPagerAllResponse>(R.id.myViewPager).currentItem = list.size - 1
            } else {
                findViewById<ViewPagerAllResponse>(R.id.myViewPager).currentItem = list.size - 2
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(cardEvent: CardEvent) {
        // Reset so the selection index does not point past a shorter reloaded list.
        cardPosition = 0
        getCardData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun task(createCardStickyEvent: CreateCardStickyEvent) {
        mItemUnique = createCardStickyEvent.itemUnique;
        // Removes the sticky event after storing its value, so a later registration does not
        // receive it again.
        EventBusUtils.getInstance().removeStickyEvent(createCardStickyEvent);
    }
}
