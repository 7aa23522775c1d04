/*
 * Shows the camera device types from AdOutdoorViewModel in a four-column grid. When a type is
 * tapped, its type and name are written into the add-parameter object that came with the launching
 * intent, and the user is sent on with that object. CameraListHelper.isMeariCamera picks the next
 * screen: MiRuiTipActivity or DeviceAddActivity. initView reads the parameter, builds the list,
 * registers the LiveData observers and only then requests the type list.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.CameraListAdapter
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.databinding.HmCActivityCameraListBinding
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.vm.AdOutdoorViewModel

class CameraDeviceListActivity : BaseDataBindActivity<HmCActivityCameraListBinding>() {

    /**
     * Created lazily and scoped to this activity; the first use is the observers registered in
     * initView.
     */
    private val mVm by lazy { ViewModelProvider(this)[AdOutdoorViewModel::class.java] }
    private var mAdapter: CameraListAdapter? = null
    private var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Stays null if the intent lacks the extra; item taps then do nothing, because the click
     * handler runs inside let.
     */
    private var mHmCDeviceAddParam: HmCDeviceAddParam? = null

    companion object {
        const val KEY_ADD_PARAM = "cameraAddParam"

        @JvmStatic
        fun start(context: Context, addParam: HmCDeviceAddParam) {
            Intent(context, CameraDeviceListActivity::class.java).run {
                putExtra(KEY_ADD_PARAM, addParam)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_camera_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mClTop.mAppCompatTvTitle.text = "设备类型"
        mHmCDeviceAddParam =
            intent.getSerializableExtra(KEY_ADD_PARAM) as HmCDeviceAddParam?
        initRV()
        // initRV has to run before these observers fire, because success writes into mAdapter and
        // error goes through mHelper, and a null ?. target would drop the result silently.
        mVm.deviceTypeListSuccess.observe(this) {
            mAdapter?.newData = it
        }
        mVm.deviceTypeListError.observe(this) {
            mHelper?.noDataText()
        }
        // The result comes back through exactly one of the two observers above, either as list
        // data or as the no-data text.
        mVm.deviceTypeList()

        onClick({
            when (it.id) {
                R.id.mAppCompatIvBack -> finish()
            }
        }, mDataBind.mClTop.mAppCompatIvBack)
    }

    private fun initRV() {
        mAdapter = CameraListAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRvDeviceList, GridLayoutManager(this, 4))
            .setAdapter(mAdapter)
            .build()

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val cameraType = adapter.data[position] as SMDeviceType.DeviceTypesBean
            // The same parameter object is changed here and then handed on, so the chosen camera
            // type and name reach whichever screen opens next.
            mHmCDeviceAddParam?.let { param ->
                LogUtils.e("走进来了")
                param.cameraType = cameraType.type
                param.cameraTypeName = cameraType.name
                if (CameraListHelper.isMeariCamera(cameraType.type)) {
                    //觅睿摄像头 跳转觅睿配置引导页
                    MiRuiTipActivity.start(this, param)
                } else {
                    //前往其他摄像头配置页面
                    DeviceAddActivity.start(this, param)
                }
                LogUtils.e("这里报错了",cameraType.type)
            }
        }
    }
}
