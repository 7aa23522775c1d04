/*
 * Lets the user choose a Wi-Fi network and enter its password, then hands both on for device
 * setup. On start it reads an optional device-add parameter from the intent and pre-fills the
 * currently connected SSID. It also requests location permission and lists nearby scan results,
 * where tapping a row fills that SSID in. Choosing a network clears the password field, then
 * refills it if a password was saved under that SSID. Confirming validates the input, opens the QR
 * code screen when the parameter is present and broadcasts the credentials on the event bus.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.InputType
import android.text.Selection
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.WifiListAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.databinding.ActivitySetWifiBinding
import com.belviro.collect_library.oa_system.entity.CloseActivity
import com.belviro.collect_library.oa_system.entity.MiRuiReAddEvent
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetWifiActivity : BaseDataBindActivity<ActivitySetWifiBinding>() {
    /**
     * Tracks whether the password is currently shown in plain text, and setPwdVisibility keeps it
     * in step with the field.
     */
    private var isSee = false
    override fun getLayoutId(): Int {
        return R.layout.activity_set_wifi
    }

    var mHmCDeviceAddParam: HmCDeviceAddParam? = null

    override fun initView(savedInstanceState: Bundle?) {
        // May stay null when the caller passed no parameter, and then confirming only posts the
        // event.
        mHmCDeviceAddParam =
            intent?.getSerializableExtra(KEY_ADD_PARAM) as HmCDeviceAddParam?

        this.onClick()

        getConnectWifiSsid()
        initWifiList()
    }

    private fun onClick() {
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.iv_back -> {
                        this.finish()
                    }
                    R.id.ivCheckPwd -> {
                        //切换显示
                        setPwdVisibility(!isSee)
                    }
                    R.id.ivConfirm -> {
                        hideSoftInputView()
                        val wifiName = mDataBind.ivWifiName.text.toString()
                        val wifiPwd = mDataBind.ivWifiPwd.text.toString()
                        // Both fields must be non-empty and the password at least 8 characters, so
                        // a 7-character password only shows a toast and nothing is posted.
                        if (wifiName.isNotEmpty() && wifiPwd.isNotEmpty()) {
                            if (wifiPwd.length < 8) {
                                ToastUtils.showShort("请输入正确的账号和密码")
                                return@OnClickListener
                            }
                            // The QR screen opens only with a non-null parameter, but the event
                            // below is posted either way.
                            mHmCDeviceAddParam?.let { it1 ->
                                QRCodeActivity.start(
                                    this@SetWifiActivity,
                                    wifiName, wifiPwd, it1
                                )
                            }
                            EventBusManager.INSTNNCE.post(
                                EventMsg.OnInputWifiInfo(wifiName, wifiPwd)
                            )
                        } else {
                            ToastUtils.showShort("请输入账号和密码")
                        }
                    }
                }
            }, mDataBind.ivBack, mDataBind.ivCheckPwd, mDataBind.ivConfirm
        )
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    private fun initWifiList() {
        // The adapter and click listener are set up before the permission callback, so the list
        // exists even when permission is denied.
        mDataBind.mRvWifiList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val wifiAdapter = WifiListAdapter()
        mDataBind.mRvWifiList.adapter = wifiAdapter
        wifiAdapter.setOnItemClickListener { adapter, view, position ->
            val result: ScanResult = adapter.data[position] as ScanResult
            updateWifiName(result.SSID)
        }

        HmCRxPermissionUtil.request(
            this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(hasPermission: Boolean) {
                    // Without location permission the list stays empty.
                    if (!hasPermission) {
                        return
                    }

                    val wifiManager =
                        applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

                    val scanResultsAll: List<ScanResult?>? = wifiManager.scanResults
                    //筛选：去除ssid为空的、去除重复的ssid
                    val mScanResult = ArrayList<ScanResult>()
                    // An empty or null scan list leaves the adapter's existing data unchanged,
                    // since setNewData is only reached with results.
                    if (scanResultsAll != null && scanResultsAll.size > 0) {
                        val map = HashMap<String, Int>()
                        for (i in scanResultsAll.indices) {
                            val result = scanResultsAll[i]
                            LogUtils.e("搜索的wifi-ssid:" + result?.SSID?.toString())
                            // Hidden networks with a blank SSID are skipped, and the `!!` below
                            // relies on this check having ruled out a null result.
                            if (result?.SSID.isNullOrEmpty()) {
                                continue
                            }
                            // The key joins SSID and capabilities, so two "Office [WPA2-PSK-CCMP]"
                            // entries collapse to one, while "Office [WEP]" still gets its own
                            // row.
                            if (map.containsKey("${result?.SSID} ${result?.capabilities}")) {
                                continue
                            } else {
                                map["${result?.SSID} ${result?.capabilities}"] = i
                                mScanResult.add(result!!)
                            }
                        }
                        wifiAdapter.setNewData(mScanResult)
                    }
                }

            }, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun updateWifiName(ssid: String) {
        // Clearing first keeps one network's password from carrying over to another whose SSID has
        // nothing saved.
        mDataBind.ivWifiPwd.setText("")
        mDataBind.ivWifiName.requestFocus()//聚焦
        hideSoftInputView()
        mDataBind.ivWifiName.setText(ssid)
        // Puts the cursor after the filled text.
        mDataBind.ivWifiName.setSelection(if (ssid.isNotEmpty()) ssid.length else 0)
        //如果密码缓存中有，则自动填上
        val pwd = SPStaticUtils.getString(ssid);
        if (!pwd.isNullOrEmpty()) {
            mDataBind.ivWifiPwd.setText(pwd)
            mDataBind.ivWifiPwd.setSelection(if (pwd.isNotEmpty()) pwd.length else 0)
            // With a saved password, focus moves to the password field so the user can confirm
            // straight away.
            mDataBind.ivWifiPwd.requestFocus()//聚焦
            hideSoftInputView()
        }
    }

    private fun getConnectWifiSsid() {
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        var wifiName: String = wifiInfo.ssid
        // 未获取到ssid时返回<unknown ssid>
        if ("<unknown ssid>" == wifiName) {
            return
        }
        // WifiManager reports a decodable SSID wrapped in double quotes, so they are removed
        // before the name is shown and used as the lookup key.
        wifiName = wifiName.replace("\"", "")
        updateWifiName(wifiName)

    }


    private fun setPwdVisibility(isInVisible: Boolean) {
        if (isInVisible) {
            mDataBind.ivCheckPwd.setImageResource(R.mipmap.hmc_see_password);
            // Changing inputType puts the cursor back at the start, so the selection is moved to
            // the end afterwards in both branches.
            mDataBind.ivWifiPwd.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            val text = mDataBind.ivWifiPwd.text
            Selection.setSelection(text, text.length)
            isSee = true
        } else {
            mDataBind.ivCheckPwd.setImageResource(R.mipmap.hmc_no_see_password);
            mDataBind.ivWifiPwd.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            val text = mDataBind.ivWifiPwd.text
            Selection.setSelection(text, text.length)
            isSee = false
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Either event closes this screen on the main thread, because finish must run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upRe(mEvent: MiRuiReAddEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun close(mEvent: CloseActivity) {
        finish()
    }



    companion object {
        /**
         * The same key is used by start to write the parameter and by initView to read it back as
         * a Serializable.
         */
        const val KEY_ADD_PARAM = "cameraAddParam"
        @JvmStatic
        fun start(context: Context, mHmCDeviceAddParam: HmCDeviceAddParam?) {
            val starter = Intent(context, SetWifiActivity::class.java)
                .putExtra(KEY_ADD_PARAM, mHmCDeviceAddParam)
            context.startActivity(starter)
        }
    }
}
