/*
 * Shows the user's own business cards: the first card returned by CardPresenter.getCard fills a
 * header, and the remaining cards fill a RecyclerView whose rows can be swiped left to reveal
 * set-default and delete buttons. Set-default success, delete success and any CardEvent delivered
 * to upDate all end by calling getCardData, which reloads the cards and passes them through
 * setData. Deletion takes two steps: a row's delete button stores the card in item, then the
 * confirm button of the lazily built dialog calls deleteData, which reads that field. The create
 * flag passed to start decides what the add button opens.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityBusCardSwitchBinding
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HttpManager
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.bean.BaseResult
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.mall.activity.MipcaActivityCapture
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.news.activity.CardActivity
import com.belviro.android.news.entity.CardEvent
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.storemonitor.CustomItemTouchHelperCallback
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.kotlin.buscard.BusCardHelper
import com.belviro.kotlin.buscard.adapter.SwitchBusCardAdapter
import com.belviro.kotlin.buscard.presenter.CardPresenter
import com.belviro.kotlin.buscard.view.SwitchDialog
import com.belviro.kotlin.buscard.vo.BusCardVo
import com.belviro.kotlin.buscard.vo.UpdataCardEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwitchBusCardActivity : BaseDataBindActivity<ActivityBusCardSwitchBinding>() {

    /**
     * Read from the KEY_CREATE extra in initView; when the extra is absent it stays false, so the
     * add button sends the user to the scanner instead of the card editor.
     */
    private var mCheckCreate: Boolean = false
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Card waiting for delete confirmation; set by the row's delete button, read by the dialog and
     * deleteData, and cleared only after a successful removal.
     */
    var item: SelfCard? = null
    /**
     * Backing list handed to the adapter; setData refills this same instance rather than creating
     * a new one, and it never holds the header card.
     */
    var mSelfCardList: MutableList<SelfCard> = mutableListOf()
    private val mSwitchBusCardAdapter by lazy { SwitchBusCardAdapter() }
    /**
     * Built on first use, so it only exists once a delete button has been tapped; the null check
     * on item means confirming without a chosen card does nothing.
     */
    private val mDeleteDialog by lazy {
        SwitchDialog.Builder(this)
            .setMessage("确定删除此名片吗?")
            .setLeft(null)
            .setRight(object : SwitchDialog.OnClickListener {
                override fun onClick(view: View) {
                    item?.let {
                        deleteData()
                    }
                }
            })
            .creat()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bus_card_switch
    }

    override fun initView(savedInstanceState: Bundle?) {

        mCheckCreate = intent.getBooleanExtra(KEY_CREATE, false)

        initRec()

        with(mDataBind) {
            onClick(object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (v.id) {
                        R.id.ivAdd -> {
                            // With the create flag set the editor opens directly; otherwise a
                            // toast asks the user to scan and the scanner opens.
                            if (mCheckCreate) {
                                CardActivity.start(this@SwitchBusCardActivity)
                            } else {
                                ToastUtils.showShort("请扫码创建名片")
                                MipcaActivityCapture.start(this@SwitchBusCardActivity)
                            }
                        }
                        R.id.iv_layout -> {
                            finish()
                        }
                        R.id.ivLayout -> {
                            // Uses the shared BusCardHelper.selfCardList rather than the data
                            // loaded here, and does nothing while that list is empty.
                            if (BusCardHelper.selfCardList.size > 0) {
                                NewSelfCardDetailActivitiy.start(
                                    this@SwitchBusCardActivity,
                                    BusCardHelper.selfCardList[0].id,
                                    BusCardHelper.selfCardList[0].realName
                                )
                            }
                        }
                        R.id.ivScan -> {
                            ToastUtils.showShort("请扫码创建名片")
                            MipcaActivityCapture.start(this@SwitchBusCardActivity)
                        }
                    }
                }
            }, ivAdd, ivLayout, ivBack, ivScan)
        }

    }

    fun initRec() {

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mHelper =
            HmCCommonAdapterHelper.Builder(this).setRecyclerView(mDataBind.ivRv, manager)
                .setNoDataTextStr("暂无内容")
                .setAdapter(mSwitchBusCardAdapter)
                .build()
        // Without the empty-list text, the helper shows the no-data message whenever setData hands
        // the adapter an empty list.
        mDataBind.ivRv.addItemDecoration(SpaceItemDecoration(1, 30, false))

        //单击打开微名片
        mSwitchBusCardAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                val viewByPosition = adapter.getViewByPosition(
                    mDataBind.ivRv,
                    i,
                    R.id.swipeFunc
                )
                // A tap on a row whose swipe buttons are showing only hides them; the detail
                // screen opens on the next tap.
                if (checkSwipe(viewByPosition, i, adapter)) {
                    // 打开就去隐藏
                    return
                }
                // Positions index the adapter's data, which excludes the header card, so position
                // 0 here is the second card returned by the server.
                val card = mSwitchBusCardAdapter.data[i] as SelfCard
                NewSelfCardDetailActivitiy.start(this@SwitchBusCardActivity, card.id, card.realName)
            }
        }
        //切换和删除
        mSwitchBusCardAdapter.onItemChildClickListener =
            object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                    when (view.id) {
                        R.id.ivAdd -> {
                            val cardId = (mSwitchBusCardAdapter.data[i] as SelfCard).id
                            // On success the list is reloaded, so the new default card moves into
                            // the header, and UpdataCardEvent is posted for other listeners; a
                            // failure only shows the returned message.
                            CardPresenter.setDefault(
                                cardId.toInt().toString(),
                                object : BeanResponseListener<String> {
                                    override fun onSuccess(result: String?) {
                                        getCardData()
                                        EventBusUtils.getInstance().post(UpdataCardEvent())
                                    }

                                    override fun onFail(obj: Any?) {
                                        ToastTools.show(obj as String?)
                                    }
                                })
                        }
                        R.id.ivDelete -> {
                            // The card is stored before showing the dialog because the dialog's
                            // listener has no position of its own.
                            item = mSwitchBusCardAdapter.data[i] as SelfCard
                            mDeleteDialog.show()
                        }
                    }
                }
            }
        // Swipes are limited to the left direction, and onItemSwipeStart is the only swipe
        // callback that does anything.
        val callback = CustomItemTouchHelperCallback(mSwitchBusCardAdapter)
        callback
            .setSwipeMoveFlags(ItemTouchHelper.LEFT) //设置只能左滑
        ItemTouchHelper(callback).attachToRecyclerView(mDataBind.ivRv)
        mSwitchBusCardAdapter.setOnItemSwipeListener(object : OnItemSwipeListener {
            override fun onItemSwiped(p0: RecyclerView.ViewHolder?, p1: Int) {
            }

            override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                setTermSwipeUI(mSwitchBusCardAdapter, viewHolder, pos)
            }

            override fun clearView(p0: RecyclerView.ViewHolder?, p1: Int) {

            }

            override fun onItemSwipeMoving(p0: Canvas?, p1: RecyclerView.ViewHolder?, p2: Float, p3: Float, p4: Boolean) {
            }

        })

        //滑动可以有按钮出来
        mSwitchBusCardAdapter.enableSwipeItem()

        // Loading starts last, after the adapter, listeners and swipe handling are attached.
        getCardData()
    }

    fun getCardData() {
        CardPresenter.getCard(object : BeanResponseListener<BusCardVo> {
            override fun onSuccess(result: BusCardVo?) {
                // A null result leaves the current header and list unchanged.
                if (result != null) {
                    setData(result.selfCards)
                }
            }

            override fun onFail(obj: Any?) {
                ToastTools.show(obj as String)
                // On failure the header is hidden and the list emptied, rather than keeping the
                // previous cards.
                setData(mutableListOf())
            }
        })
    }

    /**
     * For example, three cards [A, B, C] put A in the header with its circular avatar and give the
     * adapter [B, C]; one card shows the header over an empty list.
     */
    fun setData(list: MutableList<SelfCard>) {
        mDataBind.ivLayout.visibility = if (list.size > 0) {
            View.VISIBLE
        } else View.GONE
        // An empty result hides the header and clears the list below.
        if (list.size > 0) {
            mDataBind.selfCard = list[0]
            ImageLoadUtil.loadCircle(
                this,
                list[0].getCardPicUrl(),
                mDataBind.ivUserIcon
            )
            mSelfCardList.clear()
            mSelfCardList.addAll(list)
            // The full list is copied first and then its first element dropped, so the caller's
            // list is left intact.
            mSelfCardList.removeAt(0)
            mSwitchBusCardAdapter.setNewData(mSelfCardList)
        } else {
            mSelfCardList.clear()
            mSwitchBusCardAdapter.setNewData(mSelfCardList)
        }
    }


    //删除
    internal fun deleteData() {
        showLoadingPop("")
        val url = MyApplication.MALL_GW + "/hmcsSelfCard/v1/remove"
        val map = mutableMapOf<String, String>()
        // Sends the stored card's id as a form field to the remove endpoint, with a loading popup
        // shown until either callback runs.
        map["id"] = item?.id.toString()
        HttpManager.getInstance().post(url, map, object : BaseCallBack<BaseResult>() {
            override fun onFailure(code: Int, e: Exception) {
                hideLoadingPop()
            }

            override fun onSuccess(t: BaseResult) {
                hideLoadingPop()
                // A state of 0 counts as success; any other state shows the server's stateInfo and
                // keeps item set, so confirming again retries the same card.
                if (t.state == 0) {
                    getCardData()
                    // The deleted card is kept before item is cleared, so the CardEvent posted
                    // here carries it.
                    val deleted = item
                    item = null
                    // The CardEvent is posted sticky with true as its second argument; upDate in
                    // this class also subscribes to CardEvent.
                    EventBusUtils.getInstance().postSticky(CardEvent(deleted, true))
                } else {
                    ToastTools.show(t.stateInfo)
                }
            }
        })
    }

    /**
     * 处理滑动冲突
     */
    fun setTermSwipeUI(
        adapter: SwitchBusCardAdapter,
        viewHolder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // In this adapter library, passing true to setGone makes a view visible, so starting a
        // swipe reveals the set-default and delete buttons and the swipeFunc panel.
        viewHolder as BaseViewHolder
        viewHolder.setGone(R.id.ivAdd, true)
            .setGone(R.id.ivDelete, true)
            .setGone(R.id.swipeFunc, true)
    }

    /**
     * 处理冲突发生时要处理的内容
     */
    fun checkSwipe(
        swipeView: View?,
        position: Int,
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?
    ): Boolean {
        // Only a visible swipe panel counts as open; a null view, such as a row that is not laid
        // out, is treated as closed.
        if (swipeView != null && swipeView.visibility == View.VISIBLE) {
            //交互中不可收起，需要隐藏
            swipeView.visibility = View.GONE
            if (adapter != null) {
                val size = adapter.data.size
                if (position >= 0 && size >= position) adapter.notifyItemChanged(
                    position,
                    adapter.data[position]
                )
            }
            // Returning true tells the click handler to stop after hiding the panel.
            return true
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(cardEvent: CardEvent) {
        getCardData()
    }

    /**
     * Returning true opts this activity into event delivery, which upDate depends on.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        const val KEY_CREATE = "create"

        @JvmStatic
        fun start(context: Context, checkCreate: Boolean) {
            val intent = Intent(context, SwitchBusCardActivity::class.java)
            intent.putExtra(KEY_CREATE, checkCreate)
            context.startActivity(intent)
        }
    }


}
