/*
 * Shows the scenes bound to one store-monitor device as a grid and lets the user rebind a tile to
 * a different smart scene. The device detail comes from the arguments, and its deviceType sets the
 * column count and the rows per tile. The grid is installed only after the first layout pass, once
 * the header image height is known. lazyInit wires the view model's LiveData and fetches the list.
 * Tapping a tile stores it in mCurrentItem and opens the scene picker, whose EventBus reply
 * triggers a bind call, and a successful bind refetches the list.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentSceneSwitchBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.storemonitor.adapter.SceneSwitchAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("已弃用")
class SceneSwitchFragment : BaseDataBingFragment<FragmentSceneSwitchBinding>() {
    /**
     * Read from the arguments in initView; getData does nothing while this or its id is null.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = null
    /**
     * Grid column count; stays 2 for any deviceType other than 423, 424 or 426.
     */
    var num = 2
    /**
     * Scoped to the host activity, so the LiveData observed here is shared with anything else
     * using that activity's RequestViewModel.
     */
    val mRequstVm : RequestViewModel by lazy {
        ViewModelProvider(mActivity).get(RequestViewModel::class.java)
    }
    /**
     * Tile tapped most recently; updataAddress binds the picked scene to it and does nothing while
     * it is null.
     */
    var mCurrentItem : SceneSwitchVo? = null
    val mAdapter : SceneSwitchAdapter by lazy {
        SceneSwitchAdapter().apply {

        }
    }
    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): SceneSwitchFragment {
            return SceneSwitchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("device_detail",smDeviceDetailDto)
                }
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_scene_switch

    override fun initView(savedInstanceState: Bundle?) {
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        smDeviceDetailDto?.let { smDeviceDetailDto ->
            when (smDeviceDetailDto.deviceType) {
                //列数不同
                423->{
                    num=3
                }
                424->{
                    num=2
                }
                426->{
                    num=3
                }
            }
        }
        // Global layout callbacks fire repeatedly, so this flag limits grid setup to the first
        // one.
        var flag = true
        mDataBind.ivLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (flag) {
                    flag = false
                    val manager = GridLayoutManager(mActivity, num)
                    mDataBind.rv.layoutManager = manager
                    mDataBind.rv.adapter = mAdapter
                    // Tile height follows ivLayout's measured height, which is zero before layout,
                    // and that is why setup waits for this listener.
                    mAdapter.itemHeight = mDataBind.ivLayout.height
                    // For example, type 423 gives 3 columns with one row per tile, and 424 gives 2
                    // columns with two rows per tile.
                    mAdapter.itemRow = if (smDeviceDetailDto!!.deviceType == 423){
                        1
                    }else{
                        2
                    }
                }
            }
        })
        // Installed at once but replaced by the grid on the first layout callback.
        val manager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mDataBind.rv.layoutManager = manager
    }

    override fun lazyInit() {
        mRequstVm.sceneDeviceListData.observe(this, Observer {
            mAdapter.itemNum = it.size
            mAdapter.setNewData(it)
        })
        mRequstVm.sceneDeviceListFail.observe(this, Observer{fail->

        })
        // Refetching after a bind makes the grid show the newly bound scene.
        mRequstVm.sceneDeviceBindData.observe(this, Observer{
            ToastUtils.showShort("绑定成功")
            getData()
        })
        getData()
        mAdapter.setOnItemClickListener() {adapter, view, position ->
            mCurrentItem = mAdapter.data[position] as SceneSwitchVo
            StoreSmartSceneActivity.start(mActivity, "sceneSwitch", SceneSelectParam(
                "smart",
                mCurrentItem?.sceneId,
                mCurrentItem?.sceneType
            ))

        }
    }

    /**
     * 获取数据
     */
    fun getData(){
        smDeviceDetailDto?.let {
            val deviceId= it.id
            deviceId?.let {
                //获取绑定的设备的场景列表
                mRequstVm.sceneDeviceList(it)
            }
        }
    }

    override fun useEventbus(): Boolean = true

    /**
     * 接收选择智能场景
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event : EBMsgEvent.OnSelectSmartScene){
        mCurrentItem?.let {
            // A null id on either side is sent as an empty string rather than skipping the call.
            mRequstVm.sceneDeviceBind(it.id?:"",event.mScene.id ?: "")
        }
    }
}
