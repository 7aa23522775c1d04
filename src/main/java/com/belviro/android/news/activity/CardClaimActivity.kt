/*
 * Lists cards waiting to be claimed and lets the user claim one through a confirmation dialog.
 * initView sets up the header and calls initRecyclerView, which builds the dialog and the list
 * helper. initData then requests the unclaimed cards and registers observers for both the list and
 * the claim result. Tapping an item stores it in mSelfCard and opens the dialog, whose confirm
 * button sends that card's id to cardBind. A successful claim, or an error whose errorCode is 0,
 * removes the stored card from the list through removeData.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardClaimBinding
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.news.adapter.CardClaimAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class CardClaimActivity : BaseDataBindActivity<ActivityCardClaimBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CardClaimActivity::class.java))
        }
    }

    /**
     * Built once in initRecyclerView and reused for every tap; each of its buttons dismisses it.
     */
    private var mClaimDialog: CustomTipsDialog? = null
    /**
     * The card tapped last; the confirm button and removeData both read it, so it must be set
     * before the dialog opens.
     */
    private var mSelfCard: SelfCard? = null
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    private val mAdapter: CardClaimAdapter by lazy { CardClaimAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mTop.tvTitle.text="名片认领"
        mDataBind.mTop.ivBack.setImageResource(R.mipmap.back_black)
        onClick({
            if (it.id == mDataBind.mTop.ivBack.id) {
                finish()
            }
        }, mDataBind.mTop.ivBack)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mClaimDialog = CustomTipsDialog.Builder(this)
            .setTitle("提示")
            .setMessage("您确定要认领这张名片吗?请仔细核对名片信息,确保无误后再进行认领")
            .setLeftText("取消")
            .setLeftClick{
                mClaimDialog?.dismissTip()
            }
            .setRightText("确认认领")
            .setRightClick{
                // This loading pop is hidden by whichever of mCardBindSuccess or mCardBindError
                // fires.
                showLoadingPop("")
                // An unknown card id is sent as an empty string
                mRequestViewModel.cardBind((mSelfCard?.id ?: "").toString())
                mClaimDialog?.dismissTip()
            }
            .creat()
        mAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRecyclerView, LinearLayoutManager(this, RecyclerView.VERTICAL, false))
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // emptyDataView is only reached through the helper returned by build(), so this lookup
        // must follow the builder chain above.
        val tvEmpty: TextView = mAdapterHelper!!.emptyDataView.findViewById(R.id.tv_empty_record)
        tvEmpty.apply {
            text="暂无名片需要认领"
            setTextColor(Color.parseColor("#000000"))
        }
        mAdapter.setOnItemChildClickListener{ adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            // Stores the tapped card before showing the dialog, so the confirm action and
            // removeData act on this item.
            mSelfCard=mAdapter.data[position] as SelfCard
            mClaimDialog?.show();
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        mRequestViewModel.cardUnBind()
        mRequestViewModel.mCardUnBindSuccess.observe(this, Observer {
            hideLoadingPop()
            // An empty list shows the helper's empty view; otherwise the rows replace the adapter
            // data and the list gets its rounded white background.
            if (it.isEmpty()){
                mAdapterHelper?.noData()
            }else{
                mAdapter.setNewData(it)
                mDataBind.mRecyclerView.setBackgroundResource(R.drawable.shape_white_round_top)
            }
        })
        mRequestViewModel.mCardUnBindError.observe(this, Observer {
            hideLoadingPop()
            mAdapterHelper?.noData()
        })

        mRequestViewModel.mCardBindSuccess.observe(this, Observer {
            hideLoadingPop()
            removeData()
        })

        mRequestViewModel.mCardBindError.observe(this, Observer {
            hideLoadingPop()
            // Only errorCode 0 is treated as a completed claim and removes the card; any other
            // error leaves the list unchanged.
            if (it.errorCode==0){
                removeData()
            }
        })
    }

    /**
     * Removes every item whose id equals the stored card's id, so duplicates go too, then passes
     * the same list back to setNewData to refresh it; for ids [a, b, a] with a stored, the list
     * becomes [b].
     */
    private fun removeData(){
        val data = mAdapter.data
        val iterator = data.iterator()
        while (iterator.hasNext()){
            val next = iterator.next()
            if (next.id==mSelfCard!!.id){
                iterator.remove()
            }
        }
        mAdapter.setNewData(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_claim
    }
}
