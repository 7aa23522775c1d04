/*
 * Shows a three-column grid of icons for the device passed in as a Serializable argument and
 * records the user's pick on that device object. initView attaches the adapter, reads the device
 * and asks the activity-scoped RequestViewModel for the icon list. lazyInit observes that view
 * model's success and error LiveData to fill the grid or show a toast. Tapping an icon writes its
 * icon and id onto smDeviceDetailDto and posts a ChangeIconEvent on the event bus. When the device
 * is being added, the next button checks the name and the chosen icon, then opens
 * DeviceSetAddressActivity with a DeviceSetAddresslDto built from the device.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentInfraIconBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.adapter.SocketReplaceIconAdapter
import com.belviro.android.storemonitor.bean.ChangeIconEvent
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.storemonitor.bean.InfraIconSuccessEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.SMNameFilters
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InfraIconFragment : BaseDataBingFragment<FragmentInfraIconBinding>() {

    companion object {
        /**
         * Bundle key that newInstance writes the device under and initView reads it back from.
         */
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto) = InfraIconFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            }
        }
    }

    var infraIconRvAdapter: SocketReplaceIconAdapter? = null

    var smDeviceDetailDto: SMDeviceDetailDto? = null

    /**
     * Scoped to the host activity, so fragments of the same activity share one RequestViewModel
     * and its LiveData; mActivity must be a ViewModelStoreOwner for the cast to hold.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    var mGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)


    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is attached before getListCommon runs, so a loaded list has a target to
        // fill.
        initAdapter()
        mDataBind.userClickLisenter = this
        val smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        this.smDeviceDetailDto = smDeviceDetailDto
        // The next button is shown only while isAddDevice is true; otherwise a tap on an icon only
        // updates the device and posts the event.
        smDeviceDetailDto?.let {
            mDataBind.infraNext.visibility = if (it.isAddDevice) View.VISIBLE else View.GONE
            mRequstVm.getListCommon()
        }
    }

    override fun lazyInit() {
        // Each success replaces the whole grid through setNewData rather than appending.
        mRequstVm.mListCommonSuccess.observe(this) {
            infraIconRvAdapter?.setNewData(it)
        }
        mRequstVm.mListCommonError.observe(this) {
            ToastUtils.showShort("加载图标失败")
        }
    }

    private fun initAdapter() {
        infraIconRvAdapter = SocketReplaceIconAdapter()
        mDataBind.doorIconRv.layoutManager = mGridLayoutManager
        mDataBind.doorIconRv.adapter = infraIconRvAdapter
        // Each tap reads id, name and icon from the adapter item at the tapped position.
        infraIconRvAdapter?.let { it ->
            it.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                    val iconId: Int? = infraIconRvAdapter?.data?.get(position)?.id
                    val iconName = infraIconRvAdapter?.data?.get(position)?.name
                    smDeviceDetailDto?.let {
                        it.icon = infraIconRvAdapter?.data?.get(position)?.icon.toString()
                    }
                    // Storing the id here is what lets onClick's -1 check pass later.
                    smDeviceDetailDto?.iconId = iconId!!
                    //更换红外图标
                    EventBusManager.INSTNNCE.post(if(iconName==null) null else ChangeIconEvent(iconId, iconName))
                    infraIconRvAdapter?.selectPosition = position
                }
        }
    }

    override fun onClick(v: View) {
        // A tap is dropped when doubleClick reports true for this view id.
        if (doubleClick(v.id)){
            return
        }
        if (v.id == requireView().findViewById<AppCompatTextView>(R.id.infraNext).id){
            smDeviceDetailDto?.let { smDeviceDetailDto->
                if (!SMNameFilters.checkNameLimit(smDeviceDetailDto.name, "controlKeyName")) {
                    return
                }
                // An iconId of -1 means no icon has been chosen yet, so the user is prompted and
                // nothing opens.
                if (smDeviceDetailDto.iconId == -1) {
                    ToastUtils.showShort("请选择图标")
                    return
                }
                // The literal "4" and the trailing 0 are passed unchanged, along with the device's
                // id, icon, iconId and name.
                val deviceSetAddresslDto = DeviceSetAddresslDto(
                    smDeviceDetailDto.id,
                    "4",
                    smDeviceDetailDto.icon,
                    smDeviceDetailDto.iconId,
                    smDeviceDetailDto.name,
                    0
                )
                DeviceSetAddressActivity.start(mActivity as Context, deviceSetAddresslDto)

            }
        }
    }

    /**
     * Keeps the stored name current, so the next button validates the latest name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun infraIconSuccessEvent(event: InfraIconSuccessEvent) {
        smDeviceDetailDto?.name = event.name
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_infra_icon // 获取布局
    }

    override fun useEventbus(): Boolean {
        return true
    }


}
