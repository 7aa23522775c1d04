/*
 * Hosts a curtain device screen that keeps the device detail from its arguments and prepares two
 * SVGA animations. initView sets up the progress dialog and click listener and reads the detail.
 * initAnimControl parses one animation for each view, attaches the result to it set to play once,
 * and clears that view's running flag on a parse error. lazyInit does nothing, and the request
 * ViewModel is shared with the activity.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCurtainsProBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

class CurtainsProFragment : BaseDataBingFragment<FragmentCurtainsProBinding>()   {

    /**
     * These flags are only ever written to false, in the parse error callbacks.
     */
    private var isAnimRunOpen: Boolean = false // 动画是否正在播放
    private var isAnimRunClose: Boolean = false // 动画是否正在播放

    private var currentFrameOpen: Int = 0 // 当前帧数
    private var currentFrameClose: Int = 0 // 当前帧数
    var mSFProgrssDialog: SFProgrssDialog? = null
    var smDeviceDetailDto: SMDeviceDetailDto? =null
    /**
     * The parsers are created on first use, so mActivity must already be set by then.
     */
    val parserStar: SVGAParser by lazy { SVGAParser(mActivity) }
    val parserStop: SVGAParser by lazy { SVGAParser(mActivity) }
    val mRequstVm by lazy { ViewModelProvider(mActivity as ViewModelStoreOwner).get(
        RequestViewModel::class.java) }

    companion object{
        const val KEY_DEVICE_DETAIL="device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto) =
            CurtainsProFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        mDataBind.setUserClickLisenter(this)
        // The cast needs the argument to be present, so the fragment must be built through
        // newInstance.
        smDeviceDetailDto =  arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
    }

    /**
     * The parse callbacks look views up with requireView, so this must run while the fragment's
     * view exists.
     */
    private fun initAnimControl() {
        //初始化窗帘动画
        parserStar.parse("",object : SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                requireView().findViewById<SVGAImageView>(R.id.openCurtainsPor).setVideoItem(videoItem)
                // Setting loops to 1 makes each start play a single pass instead of repeating.
                requireView().findViewById<SVGAImageView>(R.id.openCurtainsPor).loops = 1
            }

            override fun onError() {
                isAnimRunOpen=false
            }

        })

        parserStop.parse("",object : SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                requireView().findViewById<SVGAImageView>(R.id.closeCurtainsPor).setVideoItem(videoItem)
                requireView().findViewById<SVGAImageView>(R.id.closeCurtainsPor).loops = 1
            }

            override fun onError() {
                isAnimRunClose=false
            }

        })
    }
    override fun lazyInit() {
    }

    //获取布局id
    override fun getLayoutId(): Int {
        return R.layout.fragment_curtains_pro
    }


}
