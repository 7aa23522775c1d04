/*
 * Shows one alarm device's detail screen: its power key, its arming toggle, its latest log records
 * and its alarm duration and volume. newInstance puts the device in the arguments, and initView
 * reads it back, binds it, sets up the record list and asks for the first page of logs. Clicks
 * send requests through a RequestViewModel shared with the host activity. The observers added in
 * lazyInit apply the results to the same smDeviceDetailDto and redraw. mOpenStr carries the
 * wording of a pending on/off request to its success observer. An EventBus event from the duration
 * and volume picker updates those two fields.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentAavaBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.SMRecordsDto
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.adapter.SensorRecordAdapter
import com.belviro.android.storemonitor.bean.AavaPopEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 报警器设备控制界面
 */
class AavaFragment : BaseDataBingFragment<FragmentAavaBinding>() {

    /**
     * The one device object every handler reads and changes in place; both the binding and the
     * requests work from it.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    var mSFProgrssDialog: SFProgrssDialog? = null
    var mHelper: HmCCommonAdapterHelper? = null
    var mRecordList:MutableList<SMRecordsDto> = mutableListOf()
    var mOpenStr =""

    /**
     * Taken from the activity's ViewModelStore, so other fragments in the same activity share this
     * instance and its LiveData.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java)
    }

    private val mSensorRecordAdapter: SensorRecordAdapter by lazy { SensorRecordAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_aava
    }

    override fun
            useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        mDataBind.userClickLisenter = this
        // The cast is non-null, so the arguments must hold a device under KEY_DEVICE_DETAIL, as
        // newInstance provides.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        mDataBind.deviceVo = smDeviceDetailDto
        mDataBind.requstError = false
        initRec()
        upData()
    }

    private fun initRec() {
        val linearLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        // Lays rows out from the bottom of the RecyclerView, so a short list sits against its
        // lower edge.
        linearLayoutManager.stackFromEnd = true
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mDataBind.ivRecordRv, linearLayoutManager)
            .setNoDataTextStr("暂无数据")
            .setAdapter(mSensorRecordAdapter)
            .build()

        //获取设备详情记录
        smDeviceDetailDto?.let { sm ->
            mRequstVm.listDetailLogs(
                sm.deviceType,
                sm.id,
                sm.gatewayId,
                1,
                15
            )

            // Every device type except 202 gets adapter item type 2; type 202 gets item type 1.
            when(sm.deviceType != 202){
                true -> {
                    mSensorRecordAdapter.itemType = 2
                }
                else -> {
                    mSensorRecordAdapter.itemType = 1
                }
            }
        }

    }

    fun upData() {
        smDeviceDetailDto?.let {sm->
            if (sm.online == 1) {
                mDataBind.requstError = false
                if (sm.onOff == "0") {
                    mDataBind.ivKey.setBackgroundDrawable(
                        resources.getDrawable(
                            R.drawable.shape_lamp_cct_key_off_bg
                        )
                    )
                } else {
                    mDataBind.ivKey.setBackgroundDrawable(
                        resources.getDrawable(
                            R.drawable.shape_lamp_cct_key_on_bg
                        )
                    )
                }
            } else {
                mDataBind.ivKey.setBackgroundDrawable(
                    resources.getDrawable(
                        R.drawable.shape_lamp_cct_key_off_bg
                    )
                )
                mDataBind.requstError = true
            }
        }
    }

    override fun onClick(view: View) {
        // The click is dropped when doubleClick reports true for this view id.
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.tBDDefendValue.id -> {
                //布防状态开关
                smDeviceDetailDto?.let {sm->
                    sm.isProtected = when(sm.isProtected == 1){
                        true -> 0
                        else -> 1
                    }
                    mRequstVm.updateIsProtected(sm.id,sm.isProtected)
                }
            }
            mDataBind.ivRecordMore.id -> {
                //更多点击
                smDeviceDetailDto?.let { SmRecordsActivity.start(mActivity, it) }
            }
            mDataBind.ivKey.id->{
                    smDeviceDetailDto?.apply {
                        mSFProgrssDialog?.showCustomProgrssDialog("")
                        // onOff itself stays unchanged until the request succeeds. For example,
                        // with onOff "0" this sends "1" and stores "开启成功", and the success
                        // observer then sets onOff to "1".
                        mOpenStr = if (onOff == "0") "开启成功" else "关闭成功"
                        mRequstVm.updataOnOff(id,if (onOff == "0") "1" else "0")
                    }

            }
            //报警音量时长选择
            mDataBind.tvAlarmDuration.id-> smDeviceDetailDto?.apply {
                // Passes the current duration with true. setVolumeOrDuration writes alarmDuration
                // when the event that comes back has checkDuration set to true.
                AavaPopActivity.start(requireContext(),id,alarmDuration,true)
            }
            mDataBind.tvAlarmVolume.id-> smDeviceDetailDto?.apply {
                AavaPopActivity.start(requireContext(),id,alarmVolume,false)
            }
        }
    }

    /**
     * The observers use the fragment as their lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun lazyInit() {


        /**
         * 更新是否布防成功数据监听
         */
        mRequstVm.updateIsProtectedSuccess.observe(this, androidx.lifecycle.Observer {
            // Tells other subscribers that device data changed, then shows the returned value as a
            // toast.
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            ToastUtils.showShort(it)
        })

        /**
         * 更新是否布防失败数据监听
         */
        mRequstVm.updateIsProtectedError.observe(this, androidx.lifecycle.Observer {
            // Reverts the optimistic flip made in onClick, so the object again matches the server.
            smDeviceDetailDto?.let {
                it.isProtected = when (it.isProtected == 1) {
                    true -> 0
                    else -> 1
                }
            }
        })

        /**
         * 请求获取设备详情记录
         */
        mRequstVm.listDetailLogsSuccess.observe(this,androidx.lifecycle.Observer {
            // Shows at most three records: a list of 15 adds items 0..2, a list of 2 adds both.
            // Records replace the previous contents of mRecordList.
            val count = when(it.size){
                in (0..3)->{
                    it.size
                }
                else ->{3}
            }

            // Clears old rows first, so a refresh replaces the list instead of adding to it.
            mRecordList.clear()
            for (i in 0 until count){
                mRecordList.add(it[i])
            }

            mSensorRecordAdapter.setNewData(mRecordList)

            // Hides all three views, then shows only the needed ones. An empty result shows the
            // empty hint, sizes 1 to 3 show neither, and size 4 or more shows the "more" button
            // and the divider.
            mDataBind.ivRecordEmpty.visibility = View.GONE//暂无数据
            mDataBind.ivRecordMore.visibility = View.GONE//更多
            mDataBind.ivLine.visibility = View.GONE//分割线
            when(it.isEmpty() ||it.size == 0) {
                true ->{
                    mDataBind.ivRecordEmpty.visibility = View.VISIBLE//暂无数据
                }
                else ->{
                    if (it.size > 3){
                        mDataBind.ivRecordMore.visibility = View.VISIBLE//更多
                        mDataBind.ivLine.visibility = View.VISIBLE//分割线
                    }
                }
            }
        })



        /**
         * 设备开关下发状态接口成功
         */
        mRequstVm.mUpdataOnOffData.observe(this, androidx.lifecycle.Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()

            // Takes the new state from mOpenStr, not from the response. Any text other than "开启成功"
            // sets onOff to "0".
            smDeviceDetailDto?.let {
                when(mOpenStr){
                    "开启成功"->{
                        it.onOff = "1"
                    }
                    else->{
                        it.onOff = "0"
                    }
                }
            }
            EventBusUtils.getInstance().post(EBMsgEvent.OnOffSuccessEvent())
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            // Redraws the key from the updated onOff after both events are posted.
            upData()
            ToastUtils.showShort(mOpenStr)
        })

        /**
         * 设备开关下发状态接口失败
         */
        mRequstVm.mUpdataOnOffFail.observe(this, androidx.lifecycle.Observer {
            // onOff was never changed, so the key keeps showing the previous state.
            mSFProgrssDialog?.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
        })
    }

    /**
     * 设置音量时长
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setVolumeOrDuration(mEvent:AavaPopEvent){
        // checkDuration chooses which field volumeOrDuration replaces.
        when(mEvent.checkDuration){
            true->{
                smDeviceDetailDto?.apply { alarmDuration = mEvent.volumeOrDuration }
            }
            else->{
                smDeviceDetailDto?.apply { alarmVolume = mEvent.volumeOrDuration }
            }
        }
        // Assigns the object to the binding again, because it was changed in place and the bound
        // views must be refreshed.
        mDataBind.deviceVo = smDeviceDetailDto
    }

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): AavaFragment {
            // The device travels as a Serializable argument, so initView can read it again after
            // the fragment is recreated.
            val fragment = AavaFragment()
            val args = Bundle()
            args.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            fragment.arguments = args
            return fragment
        }

    }


}
