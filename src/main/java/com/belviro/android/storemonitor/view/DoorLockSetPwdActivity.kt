package com.belviro.android.storemonitor.view

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.http.TinyApiResponse
import com.belviro.collect_library.http.RetrofitBfManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDoorLockPwdBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 临时密码: asks the server for a temporary password of a door lock, valid for the chosen number
 * of days up to the chosen time of the last day, shows it and copies it. The lock is loaded
 * first (deviceVo); while it cannot be loaded (requstError) the get and copy buttons do nothing.
 */
class DoorLockSetPwdActivity : BaseDataBindActivity<ActivityDoorLockPwdBinding>() {

    companion object {
        private const val KEY_DEVICE_ID = "deviceId"

        private val DAYS = intArrayOf(1, 3, 7, 15, 30)

        fun start(context: Context, deviceId: String?) {
            val intent = Intent(context, DoorLockSetPwdActivity::class.java)
            intent.putExtra(KEY_DEVICE_ID, deviceId)
            context.startActivity(intent)
        }
    }

    /** The lock's temporary password request (beside hmcsDevice/v3/door/unlock). */
    interface DoorLockPwdService {
        @FormUrlEncoded
        @Headers("headName:area")
        @POST("hmcsDevice/v3/door/temporaryPassword")
        suspend fun temporaryPassword(
            @Field("deviceId") deviceId: String?,
            @Field("days") days: Int,
            @Field("endTime") endTime: String?
        ): TinyApiResponse<String>
    }

    private val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private var mSFProgrssDialog: SFProgrssDialog? = null
    private var mDeviceId = ""
    private var mDays = DAYS[0]
    private var mEndTime = "23:59"
    private var mPwd: String? = null

    override fun getLayoutId() = R.layout.activity_door_lock_pwd

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        mDeviceId = intent.getStringExtra(KEY_DEVICE_ID) ?: ""
        mDataBind.tvTitle.text = "临时密码"
        mDataBind.requstError = mDeviceId.isEmpty()
        mDataBind.ivBack.setOnClickListener { finish() }
        mDataBind.iVDayLayout.setOnClickListener { pickDays() }
        mDataBind.iVTimeLayout.setOnClickListener { pickTime() }
        mDataBind.ivGetPwd.setOnClickListener { getPwd() }
        mDataBind.ivCopy.setOnClickListener { copyPwd() }
        showValues()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.getDeviceSuccess.observe(this) {
            mDataBind.deviceVo = it
            mDataBind.requstError = false
        }
        mRequstVm.getDeviceError.observe(this) {
            mDataBind.requstError = true
            ToastUtils.showShort(it.errorMessage)
        }
        if (mDeviceId.isNotEmpty()) mRequstVm.getDeviceById(mDeviceId)
    }

    private fun showValues() {
        mDataBind.ivDay.text = "${mDays}天"
        mDataBind.iVTime.text = mEndTime
        mDataBind.ivPwd.text = mPwd ?: ""
    }

    private fun pickDays() {
        val items = DAYS.map { "${it}天" }.toTypedArray()
        AlertDialog.Builder(this)
            .setItems(items) { _, which ->
                mDays = DAYS[which]
                showValues()
            }
            .show()
    }

    private fun pickTime() {
        TimePickerBuilder(this) { date, _ ->
            mEndTime = TimeUtils.date2String(date, "HH:mm")
            showValues()
        }.setType(booleanArrayOf(false, false, false, true, true, false))
            .build()
            .show()
    }

    private fun getPwd() {
        if (mDataBind.requstError == true) return
        mSFProgrssDialog?.showCustomProgrssDialog("")
        lifecycleScope.launch {
            try {
                val pwd = withContext(Dispatchers.IO) {
                    RetrofitBfManager.getApiService(DoorLockPwdService::class.java)
                        .temporaryPassword(mDeviceId, mDays, mEndTime).data()
                }
                mPwd = pwd
                showValues()
            } catch (e: ApiException) {
                ToastUtils.showShort(e.errorMessage)
            } catch (e: Exception) {
                ToastUtils.showShort("获取临时密码失败")
            } finally {
                mSFProgrssDialog?.hideCustomProgressDialog()
            }
        }
    }

    private fun copyPwd() {
        val pwd = mPwd
        if (pwd.isNullOrEmpty()) {
            ToastUtils.showShort("请先获取密码")
            return
        }
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("pwd", pwd))
        ToastUtils.showShort("已复制")
    }
}
