/*
 * Shows a read-only info screen for one camera, built from three sources: a DeviceParams and a
 * CameraUrlDto passed in the launch intent by start, and the CameraInfo held by the MeariUser
 * singleton. initView unpacks the two extras and wires the back button. initData then copies their
 * fields into the bound layout and shows "--" when a value or its source is null.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.DeviceParams
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.databinding.HmCActivityMiRuiInfoctivityBinding

class MiRuiInfoctivity : BaseDataBindActivity<HmCActivityMiRuiInfoctivityBinding>() {

    companion object {
        private const val KEY_INFO = "info"
        private const val KEY_PARAM = "param"
        /**
         * Either argument may be null. initView reads both back with getSerializableExtra under
         * the same keys, so the two classes must stay Serializable.
         */
        fun start(context: Context, param: DeviceParams?, info: CameraUrlDto?) {
            val intent = Intent(context, MiRuiInfoctivity::class.java)
            intent.putExtra(KEY_PARAM, param)
            intent.putExtra(KEY_INFO, info)
            context.startActivity(intent)
        }
    }

    private var mDeviceParams: DeviceParams? = null
    private var mCameraUrlDto: CameraUrlDto? = null
    /**
     * Fetched from the singleton on first access, which happens in initData rather than at
     * construction.
     */
    private val mCameraInfo: CameraInfo? by lazy {
        MeariUser.getInstance().cameraInfo
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_mi_rui_infoctivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceParams = intent.getSerializableExtra(KEY_PARAM) as DeviceParams?
        mCameraUrlDto = intent.getSerializableExtra(KEY_INFO) as CameraUrlDto?
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    mDataBind.ivBack.id -> finish()
                }
            }
        },mDataBind.ivBack)

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mDataBind.mValueDeviceName.text = mCameraInfo?.deviceName ?: "--"
        mDataBind.mValueDeviceNum.text = mCameraInfo?.snNum ?: "--"
        // When positionName is null or empty, the site label keeps whatever text the layout gives
        // it, instead of the "--" used by the other fields.
        if (!mCameraUrlDto?.positionName.isNullOrEmpty()){
            mDataBind.mValueSite.text = mCameraUrlDto?.positionName
        }
        mDataBind.mInfo.mValueName.text = mDeviceParams?.wifiName ?: "--"
        mDataBind.mInfo.mValueSignal.text = "${mDeviceParams?.wifiStrength}%"
        mDataBind.mInfo.mValueIp.text = mDeviceParams?.ip ?: "--"
        mDataBind.mInfo.mValueMac.text = mDeviceParams?.mac ?: "--"
        mDataBind.mInfo.mValueTime.text = mCameraInfo?.timeZone ?: "--"
        // The version ID is split on hyphens: the platform is the two characters after the first
        // hyphen, and the version is everything after the last hyphen, so "ab-cd-12" gives "cd"
        // and "12".
        mCameraInfo?.deviceVersionID?.let {
            mDataBind.mInfo.mValuePlatform.text =
                it.substring(it.indexOf("-") + 1, it.indexOf("-") + 3)
            mDataBind.mInfo.mValueVersion.text = it.substring(it.lastIndexOf("-") + 1)
        }


    }

}
