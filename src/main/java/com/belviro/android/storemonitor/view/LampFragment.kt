/*
 * Shows a lamp device's brightness, saturation, colour and saved colours, and sends each user
 * change to a `RequestViewModel` shared with the host activity. The device DTO arrives as a
 * serialized argument. `setData` loads it, turning the device's 0..254 values into 0..100 bar
 * positions. The slider, picker and grid handlers turn positions back into 0..254 text before
 * calling an update method. `lazyInit` builds the two confirm dialogs and the LiveData observers.
 * Adding or removing a custom colour re-fetches the device, and that result flows back through
 * `setData`, which rebuilds the colour grid.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentLampBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.SMDeviceDetailDto.LampDTO.LampCustomColour
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.LampColorAdapter
import com.belviro.android.storemonitor.utils.ColorBarView
import com.belviro.android.storemonitor.utils.RulerSeekBar
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class LampFragment : BaseDataBingFragment<FragmentLampBinding>() {
    companion object {
        /**
         * Puts the DTO under `KEY_DEVICE_DETAIL`. `initView` casts that argument to a non-null
         * type, so a fragment built without it throws on `initView`.
         */
        @JvmStatic
        fun newInstance(smDeviceDetailDto:SMDeviceDetailDto):LampFragment{
            val fragment = LampFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DEVICE_DETAIL,smDeviceDetailDto)
            fragment.arguments = bundle
            return fragment
        }

        const val KEY_DEVICE_DETAIL = "device_detail"
    }

    /**
     * Stays null until `initView`, and afterwards is replaced by each `setData` call. Every
     * handler goes through `?.let`, so no request is sent while it is null.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * The grid index chosen by a long press, which the delete dialog reads. -1 means no saved
     * colour has been chosen yet.
     */
    var currentColorPos = -1
    /**
     * These three hold values in the device scale, set just before each colour or brightness
     * request. `color` is either the picker's int as text or a saved colour's string.
     */
    var color = ""
    var brightness = ""
    var saturation = ""
    var mDeleteColorDialog: EditOrDeleteDialog? = null
    var mSelectColorDialog: EditOrDeleteDialog? = null
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Scoped to the activity, not to this fragment, so the requests and the observers below use
     * the activity's instance. `lazy` builds it on first use.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }
    /**
     * When the device has saved colours, `setData` replaces this with the DTO's own list. Changes
     * to it then also change `lampCustomColourList`.
     */
    var mColorList: MutableList<LampCustomColour> = ArrayList()
    /**
     * Set in `onClick` just before the on/off request. The success observer compares it to decide
     * which state to write into the DTO.
     */
    var mOpenStr = ""
    var mOpenrandomStr = ""

    override fun initView(savedInstanceState: Bundle?) {
        // An `as` cast to a non-null type throws if the argument is missing.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        mDataBind.userClickLisenter = this
        initRec()
        mDataBind.ivPicker.currentColor = 50
        mDataBind.ivPicker.setOnColorChangerListener(object : ColorBarView.OnColorChangeListener{
            override fun onColorChange(c: Int, moveEnd: Boolean) {
                // A request is sent only when a drag ends, not on every move.
                if(moveEnd){
                    // The current saturation bar goes out with the new colour. For example,
                    // progress 40 gives 0.4 × 254 = 101.6, which `toInt` truncates to "101".
                    val percent =
                        requireView().findViewById<RulerSeekBar>(R.id.ivSaturation).progress / 100.0
                    val dou = 254 * percent
                    smDeviceDetailDto?.let {data ->
                        color = mDataBind.ivPicker.currentColor.toString()
                        saturation = dou.toInt().toString()
                        mRequstVm.updateColour(
                            data.id,
                            dou.toInt().toString(),
                            mDataBind.ivPicker.currentColor.toString())
                    }
                }

            }
        })

        mDataBind.iVbrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Brightness is sent only on release. For example, progress 75 gives 190.5, which is
            // sent as "190". The label shows the percent, not the device value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val percent = seekBar.progress / 100.0
                val dou = 254 * percent
                smDeviceDetailDto?.let { data ->
                    brightness = dou.toInt().toString()
                    mRequstVm.updateLight(
                        data.id,
                        dou.toInt().toString())
                }

                val brightnessNum = requireView().findViewById<TextView>(R.id.iVbrightnessNum)
                brightnessNum.text = seekBar.progress.toString()
            }
        })
        mDataBind.ivSaturation.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val percent = seekBar.progress / 100.0
                val dou = 254 * percent
                smDeviceDetailDto?.let{data ->
                    saturation = dou.toInt().toString()
                    // Only saturation changes here; the request resends the colour already stored
                    // in the DTO.
                    color = data.lampDTO?.colour.toString()
                    mRequstVm.updateColour(
                        data.id,
                        dou.toInt().toString(),
                        data.lampDTO?.colour
                    )
                }

                val saturationNum = requireView().findViewById<TextView>(R.id.ivSaturationNum)
                saturationNum.text = seekBar.progress.toString()
            }
        })
    }

    /**
     * Refills the bars and the colour grid from a DTO. It is called with the initial data and
     * again from the `getDeviceSuccess` observer.
     */
    fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        this.smDeviceDetailDto = smDeviceDetailDto
        // This may clear the previous DTO's list, since `mColorList` can be that same object.
        mColorList.clear()
        // the device values range 0..254, the bars show percent
        smDeviceDetailDto.lampDTO?.let{
            it.brightness?.let { str ->
                brightness = str
                val percent = str.toDouble()/ 254
                val scaleUp = (percent * 100).roundToInt()
                mDataBind.iVbrightness.progress = scaleUp
                val brightnessNum = requireView().findViewById<TextView>(R.id.iVbrightnessNum)
                brightnessNum.text = scaleUp.toString()
            }
            it.saturation?.let{ str ->
                saturation = str
                val percent = str.toDouble()/ 254
                val scaleUp = (percent * 100).roundToInt()
                mDataBind.ivSaturation.progress = scaleUp
                val saturationNum = requireView().findViewById<TextView>(R.id.ivSaturationNum)
                saturationNum.setText(scaleUp.toString())
            }
        }



        // A non-empty list with fewer than five entries gets a placeholder of type "-1" appended.
        // The click and long-press handlers skip such entries. Five saved colours fill the grid's
        // five columns with no placeholder.
        if (smDeviceDetailDto.lampDTO != null && !smDeviceDetailDto.lampDTO!!.lampCustomColourList.isEmpty()) {
            if (smDeviceDetailDto.lampDTO!!.lampCustomColourList.size < 5) {
                val colour = LampCustomColour()
                colour.type = "-1"
                smDeviceDetailDto.lampDTO?.lampCustomColourList?.add(colour)
            }
            // The adapter shows the DTO's list itself, so grid positions match
            // `lampCustomColourList` indices.
            mColorList = smDeviceDetailDto.lampDTO?.lampCustomColourList!!
            mLampColorAdapter.setNewData(mColorList)
        }else{
            val colour = LampCustomColour()
            colour.type = "-1"
            mColorList.add(colour)
            mLampColorAdapter.setNewData(mColorList)

        }

    }

    override fun lazyInit() {
        // Confirming this dialog saves the picker's current colour as a custom colour.
        mSelectColorDialog = EditOrDeleteDialog.Builder(mActivity)
            .setDeleteView(
                "",
                "是否将当前选择的灯光颜色\n设置为常用颜色?"
            ).setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    smDeviceDetailDto?.let{
                        mRequstVm.addCustomColour(
                            it.id, mDataBind.ivPicker.currentColor.toString())
                    }

                }
            }).creat()
        mDeleteColorDialog = EditOrDeleteDialog.Builder(mActivity)
            .setDeleteView("", "是否将该灯光颜色从常用中移除?").setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    // Indexes the DTO list by the long-pressed position. Long press rejects the
                    // placeholder, so the index points at a real saved colour.
                    if (currentColorPos != -1 && smDeviceDetailDto!= null) {
                        mRequstVm.removeCustomColour(
                            smDeviceDetailDto?.lampDTO?.lampCustomColourList!![currentColorPos].id
                        )
                    }
                }
            }).creat()
        // The LiveData value is ignored; the new on/off state comes from the message `onClick`
        // stored before the request.
        mRequstVm.mUpdataOnOffData.observe(this, Observer {
            smDeviceDetailDto?.let{
                if (mOpenStr == "开启成功") {
                    it.onOff = "1"
                } else {
                    it.onOff = "0"
                }
            }

            ToastUtils.showShort(mOpenStr)
        })
        mRequstVm.mUpdataOnOffFail.observe(this, Observer { e -> ToastUtils.showShort(e.errorMessage)})
        // After a successful remove, the device is re-fetched so `setData` rebuilds the grid from
        // the server's list.
        mRequstVm.mRemoveCustomColourSuccess.observe(this,  Observer { s ->
            smDeviceDetailDto?.let{
                mRequstVm.getDeviceById(it.id)
            }
            ToastUtils.showShort(s)
        })
        mRequstVm.mRemoveCustomColourError.observe(this,  Observer { e -> ToastUtils.showShort(e.errorMessage) })
        mRequstVm.mAddCustomColourSuccess.observe(this,  Observer { s ->
            smDeviceDetailDto?.let{
                mRequstVm.getDeviceById(it.id)
            }
            ToastUtils.showShort(s)

        })
        mRequstVm.mAddCustomColourError.observe(this,  Observer { e -> ToastUtils.showShort(e.errorMessage) })
        // A null result is ignored and the screen keeps its current data.
        mRequstVm.getDeviceSuccess.observe(this, Observer { dto ->
            dto?.let{
                setData(dto)
            }

        })
        mRequstVm.getDeviceError.observe(this,  Observer { })
        mRequstVm.mUpdateLightSuccess.observe(this,Observer {  })
        mRequstVm.mUpdateLightError.observe(this, Observer { e -> ToastUtils.showShort(e.errorMessage)})
        // The cached brightness, saturation and colour are copied into the DTO only when a colour
        // update succeeds. They are loaded in setData and set just before each request, so they
        // hold the latest known values.
        mRequstVm.mUpdateColourSuccess.observe(this, Observer { s ->
            ToastUtils.showShort(s)

            // Writes the cached values back only after the server accepts a colour change. On
            // failure the DTO keeps its old values.
            smDeviceDetailDto?.let{
                it.lampDTO?.brightness = brightness
                it.lampDTO?.saturation = saturation
                it.lampDTO?.colour = color
            }

        })
        mRequstVm.mUpdateColourError.observe(this, Observer { e ->
            ToastUtils.showShort(e.errorMessage)

        })
        // Works like the on/off observer, using `mOpenrandomStr` stored in `onClick`.
        mRequstVm.mUpdateAutoColourSuccess.observe(this,  Observer { s ->
            smDeviceDetailDto?.let{
                if (mOpenrandomStr == "开启成功") {
                    it.lampDTO?.autoColourStatus = "1"
                } else {
                    it.lampDTO?.autoColourStatus = "0"
                }
            }

            ToastUtils.showShort(mOpenrandomStr)

        })
        mRequstVm.mUpdateAutoColourError.observe(this,  Observer { e ->
            ToastUtils.showShort(e.errorMessage)
        })
    }

    private val mLampColorAdapter: LampColorAdapter by lazy { LampColorAdapter()}

    private fun initRec() {
        // Five columns, matching the five-entry limit in `setData`.
        val manager = GridLayoutManager(mActivity, 5)
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
                .setRecyclerView(mDataBind.recyclerView, manager)
                .setNoDataTextStr("暂无数据")
                .setAdapter(mLampColorAdapter)
                .build()
        mLampColorAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (RxViewUtils.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }
            if ((mLampColorAdapter.data[i] as LampCustomColour).type == "-1") {
                return@OnItemClickListener
            }
            // The colour request carries the current saturation, converted the same way as in the
            // picker handler.
            val percent =
                requireView().findViewById<RulerSeekBar>(R.id.ivSaturation).progress / 100.0
            val dou = 254 * percent
            smDeviceDetailDto?.let{
                color = mLampColorAdapter.data[i].colour
                saturation = dou.toInt().toString()
                mRequstVm.updateColour(
                    it.id, dou.toInt().toString(), mLampColorAdapter.data[i].colour)
            }

        })
        mLampColorAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (RxViewUtils.isFastDoubleClick(position, 500)) {
                return@OnItemChildClickListener
            }
            when (view.id) {
                // Deletion is reached through a long press, not through this child view.
                R.id.ivDelete -> {
                }
                R.id.ivColorAdd -> if (mSelectColorDialog != null) {
                    mSelectColorDialog!!.show()
                }
            }
        })
        // Returns false for the placeholder, so the press is not consumed. Returns true once the
        // delete dialog is shown.
        mLampColorAdapter.setOnItemLongClickListener(BaseQuickAdapter.OnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if ((mLampColorAdapter.data[i] as LampCustomColour).type == "-1") {
                return@OnItemLongClickListener false
            }
            currentColorPos = i
            if (mDeleteColorDialog != null) {
                mDeleteColorDialog!!.show()
            }
            true
        })
    }

    /**
     * `doubleClick` from the base class drops repeated clicks on the same view.
     */
    override fun onClick(view: View) {
        if (doubleClick(view.id)) {
            return
        }
        when (view.id) {
            R.id.ivSwitch -> {
                smDeviceDetailDto?.let{
                    // Any value other than "0", including null, counts as on, so the request sends
                    // "0". Only "0" sends "1".
                    if (it.onOff != "0") {
                        mOpenStr = "关闭成功"
                    } else {
                        mOpenStr = "开启成功"
                    }
                    mRequstVm.updataOnOff(
                        it.id,
                        if (it.onOff != "0") "0" else "1"
                    )
                }
            }
            R.id.ivRandom -> {
                smDeviceDetailDto?.let{
                    // An empty status sends nothing. With no `lampDTO`, the status is null;
                    // Kotlin's nullable `equals("")` gives false and null != "0", so "0" is sent.
                    if (!it.lampDTO?.autoColourStatus.equals("")) {
                        if (it.lampDTO?.autoColourStatus != "0") {
                            mOpenrandomStr = "关闭成功"
                        } else {
                            mOpenrandomStr = "开启成功"
                        }
                        mRequstVm.updateAutoColour(
                            it.id,
                            if (it.lampDTO?.autoColourStatus != "0") "0" else "1")
                    }
                }

            }
        }
    }

    /**
     * Posts `AddOrDeleteOrEditDeviceEvent` each time this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lamp
    }

    /**
     * Subscribed on the main thread; its body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: EBMsgEvent.OnSelectSmartScene) {
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
