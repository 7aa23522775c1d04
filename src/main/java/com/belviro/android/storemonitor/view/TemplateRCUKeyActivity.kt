/*
 * Shows one remote-control device loaded by the id extra and hosts a matching fragment for it.
 * initData requests the control info; each mControlInfoSuccess emission goes through setData,
 * which binds the dto and adds the fragment once. EventBus events reload the data
 * (UpdataAddressEvent), close the screen (RCUAdd) or turn on the study state (ReadyState), which
 * ivStuday clears.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRcuKeyTemplateBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TemplateRCUKeyActivity : BaseDataBindActivity<ActivityRcuKeyTemplateBinding>() {

    private var mId: String = ""
    /**
     * KEY_TYPE_1 blocks the ivMore edit entry; the value is also handed to the fragment.
     */
    private var type: String = ""

    val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this@TemplateRCUKeyActivity)

        // Both extras are required because the non-null assertion throws without them, so launch
        // this activity through start.
        mId = intent.getStringExtra(KEY_ID)!!
        type = intent.getStringExtra(KEY_TYPE)!!

        getMDataBind().isStudy = false

        initClick()
    }

    private fun initClick() {
        val clickCallback = object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.ivBack -> {
                        finish()
                    }
                    R.id.ivMore -> {
                        // This check runs before the dto check, so a KEY_TYPE_1 screen shows the
                        // not-editable toast even after data has loaded.
                        if (KEY_TYPE_1 == type) {
                            ToastUtils.showShort("场景模块不可编辑")
                            return
                        }
                        // The dto stays null until the first successful response reaches setData.
                        if (null == mSMDeviceDetailDto) {
                            ToastUtils.showShort("获取设备失败")
                            return
                        }
                        DeviceDetailRightActivity.start(
                            this@TemplateRCUKeyActivity,
                            mSMDeviceDetailDto
                        )
                    }
                    R.id.ivStuday -> {
                        getMDataBind().isStudy = false
                    }

                }
            }
        }
        onClick(clickCallback, getMDataBind().ivBack, getMDataBind().ivStuday, getMDataBind().ivMore)
    }


    var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The observer below hides this dialog when a result arrives.
        mId?.let {
            //加载数据
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.controlInfo(it)
        }

        // The observer is bound to this activity's lifecycle, so it also handles reloads from
        // updateIcon. A null dto still clears requstError and hides the dialog, but leaves the
        // bound data unchanged.
        mRequstVm.mControlInfoSuccess.observe(this, Observer { dto ->
            getMDataBind().requstError = false
            dto?.apply {
                superType = 4
                setData(this)
            }
            mSFProgrssDialog!!.hideCustomProgressDialog()
        })


    }

    var mSFProgrssDialog: SFProgrssDialog? = null

    /**
     * After this is set, later setData calls only rebind the dto and do not add the fragment
     * again.
     */
    var newInstance: Fragment? = null
    public fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        this.mSMDeviceDetailDto = smDeviceDetailDto

        getMDataBind().deviceVo = smDeviceDetailDto
        //本地匹配模式
        if (null == newInstance) {
            // Only controlType 8 (air conditioner, per the comment) gets a fragment. For any other
            // type newInstance stays null and this check runs again on the next setData call.
            when (smDeviceDetailDto.controlType) {
                8 -> {
                    //空调
                    newInstance =
                        AirTemplateMatchingFragment.newInstance(
                            smDeviceDetailDto,
                            type
                        )
                }
            }
            newInstance?.let {
                // The fragment is added with add, not replace, into ivFragment, so the newInstance
                // guard keeps it from being added twice.
                supportFragmentManager
                    ?.beginTransaction()
                    ?.add(getMDataBind().ivFragment.id, it)
                    ?.commit()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rcu_key_template
    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_TYPE = "type"
        const val KEY_TYPE_1 = "1"
        const val KEY_TYPE_2 = "2"

        @JvmStatic
        fun start(context: Context, id: String, type: String) {
            var intent = Intent(context, TemplateRCUKeyActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }


    /**
     * Reloads through the same path as initData, and the existing observer applies the new dto.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateIcon(event: UpdataAddressEvent) {
        //loading 并且刷新

        mId?.let {
            //加载数据
            mSFProgrssDialog!!.showCustomProgrssDialog("")
            mRequstVm.controlInfo(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdata(event: SMEventMsg.RCUAdd) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyState(event: SMEventMsg.ReadyState) {
        // 非空调设备进入学习状态
        if (null == mSMDeviceDetailDto || mSMDeviceDetailDto?.controlType == 8) {
            return
        }
        getMDataBind().isStudy = true
    }
}
