/*
 * Lets the user view and edit a camera's video encoder settings, held in a VencConfBean, and send
 * them back through CollectMainViewModel. The fragment arguments supply a camera id and a type
 * number. The type decides whether a third encode profile is offered, and it is sent both as the
 * query type and as the channel. Loading starts in lazyInit and runs again on every onResume. The
 * getVencConfData observer then fills the number fields, the resolution list and each popup's
 * selected position from the reply. Popups, plus/minus buttons and typed text all write straight
 * into mVencConfBean; ranges are enforced when a text field loses focus and again by chakeInputTv
 * before setVencConf is called.
 */
package com.belviro.collect_library.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.databinding.HmCFragmentStraightFlowBinding
import com.belviro.collect_library.view.adapter.DeviceVideoParameterAdapter
import com.belviro.collect_library.view.entity.StatusBean
import com.belviro.collect_library.view.entity.VencConfBean
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCPopupDialog

class StraightFlowFragment : BaseDataBingFragment<HmCFragmentStraightFlowBinding>() {
    private var cameraId = ""
    /**
     * Type number from the arguments, 0 when absent. A value of 0 adds High Profile to the profile
     * list, and the value is also sent as the channel on save and as the type string when loading.
     */
    private var mType = 0
    private var sharedScheme = false
    /**
     * Four popups, each paired with the adapter declared at the same place below. They are created
     * in initPop and opened from the shared click listener together with the matching option list.
     */
    private var mTerminalTypeDl: HmCPopupDialog? = null
    private var mVideoCodeRateDl: HmCPopupDialog? = null
    private var mResolutionRatioDl: HmCPopupDialog? = null
    private var mVideoCodeTypeDl: HmCPopupDialog? = null
    private var mTerminalTypeAdapter: DeviceVideoParameterAdapter? = null
    private var mVideoCodeRatAdapter: DeviceVideoParameterAdapter? = null
    private var mResolutionRatioAdapter: DeviceVideoParameterAdapter? = null
    private var mVideoCodeTypeAdapter: DeviceVideoParameterAdapter? = null
    private val collectVm by lazy { ViewModelProvider(this)[CollectMainViewModel::class.java] }
    /**
     * The bean that every control edits and that is uploaded on save. It is replaced by the
     * received object each time getVencConfData emits, so edits made before a reload do not
     * survive it.
     */
    private var mVencConfBean = VencConfBean()
    /**
     * Option lists for the popups: mVideoCodeContentList holds the profiles, mVideoCodeRateList
     * the encode types and mVideoCodeTypeList the rate control modes. mResolutionRatioList is
     * filled only from a loaded config's pixel_list.
     */
    var mVideoCodeContentList = mutableListOf<StatusBean>()
    var mVideoCodeRateList = mutableListOf<StatusBean>()
    var mResolutionRatioList = mutableListOf<StatusBean>()
    var mVideoCodeTypeList = mutableListOf<StatusBean>()


    /**
     * The arguments are read first because initDataBean depends on mType. The click listeners
     * capture the popup fields and read them only when a click happens, by which time initPop has
     * run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            cameraId = getString(KEY_DEVICE_INFO, "")
            mType = getInt(KEY_DEVICE_TYPE, 0)
            sharedScheme = getBoolean(KEY_SHAREDSCHEME)
        }

        mDataBind.vencConfBean = mVencConfBean//初始化

        initOnClick()

        initDataBean()

        initPop()


    }

    /**
     * Each StatusBean pairs the label shown with the code written into the bean. For profiles the
     * code equals the list position, so Main Profile is code 1 at position 1. This lets lazyInit
     * use encode_profile directly as the selected index.
     */
    private fun initDataBean() {
        mVideoCodeContentList.clear()
        mVideoCodeContentList.add(StatusBean("Baseline", 0))
        mVideoCodeContentList.add(StatusBean("Main Profile", 1))
        // With mType 0 the list has three entries; with any other value it has two.
        if (mType == 0) mVideoCodeContentList.add(StatusBean("High Profile", 2))

        //编码方式
        mVideoCodeRateList.clear()
        // Here codes are not positions: H.264 carries 1 at position 0 and H.265 carries 5 at
        // position 1. That is why lazyInit maps code 1 to position 0 and any other code to
        // position 1.
        mVideoCodeRateList.add(StatusBean("H.264", 1))
        mVideoCodeRateList.add(StatusBean("H.265", 5))

        //码流控制类型
        mVideoCodeTypeList.clear()
        // Codes 0 and 1 match their positions, so rc_mode doubles as the selected index.
        mVideoCodeTypeList.add(StatusBean("变码率", 0))
        mVideoCodeTypeList.add(StatusBean("定码率", 1))
    }

    /**
     * All four popups follow one pattern. An item click is skipped when
     * HmCRxViewUtil.isFastDoubleClick reports it for that position with a 500 interval. Otherwise
     * the item's code goes into the bean, its name goes to the label, the position is stored as
     * selected and the popup closes.
     */
    private fun initPop() {
        //编码档次pop
        mTerminalTypeAdapter = DeviceVideoParameterAdapter()
        mTerminalTypeDl = HmCPopupDialog(mActivity, mTerminalTypeAdapter)
        mTerminalTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            mTerminalTypeAdapter?.run {
                mVencConfBean.encode_profile = data[position].code
                mDataBind.videoCodeContent.text = data[position].name
                selectPostion = position
                mTerminalTypeDl?.dismiss()
            }
        }

        //编码方式pop
        mVideoCodeRatAdapter = DeviceVideoParameterAdapter()
        mVideoCodeRateDl = HmCPopupDialog(mActivity, mVideoCodeRatAdapter)
        mVideoCodeRatAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            mVideoCodeRatAdapter?.run {
                mVencConfBean.encode_type = data[position].code
                mDataBind.videoCodeRate.text = data[position].name
                selectPostion = position
                mVideoCodeRateDl?.dismiss()
            }
        }

        //分辨率pop
        mResolutionRatioAdapter = DeviceVideoParameterAdapter()
        mResolutionRatioDl = HmCPopupDialog(mActivity, mResolutionRatioAdapter)
        mResolutionRatioAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            mResolutionRatioAdapter?.run {

                // Resolution items carry their index as code, so width and height are taken from
                // the name instead. For example, "1280*720" splits into pic_width "1280" and
                // pic_height "720".
                var pix = data[position].name.split("*") //分辨率
                if (pix.isNotEmpty()) {
                    mVencConfBean.pic_width = pix[0] //分辨率宽
                    mVencConfBean.pic_height = pix[1] //分辨率高
                }
                mDataBind.resolutionRatioContent.text = pix[0] + "*" + pix[1]
                selectPostion = position
                mResolutionRatioDl?.dismiss()
            }
        }

        //码流pop
        mVideoCodeTypeAdapter = DeviceVideoParameterAdapter()
        mVideoCodeTypeDl = HmCPopupDialog(mActivity, mVideoCodeTypeAdapter)
        mVideoCodeTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                return@setOnItemClickListener
            }
            mVideoCodeTypeAdapter?.run {
                mVencConfBean.rc_mode = data[position].code
                mDataBind.videoCodeTypeContent.text = data[position].name
                selectPostion = position
                mVideoCodeTypeDl?.dismiss()
            }
        }
    }

    /**
     * One listener serves every button and dispatches on the view id. This method also wires a
     * text-change listener and a focus listener to each of the three number fields.
     */
    private fun initOnClick() {
        val listener: View.OnClickListener = View.OnClickListener {
            when (it.id) {

                mDataBind.videoCodeContent.id -> {//编码档次
                    // Each selection row hands its popup, adapter and option list to
                    // BaseInfoUtils.showDialog. The resolution list is still empty if no config
                    // has loaded yet.
                    BaseInfoUtils.getInstance()?.showDialog(
                        mTerminalTypeDl,
                        mTerminalTypeAdapter,
                        mVideoCodeContentList,
                        mActivity
                    )
                }

                mDataBind.videoCodeRate.id -> {//编码方式
                    BaseInfoUtils.getInstance()?.showDialog(
                        mVideoCodeRateDl,
                        mVideoCodeRatAdapter,
                        mVideoCodeRateList,
                        mActivity
                    )
                }

                mDataBind.resolutionRatioContent.id -> {//分辨率
                    BaseInfoUtils.getInstance()?.showDialog(
                        mResolutionRatioDl,
                        mResolutionRatioAdapter,
                        mResolutionRatioList,
                        mActivity
                    )
                }

                mDataBind.videoCodeTypeContent.id -> {//码流控制类型
                    BaseInfoUtils.getInstance()?.showDialog(
                        mVideoCodeTypeDl,
                        mVideoCodeTypeAdapter,
                        mVideoCodeTypeList,
                        mActivity
                    )
                }

                // The steppers move by 1 with no bound. The value is only corrected when the field
                // loses focus or on confirm; for example, 256 minus one shows 255 until then.
                mDataBind.codeRateMinus.id -> {//码率-
                    mVencConfBean.bitrate--
                    mDataBind.codeRateContent.setText(mVencConfBean.bitrate.toString())
                }
                mDataBind.codeRateAdd.id -> {//码率+
                    mVencConfBean.bitrate++
                    mDataBind.codeRateContent.setText(mVencConfBean.bitrate.toString())

                }

                mDataBind.frameRateMinus.id -> {//帧率-
                    mVencConfBean.frame_rate--
                    mDataBind.frameRateContent.setText(mVencConfBean.frame_rate.toString())
                }
                mDataBind.frameRateAdd.id -> {//帧率+
                    mVencConfBean.frame_rate++
                    mDataBind.frameRateContent.setText(mVencConfBean.frame_rate.toString())
                }

                mDataBind.frameMinus.id -> {//关键帧间隔-
                    mVencConfBean.gop--
                    mDataBind.frameContent.setText(mVencConfBean.gop.toString())

                }
                mDataBind.frameAdd.id -> {//关键帧间隔+
                    mVencConfBean.gop++
                    mDataBind.frameContent.setText(mVencConfBean.gop.toString())
                }

                // Nothing is sent unless chakeInputTv passes, and the channel is set just before
                // the upload. The loading popup shown here is hidden by whichever setVencConf
                // observer fires.
                mDataBind.mCancel.id -> {//确定
                    if (chakeInputTv()) {
                        showLoadingPop("")
                        mVencConfBean.channel = mType
                        collectVm.setVencConf(cameraId, mVencConfBean)

                    }
                }

            }
        }
        // onClick attaches the shared listener to these views, so any id added to the when above
        // must also be listed here.
        onClick(
            listener,
            mDataBind.videoCodeContent,
            mDataBind.videoCodeRate,
            mDataBind.resolutionRatioContent,
            mDataBind.videoCodeTypeContent,
            mDataBind.codeRateMinus,
            mDataBind.codeRateAdd,
            mDataBind.frameRateMinus,
            mDataBind.frameRateAdd,
            mDataBind.frameMinus,
            mDataBind.frameAdd,
            mDataBind.mCancel

        )

        //取值
        HmCRxViewUtil.textChange(mDataBind.codeRateContent, object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                result?.run {
                    // An empty field stores 0 in the bean; the focus listener below later replaces
                    // it with 1024.
                    val i = if (isEmpty()) 0 else result.toInt()
                    mVencConfBean.bitrate = i
                }
            }
        }) //码率
        //失去焦点
        mDataBind.codeRateContent.onFocusChangeListener = object : View.OnFocusChangeListener {
            // On focus loss, an empty field or any bitrate outside 256..16384 is reset to 1024
            // rather than to the nearest bound. For example, 20000 becomes 1024.
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    val s = mDataBind.codeRateContent.text.toString()
                    if (s.isNotEmpty()) {
                        if (s.toInt() < 256) {
                            mDataBind.codeRateContent.setText("1024")
                            mVencConfBean.bitrate = 1024
                            ToastUtils.showShort("请输入范围256-16384")
                        } else if (s.toInt() > 16384) {
                            mDataBind.codeRateContent.setText("1024")
                            mVencConfBean.bitrate = 1024
                            ToastUtils.showShort("请输入范围256-16384")

                        }
                    } else {
                        mDataBind.codeRateContent.setText("1024")
                        mVencConfBean.bitrate = 1024
                        ToastUtils.showShort("请输入范围256-16384")

                    }
                }

            }

        }

        //取值
        HmCRxViewUtil.textChange(
            mDataBind.frameRateContent,
            object : StringResponseListener() {
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    result?.run {
                        // Unlike the bitrate field, empty text leaves the bean's previous frame
                        // rate untouched. The return leaves onSuccess itself because run is
                        // inline.
                        if (isEmpty()) return
                        val parseInt = Integer.parseInt(result)
                        mVencConfBean.frame_rate = parseInt
                    }
                }
            })//帧率

        //失去焦点
        mDataBind.frameRateContent.onFocusChangeListener = object : View.OnFocusChangeListener {
            // Frame rate is clamped to the nearest bound of 5..25, so 30 becomes 25 and 3 becomes
            // 5. An empty field becomes 5.
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    val s = mDataBind.frameRateContent.text.toString()
                    if (s.isNotEmpty()) {
                        if (s.toInt() < 5) {
                            mDataBind.frameRateContent.setText("5")
                            mVencConfBean.frame_rate = 5
                            ToastUtils.showShort("请输入范围5-25")
                        } else if (s.toInt() > 25) {
                            mDataBind.frameRateContent.setText("25")
                            mVencConfBean.frame_rate = 25
                            ToastUtils.showShort("请输入范围5-25")
                        }
                    } else {
                        mDataBind.frameRateContent.setText("5")
                        mVencConfBean.frame_rate = 5
                        ToastUtils.showShort("请输入范围5-25")

                    }
                }

            }

        }

        //取值
        HmCRxViewUtil.textChange(
            mDataBind.frameContent,
            object : StringResponseListener() {
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    result?.run {
                        // As with the frame rate, empty text keeps the previous gop.
                        if (isEmpty()) return
                        val parseInt = Integer.parseInt(result)
                        mVencConfBean.gop = parseInt
                    }
                }
            })//帧

        //失去焦点
        mDataBind.frameContent.onFocusChangeListener = object : View.OnFocusChangeListener {
            // A value below 1 or an empty field gives 1, but a value above 200 resets to 50 rather
            // than 200. For example, 250 becomes 50.
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    val s = mDataBind.frameContent.text.toString()
                    if (s.isNotEmpty()) {
                        if (s.toInt() < 1) {
                            mDataBind.frameContent.setText("1")
                            mVencConfBean.gop = 1
                            ToastUtils.showShort("请输入范围1-200")

                        } else if (s.toInt() > 200) {
                            mDataBind.frameContent.setText("50")
                            mVencConfBean.gop = 50
                            ToastUtils.showShort("请输入范围1-200")

                        }
                    } else {
                        mDataBind.frameContent.setText("1")
                        mVencConfBean.gop = 1
                        ToastUtils.showShort("请输入范围1-200")
                    }
                }
            }
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_straight_flow
    }

    /**
     * Starts the first load and registers the four observers, all tied to this fragment as
     * lifecycle owner. Every emission hides the loading popup shown before the request.
     */
    override fun lazyInit() {
        showLoadingPop("")
        if (cameraId != null) {
            collectVm.getVencConf(cameraId, mType.toString())
        }
        // Each reply rebuilds the screen. mVencConfBean is switched to the received object, so
        // later clicks and the save act on it. The three number fields get its values, the
        // resolution list is rebuilt from scratch, and each popup's selected position and label
        // are set.
        collectVm.getVencConfData.observe(this) {
            hideLoadingPop()
            mResolutionRatioList.clear()
            mVencConfBean = VencConfBean()
            mDataBind.vencConfBean = mVencConfBean
            mVencConfBean = it
            mDataBind.frameContent.setText(it.gop.toString())

            mDataBind.frameRateContent.setText(it.frame_rate.toString())
            mDataBind.codeRateContent.setText(it.bitrate.toString())
            // Each pixel_list entry becomes a "width*height" item coded with its index, and the
            // selected entry is the one whose width equals pic_width. With entries 1920x1080 and
            // 1280x720 and pic_width "1280", the items are "1920*1080" and "1280*720" and position
            // 1 is selected. If several entries share a width, the last match wins.
            for (i in 0 until mVencConfBean.pixel_list.size) {
                val rateName = mVencConfBean.pixel_list[i].width
                    .toString() + "*" + mVencConfBean.pixel_list[i].height.toString()
                mResolutionRatioList.add(StatusBean(rateName, i))
                if (mVencConfBean.pixel_list[i].width.toString().toInt() == it.pic_width.toInt()) {
                    mResolutionRatioAdapter?.selectPostion = i
                }
            }

            // The profile position is encode_profile itself, because codes equal positions. A code
            // outside 0..2 is labelled Baseline.
            if (mTerminalTypeAdapter != null) {
                mTerminalTypeAdapter?.selectPostion = it.encode_profile
            }
            val s = when (it.encode_profile) {
                0 -> "Baseline"
                1 -> "Main Profile"
                2 -> "High Profile"
                else -> "Baseline"
            }

            mDataBind.resolutionRatioContent.text = it.pic_width + "*" + it.pic_height
            mDataBind.videoCodeContent.text = s

            if (mVideoCodeRatAdapter != null) {
                // Code 1 selects position 0 with the H.264 label; every other code selects
                // position 1 with H.265.
                if (it.encode_type == 1) {
                    mVideoCodeRatAdapter?.selectPostion = 0
                    mDataBind.videoCodeRate.text = "H.264"
                } else {
                    mVideoCodeRatAdapter?.selectPostion = 1
                    mDataBind.videoCodeRate.text = "H.265"
                }
            }
            if (mVideoCodeTypeAdapter != null) {
                mVideoCodeTypeAdapter?.selectPostion = it.rc_mode
                mDataBind.videoCodeTypeContent.text = it.picMode

            }


            // This label replaces the picMode text set just above, so the shown mode always
            // follows rc_mode: 0 gives the first mode and anything else gives the second.
            if (it.rc_mode == 0) {
                mDataBind.videoCodeTypeContent.text = "变码率"

            } else {
                mDataBind.videoCodeTypeContent.text = "定码率"
            }

        }
        collectVm.getVencConfErrorData.observe(this) {
            hideLoadingPop()
        }
        // A successful save only hides the loading popup and shows the success toast; the fields
        // are not reloaded here.
        collectVm.setVencConfData.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort("设置成功")
        }
        collectVm.setVencConfErrorData.observe(this) {
            hideLoadingPop()
            // An error result with errorCode 0 is still reported as success. Any other code shows
            // a failure message.
            if (it.errorCode == 0) {
                ToastUtils.showShort("设置成功")
            } else {
                ToastUtils.showShort("设置失败")
            }
        }

    }

    /**
     * Checks bitrate, then frame rate, then gop, and stops at the first bad field. It resets that
     * field and the bean, shows the range toast and returns false, so after a correction a second
     * press is needed to send. Unlike focus loss, an empty frame rate is reset to 25 here, not 5.
     */
    private fun chakeInputTv(): Boolean {
        val bitrate = mDataBind.codeRateContent.text //码率
        val frame_rate = mDataBind.frameRateContent.text //帧率
        val gop = mDataBind.frameContent.text //关键帧
        if (bitrate.isNullOrEmpty()) {
            mDataBind.codeRateContent.setText("1024")
            mVencConfBean.bitrate = 1024
            ToastUtils.showShort("请输入范围256-16384")
            return false
        } else if (bitrate.toString().trim().toInt() < 256 || bitrate.toString().trim().toInt() > 16384) {
            mDataBind.codeRateContent.setText("1024")
            mVencConfBean.bitrate = 1024
            ToastUtils.showShort("请输入范围256-16384")
            return false
        } else if (frame_rate.isNullOrEmpty()) {
            mDataBind.frameRateContent.setText("25")
            mVencConfBean.frame_rate = 25
            ToastUtils.showShort("请输入范围5-25")
            return false
        } else if (frame_rate.toString().trim().toInt() < 5) {
            mDataBind.frameRateContent.setText("5")
            mVencConfBean.frame_rate = 5
            ToastUtils.showShort("请输入范围5-25")
            return false
        } else if (frame_rate.toString().trim().toInt() > 25) {
            mDataBind.frameRateContent.setText("25")
            mVencConfBean.frame_rate = 25
            ToastUtils.showShort("请输入范围5-25")
            return false
        } else if (gop.isNullOrEmpty()) {
            mDataBind.frameContent.setText("1")
            mVencConfBean.gop = 1
            ToastUtils.showShort("请输入范围1-200")
            return false
        } else if (gop.toString().trim().toInt() < 1) {
            mDataBind.frameContent.setText("1")
            mVencConfBean.gop = 1
            ToastUtils.showShort("请输入范围1-200")
            return false
        } else if (gop.toString().trim().toInt() > 200) {
            mDataBind.frameContent.setText("50")
            mVencConfBean.gop = 50
            ToastUtils.showShort("请输入范围1-200")
            return false
        } else {
            return true
        }
    }

    /**
     * Reloads on every resume, so returning to this screen replaces unsaved edits with the config
     * the device reports.
     */
    public override fun onResume() {
        super.onResume()
        fetchData()
    }

    private fun fetchData() {
        showLoadingPop("")
        if (cameraId != null) {
            collectVm.getVencConf(cameraId, mType.toString())
        }
    }

    companion object {
        const val KEY_SHAREDSCHEME = "sharedScheme"
        const val KEY_DEVICE_TYPE = "type"
        const val KEY_DEVICE_INFO = "cameraId"

        /**
         * The keys written here are the ones initView reads back. Inside initView, a missing
         * cameraId falls back to an empty string and a missing type falls back to 0.
         */
        @JvmStatic
        fun newInstance(cameraId: String, sharedScheme: Boolean, type: Int): StraightFlowFragment {
            val fragment = StraightFlowFragment()

            val bundle = Bundle()
            bundle.putString(KEY_DEVICE_INFO, cameraId)
            bundle.putBoolean(KEY_SHAREDSCHEME, sharedScheme)
            bundle.putInt(KEY_DEVICE_TYPE, type)
            fragment.arguments = bundle

            return fragment
        }
    }
}
