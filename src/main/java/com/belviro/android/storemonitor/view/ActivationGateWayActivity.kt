/*
 * Turns a scanned QR string and a device type into a gateway activation request, then lets the
 * user move on to address setup. initView parses the scan into mModel, mSnid, mGt and mPass, and
 * the activation button sends the name, serial and password through RequestViewModel. The
 * observers in initData store the returned id in mId and call success(), which sets checkSuccess.
 * A second tap on the button then opens DeviceSetAddressActivity with that id.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityActivationGateWayBinding
import com.belviro.android.storemonitor.bean.AddGateWayEvent
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.entity.SMDeviceType
import java.io.Serializable

class ActivationGateWayActivity : BaseDataBindActivity<ActivityActivationGateWayBinding>() {

    private var mId = ""
    //扫描结果
    private var mResult: String = ""
    private var mDecviceType: SMDeviceType.DeviceTypesBean? = null
    //扫描二维码的关键词
    private var mModel = ""
    private var mSnid = ""
    private var mGt = ""
    private var mPass = ""

    companion object {
        private const val KEY_TYPE: String = "type"
        private const val KEY_RESULT: String = "result"
        fun start(context: Context, result: String, decviceType: SMDeviceType.DeviceTypesBean?) {
            val intent: Intent = Intent(context, ActivationGateWayActivity::class.java)
            // The device type goes into the extras as a Serializable, and initView reads it back
            // under the same key.
            intent.putExtra(KEY_TYPE, decviceType as Serializable?)
            intent.putExtra(KEY_RESULT, result)
            context.startActivity(intent)
        }
    }

    /**
     * 激活网关的结果
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_activation_gate_way
    }

    override fun initView(savedInstanceState: Bundle?) {
        // start always puts this extra, so the non-null assertion only throws if the activity is
        // launched some other way.
        mResult = intent.getStringExtra(KEY_RESULT)!!
        mDecviceType = intent.getSerializableExtra(KEY_TYPE) as SMDeviceType.DeviceTypesBean?
        if (mResult.isNotEmpty()) {
            // 二维码格式：FiD<型号>FHA<序列号>GT<网关名>pass<密码>
            if (mDecviceType?.type == 101) {
                val fidIndex = mResult.indexOf("FiD")
                val fhaIndex = mResult.indexOf("FHA")
                val gtIndex = mResult.indexOf("GT")
                val passIndex = mResult.indexOf("pass")
                // The markers must appear in the order FiD, FHA, GT, pass. For example,
                // "FiDX1FHA123GTgwpassab" gives indices 0, 5, 11 and 15, which yields model "X1",
                // serial "123", name "gw" and password "ab". If the order check fails, all four
                // fields stay empty.
                if (fidIndex >= 0 && fhaIndex >= fidIndex + 3 && gtIndex >= fhaIndex + 3 && passIndex >= gtIndex + 2) {
                    mModel = mResult.substring(fidIndex + 3, fhaIndex)
                    mSnid = mResult.substring(fhaIndex + 3, gtIndex)
                    mGt = mResult.substring(gtIndex + 2, passIndex)
                    mPass = mResult.substring(passIndex + 4)
                }
                // An empty password means the parse failed or the code had nothing after pass, so
                // no name is shown.
                if (mPass.isNotEmpty()) {
                    mDataBind.tvGateWayName.text = "网关名：${mGt}"
                }
            }
            // For type 103 the whole scan is the gateway name, and serial and password are sent
            // empty.
            if (mDecviceType?.type == 103) {
                mGt = mResult
                mDataBind.tvGateWayName.text = "网关名：${mGt}"
            }
        }

        onClick(
            { v ->
                when (v.id) {
                    R.id.ivBack -> {
                        finish()
                    }
                    R.id.tvActivation -> {
                        // checkSuccess turns true only in success(), so the first tap activates
                        // and a later tap navigates.
                        if (checkSuccess) {
                            mDecviceType?.let {
                                DeviceSetAddressActivity.start(
                                    this, DeviceSetAddresslDto(
                                        mId, "2", it.icon!!
                                    )
                                )
                            }
                            finish()
                        } else {
                            // Both observers in initData hide this popup, whether the request
                            // succeeds or fails.
                            showLoadingPop("")
                            mRequestViewModel.addGateWay(mGt, mSnid, mPass)
                        }
                    }
                }
            }, mDataBind.ivBack, mDataBind.tvActivation
        )

    }

    private var checkSuccess = false
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mAddGateWayData.observe(this, Observer {
            // The id returned by the activation call is passed on to address setup as mId.
            mId = it
            hideLoadingPop()
            success()
        })
        mRequestViewModel.errorLiveData.observe(this, Observer {
            hideLoadingPop()
        })
    }

    private fun success() {
        checkSuccess = true
        mDataBind.ivGateway.setImageResource(R.mipmap.ic_gateway_success)
        mDataBind.tvActivation.text = "完成"
        mDataBind.tvActivation.background = resources.getDrawable(R.drawable.background_radius_blue_big)
        // Posting AddGateWayEvent tells EventBus subscribers that a gateway was added.
        EventBusManager.INSTNNCE.post(AddGateWayEvent())
    }
}
