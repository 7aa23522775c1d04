/*
 * Shows a pie chart of user types from a chart analysis request made through RequestViewModel.
 * initView calls initVm, which starts the request and then observes the success and error
 * LiveData. Success draws the response's pieChartUserType, and error draws an empty PieChartWrap
 * with the same chart settings.
 */
package com.belviro.android.news.fragment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBigTypeAnalysisChartBinding
import com.belviro.android.news.util.AccurateChartUtils
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

class BigTypeAnalysisChartFragment : BaseDataBingFragment<FragmentBigTypeAnalysisChartBinding>() {
    /**
     * Scoped to this fragment and created on first access in initVm.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    companion object {
        const val KEY_DATA = "data"

        @JvmStatic
        fun newInstance(): BigTypeAnalysisChartFragment = BigTypeAnalysisChartFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_big_type_analysis_chart

    override fun initView(savedInstanceState: Bundle?) {
        initVm()
    }

    override fun lazyInit() {

    }

    fun initVm(){
        mRequestViewModel.chartDataAnalyse();
        // Observers are attached after the request starts, and LiveData still delivers a value set
        // in between once this fragment is at least started.
        mRequestViewModel.mChartDataAnalyseSuccess.observe(this,Observer{
            AccurateChartUtils.setPieChartData(mActivity as Context,mDataBind.mPieChart,it.basicPropertyVo.pieChartUserType,true,5,true,true,true,true);
        })
        mRequestViewModel.mChartDataAnalyseError.observe(this,Observer {
            AccurateChartUtils.setPieChartData(mActivity as Context,mDataBind.mPieChart,PieChartWrap(),true,5,true,true,true,true);
        })
    }
}
