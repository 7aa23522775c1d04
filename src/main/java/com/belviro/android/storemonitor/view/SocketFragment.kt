/*
 * Shows a socket device's switch endpoints in a list and lets the user toggle, rename or open the
 * timer list for each row. Arguments give the first device snapshot; setData turns it into adapter
 * rows, and a multi-endpoint device shows its own children while a single device becomes one
 * synthesized row. Row clicks send requests through an activity-scoped RequestViewModel, and the
 * LiveData observers registered in lazyInit close the progress dialog and apply the result. A
 * rename refetches the whole device, while a toggle patches only the affected row.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentSocketBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.ChildDevicesBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.SocketDetailAdapter
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * Expects to be created through newInstance so the device argument is present when initView reads
 * it.
 */
class SocketFragment : BaseDataBingFragment<FragmentSocketBinding>() {

    /**
     * Starts from the arguments and is replaced by each setData call, so the timer click always
     * uses the latest device id.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * When true, renaming is refused with a toast; stays false if no current module exists.
     */
    var sharedScheme = false
    var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Holds the single synthesized row for non-multi-endpoint devices and is reused across
     * refreshes.
     */
    val childDevices: MutableList<ChildDevicesBean> = mutableListOf()
    var mHelper: HmCCommonAdapterHelper? = null

    private val mSocketDetailAdapter: SocketDetailAdapter by lazy { SocketDetailAdapter() }
    /**
     * Scoped to the hosting activity, so its LiveData can already hold values set before this
     * fragment observed them.
     */
    val mRequstVm by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    /**
     * Overwritten by the dialog's edit callback on every change and sent as the new name.
     */
    private var editNameStr: String = ""

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): SocketFragment {
            val fragment = SocketFragment()
            val args = Bundle()
            args.putSerializable(
                KEY_DEVICE_DETAIL,
                smDeviceDetailDto as Serializable
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Id of the row being renamed; set just before the dialog opens.
     */
    private var editNameId: String = ""

    /**
     * Right-button dismissal is disabled, so an invalid name leaves the dialog open for
     * correction.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(mActivity as Context)
            .setEditView(
                "设备名称"
            ) { str -> editNameStr = str }
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
            .setLeft(null)
            .setOnClickRightDismiss(false)
            .setRight(
                "请填写修改的设备名称"
            ) {
                if (!SMNameFilters.checkNameLimit(
                        editNameStr,
                        "deviceName"
                    )
                ) {
                    // Validation failed; the dialog stays visible and no request is sent.
                    return@setRight
                }
                // Closes the dialog and shows progress; the result arrives through
                // updateDeviceNameSuccess or updateDeviceNameError.
                mEditDialog?.dismiss()
                mSFProgrssDialog?.showCustomProgrssDialog("")
                mRequstVm?.updateDeviceName(editNameId, editNameStr)
            }
            .creat()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_socket
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity as Context?)
        mDataBind.userClickLisenter = this
        // The non-null cast fails if the argument is missing, so the fragment must be built with
        // newInstance.
        smDeviceDetailDto = arguments?.getSerializable(
            KEY_DEVICE_DETAIL
        ) as SMDeviceDetailDto
        val currentModule = SmModuleChangeManager.getCurrentModule()
        if (currentModule != null) {
            sharedScheme = currentModule.sharedScheme
        }
        // Uses requireView, so this must run after the fragment's view exists.
        initRec()
    }

    private fun initRec() {
        val layoutManager = LinearLayoutManager(mActivity as Context, RecyclerView.VERTICAL, false)
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(requireView().findViewById(R.id.recyclerView), layoutManager)
            .setNoDataTextStr("")
            .setAdapter(mSocketDetailAdapter)
            .build()
        mHelper!!.setSpaceItemDecoration(10)
        mSocketDetailAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
                // Position i indexes the adapter's current data, which setData may have replaced
                // since the last refresh.
                val item = mSocketDetailAdapter.data[i] as ChildDevicesBean
                when (view.id) {
                    R.id.ivState -> {
                        mSFProgrssDialog?.showCustomProgrssDialog("")
                        val onOffRequest =
                            OnOffRequest(i, item, if (item.onOff == "0") "1" else "0")
                        // The position travels inside the request so upLocal can patch that exact
                        // row when the response comes back.
                        mRequstVm.updataOnOffRequest(onOffRequest)
                    }
                    R.id.ivTitle -> {
                        if (sharedScheme) {
                            ToastUtils.showShort("暂无权限")
                        } else {
                            val name: String? = item.name
                            // Rows without a name cannot be renamed; nothing happens.
                            if (name != null) {
                                editNameId = mSocketDetailAdapter.data[i].id.toString()
                                mEditDialog.showWithNameAndLimit(name, SMNameFilters.SM_NAME_SHOW_LENGTH)
                            }
                        }
                    }
                    R.id.ivTimer -> {
                        // Uses the parent device id, not the clicked child's id, so every row
                        // opens the same timer list.
                        SocketTaskListActivity.start(
                            mActivity as Context,
                            smDeviceDetailDto!!.id
                        )
                    }
                }
            }

        })
        // Fills the list from the argument snapshot; later updates come from getDeviceSuccess.
        smDeviceDetailDto?.let {
            setData(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides progress so the dialog does not outlive the view after an unfinished request.
        mSFProgrssDialog?.hideCustomProgressDialog()
    }

    override fun onClick(view: View) {
        // Repeated clicks on the same view are dropped.
        if (doubleClick(view.id)) return
        when (view.id) {
        }
    }

    /**
     * 更新本地数据和详情页面
     */
    private fun upLocal(falg: Boolean, message: String, onOffRequest: OnOffRequest) {
        // The toast shows regardless of falg; refresh and row update happen only when falg is
        // true.
        ToastUtils.showShort(message)
        if (falg) {
            mSFProgrssDialog?.hideCustomProgressDialog()
            //更新详情页面
            EventBusUtils.getInstance().post(EBMsgEvent.OnOffSuccessEvent())
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            //更新UI
            if (onOffRequest.item != null && onOffRequest.pos > -1 && onOffRequest.pos < mSocketDetailAdapter.data?.size!! && (onOffRequest.item is ChildDevicesBean)) {
                (onOffRequest.item as ChildDevicesBean).onOff = onOffRequest.onOff ?: ""
                // The item is mutated in place, then setData redraws just that row instead of
                // reloading the list.
                mSocketDetailAdapter.setData(onOffRequest.pos, onOffRequest.item as ChildDevicesBean)
            }
        }
    }

    /**
     * Called at startup and after every successful refetch, replacing all rows each time.
     */
    fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        this.smDeviceDetailDto = smDeviceDetailDto
        mSocketDetailAdapter.setState(
            smDeviceDetailDto.isMultiEndpointDevice,
            smDeviceDetailDto.icon,
            smDeviceDetailDto.deviceType == 301 || smDeviceDetailDto.deviceType == 411 || smDeviceDetailDto.deviceType == 412
        )
        if (smDeviceDetailDto.isMultiEndpointDevice) {
            mSocketDetailAdapter.setNewData(smDeviceDetailDto.childDevices)
        } else {
            // Cleared first so repeated refreshes keep exactly one row.
            childDevices.clear()
            // Copies the parent's id, state and name so a single device uses the same row layout
            // and toggle path as a child endpoint.
            val childBean = ChildDevicesBean()
            childBean.id = smDeviceDetailDto.id
            childBean.onOff = smDeviceDetailDto.onOff
            childBean.name = smDeviceDetailDto.name
            childDevices.add(childBean)
            mSocketDetailAdapter.setNewData(childDevices)
        }
    }

    /**
     * Observers are tied to the fragment's lifecycle and stop delivering when it is destroyed.
     */
    override fun lazyInit() {
        mRequstVm.updateDeviceNameSuccess.observe(this, Observer {
            upDateData(true, "修改成功")
        })
        mRequstVm.updateDeviceNameError.observe(this, Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
        })
        // LiveData replays its last value to a new observer; remembering it here lets the identity
        // check skip that replay instead of treating an old toggle as a fresh success.
        val staleOnOffRequest = mRequstVm.mUpdataOnOffRequestData.value
        mRequstVm.mUpdataOnOffRequestData.observe(this, Observer {
            if (it === staleOnOffRequest) return@Observer
            mSFProgrssDialog?.hideCustomProgressDialog()
            upLocal(true, "修改成功", it)
        })
        mRequstVm.mUpdataOnOffFail.observe(this, Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
        })
        // A null device keeps the current rows, but progress is still hidden.
        mRequstVm.getDeviceSuccess.observe(this, Observer {
            it?.let {
                setData(it)
            }
            mSFProgrssDialog?.hideCustomProgressDialog()
        })
        mRequstVm.getDeviceError.observe(this, Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
        })
    }

    /**
     * 更新
     */
    private fun upDateData(falg: Boolean, message: String) {
        ToastUtils.showShort(message)
        mSFProgrssDialog?.hideCustomProgressDialog()
        EventBusUtils.getInstance().post(EBMsgEvent.OnOffSuccessEvent())
        if (falg) {
            EventBusUtils.getInstance().post(SMEventMsg.AddOrDeleteOrEditSocketDeviceEvent())
            smDeviceDetailDto?.let {
                // Progress is shown again because getDeviceById answers through getDeviceSuccess
                // or getDeviceError, which both hide it.
                mSFProgrssDialog?.showCustomProgrssDialog("")
                mRequstVm?.getDeviceById(it.id)
            }
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnStoreEvent(event: EventMsg.OnStoreEvent) {
    }

}
