/*
 * Shows collected cards in two linked horizontal lists: a paged strip of large cards on top and a
 * strip of thumbnails below, each item at the same index in both. The presenter loads pages, and
 * getCardCollectionsSuccess fills both adapters with separate copies of the same page. Snapping or
 * tapping in one list scrolls the other and sets currentCard, which the delete dialog removes.
 * Removals arrive through removeCardSuccess or an EventBus cancel event, and additions through
 * EventBus events. Every path edits both adapters in step, so that one index can be used in both
 * lists.
 */
package com.belviro.android.hmt.card

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.kotlinexcesice.CardBottomAdapter
import com.belviro.android.advertisement.dialog.CustomAlertDialog
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.adapter.CardTopAdapter
import com.belviro.android.hmt.adapter.TYPE_BIG
import com.belviro.android.hmt.entity.PhotoEntity
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.presenter.SelfCardContract
import com.belviro.android.hmt.presenter.SelfCardPresenter
import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.android.news.entity.CardCollectionEvent
import com.belviro.android.tradecircle.utils.SpaceItemDecorationLinear
import com.belviro.kotlin.buscard.ui.CameraActivity
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy
import com.belviro.kotlin.buscard.vo.PicCardVo

import kotlinx.android.synthetic.main.activity_card_book.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated(message = "BusinessCardPackFragment")
class CardBookActivity : BaseActivity<SelfCardContract.Presenter>(), SelfCardContract.View {
    /**
     * Stops a second page request while one is pending. MyOnScrollListener sets it, and both the
     * success and fail callbacks clear it.
     */
    private var isLoading = false
    /**
     * True when the last page returned at least pageSize items. A page of exactly pageSize items
     * therefore allows one more request, which may come back empty.
     */
    var hasMore = false

    lateinit var cardTopSnapHelper: MyPagerSnapHelper

    lateinit var cardBottomSnapHelper: MyLinearSnapHelper
    var deletDilog: CustomAlertDialog? = null
    /**
     * The card that the delete dialog acts on. It is null after the list becomes empty.
     */
    var currentCard: SelfCardCollection? = null
    lateinit var cardTopAdapter: CardTopAdapter
    lateinit var cardBottomAdapter: CardBottomAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_card_book
    }

    override fun initViews() {
        // The constructed presenter is not stored here. mPresenter is assigned only in
        // setPresenter, so every later mPresenter call depends on that assignment.
        SelfCardPresenter((this))
        deletDilog = CustomAlertDialog.Builder(this)
            .setTitle("是否删除当前收藏?")
            .setLeftButtonText("否")
            .setLeftButtonClick(View.OnClickListener {
                deletDilog?.dismiss()
            })
            .setRightButtonText("是")
            .setRightButtonClick(View.OnClickListener {
                // Removes the selected card by its id and passes true. The result comes back
                // through removeCardSuccess or removeCardFail. If currentCard is null, the button
                // only closes the dialog.
                deletDilog?.dismiss()
                currentCard?.let {
                    mPresenter.removeCardCollections(it.id, true)
                }
            })
            .cerat()
        rv_top.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        cardTopAdapter = CardTopAdapter(TYPE_BIG)
        rv_top.adapter = cardTopAdapter
        cardTopSnapHelper = MyPagerSnapHelper()
        // The subclass also scrolls the bottom list and updates the selection each time the top
        // list snaps.
        cardTopSnapHelper.attachToRecyclerView(rv_top)
        rv_top.addItemDecoration(SpaceItemDecorationLinear(40))
        rv_top.addOnScrollListener(MyOnScrollListener())

        cardTopAdapter.setOnItemClickListener { adapter, view, i ->
            val card: SelfCardCollection = cardTopAdapter.data[i] as SelfCardCollection
            // Type 2 opens the picture in the image viewer, and type 1 opens the detail page. A
            // null type or any other type does nothing.
            if (card.type != null && 2 == card.type) {
                checkBig(card, view)
            } else if (card.type != null && 1 == card.type) {
                //点击跳转进入详情
                UserHabitsPointCommonUtils.pushPrePageKey(CardBookActivity::class.java.name)
                NewSelfCardDetailActivitiy.start(
                    this@CardBookActivity,
                    card.selfCardId,
                    card.realName
                )
            }
        }
        rv_bottom.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val offset = resources.getDimensionPixelOffset(com.example.com.belviro.R.dimen.dimen44)
        // Passes (screen width − dimen44 offset) / 2 to the bottom adapter. For example, a 1080 px
        // screen with an 88 px offset gives 496.
        cardBottomAdapter = CardBottomAdapter((ScreenUtils.getScreenWidth() - offset) / 2)
        rv_bottom.adapter = cardBottomAdapter
        cardBottomSnapHelper = MyLinearSnapHelper()
        cardBottomSnapHelper.attachToRecyclerView(rv_bottom)
        rv_bottom.addItemDecoration(SpaceItemDecorationLinear(10))
        rv_bottom.addOnScrollListener(MyOnScrollListener())
        cardBottomAdapter.setOnItemClickListener { adapter, view, i ->
            cardBottomAdapter.lastSelectPos = i
            currentCard = cardBottomAdapter.data[i] as SelfCardCollection
            rv_top.scrollToPosition(i)
        }

        // One listener serves all four buttons and tells them apart by view id.
        onClick(
            View.OnClickListener {
                when(it.id){
                    com.example.com.belviro.R.id.iv_capture -> {
                       CameraActivity.start(this@CardBookActivity)
                    }
                    com.example.com.belviro.R.id.iv_search -> {
                        //搜索
                        SearchCardBookActivity.start(this@CardBookActivity)
                    }
                    com.example.com.belviro.R.id.iv_delete -> {
                        deletDilog?.show()
                    }
                    com.example.com.belviro.R.id.iv_back -> {
                        finish()
                    }
                }
            },
            iv_back,
            iv_search,
            iv_delete,
            iv_capture
        )

    }

    private fun checkBig(selfCardCollection: SelfCardCollection, view: View) {
        val urls = ArrayList<PhotoEntity>()
        val photoEntity = PhotoEntity()
        photoEntity.netUrl = selfCardCollection.cardPicUrl
        photoEntity.isReal = "YES"
        urls.add(photoEntity)
        // Opens the viewer on a one-photo list at index 0, using the tapped view as the anchor.
        PictureViewerUtilsSingleton.INTANCE.showPv(this, 0, urls, view)
    }

    override fun initDatas() {
        // Requests whatever pageNo is current. It serves both the first load and load-more,
        // because pageNo moves forward after each successful page.
        mPresenter.getCardCollections(pageNo, pageSize)
    }

    fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            // Only a refresh resets paging to the first page. The isRefresh flag itself is not
            // passed to the presenter here.
            pageNo = 1
        }
        mPresenter.getCardCollections(pageNo, pageSize)
    }

    override fun isActive(): Boolean {
        return !isFinishing
    }

    override fun setPresenter(presenter: SelfCardContract.Presenter?) {
        mPresenter = presenter
    }

    override fun getCardCollectionsSuccess(isRefresh: Boolean, cardList: List<SelfCardCollection>) {
        isLoading = false
        // With a pageSize of 10, a page of 10 items sets hasMore to true and a page of 7 sets it
        // to false.
        hasMore = cardList.size >= pageSize
        cardBottomAdapter.hasMore = hasMore
        // Page 1 replaces the data in both lists and later pages are appended. Each adapter gets
        // its own list copy, so changing one adapter's list does not change the other's.
        if (pageNo == 1) {
            cardTopAdapter.setNewData(cardList.toMutableList())
            cardBottomAdapter.setNewData(cardList.toMutableList())
            setFunUI(View.VISIBLE)
        } else {
            cardTopAdapter.addData(cardList.toMutableList())
            cardBottomAdapter.addData(cardList.toMutableList())
        }
        center()
        // Only a successful load advances pageNo. After a failure, the next scroll requests the
        // same page again.
        pageNo++
    }

    fun center(){
    }

    override fun getCardCollectionsFail(isRefresh: Boolean, errorMsg: String?) {
        isLoading = false
        // A failed load-more keeps the cards already shown. Only a failed refresh switches to the
        // empty view.
        if (isRefresh) {
            setEmptyUI()
        }
    }

    fun setEmptyUI() {
        // Only the top list gets cleared data and an empty view. setFunUI hides the bottom list
        // instead of clearing it.
        cardTopAdapter.setNewData(null)
        cardTopAdapter.setEmptyView(com.example.com.belviro.R.layout.layout_empty_card_book, rv_top)
        setFunUI(View.GONE)
    }

    fun setFunUI(visibility: Int) {
        rv_bottom.visibility = visibility
        iv_delete.visibility = visibility
        iv_search.visibility = visibility
        // Making the controls visible also selects the first card, in both the bottom highlight
        // and currentCard.
        if (visibility == View.VISIBLE) {
            cardBottomAdapter.lastSelectPos = 0
            val card = cardBottomAdapter.data[0]
            currentCard = card
        }

    }

    override fun removeCardFail(errorMsg: String?) {
        ToastUtils.showShort("取消收藏失败")
    }

    override fun removeCardSuccess(cardId: Int, msg: String) {
        ToastUtils.showShort("取消收藏成功")
        cancelCollect(cardId, false)
    }

    private fun cancelCollect(cardId: Int, isSelfCardId: Boolean) {
        // Finds the card with a probe SelfCardCollection that has only one id set, so the match
        // depends on SelfCardCollection's equals. When isSelfCardId is false, the first argument
        // carries cardId; when it is true, the second does. The other argument is 0.
        val indexTop = cardTopAdapter.data.indexOf(
            SelfCardCollection(
                if (isSelfCardId) 0 else cardId,
                if (isSelfCardId) cardId else 0
            )
        )
        if (indexTop > -1) {
            cardTopAdapter.remove(indexTop)
        }
        val indexBottom = cardBottomAdapter.data.indexOf(
            SelfCardCollection(
                if (isSelfCardId) 0 else cardId, if (!isSelfCardId) 0 else cardId
            )
        )
        if (indexBottom > -1) {
            cardBottomAdapter.remove(indexBottom)
        }


        // Picks the new selection. If index 0 was removed, the new first card is selected, or the
        // selection is cleared when nothing is left. Otherwise the previous card is selected, so
        // removing index 3 selects 2. An index of -1 (not found) leaves the selection unchanged.
        // The top index is also used for the bottom list.
        if (indexTop == 0) {
            if (cardTopAdapter.data.isNullOrEmpty()) {
                cardBottomAdapter.lastSelectPos = -1
                currentCard = null
            } else {
                cardBottomAdapter.lastSelectPos = 0
                rv_top.scrollToPosition(0)
                currentCard = cardBottomAdapter.data[cardBottomAdapter.lastSelectPos]
            }
        } else if (indexTop > 0) {
            cardBottomAdapter.lastSelectPos = indexTop - 1
            rv_top.scrollToPosition(cardBottomAdapter.lastSelectPos)
            currentCard = cardBottomAdapter.data[cardBottomAdapter.lastSelectPos]
        }
        // Once the last card is removed, the screen switches to the empty layout and hides the
        // controls.
        if (cardTopAdapter.data.isNullOrEmpty() || cardTopAdapter.data.size == 0) {
            setEmptyUI()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }


    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CardBookActivity::class.java))
        }
    }

    inner class MyLinearSnapHelper : LinearSnapHelper() {

        /**
         * Returns the base snap target unchanged, so snapping itself behaves as in
         * LinearSnapHelper. A target inside the data range also scrolls the top list and updates
         * the selection.
         */
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int
        ): Int {
            val targetSnapPosition =
                super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (targetSnapPosition > -1 && targetSnapPosition < cardBottomAdapter.data.size) {
                rv_top.scrollToPosition(targetSnapPosition)
                cardBottomAdapter.lastSelectPos = targetSnapPosition
                currentCard = cardBottomAdapter.data[targetSnapPosition]
            }
            return targetSnapPosition
        }


    }

    inner class MyPagerSnapHelper : PagerSnapHelper() {

        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int
        ): Int {
            val targetSnapPosition =
                super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // Checks the range against the top adapter but reads the bottom adapter's data. This
            // relies on both lists having the same size.
            if (targetSnapPosition > -1 && targetSnapPosition < cardTopAdapter.data.size) {
                rv_bottom.scrollToPosition(targetSnapPosition)
                cardBottomAdapter.lastSelectPos = targetSnapPosition
                currentCard = cardBottomAdapter.data[targetSnapPosition]
            }
            return targetSnapPosition
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCardEvent(event: CardCollectionEvent.CancelCollectionEvent) {
        val cardId = event.cardId
        // The cancel event's id is matched in the selfCardId position, unlike removeCardSuccess,
        // which matches it in the other position.
        cancelCollect(cardId, true)
    }

    //收藏事件需要刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCardEvent(event: CardCollectionEvent.AddCollectionEvent) {
        val selfCard = event.selfCard
        // New cards are inserted at index 0 in both lists, and setFunUI then selects that first
        // card.
        addCollect(selfCard)
    }
    //本地抓拍事件走增加逻辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeActivity(picCardVo: PicCardVo) {
        // A card saved from a local capture is added to the lists in the same way as a collected
        // card.
        addCollect(picCardVo.selfCardCollection)
    }

    private fun addCollect(selfCard: SelfCardCollection){
        cardTopAdapter.addData(0, selfCard)
        cardBottomAdapter.addData(0, selfCard)
        setFunUI(View.VISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog when the activity is destroyed, so its window is not left attached
        // to a finished activity.
        deletDilog?.dismiss()
    }

    override fun getCardFail(errorMsg: String?) {
    }

    override fun getCardSuccess(entity: BusinessCardEntity?) {
    }

    override fun saveCardFail(errorMsg: String?) {
    }

    override fun saveCardSuccess(selfCard: SelfCardCollection?) {
    }

    inner class MyOnScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The cast holds because both lists are given a LinearLayoutManager in initViews.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val totalItem = layoutManager.itemCount
            //判断当前是否划到底部
            val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val isHorizontalScrolled = recyclerView.canScrollHorizontally(1)

            //判断当前是否是加载中，判断当前是否是停止状态，判断是否已经是最后一页
            if (!isLoading && newState == RecyclerView.SCROLL_STATE_IDLE && lastItem == totalItem - 1 && hasMore && !isHorizontalScrolled) {
                isLoading = true
                initDatas()
            }
        }
    }
}
