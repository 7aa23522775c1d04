/*
 * Shows the history charts for one device. A strip of three tabs picks the period, and a vertical
 * list below it holds one chart per row. The device id and type arrive as Intent extras set by
 * start, and the type decides which chart rows exist. Choosing a tab rebuilds the rows, marks that
 * tab as current, and then sends one statistics request per row. Each reply is matched back to its
 * row by chart name and refreshes only that row.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPmDetailHistoryBinding
import com.belviro.android.storemonitor.adapter.PMChartAdapter
import com.belviro.android.storemonitor.adapter.PMHistoryTabAdapter
import com.belviro.android.storemonitor.bean.PMChartVo
import com.belviro.android.storemonitor.bean.PMDeviceLogStatisticsVo
import com.belviro.android.storemonitor.bean.PMHistoryNaviVo
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException

class PmDetailHistoryActivity : BaseDataBindActivity<ActivityPmDetailHistoryBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pm_detail_history
    }

    companion object {
        private const val KEY_PARAM = "param"
        private const val KEY_DEVICETYPE = "mDeviceType"
        /**
         * Both values go into the Intent under the keys that initView reads back. The type is
         * stored as an Int, so it must be read with getIntExtra.
         */
        fun start(context: Context, deviceId: String, deviceType: Int) {
            val intent = Intent(context, PmDetailHistoryActivity::class.java)
            intent.putExtra(KEY_PARAM, deviceId)
            intent.putExtra(KEY_DEVICETYPE, deviceType)
            context.startActivity(intent)
        }
    }

    private var mDeviceType :Int? = null
    private var mDeviceId: String? = null
    private val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    private val mNaviAdapter: PMHistoryTabAdapter by lazy { PMHistoryTabAdapter() }
    private val mChartAdapter: PMChartAdapter by lazy { PMChartAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        // -1 is the default when the extra is absent, so the check below closes the screen when no
        // type was passed.
        mDeviceType = intent.getIntExtra(KEY_DEVICETYPE,-1)
        mDeviceId = intent.getStringExtra(KEY_PARAM)
        if (mDeviceType == -1) {
            ToastUtils.showShort("设备类型异常")
            finish()
            return
        }
        // initRV must run before getDataByPosition(0) so that the tab list and the chart rows
        // exist when the first requests are built.
        initRV()
        onClick(
            View.OnClickListener { v: View ->
                val id = v.id
                if (id == mDataBind.ivBack.id) {
                    finish()
                }
            },
            mDataBind.ivBack
        )
        getDataByPosition(0)
    }

    private fun initRV() {
        with(mDataBind.rvTab) {
            layoutManager = GridLayoutManager(this@PmDetailHistoryActivity, 3)
            adapter = mNaviAdapter
        }
        // Each tab tap rebuilds the rows and requests every chart again for that tab's period.
        mNaviAdapter.setOnItemClickListener { adapter, view, position -> getDataByPosition(position) }
        with(mDataBind.mRvBottom) {
            layoutManager = LinearLayoutManager(this@PmDetailHistoryActivity, RecyclerView.VERTICAL, false)
            adapter = mChartAdapter
            setItemViewCacheSize(6)
        }
        mChartAdapter.type = PMChartAdapter.SOURCE_HISTORY
        //item间隙
        mDataBind.mRvBottom.addItemDecoration(SpaceItemDecoration(1, 30, false))
        // Fills the tabs and a first set of chart rows, which getDataByPosition rebuilds again
        // before it fetches.
        initRVData()
    }

    private fun getDataByPosition(position: Int) {
        // New PMChartVo objects replace the old rows, so statistics from the previous tab are not
        // kept while the new ones load.
        initChartData()
        //刷新tab适配器状态
        mNaviAdapter.setCurrentPos(position)
        mDataBind.mRvBottom.scrollToPosition(0)
        getChartData()
    }

    private fun initRVData() {
        val list: MutableList<PMHistoryNaviVo> = ArrayList()
        list.add(
            PMHistoryNaviVo(
                PMHistoryNaviVo.QUARTER_DAY_STR,
                PMHistoryNaviVo.QUARTER_DAY
            )
        )
        list.add(
            PMHistoryNaviVo(
                PMHistoryNaviVo.QUARTER_MONTH_STR,
                PMHistoryNaviVo.QUARTER_MONTH
            )
        )
        list.add(
            PMHistoryNaviVo(
                PMHistoryNaviVo.QUARTER_YEAR_STR,
                PMHistoryNaviVo.QUARTER_YEAR
            )
        )
        mNaviAdapter.setNewData(list)
        initChartData()
    }

    /**
     * Rows are chosen by device type: 702 gets five charts, 202 gets two, and any other type gets
     * six. The row count sets how many requests getChartData sends, so type 202 sends two per tab
     * change.
     */
    private fun initChartData() {
        mChartAdapter.setNewData(null)
        val list: MutableList<PMChartVo> = java.util.ArrayList()
        when (mDeviceType) {
            702 -> {
                list.add(PMChartVo("PM2.5"))
                list.add(PMChartVo("PM10"))
                list.add(PMChartVo("PM1.0"))
                list.add(PMChartVo("温度"))
                list.add(PMChartVo("湿度"))
            }
            202 -> {
                //温度
                list.add(PMChartVo("温度"))
                //湿度
                list.add(PMChartVo("湿度"))
            }
            else -> {
                list.add(PMChartVo("PM2.5"))
                list.add(PMChartVo("VOC"))
                list.add(PMChartVo("甲醛"))
                list.add(PMChartVo("Co2"))
                list.add(PMChartVo("温度"))
                list.add(PMChartVo("湿度"))
            }
        }
        mChartAdapter.setNewData(list)
    }

    fun getChartData() {
        // Each row's chart name is turned into a log type and paired with the current tab's
        // period. A name with no log type shows a toast and ends the loop, so the rows after it
        // get no request.
        for (chartVo in mChartAdapter.data) {
            val logTypeByChartName = PMDeviceLogStatisticsVo.getLogTypeByChartName(chartVo.chartName)
            if (logTypeByChartName == null) {
                ToastUtils.showShort("参数异常")
                return
            }
            val currentLogType = mNaviAdapter.getCurrentLogType()
            // No request is sent while the tab adapter reports no current period.
            if (currentLogType != null) {
                getDataStatics(logTypeByChartName.toInt(), currentLogType.toInt())
            }
        }
    }

    private fun getDataStatics(logType: Int, quarter: Int) {
        if (mDeviceId.isNullOrEmpty()) {
            if (!isFinishing) {
                ToastUtils.showShort("设备不存在")
                finish()
            }
            return
        }
        // Each call gets its own pair of LiveData, observed with this activity as the owner, so
        // callbacks stop once the activity is destroyed.
        val success = MutableLiveData<PMDeviceLogStatisticsVo>()
        val fail = MutableLiveData<ApiException>()
        success.observe(
            this,
            Observer { pmDeviceLogStatisticsVo ->
                // Drops responses that belong to a tab other than the current one.
                if (mNaviAdapter.getCurrentLogType()?.toInt() != quarter) return@Observer
                val chartNameByLogType =
                    PMDeviceLogStatisticsVo.getChartNameByLogType(pmDeviceLogStatisticsVo.logType)
                // The reply's logType maps back to a chart name, and that name finds the row. A
                // reply whose name matches no row changes nothing.
                val itemValue = mChartAdapter.getItemValue(chartNameByLogType)
                itemValue?.let {
                    itemValue.staistics = pmDeviceLogStatisticsVo
                    val index = mChartAdapter.data.indexOf(itemValue)
                    if (index > -1) {
                        // Passing the row as a payload lets the adapter rebind just that item
                        // rather than the whole list.
                        mChartAdapter.notifyItemChanged(index, itemValue)
                    }
                }
            })
        fail.observe(
            this,
            Observer {
                ToastUtils.showShort("数据加载失败")
            })
        // The empty-string fallback is not reached, because the check above returns on a null or
        // empty id.
        mRequstVm.deviceLogStatistics(mDeviceId ?: "", logType, quarter, success, fail)
    }


}
