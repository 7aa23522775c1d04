/*
 * Shows open, stop and close controls for one device together with two SVGA animation views, and
 * keeps those animations in line with the device's on/off state. newInstance puts the device DTO
 * into the arguments, and initView reads it back, binds it and hands both animation views to
 * SVGAUtil. lazyInit then registers the request observers and sets the starting pose, so it
 * depends on initView having run first. A click goes through changeState, which stores the
 * requested state in onOff and sends the request. A success response later drives updateStatus
 * from that stored onOff and from the frame counters that SVGAUtil holds.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentWindowPushBinding
import com.opensource.svgaplayer.SVGAParser
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.utils.SVGAUtil
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

class WindowPushFragment : BaseDataBingFragment<FragmentWindowPushBinding>(){

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto) =
            WindowPushFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
                }
            }
    }

    /**
     * When a frame counter in SVGAUtil reaches this value (37), the next play starts again from
     * frame 1.
     */
    private val  mFrameCount = 37  //总帧数

    var mSFProgrssDialog : SFProgrssDialog? = null
    var smDeviceDetailDto : SMDeviceDetailDto? = null
    /**
     * Scoped to the host activity's ViewModelStore, so other owners of that activity get the same
     * instance; it is created on first access.
     */
    val mRequstVm by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(RequestViewModel::class.java)
    }

    /**
     * Last state requested by a click; while it is empty, updateStatus matches no branch and does
     * nothing.
     */
    var onOff : String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_window_push
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        mDataBind.userClickLisenter = this
        // The cast is to a non-null type, so it throws if the argument is missing.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        mDataBind.deviceVo = smDeviceDetailDto

        SVGAUtil.setSVGA(
            SVGAParser(mActivity),
            SVGAParser(mActivity),
            mDataBind.openCurtains,
            mDataBind.closeCurtains,
            "close_window.svga",
            "open_window.svga",
            mFrameCount
        )
    }

    override fun lazyInit() {

        // The emitted value is ignored; updateStatus works from the onOff that the most recent
        // changeState set.
        mRequstVm.mUpdataOnOffData.observe(
            this,
            object : Observer<String?> {
                override fun onChanged(t: String?) {
                    updateStatus()
                    ToastUtils.showShort("执行成功")
                }
            }
        )
        mRequstVm.mUpdataOnOffFail.observe(this, {


        })

        // The starting pose follows the device state. "0" and "1" each hold frame 1 of one view,
        // while "2" holds the open view at frame 19.
        when(smDeviceDetailDto!!.onOff){
            "0"->{
                changeAnimLayout(true,false)
                mDataBind.openCurtains.stepToFrame(1,false)
            }
            "1"->{
                changeAnimLayout(false,true)
                mDataBind.closeCurtains.stepToFrame(1,false)
            }
            "2"->{ changeAnimLayout(true,false)
                mDataBind.openCurtains.stepToFrame(19,false)
            }
        }
    }

    /**
     * 开关闭
     */
    private fun changeAnimLayout(open:Boolean,close:Boolean){
        // Every caller passes exactly one true, and GONE means the hidden view takes no space.
        mDataBind.openCurtains.visibility = if(open) View.VISIBLE else View.GONE
        mDataBind.closeCurtains.visibility = if(close) View.VISIBLE else View.GONE
    }

    /**
     * 更新状态
     */
    private fun updateStatus(){
        when(onOff){
            "0"->{
                // For example, a close counter at 37 is reset to 1 and playback starts there;
                // otherwise it starts from whatever frame the counter holds.
                if(mFrameCount==SVGAUtil.frameaClose)
                SVGAUtil.frameaClose=1 //到最后一帧时回到第1帧
                changeAnimLayout(false,true)
                mDataBind.closeCurtains.stepToFrame(SVGAUtil.frameaClose, true) //从该帧开始播放
            }
            "1"->{
                if(mFrameCount==SVGAUtil.frameaOpen)
                SVGAUtil.frameaOpen=1 //到最后一帧时回到第1帧
                changeAnimLayout(true,false)
                mDataBind.openCurtains.stepToFrame(SVGAUtil.frameaOpen, true) //从该帧开始播放
            }
            "2"->{
                // Stop keeps the visible view on screen and halts it without clearing it; if
                // neither view is visible, nothing changes.
                if(mDataBind.openCurtains.visibility == View.VISIBLE)
                {
                    changeAnimLayout(true,false)
                    mDataBind.openCurtains.stopAnimation(false) //恢复暂停图
                }else if(mDataBind.closeCurtains.visibility == View.VISIBLE){
                    changeAnimLayout(false,true)
                    mDataBind.closeCurtains.stopAnimation(false) //恢复暂停图
                }
            }
        }
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id))
            return

        // Open sends "1", stop sends "2" and close sends "0", matching the branches in
        // updateStatus.
        if (view.id == mDataBind.ivOpen.id) {
            changeState("1")
        }else if (view.id == mDataBind.ivStop.id){
            changeState("2")
        }else if(view.id == mDataBind.ivClose.id){
            changeState("0")
        }
    }

    /**
     * 改变开关闭的状态
     */
    private fun changeState(s: String) {
        smDeviceDetailDto?.let {
            // When the device is offline there is only a toast, and onOff stays unchanged.
            if (it.online == 0){
                ToastUtils.showShort("设备已离线")
                return
            }
            // This is set before the request so that the success observer sees the requested
            // state.
            onOff = s
            mRequstVm.updataOnOff(it.id, onOff)
        }
    }

}
