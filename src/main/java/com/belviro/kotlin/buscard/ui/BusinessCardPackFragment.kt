/*
 * Shows the user's collected business cards as a paged list with pull-to-refresh, and lets the
 * user select cards and delete them. getData asks mRequstVm for page currentPage, and the
 * observers registered in lazyInit receive the answer: they replace the adapter data on page 1 and
 * append it on later pages. The list and its empty view run through mHelper, which initRv builds.
 * In selection mode a tap on an item toggles its flag instead of opening it, and the delete button
 * joins the selected ids into ids. A confirmed deletion, and the EventBus collection events, reset
 * currentPage to 1 and reload the list.
 */
package com.belviro.kotlin.buscard.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBusinessCardPackBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.advertisement.dialog.CustomAlertDialog
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.adapter.CardTopAdapter
import com.belviro.android.hmt.adapter.TYPE_BIG
import com.belviro.android.hmt.card.SearchCardBookActivity
import com.belviro.android.hmt.entity.PhotoEntity
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.mall.activity.MipcaActivityCapture
import com.belviro.android.news.entity.CardCollectionEvent
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.kotlin.buscard.vo.PicCardVo
import com.belviro.kotlin.buscard.vo.UpdataCardEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class BusinessCardPackFragment : BaseDBUserPointFragment<FragmentBusinessCardPackBinding>() {

    /**
     * Comma-joined ids of the selected cards. The delete click rebuilds it, the confirm button of
     * deletDilog sends it, and leaving selection mode clears it.
     */
    var ids:String ?= null
    /**
     * One-based page index. Refresh, deletion and the events set it back to 1, and load-more
     * increments it before fetching.
     */
    var currentPage = 1
    var pageSize = 15
    var mItemUnique: String? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    private val mCardTopAdapter: CardTopAdapter by lazy {
        CardTopAdapter(TYPE_BIG)
    }

    /**
     * Stays null until initRv builds it, so the observers reach it through ?. calls.
     */
    var mHelper: HmCCommonAdapterHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_card_pack
    }

    /**
     * Stores BusCardMainActivity's class name as the previous-page key and binds this fragment as
     * the layout's click listener, so onClick receives the taps on the bound views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val name = BusCardMainActivity::class.java.name
        prePageKey = name
        mDataBind.userClickLisenter = this
        initRv()
    }

    fun initRv() {
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mHelper =
            HmCCommonAdapterHelper.Builder(mActivity).setRecyclerView(mDataBind.ivRv, layoutManager)
                .setAdapter(mCardTopAdapter).setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        // The helper was assigned just above, and its empty view is customised here with the
        // no-card text and image.
        val emptyDataView: View = mHelper!!.emptyDataView
        val tvNoData: TextView = emptyDataView.findViewById(R.id.tv_empty_record)
        tvNoData.text = "名片夹中暂无名片"
        val imageView: ImageView = emptyDataView.findViewById(R.id.iv_empty)
        imageView.setImageResource(R.mipmap.icon_select_bus_card_empt)

        mDataBind.ivRv.addItemDecoration(
            SpaceItemDecoration(
                LinearLayoutManager.VERTICAL, 20, false
            )
        )


        // Each tap has two outcomes. In selection mode it toggles the card's check. Otherwise it
        // opens the card according to its type.
        mCardTopAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val element = mCardTopAdapter.data[position] as SelfCardCollection
            if (mCardTopAdapter.isSelect) {
                element.select = !element.select
                mCardTopAdapter.data[position] = element
                mCardTopAdapter.notifyItemChanged(position)

                // Scans the whole list. If any card is still checked, the delete button turns dark
                // with the active icon; otherwise it turns grey. For example, unchecking the only
                // checked card leaves isChecked false, which gives c999999 and
                // icon_bus_card_delete_false.
                var isChecked: Boolean = false
                for (i in 0 until mCardTopAdapter.data.size) {
                    val data = mCardTopAdapter.data[i] as SelfCardCollection
                    val select = data.select
                    if (select) {
                        isChecked = true
                    }
                }
                mDataBind.ivDelete.setTextColor(resources.getColor(if (isChecked) R.color.c222222 else R.color.c999999))
                val drawable: Drawable =
                    resources.getDrawable(if (isChecked) R.mipmap.icon_bus_card_delete else R.mipmap.icon_bus_card_delete_false)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its intrinsic minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.minimumHeight)
                mDataBind.ivDelete.setCompoundDrawables(drawable, null, null, null)
            } else {
                // Type 2 opens the card picture full screen. Type 1 opens the card detail screen.
                // Any other type does nothing.
                if (element.type == 2){
                    checkBig(element,view)
                }else{
                    if (element.type == 1) {
                        val prePageKey: String =
                            BusinessCardPackFragment::class.java.name
                        // Pushes this fragment's class name as the previous page before the detail
                        // screen starts.
                        UserHabitsPointCommonUtils.pushPrePageKey(prePageKey)
                        activity?.let {
                            NewSelfCardDetailActivitiy.start(it, element.selfCardId, element.realName)
                        }
                    }
                }
            }
        })

        // Load-more starts off. The success observer turns it on only after a full page arrives.
        mDataBind.smartRefresh.setEnableRefresh(true)
        mDataBind.smartRefresh.setEnableLoadMore(false)
        mDataBind.smartRefresh.setOnRefreshListener(OnRefreshListener { refreshLayout: RefreshLayout ->
            refreshLayout.finishRefresh(2000)
            currentPage = 1
            getData()
        })
        mDataBind.smartRefresh.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout: RefreshLayout ->
            refreshLayout.finishLoadMore(2000)
            currentPage++
            getData()
        })

        getData() // 初始化数据
    }

    //点击看大图
    private fun checkBig(selfCardCollection: SelfCardCollection, view: View) {
            val picList = ArrayList<PhotoEntity?>()
            val photoEntitySelf = PhotoEntity()
            photoEntitySelf.setNetUrl(selfCardCollection.cardPicUrl)
            photoEntitySelf.setIsReal("YES")
            picList.add(photoEntitySelf)
            PictureViewerUtilsSingleton.INTANCE.showPv(
                mActivity,
                0,
                picList as MutableList<PhotoEntity>?,
                view
            )
    }

    override fun lazyInit() {
        // A null or empty collection list on a later page leaves the current data untouched. Pages
        // after the first append only a non-null list.
        mRequstVm.getCollectionSuccess.observe(this, {
            val collection = it!!.collections
            // A null or empty first page shows the empty view and a count of 0; on a later page
            // it only turns load-more off.
            if ((collection == null || collection.isEmpty())) {
                if (currentPage == 1) {
                    mHelper?.noData()
                    mDataBind.ivCardNum.text = "(0张)"
                } else {
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                }
            } else {
                // The count label shows the server's collectionCount, not the size of this page.
                mDataBind.ivCardNum.text = "(${it.collectionCount}张)"
                // A page of 15 or more items turns load-more on. A page of 9 items, for example,
                // turns it off.
                mDataBind.smartRefresh.setEnableLoadMore(it.collections!!.size >= 15)//是否开启上拉加载更多
            }
            if (currentPage == 1) {
                // On page 1 the adapter data is replaced even when the list is null or empty,
                // which clears the old cards.
                mCardTopAdapter.setNewData(it.collections)
            } else if (collection != null) {
                mCardTopAdapter.addData(collection)
            }


        })


        // Any failure shows the empty view, whatever page was requested.
        mRequstVm.getCollectionFail.observe(this, {
            mHelper?.noData()
        })

        // After the deletion succeeds, the list reloads from page 1 so the removed cards disappear
        // and the count is fetched again.
        mRequstVm.cancelCardCollectFromListsSuccess.observe(this, {
            mDataBind.smartRefresh.finishRefresh(2000)
            currentPage = 1
            getData()
        })
        mRequstVm.cardGetdefaultFail.observe(this, {

        })


    }

    /**
     * Both paging values go to the view model as strings. The result arrives later through the
     * observers in lazyInit.
     */
    fun getData() {
        mRequstVm.getCollection(currentPage.toString(), pageSize.toString())
    }

    override fun onClick(v: View) {
        // The click is ignored when doubleClick(v.id) returns true.
        if (doubleClick(v.id)) return
        when (v.id) {
            mDataBind.ivBack.id -> {
                activity?.finish()
            }
            mDataBind.ivScan.id -> {
                activity?.let { MipcaActivityCapture.start(it as Activity) }

            }
            mDataBind.ivPhoto.id -> {
                CameraActivity.start(mActivity)
            }
            // Entering selection mode shows the cancel and delete buttons and hides the select
            // button. The whole list is then redrawn so that each item reflects isSelect.
            mDataBind.ivSelect.id -> {
                mDataBind.ivCancel.visibility = View.VISIBLE
                mDataBind.ivSelect.visibility = View.GONE
                mDataBind.ivDelete.visibility = View.VISIBLE
                mCardTopAdapter.isSelect = true
                mCardTopAdapter.notifyDataSetChanged()
            }
            // Leaving selection mode clears the select flag on every card and resets ids before
            // the list is redrawn.
            mDataBind.ivCancel.id -> {
                mDataBind.ivCancel.visibility = View.GONE
                mDataBind.ivSelect.visibility = View.VISIBLE
                mCardTopAdapter.isSelect = false
                mDataBind.ivDelete.visibility = View.GONE
                for (i in 0 until mCardTopAdapter.data.size) {
                    val data = mCardTopAdapter.data[i] as SelfCardCollection
                    data.select = false
                }
                ids = null
                mCardTopAdapter.notifyDataSetChanged()
            }
            // ids is rebuilt from scratch on each tap. If the cards with ids 4 and 9 are checked,
            // ids becomes "4,9".
            mDataBind.ivDelete.id -> {
                ids = null
                for (i in 0 until mCardTopAdapter.data.size) {
                    val data = mCardTopAdapter.data[i] as SelfCardCollection
                    if (data.select) {
                        if (ids == null) {
                            ids = (mCardTopAdapter.data[i] as SelfCardCollection).id.toString()
                        } else {
                            ids =
                                ids + "," + (mCardTopAdapter.data[i] as SelfCardCollection).id.toString()
                        }
                    }
                }
                // When no card is checked, a toast is shown and the confirmation dialog never
                // opens.
                if (ids == null) {
                    ToastUtils.showShort("请选择想要删除的名片!")
                    return
                }
                deletDilog.show()

            }
            mDataBind.ivSelectTop.id -> {
                SearchCardBookActivity.start(mActivity)
            }
        }
    }

    private fun cancelCollect(id: Int, isSelfCard: Boolean) {
        // Builds a probe SelfCardCollection with the id in the first or the second constructor
        // argument, depending on isSelfCard, and finds it through indexOf. A result of -1 removes
        // nothing.
        var data = mCardTopAdapter.data.indexOf(SelfCardCollection(if (isSelfCard) 0 else id,if (isSelfCard) id else 0))
        if (data > -1) {
            mCardTopAdapter.remove(data)
        }

        if (mCardTopAdapter.data == null || mCardTopAdapter.data.isEmpty()) {
            mHelper?.noData()
        }
        //           名片数量
        mDataBind.ivCardNum.text = "(${mCardTopAdapter.data.size}张)"

    }

    //删除
    val deletDilog: CustomAlertDialog by lazy {
        // The dialog is built on first use. Its confirm button dismisses it and sends ids only
        // when ids is non-null; the success observer then reloads the list.
        CustomAlertDialog.Builder(mActivity).setTitle("是否删除选中收藏?").setLeftButtonText("否")
            .setLeftButtonClick { deletDilog.dismiss() }.setRightButtonText("是")
            .setRightButtonClick(View.OnClickListener {
                deletDilog.dismiss()
                ids?.let {
                    mRequstVm.cancelCardCollectFromLists(
                        it
                    )
                }
            }).cerat()
    }

    companion object {
        @JvmStatic
        fun newInstance() = BusinessCardPackFragment().apply {
            arguments = Bundle()
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * A cancelled collection elsewhere reloads the list from page 1. This handler runs on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //删除选中的名片
    fun onUpdateCardEvent(cancelCollectionEvent: CardCollectionEvent.CancelCollectionEvent) {

        currentPage = 1
        getData()


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCardEvent(addCollectionEvent: CardCollectionEvent.AddCollectionEvent) {

        addCollect(addCollectionEvent.selfCard)//增加

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun closeActivity(picCardVo: PicCardVo){

        addCollect(picCardVo.selfCardCollection)//增加

    }

    /**
     * Refreshes the list from page 1 rather than inserting the given card locally.
     */
    private fun addCollect(selfCard: SelfCardCollection) {

        currentPage = 1
        getData()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun upDate(updataCardEvent: UpdataCardEvent){

    }
}
