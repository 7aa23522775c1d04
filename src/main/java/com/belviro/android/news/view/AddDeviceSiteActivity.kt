/*
 * Shows a grid of device kinds that can be added to a site and sends a tap to the matching add
 * flow. The grid's contents depend on the collect type passed in. start writes the user name,
 * layer, id and collect type into the intent, and initView reads them back before initRV builds
 * the grid, so the click handler sees those values. Each tap builds an add parameter from the
 * stored fields and opens one of three screens based on the item's type code. A store refresh or
 * monitor event on EventBus closes the screen.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAddDeviceSiteBinding
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.news.adapter.DeviceCameraListAdapter
import com.belviro.android.news.entity.DeviceCodeBean
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.view.DeviceAddActivity
import com.belviro.collect_library.view.MiRuiTipActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddDeviceSiteActivity : BaseDataBindActivity<ActivityAddDeviceSiteBinding>() {

    private var superAdmin: String = ""
    private var kqLayer: String = ""
    private var mId: String = ""
    private var collectType = 0
    private var mAdapter: DeviceCameraListAdapter? = null
    private var mHelper: HmCCommonAdapterHelper? = null
    var deviceTypes: MutableList<DeviceCodeBean> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_add_device_site
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" here, not an empty string, because toString is
        // called on a nullable value.
        superAdmin = intent.getStringExtra(KEY_SUPERADMIN).toString()
        kqLayer = intent.getStringExtra(KEY_KQLAYER).toString()
        mId = intent.getStringExtra(KEY_ID).toString()
        // A missing extra gives 0, which matches no branch in initRV, so the grid stays empty.
        collectType = intent.getIntExtra(KEY_COLLECTTYPE, 0)


        initRV()

        mDataBind.mBack.setOnClickListener {
            finish()
        }
    }

    private fun initRV() {
        // These three lists are parallel: index i pairs a display name, a type code and an icon.
        // Reordering one without the others mismatches the cells.
        val list = mutableListOf("智能摄像机（枪机Pro）", "智能摄像机 （F18户外）", "水质监测站", "雷达流量计");
        val list1 = mutableListOf(13, 14, 711, 712);
        val list2 = mutableListOf(
            R.mipmap.ic_device_shooting,
            R.mipmap.ic_device_f,
            R.mipmap.ic_device_water_station,
            R.mipmap.ic_device_radar_traffic);
        // For example, collectType 3 adds index 1 and index 2, giving the F18 camera (code 14) and
        // the water station (code 711).
        when (collectType) {
            1 -> {
                deviceTypes.add(DeviceCodeBean(list[1], list2[1], list1[1]))
            }

            2 -> {
                deviceTypes.add(DeviceCodeBean(list[0], list2[0], list1[0]))
                deviceTypes.add(DeviceCodeBean(list[1], list2[1], list1[1]))
            }

            3 -> {
                deviceTypes.add(DeviceCodeBean(list[1], list2[1], list1[1]))
                deviceTypes.add(DeviceCodeBean(list[2], list2[2], list1[2]))
            }

            4 -> {
                deviceTypes.add(DeviceCodeBean(list[1], list2[1], list1[1]))
                deviceTypes.add(DeviceCodeBean(list[3], list2[3], list1[3]))
            }
            else -> {
            }
        }
        mAdapter = DeviceCameraListAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRvDeviceList,GridLayoutManager(this, 4))
            .setAdapter(mAdapter).build()
        // deviceTypes is appended to and never cleared, so running initRV twice would show every
        // entry twice.
        mAdapter?.setNewData(deviceTypes)
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            var bean = mAdapter?.data?.get(i)

            var param = HmCDeviceAddParam()
            param.kqLayer = kqLayer
            param.relationId = mId
            param.relationUserName = superAdmin
            param.addUserName = superAdmin ?: ""
            // The collect type sent on is always "10", whatever collectType this screen was
            // started with.
            param.collectType = "10"
            // When the helper accepts the tapped type, the camera type is fixed to 14 and the
            // collect user is set before the tip screen opens.
            if(CameraListHelper.isMeariCamera(bean?.type)) {
                param.cameraType = 14
                CollectSdk.setCollectUser(superAdmin)

                MiRuiTipActivity.start(this, param)
            } else if(bean?.type == 711 || bean?.type == 712){
                // Codes 711 and 712 skip the add parameter and pass the raw fields, with a
                // fallback type of 0 if the bean is null.
                DeviceDialogActivity.start(this, superAdmin, kqLayer, mId, bean?.type ?: 0, false)
            } else {
                // Every other type, including 13, is sent as camera type 13 with this fixed name.
                param.cameraTypeName = "智能摄像机(枪击)"
                param.cameraType = 13
                DeviceAddActivity.start(this, param)
            }

        }
    }

    override fun useEventbus(): Boolean {
        return true
    }


    /**
     * Both subscribers run on the main thread and close this screen when their event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.RefreshStoreInfo) {
        finish()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.onMonitor) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WaterDeviceCode(event: SendMessageEvent.WaterDeviceCode) {

    }

    companion object {
        private const val KEY_SUPERADMIN = "superAdmin"
        private const val KEY_KQLAYER = "kqLayer"
        private const val KEY_ID = "id"
        private const val KEY_COLLECTTYPE = "collectType"
        /**
         * The keys must match the ones initView reads.
         */
        fun start(
            context: Context,
            superAdmin: String,
            kqLayer: String,
            id: String,
            collectType: Int
        ) {
            val intent = Intent(context, AddDeviceSiteActivity::class.java)
            intent.putExtra(KEY_SUPERADMIN, superAdmin)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_COLLECTTYPE, collectType)
            context.startActivity(intent)
        }
    }
}
