/*
 * Shows the gender split as two percentage labels plus a pie chart. initVm starts the chart-data
 * request on a RequestViewModel scoped to this fragment and observes success and error with this
 * fragment as lifecycle owner. On success the man and woman ratios are formatted and
 * basicPropertyVo.pieChartSex is passed to mPieAgeChart. On error that chart is redrawn from an
 * empty PieChartWrap and the labels stay unchanged.
 */
package com.belviro.android.news.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBigUserGenderChartBinding
import com.belviro.android.news.util.AccurateChartUtils
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import java.text.DecimalFormat

class BigUserGenderChartFragment : BaseDataBingFragment<FragmentBigUserGenderChartBinding>() {

    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object {
        const val KEY_DATA = "data"

        @JvmStatic
        fun newInstance(): BigUserGenderChartFragment {
            val fragment = BigUserGenderChartFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_big_user_gender_chart
    }

    override fun lazyInit() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initVm()
    }

    fun initVm() {
        mRequestViewModel!!.chartDataAnalyse()
        mRequestViewModel!!.mChartDataAnalyseSuccess.observe(this) { bean ->
            //正常
            val df = DecimalFormat("###,###,##0.00")
            mDataBind.manNumber.text = df.format(bean.basicPropertyVo.sex.manRatio) + "%"
            mDataBind.woManNumber.text = df.format(bean.basicPropertyVo.sex.womanRaion) + "%"
            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieAgeChart, bean.basicPropertyVo.pieChartSex, false,
                2, false, false, false, false)

        }
        // The error value e is ignored, and only the pie chart is reset.
        mRequestViewModel!!.mChartDataAnalyseError.observe(this) { e ->
            //异常
            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieAgeChart, PieChartWrap(), false,
                2, false, false, false, false)
        }
    }


}
