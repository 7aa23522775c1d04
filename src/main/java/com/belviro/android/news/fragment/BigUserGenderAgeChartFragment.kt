/*
 * Shows a gender/age combined chart through a request on a RequestViewModel scoped to this
 * fragment. initView calls initVm, which starts the request and observes its success and error
 * results with this fragment as lifecycle owner. On success basicPropertyVo.cmbinedChartSex is fed
 * into the mBarWarn chart, and on error an empty CombinedChartWrap goes into the same chart with
 * the same flag.
 */
package com.belviro.android.news.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBigUserGenderAgeChartBinding
import com.belviro.android.news.util.AccurateChartUtils
import com.belviro.android.storemonitor.bean.CombinedChartWrap
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

class BigUserGenderAgeChartFragment : BaseDataBingFragment<FragmentBigUserGenderAgeChartBinding>() {

    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object {
        const val KEY_DATA = "data"

        @JvmStatic
        fun newInstance(): BigUserGenderAgeChartFragment {
            val fragment = BigUserGenderAgeChartFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_big_user_gender_age_chart
    }

    /**
     * Empty because all setup happens in initView.
     */
    override fun lazyInit() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initVm()
    }

    fun initVm() {
        mRequestViewModel!!.chartDataAnalyse()
        // Only the combined chart is updated, and no text fields are filled from the result.
        mRequestViewModel!!.mChartDataAnalyseSuccess.observe(this) { bean ->//正常
            AccurateChartUtils.setCombinedData(mActivity, mDataBind.mBarWarn,
                bean.basicPropertyVo.cmbinedChartSex, true)

        }

        // The error value e is ignored.
        mRequestViewModel!!.mChartDataAnalyseError.observe(this) { e ->//异常
            AccurateChartUtils.setCombinedData(mActivity, mDataBind.mBarWarn, CombinedChartWrap(), true)
        }
    }

}
