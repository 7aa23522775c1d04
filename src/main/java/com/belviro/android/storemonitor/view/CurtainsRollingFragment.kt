/*
 * Shows a roller curtain device as two SVGA animations, one for opening and one for closing, and
 * sends open, stop and close commands through a shared request view model. The fragment arguments
 * carry the device detail. initView wires the animations, and lazyInit subscribes to the result
 * LiveData and shows the idle frame for the current state. A click stores the requested state in
 * onOff and sets mAwaitingUpdate. Only a success that arrives while that flag is set plays the
 * matching animation.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentCurtainsRollingBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.utils.SVGAUtil
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.listener.UserClickLisenter
import java.io.Serializable

class CurtainsRollingFragment : BaseDataBingFragment<FragmentCurtainsRollingBinding>() {

    private val mSvgaOpen by lazy { mDataBind.openCurtains }
    private val mSvgaClose by lazy { mDataBind.closeCurtains }
    /**
     * Frame count handed to SVGAUtil. updateStatus compares the saved frames against it so that a
     * finished animation restarts at frame 1.
     */
    private val mFrameCount = 117
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments, and its
     * LiveData may also carry results this fragment did not request.
     */
    val mRequstVm by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(RequestViewModel::class.java)
    }
    var onOff = ""
    /**
     * Set just before a request and cleared on success or failure. The success observer acts only
     * while it is true.
     */
    private var mAwaitingUpdate = false
    var mSFProgrssDialog: SFProgrssDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)

        mDataBind.userClickLisenter = this
        // The cast is to a non-null type, so missing arguments throw here. newInstance is the way
        // to supply them.
        smDeviceDetailDto =
            arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto

        mDataBind.deviceVo = smDeviceDetailDto

        val parserOpen = SVGAParser(mActivity)
        val parserClose = SVGAParser(mActivity)
        SVGAUtil.setSVGA(
            parserOpen,
            parserClose,
            mSvgaOpen,
            mSvgaClose,
            "open_curtains_rolling.svga",
            "close_curtains_rolling.svga",
            mFrameCount
        )
    }

    override fun lazyInit() {
        //修改了关闭 打开后的控制状态
        mRequstVm.mUpdataOnOffData.observe(this, Observer {
            // Drops success values this fragment did not start, including a value LiveData replays
            // to a new observer.
            if (!mAwaitingUpdate) return@Observer
            mAwaitingUpdate = false
            updateStatus()
            ToastUtils.showShort("执行成功")
        })

        // A failure only clears the flag. onOff keeps the requested state and the animation stays
        // as it was.
        mRequstVm.mUpdataOnOffFail.observe(this, Observer {
            mAwaitingUpdate = false
        })

        // Shows the idle frame matching the device's current state: 0 shows the open animation at
        // frame 1, 1 shows the close animation at frame 1, and 2 holds the open animation at
        // frame 20. Throws if the detail is null.
        when (smDeviceDetailDto!!.onOff) {
            "0" -> {
                changeAnimLayout(true, false)
                mDataBind.openCurtains.stepToFrame(1, false)
            }
            "1" -> {
                changeAnimLayout(false, true)
                mDataBind.closeCurtains.stepToFrame(1, false)
            }
            "2" -> {
                changeAnimLayout(true, false)
                mDataBind.openCurtains.stepToFrame(20, false)
            }
        }

    }

    private fun changeAnimLayout(isShowOpen: Boolean, isShowClose: Boolean) {
        mDataBind.openCurtains.visibility = if (isShowOpen) VISIBLE else GONE
        mDataBind.closeCurtains.visibility = if (isShowClose) VISIBLE else GONE
    }

    private fun updateStatus() {
        when (onOff) {
            "0" -> {
                // Example: if the close animation last stopped at frame 117, it restarts from 1
                // instead of replaying from its end. Any other saved frame resumes from there.
                if (mFrameCount == SVGAUtil.frameaClose) {
                    SVGAUtil.frameaClose = 1
                }
                changeAnimLayout(false, true)
                mDataBind.closeCurtains.stepToFrame(SVGAUtil.frameaClose, true)
            }
            "1" -> {
                // Same restart rule as the close branch, applied to the open animation's saved
                // frame.
                if (mFrameCount == SVGAUtil.frameaOpen) {
                    SVGAUtil.frameaOpen = 1
                }
                changeAnimLayout(true, false)
                mDataBind.openCurtains.stepToFrame(SVGAUtil.frameaOpen, true)
            }
            "2" -> {
                // Stop keeps whichever animation is visible and halts it in place. If neither is
                // visible, nothing changes.
                if (mDataBind.openCurtains.visibility == VISIBLE) {
                    changeAnimLayout(true, false)
                    mDataBind.openCurtains.stopAnimation(false)
                } else if (mDataBind.closeCurtains.visibility == VISIBLE) {
                    changeAnimLayout(false, true)
                    mDataBind.closeCurtains.stopAnimation(false)
                }
            }

        }

    }

    override fun onClick(view: View) {
        if (super.doubleClick(view.id)) return
        when (view.id) {
            // The open button sends "1", stop sends "2" and close sends "0". updateStatus reads
            // the same codes.
            mDataBind.ivOpen.id -> changeState("1")
            mDataBind.ivStop.id -> changeState("2")
            mDataBind.ivClose.id -> changeState("0")

        }
    }

    private fun changeState(state: String) {
        smDeviceDetailDto?.apply {
            // An offline device gets a toast and no request, and both onOff and the flag stay
            // unchanged.
            if (online == 0) {
                ToastUtils.showShort("设备已离线")
                return
            }
            // The fragment's onOff is named explicitly because the receiver inside apply also has
            // an onOff.
            this@CurtainsRollingFragment.onOff = state
            mAwaitingUpdate = true
            mRequstVm.updataOnOff(id, this@CurtainsRollingFragment.onOff)
        }
    }


    companion object {

        const val KEY_DEVICE_DETAIL = "device_detail"

        /**
         * 创建CurtainsRollingFragment
         */
        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): CurtainsRollingFragment {
            val fragmentClimatePlate = CurtainsRollingFragment()
            val args = Bundle()
            // The detail travels as a Serializable, which initView reads back under the same key.
            args.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            fragmentClimatePlate.arguments = args
            return fragmentClimatePlate
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_curtains_rolling
    }


}
