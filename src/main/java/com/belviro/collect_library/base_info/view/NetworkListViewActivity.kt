/*
 * Shows a list of network records loaded through BaseInfoModel.intersurveillance and lets each row
 * open NetworkEcologyActivity. initView reads an optional ReportResBean extra, builds the adapter
 * and requests the first load. initData observes the model's success result and replaces the
 * adapter's data with each one. An EventMsg.updateNtList event repeats the same request, so
 * another screen can refresh this list.
 */
package com.belviro.collect_library.base_info.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.ReportDetailAdapter
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.base_info.entity.ShowDataListBean
import com.belviro.collect_library.base_info.entity.SiteBusinessListBean
import com.belviro.collect_library.base_info.entity.SpNetWorkListBeans
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivityNetworkListViewBinding
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NetworkListViewActivity : BaseDataBindActivity<HmCActivityNetworkListViewBinding>() {
    /**
     * Created in initView and null until then, so later uses go through ?. or !!.
     */
    private var mReportDetailAdapter: ReportDetailAdapter? = null
    private var hmCCommonAdapterHelper: HmCCommonAdapterHelper? = null
    /**
     * Created on first access, so the request in initView and the observers in initData share one
     * instance.
     */
    val baseInfoVm by lazy { BaseInfoModel()}

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_network_list_view
    }

    override fun initView(savedInstanceState: Bundle?) {
        (intent.extras?.get(KEY_TYPE) as? ReportResBean)?.let { mReportResBean = it }
        initClick()
        mReportDetailAdapter = ReportDetailAdapter()
        // Binds the adapter to the RecyclerView with a vertical LinearLayoutManager and fixed
        // empty-state text. The empty list set below gives it something to render before the first
        // response.
        hmCCommonAdapterHelper = HmCCommonAdapterHelper.Builder(this).setRecyclerView(mDataBind.mRecyclerView, LinearLayoutManager(this)).setNoDataTextStr("暂无数据").setAdapter(mReportDetailAdapter).build()
        mReportDetailAdapter?.setNewData(ArrayList())
        mDataBind.mRecyclerView.adapter = mReportDetailAdapter

        // Uses the same arguments as the refresh in updateNtList, so the two must change together.
        baseInfoVm.intersurveillance(CollectSdk.kqLayer, CollectSdk.cloudSign, 30, 1)

        mReportDetailAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val dataList = mutableListOf<Any>()
            // Every row must be a SpNetWorkListBeans.ShowDataListBean, or this cast throws
            // ClassCastException.
            val networkNote = mReportDetailAdapter!!.data[position] as SpNetWorkListBeans.ShowDataListBean
            // Reads mReportResBean, which stays an empty ReportResBean when no bean was passed in.
            siteParamList.addAll(mReportResBean.siteParamList)
            // Both edit buttons open the same screen with the flag true and the tapped record.
            // Other child views do nothing.
            when (view.id) {
                R.id.modifyData -> {
                    NetworkEcologyActivity.start(this@NetworkListViewActivity, true, networkNote)
                }

                R.id.modifyPlatformData -> {
                    NetworkEcologyActivity.start(this@NetworkListViewActivity, true, networkNote)

                }

                else -> {}
            }
        }
    }

    /**
     * 单击事件
     */
    private fun initClick() {
        onClick({ v ->
            when(v.id){
                R.id.mAppCompatIvBack -> finish()
            }
        }, mDataBind.mAppCompatIvBack)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        baseInfoVm.intersurveillanceSuccess.observe(this,{
            // Replaces the data rather than appending, so only the latest response is shown.
            mReportDetailAdapter?.setNewData(it.list)
            mReportDetailAdapter?.notifyDataSetChanged()
        })
        baseInfoVm.intersurveillanceErrorData.observe(this,{

        })
    }

    /**
     * Runs on the main thread for each posted EventMsg.updateNtList. useEventbus returns true
     * below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNtList(mEvent: EventMsg.updateNtList) {
        baseInfoVm.intersurveillance(CollectSdk.kqLayer, CollectSdk.cloudSign, 30, 1)
    }

    override fun useEventbus(): Boolean {
        return true
    }

    var mReportResBeanList = mutableListOf<ShowDataListBean>()

    var siteParamList = mutableListOf<SiteBusinessListBean>()

    private var mReportResBean = ReportResBean()

    companion object {
        // Intent extra key. start stores the bean under it, and initView reads it back with a safe
        // cast.
        const val KEY_TYPE = "afferent"

        @JvmStatic
        fun start(context: Context, reportResBean: ReportResBean) {
            val intent = Intent(context, NetworkListViewActivity::class.java)
            intent.putExtra(KEY_TYPE, reportResBean)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NetworkListViewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
