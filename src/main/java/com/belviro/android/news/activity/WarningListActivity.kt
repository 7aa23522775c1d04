/*
 * Shows the warning records for one device in a list with up to two tabs, fetched through
 * RequestViewModel and shown by WarningListAdapter. start passes a device id and a temperature
 * flag as extras, and initView reads them to decide whether the second tab is shown. switchLayout
 * styles the chosen tab and requests that tab's records, while initData sends the first request
 * and registers the observers that fill the list or show the empty view. Results for either tab
 * arrive through the same two observers, which do not check which type they belong to.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWarningListBinding
import com.belviro.android.news.adapter.WarningListAdapter
import com.belviro.android.news.entity.WLVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

/**
 * 预警信息
 */
class WarningListActivity: BaseDataBindActivity<ActivityWarningListBinding>() {
    /**
     * Read from the intent extra in initView, so it may stay null when start was called without an
     * id; it is passed to every request unchanged.
     */
    private var mDeviceId: String? = null
    private var mHelper: HmCCommonAdapterHelper? = null

    /**
     * When false, the second tab is hidden and both tabs are disabled, so only type 1 records are
     * ever requested.
     */
    private var temperature:Boolean=false

    companion object {
        /**
         * Message types sent to the request: 1 is bound to the mTv tab and 2 to the mWarningTv
         * tab.
         */
        private const val KEY_ABNORMAL=2
        private const val KEY_WARNING=1
        private const val KEY_ID = "ID"
        private const val KEY_TEMPERATURE_FLAG="temperature"
        fun start(context: Context, deviceId: String? = null,temperature:Boolean) {
            val intent = Intent(context, WarningListActivity::class.java)
            intent.putExtra(KEY_ID, deviceId)
            intent.putExtra(KEY_TEMPERATURE_FLAG,temperature)
            context.startActivity(intent)
        }
    }

    private val mAdapter by lazy { WarningListAdapter() }

    var mEmptyStr = "暂无信息"

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = intent.getStringExtra(KEY_ID)
        temperature = intent.getBooleanExtra(KEY_TEMPERATURE_FLAG,false)
        // Disabling both tabs when the flag is off keeps their click branches below from firing.
        mDataBind.mWarningTv.setEnabled(temperature)
        mDataBind.mTv.setEnabled(temperature)
        mDataBind.mWarningTv.visibility=if (temperature) View.VISIBLE else View.GONE
        // Only here does the first tab get its highlight and underline; without the flag, the
        // layout's default look stays.
        if (temperature){
            switchLayout(KEY_WARNING)
        }

        initRecyclerView()


        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.mIvClose.id -> finish()
                mDataBind.mTv.id -> switchLayout(KEY_WARNING)
                mDataBind.mWarningTv.id -> switchLayout(KEY_ABNORMAL)
            }
        }, mDataBind.mIvClose,mDataBind.mTv,mDataBind.mWarningTv)
    }

    /**
     * Any value other than the two keys leaves the tab styling unchanged but still sends a request
     * for it.
     */
    private fun switchLayout(msgInfoType:Int){
        when(msgInfoType){
            KEY_WARNING->{
                mDataBind.mTv.setTextColor(resources.getColor(R.color.hm_c_0096ff))
                mDataBind.mWarningTv.setTextColor(resources.getColor(R.color.hm_c_333333))
                mViewVisibility(true,mDataBind.mTvLine)
                mViewVisibility(false,mDataBind.mWarningTvLine)
            }
            KEY_ABNORMAL->{
                mDataBind.mWarningTv.setTextColor(resources.getColor(R.color.hm_c_0096ff))
                mDataBind.mTv.setTextColor(resources.getColor(R.color.hm_c_333333))
                mViewVisibility(false,mDataBind.mTvLine)
                mViewVisibility(true,mDataBind.mWarningTvLine)
            }

        }
        // No loading popup is shown for tab switches, only for the first request in initData.
        getWarningModel(msgInfoType)

    }

    private fun mViewVisibility(isShow: Boolean, view: View) {
        view.visibility=if (isShow) View.VISIBLE else View.GONE
    }

    //配置recyclerview
    private fun initRecyclerView() {
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.mRecyclerView,
                LinearLayoutManager(this)
            )
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()

        // The helper builds the empty view from the layout above, so its image and text can only
        // be set after build.
        mHelper?.emptyDataView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.ic_wl_empty)

        // The text is read once here, so changing mEmptyStr later does not update the empty view.
        val spannable  = SpannableString(mEmptyStr);
        // The true flag makes 18 a dip size, and the span covers the whole string.
        spannable.setSpan(AbsoluteSizeSpan(18, true), 0, mEmptyStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置字体大小
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, mEmptyStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //设置字体样式加粗

        mHelper?.emptyDataView?.findViewById<TextView>(R.id.tv_empty_record)?.text = spannable

    }

    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private var mCurrentPage = 1
    /**
     * With page 1 and the largest Int as page size, one request asks for the whole list, and
     * mCurrentPage never changes.
     */
    private var mPageSize = Int.MAX_VALUE

    private fun getWarningModel(msgInfoType:Int){
        mRequestViewModel.getMsgInfoRecord(mCurrentPage, mPageSize, mDeviceId,msgInfoType)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        getWarningModel(KEY_WARNING)

        // A failed request closes the loading popup and shows the empty view instead of the list.
        mRequestViewModel.mMsgInfoRecordError.observe(this, object :
            Observer<ApiException?> {
            override fun onChanged(e: ApiException?) {
                hideLoadingPop()
                mHelper?.noData()
            }
        })

        mRequestViewModel.mMsgInfoRecordSuccess.observe(this, object :
            Observer<WLVo?> {
            override fun onChanged(vo: WLVo?) {
                hideLoadingPop()
                // A null result, a null list and an empty list all lead to the empty view; only a
                // non-empty list replaces the adapter data.
                if (vo?.infoData == null) {
                    mHelper?.noData()
                    return
                }
                vo.infoData?.let {
                    if (it.isEmpty()) {
                        mHelper?.noData()
                    }else{
                        mAdapter.setNewData(it)
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_warning_list
    }
}
