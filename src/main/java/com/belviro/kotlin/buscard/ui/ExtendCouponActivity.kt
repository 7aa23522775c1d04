/*
 * Lists extendable coupons page by page, lets the user pick one, and shares an SMS built from that
 * coupon to the phones of the users passed in the intent. initView reads those users and wires
 * refresh, the list, the buttons and the observer. initData then issues the first refresh. Each
 * getList call sends the shared mRequstParam to RequestViewModel. The observer fills the adapter
 * and advances pageNo.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityExtendCouponBinding
import com.belviro.android.common.util.SMSUtils
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.android.news.entity.ExtendCouponRequestParam
import com.belviro.android.news.entity.ExtendCouponVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.kotlin.buscard.adapter.ExtendCouponAdapter

class ExtendCouponActivity : BaseDataBindActivity<ActivityExtendCouponBinding>() {

    companion object {

        const val KEY_SELECTED = "selectedUsers";

        @JvmStatic
        fun start(context: Context, selectedUsers: ArrayList<AccurateListVo>?) {
            val intent = Intent(context, ExtendCouponActivity::class.java);
            intent.putExtra(KEY_SELECTED, selectedUsers);
            context.startActivity(intent);
        }
    }

    private var mHelper: HmCCommonAdapterHelper? = null
    private var mSelectList: ArrayList<AccurateListVo>? = null
    private var mRequstParam: ExtendCouponRequestParam = ExtendCouponRequestParam()
    private val mAdapter: ExtendCouponAdapter by lazy {
        ExtendCouponAdapter()
    }
    private val mRequestVM by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_extend_coupon
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Unchecked cast back from the Serializable extra; it is null when the caller passed no
        // list.
        mSelectList = intent.getSerializableExtra(KEY_SELECTED) as ArrayList<AccurateListVo>?
        initSR()
        initRV()
        initVM()
        onClick({ v: View ->
            when (v.id) {
                R.id.tvEnsure -> {
                    finish()
                }
                R.id.tvSend -> {
                    // When no coupon is selected, getSelectItem gives null, apply is skipped and
                    // nothing is shared.
                    val selectItem = mAdapter.getSelectItem()
                    selectItem?.apply {
                        // A null store name or use price is replaced by an empty string before
                        // formatting.
                        val msg = getString(R.string.extend_coupon_sms_text)
                            .format(
                                storeName ?: "", usePrice
                                    ?: "", expireDate, storeUrl
                            )
                        //处理号码
                        var phoneList = ""
                        // Joins the phones with '-' between them: for phones A, B and C, a dash
                        // follows every index below size-1, giving "A-B-C".
                        mSelectList?.forEachIndexed { index, s ->
                            phoneList += s.phone
                            if (index < (mSelectList?.size ?: 0) - 1)
                                phoneList += "-"
                        }
                        SMSUtils.shareToSMS(this@ExtendCouponActivity, phoneList, msg)
                    }
                }
            }
        }, mDataBind.tvEnsure, mDataBind.tvSend
        )
        setEnsureUI()
    }

    private fun initVM() {
        mRequestVM.getExtendCouponListSuccess.observe(this) {
            // Both the refresh and load-more indicators are stopped on every response, whichever
            // gesture triggered it.
            mDataBind.mSRefresh.finishRefresh(true)
            mDataBind.mSRefresh.finishLoadMore()
            val isEmpty = it.result.isNullOrEmpty()
            // Page 1 either replaces the list or shows the empty view; later pages only append
            // results that are not empty.
            if (it.pageNo == 1) {
                if (isEmpty) {
                    mHelper?.noData()
                } else
                    mAdapter.setNewData(it.result)
            } else {
                if (!isEmpty) {
                    mAdapter.addData(it.result!!)
                }
            }
            // pageNo advances only on a non-empty page. Refresh sets it to 1, and a full first
            // page makes it 2. An empty page 2 leaves it at 2, so the next load-more asks for page
            // 2 again.
            if (!isEmpty) {
                mRequstParam.pageNo += 1
            }
        }
    }

    private fun setEnsureUI() {
        mDataBind.tvSend.apply {
            // Send is enabled only while the adapter reports at least one selected item; every
            // selection change calls this again.
            isEnabled = mAdapter.getSelectCount() > 0
        }

    }

    private fun initSR() {
        mDataBind.mSRefresh.setOnRefreshListener {
            getList(true)
        }
        mDataBind.mSRefresh.setOnLoadMoreListener {
            getList(false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getList(true)
    }

    private fun getList(isRefresh: Boolean) {
        if (isRefresh) {
            // Refresh restarts at page 1 and passes -1 to updateSelect; -1 matches no row index.
            // It then re-evaluates the send button against the adapter's selection count.
            mRequstParam.pageNo = 1
            mAdapter.updateSelect(-1)
            setEnsureUI()
        }
        mRequestVM.getExtendCouponList(mRequstParam)
    }

    private fun initRV() {
        mDataBind.mRv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this))
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_rv_extend_coupon).build()
        // Tapping a row selects it by position and re-evaluates the send button.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.updateSelect(position)
            setEnsureUI()
        }
    }

}
