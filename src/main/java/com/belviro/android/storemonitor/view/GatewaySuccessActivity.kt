/*
 * Confirmation screen shown after a gateway is added. It displays the gateway account and sends
 * every exit to DeviceSetAddressActivity. Tapping ivBack or ivSurfing, or pressing the back key,
 * builds a DeviceSetAddresslDto from the id, type and icon extras and starts the address screen.
 * The back key is handled in dispatchKeyEvent before the normal key handling runs.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityGatewaySuccessBinding
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.base_library.activity.BaseDataBindActivity

class GatewaySuccessActivity : BaseDataBindActivity<ActivityGatewaySuccessBinding>() {
    // 网关账号
    private var mName: String = ""

    // 网关ID
    private var mId = ""
    private var mType = ""
    private var mIcon = ""

    companion object {
        private const val KEY_NAME: String = "name"
        const val KEY_ID = "id"
        const val KEY_TYPE = "type"
        const val KEY_ICON = "icon"

        @JvmStatic
        fun start(
            context: Context,
            name: String,
            Id: String,
            type: String,
            icon: String
        ) {
            val intent = android.content.Intent(context, GatewaySuccessActivity::class.java)
            intent.putExtra(KEY_NAME, name)
            intent.putExtra(KEY_ID, Id)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_ICON, icon)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gateway_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        mName = intent.getStringExtra(KEY_NAME)!!
        // The id falls back to an empty string, while name, type and icon are read with !!, so a
        // missing one of those throws.
        mId = intent.getStringExtra(KEY_ID) ?: ""
        mType = intent.getStringExtra(KEY_TYPE)!!
        mIcon = intent.getStringExtra(KEY_ICON)!!
        mDataBind.ivName.setText("网关账号:${mName}")
        onClick({
                when (it.id) {
                    R.id.ivBack, R.id.ivSurfing -> {

                        // 进入设置地址页面
                        mId?.let { it1 -> mType?.let { it2 ->
                            mIcon?.let { it3 ->
                                DeviceSetAddresslDto(it1,
                                    it2, it3
                                )
                            }
                        } }?.let { it2 -> DeviceSetAddressActivity.start(this, it2) }
                        // Finishing after the start removes this screen from the back stack, so
                        // returning from the address screen does not come back here.
                        finish()
                    }
                }
            }, mDataBind.ivBack, mDataBind.ivSurfing)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键进入设置地址页面
            mId?.let { it1 -> mType?.let { it2 ->
                mIcon?.let { it3 ->
                    DeviceSetAddresslDto(it1,
                        it2, it3
                    )
                }
            } }?.let { it2 -> DeviceSetAddressActivity.start(this, it2) }
            // Here the address screen is started but this activity is not finished.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Back events return before super.dispatchKeyEvent, so neither the default back
            // handling nor onKeyDown gets them from here. ACTION_DOWN is dropped and only
            // ACTION_UP navigates, so one press starts the address screen once.
            if (event.action != KeyEvent.ACTION_UP) return false
            // 返回键进入设置地址页面
            mId?.let { it1 -> mType?.let { it2 ->
                mIcon?.let { it3 ->
                    DeviceSetAddresslDto(it1,
                        it2, it3
                    )
                }
            } }?.let { it2 -> DeviceSetAddressActivity.start(this, it2) }
            finish()
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
