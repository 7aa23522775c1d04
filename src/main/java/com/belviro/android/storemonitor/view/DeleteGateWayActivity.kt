/*
 * Shows a gateway's details and lets the user delete it, change its location and switch its
 * offline notice. The GateWayVo passed through start() seeds the first query, and each query
 * result from RequestViewModel replaces mGateWayVo and redraws the views. Clicks send view-model
 * requests. Their LiveData observers in initData hide the loading pop and then update the views,
 * or broadcast DeleteGateWayEvent and finish. EventBus events either re-query the details after an
 * address change or patch the name in place.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeleteGateWayBinding
import com.belviro.android.advertisement.dialog.CustomAlertDialog
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.DeleteGateWayEvent
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.GateWayVo
import com.belviro.android.storemonitor.bean.ModifyGateWayNameEvent
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class DeleteGateWayActivity : BaseDataBindActivity<ActivityDeleteGateWayBinding>() {

    private lateinit var mCustomDialog: CustomAlertDialog

    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    /**
     * Holds the gateway on screen. It is set from the intent, replaced by every query result and
     * changed directly when the offline notice toggles.
     */
    private var mGateWayVo: GateWayVo? = null

    companion object {
        private const val KEY_GATE_WAY_VO = "gateWayVo"

        fun start(context: Context, gateWayVo: GateWayVo) {
            val starter = Intent(context, DeleteGateWayActivity::class.java).apply {
                // The cast makes putExtra use its Serializable overload, which matches
                // getSerializableExtra in initView.
                putExtra(KEY_GATE_WAY_VO, gateWayVo as Serializable)
            }
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast throws if the extra is missing, so this screen must be opened with a
        // GateWayVo, normally through start().
        mGateWayVo = intent.getSerializableExtra(KEY_GATE_WAY_VO) as GateWayVo

        // Confirmation dialog warning that deleting the gateway deletes its devices too. The right
        // button dismisses it, shows the loading pop and sends the delete request; the left button
        // only dismisses.
        mCustomDialog = CustomAlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setAlertMessage("删除网关的同时，网关下所有设备同步删除，是否确认删除？")
                .setRightButtonClick(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mCustomDialog.dismiss()
                        showLoadingPop("")
                        mRequestViewModel.deleteGateWay(mGateWayVo!!.id.toString())
                    }
                })
                .setLeftButtonClick(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        mCustomDialog.dismiss()
                    }
                })
                .cerat()

        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Every button except back is ignored when isSharedAndToast(true) returns true.
                if (view.id != R.id.ivBack && SmMoudleRightManager.isSharedAndToast(true)) return
                when (view.id) {
                    R.id.ivBack -> {
                        finish()
                    }
                    R.id.tvDelete -> {
                        mCustomDialog.show()
                    }
                    R.id.ivPosLayout -> {
                        // isPos is true when positionName is null or empty. For example, a null
                        // positionName gives DeviceUpdataAddresslDto("", id, 2), while a set name
                        // passes the current positionId instead.
                        val isPos = mGateWayVo!!.positionName.isNullOrEmpty()

                        if (isPos) {
                            val starter = DeviceUpdataAddresslDto("", mGateWayVo!!.id, 2)
                            DeviceUpdataAddressActivity.start(this@DeleteGateWayActivity, starter)
                        } else {
                            val starter = DeviceUpdataAddresslDto(mGateWayVo!!.positionId,
                                    mGateWayVo!!.id,
                                    2)
                            DeviceUpdataAddressActivity.start(this@DeleteGateWayActivity, starter)
                        }
                    }

                    R.id.ivToggle -> {
                        mGateWayVo?.let {
                            showLoadingPop("")
                            // 点击根据状态切换并提交数据
                            if (it.isOfflineNotice == 0) {
                                it.isOfflineNotice = 1
                            } else {
                                it.isOfflineNotice = 0
                            }
                            // The flag is flipped before the request, so a 0 becomes 1 and 1 is
                            // sent. The icon is redrawn only by the success or error observer, and
                            // the error observer flips the flag back.
                            mRequestViewModel.gatewayOfflineNotice(it.id, it.isOfflineNotice!!)
                        }
                    }

                }
            }
        }, mDataBind.ivBack, mDataBind.tvDelete, mDataBind.ivPosLayout, mDataBind.ivToggle)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Relies on mGateWayVo having been set from the intent in initView; the result arrives
        // through the mQueryGateWayData observer below.
        getDetail()
        mRequestViewModel.mQueryGateWayData.observe(this, Observer {
            mGateWayVo = it
            initDetail()
        })

        mRequestViewModel.mDeleteGateWayData.observe(this, Observer {
            hideLoadingPop()
            success()
        })

        // An error whose errorCode is 0 is handled like a successful delete; any other code only
        // hides the loading pop.
        mRequestViewModel.errorLiveData.observe(this, Observer {
            hideLoadingPop()
            if (it.errorCode == 0) {
                success()
            }
        })

        mRequestViewModel.gatewayOfflineNoticeSuccess.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("设置成功")
            setToggle()
        })

        mRequestViewModel.gatewayOfflineNoticeError.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("设置失败")
            // 提交失败时恢复本地状态
            mGateWayVo?.let { vo ->
                vo.isOfflineNotice = if (vo.isOfflineNotice == 0) 1 else 0
            }
            setToggle()
        })
    }

    private fun initDetail() {
        mGateWayVo?.let {
            mDataBind.tvNumberGateWay.text = it.account
            mDataBind.ivPosStr.text = it.positionName

            setToggle()

            ImageLoadUtil.load(this,
                    it.icon,
                    ImageView.ScaleType.CENTER_INSIDE,
                    mDataBind.ivIcon)
            mDataBind.tvName.text = it.name
            // Only the strings "0", "1" and "2" set the status text and colour; any other value
            // leaves the previous text unchanged.
            when (it.online) {
                "0" -> {
                    mDataBind.tvStateGateWay.text = "不在线"
                    mDataBind.tvStateGateWay.setTextColor(Color.parseColor("#ef3536"))
                }
                "1" -> {
                    mDataBind.tvStateGateWay.text = "在线"
                    mDataBind.tvStateGateWay.setTextColor(Color.parseColor("#3acc9b"))
                }
                "2" -> {
                    mDataBind.tvStateGateWay.text = "暂时获取不到网关状态"
                    mDataBind.tvStateGateWay.setTextColor(Color.parseColor("#585c65"))
                }

            }
        }
    }

    private fun getDetail() {
        mRequestViewModel.queryGateWay(mGateWayVo!!.id.toString())
    }

    private fun setToggle() {
        mGateWayVo?.let {
            mDataBind.ivToggle.setImageResource(
                if (1 == it.isOfflineNotice?.toInt()) {
                    R.mipmap.hm_c_icon_blue_toggle_on
                } else {
                    R.mipmap.hm_c_icon_blue_toggle_off
                }
            )
        }
    }

    /**
     * Posts DeleteGateWayEvent so subscribers elsewhere can react, then closes this screen.
     */
    private fun success() {
        EventBusManager.INSTNNCE.post(DeleteGateWayEvent())
        finish()
    }

    override fun useEventbus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        // Re-queries the gateway after an address change, so that positionName and positionId in
        // mGateWayVo are refreshed and redrawn.
        getDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun modifyGateWayNameEvent(event: ModifyGateWayNameEvent) {
        // Only the name label changes; mGateWayVo keeps its old name until the next query replaces
        // it.
        mDataBind.tvName.text = event.name
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delete_gate_way
    }
}
