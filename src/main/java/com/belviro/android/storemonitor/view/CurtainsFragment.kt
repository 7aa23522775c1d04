/*
 * Shows a curtain device's controls and animates its open, close and pause state. initView reads
 * the device detail from the arguments, binds it to the layout and hands both SVGA views to
 * SVGAUtil. lazyInit then registers the observers and puts the views in the frame that matches the
 * device's reported state. A click sends the new state through the activity-shared
 * RequestViewModel, and only a success that this fragment asked for runs updateStatus. The open
 * and close frame counters are shared state held in SVGAUtil.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCurtainsBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.utils.SVGAUtil
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

class CurtainsFragment : BaseDataBingFragment<FragmentCurtainsBinding>() {

    /**
     * This value goes to SVGAUtil.setSVGA and is compared with SVGAUtil's frame counters: when a
     * counter equals it, the counter is reset to 1 so the animation replays from the start.
     */
    private val mFrameCount = 38 //动画总帧数
    var mSFProgrssDialog: SFProgrssDialog? = null
    var smDeviceDetailDto: SMDeviceDetailDto? =null
    /**
     * The ViewModel is scoped to the activity, so its LiveData can also carry results of requests
     * this fragment did not make.
     */
    val mRequstVm by lazy { ViewModelProvider(mActivity as ViewModelStoreOwner).get(
        RequestViewModel::class.java) }
    /**
     * Holds the last requested state ("0", "1" or "2"), set before the request so updateStatus
     * knows which animation to run once it succeeds.
     */
    var onOff = ""
    /**
     * This is true only between this fragment's request and its result. It keeps a success value
     * that LiveData redelivers when the observer is registered from replaying an animation.
     */
    private var mAwaitingUpdate = false

    companion object{
        const val KEY_DEVICE_DETAIL="device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto) =
            CurtainsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        mDataBind.setUserClickLisenter(this)
        // The cast needs the argument to be present, so the fragment must be created through
        // newInstance.
        smDeviceDetailDto =  arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        mDataBind.deviceVo=smDeviceDetailDto

        var parser = SVGAParser(
            mActivity
        )
        var parser1 = SVGAParser(
            mActivity
        )
        // Each view gets its own parser, along with its asset name and the total frame count.
        SVGAUtil.setSVGA(parser,parser1,requireView().findViewById(R.id.openCurtains),requireView().findViewById(R.id.closeCurtains),"open_curtains.svga","closecurtains.svga",mFrameCount)
    }

    override fun lazyInit() {
        mRequstVm.mUpdataOnOffData.observe(this, {
            // Ignores success events this fragment did not ask for, then clears the flag so one
            // request animates once.
            if (!mAwaitingUpdate) return@observe
            mAwaitingUpdate = false
            updateStatus()
            ToastUtils.showShort("执行成功")
        })
        mRequstVm.mUpdataOnOffFail.observe(this, {
            // A failure clears the flag, so a later success from another request is not taken as
            // this fragment's.
            mAwaitingUpdate = false
        })
        /*返回onOff有三个值: 1 开 0 关 2 暂停*/
        when (smDeviceDetailDto!!.onOff){
            "0"->{ //闭合状态
                // A closed curtain shows the opening animation held at frame 1, ready to play
                // forward.
                changeAnimLayout( true,false)
                requireView().findViewById<SVGAImageView>(R.id.openCurtains).stepToFrame(1, false)
            }

            "1"->{ //开启状态
                changeAnimLayout( false,true)
                requireView().findViewById<SVGAImageView>(R.id.closeCurtains).stepToFrame(1, false)
            }

            "2"->{ //暂停状态
                changeAnimLayout( true,false)
                // A paused curtain shows the opening animation at frame 19, halfway through the 38
                // frames.
                requireView().findViewById<SVGAImageView>(R.id.openCurtains).stepToFrame(19, false)
            }
        }
    }

    //获取布局id
    override fun getLayoutId(): Int {
        return R.layout.fragment_curtains
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.ivOpen.id -> {
                changeState("1")
            }
            mDataBind.ivStop.id -> {
                changeState("2")
            }
            mDataBind.ivClose.id -> {
                changeState("0")
            }
        }
    }

    private fun changeState(state:String) {
        // Offline devices (online == 0) get a toast and no request.
        if(smDeviceDetailDto ==null) return
        if(smDeviceDetailDto!!.online==0){
            ToastUtils.showShort("设备已离线")
            return
        }
        onOff = state
        mAwaitingUpdate = true
        mRequstVm.updataOnOff(smDeviceDetailDto!!.id, onOff)
    }

    /**
     * Runs only after a successful update. For example, with onOff "0" and SVGAUtil.frameaClose at
     * 38, the counter becomes 1, the close view is shown and stepToFrame(1, true) plays it from
     * the start.
     */
    private fun updateStatus() {
        when (onOff){
            "0"->{
                //修改布局完成动画切换
                changeAnimLayout( false,true)
                if (mFrameCount == SVGAUtil.frameaClose){
                    SVGAUtil.frameaClose=1
                }
                changeAnimLayout( false,true)
                mDataBind.closeCurtains.stepToFrame(SVGAUtil.frameaClose, true)
            }

            "1"->{
                if (mFrameCount == SVGAUtil.frameaOpen){
                    SVGAUtil.frameaOpen=1
                }
                changeAnimLayout( true,false)
                mDataBind.openCurtains.stepToFrame(SVGAUtil.frameaOpen, true)
            }

            "2"->{
                // Pause stops whichever animation is visible, and stopAnimation(false) leaves its
                // current frame on screen instead of clearing it.
                val openCurtainsVisibility=mDataBind.openCurtains.visibility
                if (openCurtainsVisibility==View.VISIBLE){
                    changeAnimLayout( true,false)
                    mDataBind.openCurtains.stopAnimation(false)
                }else{
                    val closeCurtainsVisibility=mDataBind.closeCurtains.visibility
                    if (closeCurtainsVisibility==View.VISIBLE){
                        changeAnimLayout( false,true)
                        mDataBind.closeCurtains.stopAnimation(false)
                    }
                }
            }
        }
    }

    /**
     * 描述：切换开窗帘和关窗帘动画的显示
     */
    private fun changeAnimLayout(open: Boolean, close: Boolean) {
        // Exactly one view is shown when one flag is true; GONE also removes the hidden view from
        // the layout.
        requireView().findViewById<SVGAImageView>(R.id.openCurtains).visibility = if (open) View.VISIBLE else View.GONE
        requireView().findViewById<SVGAImageView>(R.id.closeCurtains).visibility = if (close) View.VISIBLE else View.GONE
    }
}
