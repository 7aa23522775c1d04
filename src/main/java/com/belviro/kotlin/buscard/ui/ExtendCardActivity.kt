/*
 * Shows two card groups in one grouped list, "my cards" and a paged card folder, and lets the user
 * pick one card to send by SMS to the contacts passed in when the activity starts. initView reads
 * those contacts and wires the refresh layout, the recycler with its sticky group header, and the
 * ViewModel observers. initData seeds the two groups and requests both lists. A single request
 * parameter object carries the folder's page number across refreshes, load-more events and
 * responses. Event bus messages trigger a refresh, the next folder page, or a check of the send
 * button.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityExtendCardBinding
import com.belviro.android.agricultural.common.data.BaseMultiItem
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.util.SMSUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.CardEvent
import com.belviro.android.news.entity.ExtendCardGroupVo
import com.belviro.android.news.entity.ExtendCardRequestParam
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.android.widget.OnStickyChangeListener
import com.belviro.android.widget.StickyHeadContainer
import com.belviro.android.widget.StickyItemDecoration
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.kotlin.buscard.adapter.ExtendCardGroupAdapter

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//扩圈-名片列表
class ExtendCardActivity : BaseDataBindActivity<ActivityExtendCardBinding>() {
    companion object{
        /**
         * Extra key for the contact list; initView reads it back with an unchecked cast to
         * ArrayList<AccurateListVo>.
         */
        const val KEY_SELECTED="selectedUsers"

        @JvmStatic
        fun start(context: Context, selectedUsers: ArrayList<AccurateListVo>?) {
            val intent = Intent(context, ExtendCardActivity::class.java)
            intent.putExtra(KEY_SELECTED,selectedUsers)
            context.startActivity(intent)
        }
    }

    /**
     * Copied into the adapter. It becomes true on authority-check success, and on an authority
     * error only when that error's code is 0.
     */
    private var mCheckAuthority:Boolean=false//是否有权限
    /**
     * True only when the chci status result equals 1; the adapter gets the same value.
     */
    private var mCheckTerminal:Boolean=false


    private var mHelper: HmCCommonAdapterHelper?=null

    // 选中的联系人
    private var mSelectList:ArrayList<AccurateListVo>?=null
    /**
     * Prefix of the card link; sendSMS appends the card id, so card id 42 gives a link ending in
     * cardId=42.
     */
    private val mCodePath: String = MyApplication.HMT_HOST+"/self_card/detail.do?cardId="

    val mAdapter: ExtendCardGroupAdapter by lazy {
        ExtendCardGroupAdapter()
    }

    /**
     * Shared by both list requests. getList resets pageNo to 1 on refresh, and each non-empty
     * folder page adds 1.
     */
    private var mRequstParam:ExtendCardRequestParam= ExtendCardRequestParam()

    private val mRequestVM: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private val mStickyHeader: StickyHeadContainer by lazy {
        mDataBind.stickyHeader
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Null when the starter passed no list.
        mSelectList = intent.getSerializableExtra(KEY_SELECTED) as ArrayList<AccurateListVo>?
        initSR()
        initRV()
        initVM()

        onClick(View.OnClickListener {
            when(it.id){
                R.id.tvEnsure->{
                    finish()
                }
                R.id.tvGroupName->{
                    // The header title tells which group is pinned: "我的名片" maps to group index 0
                    // and any other title to 1, and that group's expansion is toggled.
                    val isExtend = "我的名片"!=mDataBind.tvGroupName.text.toString()
                    mAdapter.changeExpend(if(isExtend) 1 else 0)
                }
                R.id.tvSend->{
                    sendSMS()
                }
            }
        },mDataBind.tvEnsure,mDataBind.tvSend,mDataBind.tvGroupName)
    }

    //发送短信
    private fun sendSMS() {
        // Only set for own cards (item type 1). Folder cards (type 2) supply just a name, so their
        // message carries no link.
        var nameCard: SelfCard? = null
        val selectItem= mAdapter.getSelectItem()
        if (selectItem!=null) {
            var realName=""
            // Any other item type leaves realName empty, giving a greeting with no name.
            when(selectItem.itemType){

                1->{
                    nameCard = selectItem as SelfCard
                    realName = nameCard.realName
                }
                2->{
                    realName = (selectItem as SelfCardCollection).realName ?: ""
                }
            }


            var sendContent = "您好,我是"+realName+"，敬请惠存名片"
            // The link line is added only for an own card that has an id.
            if (nameCard?.id!=null) {
                sendContent=sendContent +"\n "+ mCodePath + nameCard?.id
            }
            // Phones are joined with "-" and no trailing separator: A, B, C gives "A-B-C". The
            // string stays empty when no contacts were passed.
            var numbers="";
            if(mSelectList!=null) {
                for ((index, value) in mSelectList!!.withIndex()) {
                    val contactVo = value
                    numbers=numbers + contactVo.phone
                    // 号码之间用 "-" 分隔
                    numbers=numbers +if(index<(mSelectList?.size?:0) - 1) "-" else ""
                }
            }
            // The SMS is shared only when the adapter can render a bitmap of the selected card;
            // otherwise the tap does nothing.
            val bitmap=mAdapter.getSelectItemBitmap()
            if (bitmap!=null) {
                SMSUtils.shareToSMS(this, numbers, sendContent,bitmap)
            }
        }
    }

    private fun initVM() {
        MineCirclePresenter.getChciStatus(object : BeanResponseListener<ChciStatusVo> {
            override fun onSuccess(result:ChciStatusVo?) {
                if (result!=null){
                    mCheckTerminal=result.status==1
                    mAdapter.mCheckTerminal=mCheckTerminal
                }
            }

            override fun onFail(`object`: Any?) {}
        })

        // The request is sent before the observers attach, so the result is delivered when the
        // LiveData emits after registration.
        mRequestVM.getAuthorityCheck()
        mRequestVM.getAuthorityCheckSuccess.observe(this, Observer {
            mCheckAuthority=true
            mAdapter.mCheckAuthority=mCheckAuthority
        })
        mRequestVM.getAuthorityCheckError.observe(this,
            Observer<ApiException> {
                mCheckAuthority=it.errorCode==0
                mAdapter.mCheckAuthority=mCheckAuthority
            })

        // Folder pages fill group 1. Page 1 replaces the children, even with an empty list. Later
        // pages append only when non-empty. For example, page 1 with 10 cards replaces the group
        // and moves pageNo to 2. An empty page 2 then turns child load-more off.
        mRequestVM.getExtendCardListSuccess.observe(this, Observer {
            mDataBind.mSRefresh.finishRefresh(true)
            LogUtils.e("getCollect===>"+it.pageNo)
            val noData=it.collectsCards.isNullOrEmpty()
            if (it.pageNo==1) it.collectsCards?.let {
                mAdapter.updateItem(1,it.toMutableList<BaseMultiItem>())
           }
            else if(!noData) it.collectsCards?.let {
                mAdapter.addItemData(1,it.toMutableList<BaseMultiItem>())
            }
            if (!noData) mRequstParam.pageNo+=1
            else mAdapter.setChildEnableLoadMore(false)
        })

        // Own cards replace group 0's children; a null list leaves them unchanged.
        mRequestVM.getExtendMyCardListSuccess.observe(this, Observer {
            mDataBind.mSRefresh.finishRefresh(true)
            it.myCards?.let {
                mAdapter.updateItem(0, it.toMutableList<BaseMultiItem>())
            }

            // 延迟刷新发送按钮状态
            val timer = Timer()
            // The 500 ms delay lets the adapter settle its selection after the update before the
            // button is re-evaluated. The Timer cancels itself after this single run, and
            // lifecycleScope moves the UI work to the main thread and drops it once the activity
            // is destroyed.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    lifecycleScope.launch(Dispatchers.Main) {
                        setEnsureUI()
                    }
                }
            }, 500)

        })
    }
    fun setEnsureUI(){
        // The send button is enabled only while the adapter reports a selected item.
        mDataBind.tvSend.isEnabled= mAdapter.getSelectItem()!=null
    }
    private fun initSR() {
        // The layout's own load-more stays off; folder paging is driven by the
        // OnLoadMoreCollectCards event instead.
        mDataBind.mSRefresh.setEnableLoadMore(false)
        mDataBind.mSRefresh.setOnRefreshListener {
            getList(true)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initAdapterData()
        getList(true)
    }

    /**
     * A refresh resets paging to page 1, reloads own cards and re-enables folder load-more. Either
     * way the folder list is requested with the current pageNo.
     */
    private fun getList(isRefresh:Boolean) {
        if(isRefresh){
            mRequstParam.pageNo=1
            mRequestVM.getExtendMyCardList(mRequstParam)
            mAdapter.setChildEnableLoadMore(true)
        }
        mRequestVM.getExtendCardList(mRequstParam)
    }

    private fun initAdapterData() {
        // The list order fixes the group indexes 0 and 1 that updateItem, addItemData and the
        // header toggle rely on.
        val list: MutableList<ExtendCardGroupVo> = ArrayList()
        list.add(ExtendCardGroupVo("我的名片",true))
        list.add(ExtendCardGroupVo("名片夹",false))
        mAdapter.setNewData(list)
        // Nothing is selected yet, so this starts the send button disabled.
        setEnsureUI()
    }

    private fun initRV() {
        val decoration =
            StickyItemDecoration(mStickyHeader, 0)
        decoration.setOnStickyChangeListener(object : OnStickyChangeListener {
            // While a group header scrolls under the pinned one, the container is shifted by the
            // offset and kept visible.
            override fun onScrollable(offset: Int) {
                LogUtils.e("sticky===onScrollable=======>$offset")
                mStickyHeader.scrollChild(offset)
                mStickyHeader.setVisibility(View.VISIBLE)
            }

            // With no header to pin, the container's scroll is reset and it is hidden.
            override fun onInVisible() {
                LogUtils.e("sticky===onInVisible")
                mStickyHeader.reset()
                mStickyHeader.setVisibility(View.INVISIBLE)
            }
        })
        mStickyHeader.setDataCallback(object : StickyHeadContainer.DataCallback{
            // Whenever the sticky header binds a position, its title and arrow are taken from that
            // group.
            override fun onDataChange(position: Int) {
                changeGroupUI(position)
            }

        })


        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this))
            .setAdapter(mAdapter)
            .build()
        mDataBind.mRv.addItemDecoration(decoration)
        mDataBind.mRv.addItemDecoration(SpaceItemDecoration(1, 20, false))

        // Tapping a row toggles expansion for the tapped adapter position.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.changeExpend(i)
        }
    }

    private fun changeGroupUI(pos:Int){
        val item= mAdapter.getItem(pos)
        if (item!=null) {
            mDataBind.tvGroupName.text=item.groupName

            // Up arrow for an expanded group, down arrow for a collapsed one.
            val drawable = if (item.isExpend)ContextCompat.getDrawable(this, R.mipmap.mall_up)
            else ContextCompat.getDrawable(this, R.mipmap.mall_down)
            drawable?.let { changeViewState(it, mDataBind.tvGroupName) }
        }
    }



    fun changeViewState(drawable: Drawable, view: TextView) {
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_extend_card
    }

    /**
     * 刷新精准扩圈名片列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(cardEvent: CardEvent) {
        // A card change reloads both lists from page 1.
        getList(true)
    }

    /**
     * 加载更多收藏名片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnLoadMoreCollectCards(cardEvent: EBMsgEvent.OnLoadMoreCollectCards) {
        // Fetches the next folder page without resetting pageNo.
        getList(false)
    }

    /**
     * 选中群发名片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectExtendCard(event: EBMsgEvent.OnSelectExtendCard) {
        // A card selection change re-checks whether sending is possible.
        setEnsureUI()
    }


    override fun useEventbus(): Boolean {
        return true
    }
    
}
