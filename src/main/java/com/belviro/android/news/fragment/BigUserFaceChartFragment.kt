/*
 * Shows face-attribute analysis by starting a chart-data request on a RequestViewModel scoped to
 * this fragment, then filling eight count TextViews and four pie charts from the success result.
 * initView calls initVm, which fires the request and then registers a success observer and an
 * error observer, both tied to this fragment's lifecycle. On error only the pie charts are reset,
 * each with an empty PieChartWrap, and the count TextViews keep whatever they showed before.
 */
package com.belviro.android.news.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBigUserFaceChartBinding
import com.belviro.android.news.util.AccurateChartUtils
import com.belviro.android.storemonitor.bean.PieChartWrap
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

class BigUserFaceChartFragment : BaseDataBingFragment<FragmentBigUserFaceChartBinding>() {

    /**
     * Created on first access with this fragment as the ViewModelStoreOwner, so repeated access
     * within this fragment returns the same instance.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object {

        const val KEY_DATA = "data"
        @JvmStatic
        fun newInstance(): BigUserFaceChartFragment {
            val fragment = BigUserFaceChartFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_big_user_face_chart
    }

    /**
     * Left empty because all setup runs from initView.
     */
    override fun lazyInit() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initVm()
    }

    fun initVm() {
        // The request is started before the observers below are registered.
        mRequestViewModel!!.chartDataAnalyse()
        mRequestViewModel!!.mChartDataAnalyseSuccess.observe(this) { bean ->
            mDataBind.beardNumber.setText(bean.faceAnalyseVo.mustacheNumber.toString())
            mDataBind.glassesNumber.setText(bean.faceAnalyseVo.glassesNumber.toString())
            mDataBind.maskNumber.setText(bean.faceAnalyseVo.maskNumber.toString())
            mDataBind.angerNumber.setText(bean.faceAnalyseVo.emotion.angerNumber.toString())
            mDataBind.gladNumber.setText(bean.faceAnalyseVo.emotion.gladNumber.toString())
            mDataBind.sorrowNumber.setText(bean.faceAnalyseVo.emotion.sorrowNumber.toString())
            mDataBind.calmnessNumber.setText(bean.faceAnalyseVo.emotion.calmnessNumber.toString())
            mDataBind.amazedNumber.setText(bean.faceAnalyseVo.emotion.amazedNumber.toString())

            //饼状图数据
            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieBeardChart,
                bean.faceAnalyseVo.mustachePieChartFace, false, 2, false, false, false, false)

            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieGlassesChart,
                bean.faceAnalyseVo.glassesPieChartFace, false, 2, false, false, false, false)

            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieMaskChart,
                bean.faceAnalyseVo.maskPieChartFace, false, 2, false, false, false, false)

            // Same call as the three above except that the integer argument is 5 instead of 2, and
            // the data comes from the emotion sub-object.
            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieHappyChart,
                bean.faceAnalyseVo.emotion.emotionPieChartFace, false, 5, false, false, false, false)
        }

        // The error value e is not used, and each chart gets a newly constructed PieChartWrap with
        // the same arguments as its success-path call.
        mRequestViewModel!!.mChartDataAnalyseError.observe(this) { e ->
            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieBeardChart,
                PieChartWrap(), false, 2, false, false, false, false)

            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieGlassesChart,
                PieChartWrap(), false, 2, false, false, false, false)

            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieMaskChart,
                PieChartWrap(), false, 2, false, false, false, false)

            AccurateChartUtils.setPieChartData(mActivity, mDataBind.mPieHappyChart,
                PieChartWrap(), false, 5, false, false, false, false)
        }
    }

}
