/*
 * Asks for a set of runtime permissions on a caller's behalf and reports one granted-or-not
 * boolean through a callback. Callers go through start, which parks the callback in a companion
 * field and passes the permissions and the checkNeed flag as extras. initView then copies these
 * and runs requestPermissions, which lists explanations for the missing permissions in the
 * RecyclerView and asks the system for them. The system result goes to handlePermissionResults,
 * which either reports and finishes, or, when checkNeed is set, shows a dialog offering a retry or
 * the app settings page. Coming back from settings is caught in onResume through mCheckToSet,
 * which re-runs the whole check.
 */
package com.belviro.collect_library.permission

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityPermissionUtilBinding
import com.belviro.collect_library.view.utils.CustomFoodTipsDialog
import com.belviro.myutil.permission.ExplainBean

import java.util.Calendar

class PermissionUtilActivity : BaseDataBindActivity<HmCActivityPermissionUtilBinding>() {
    private var mDialog: CustomFoodTipsDialog? = null
    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored
     * here.
     */
    private val PERMISSION_REQUEST = 18118
    /**
     * Set just before opening app settings so the next onResume knows to re-check; it is cleared
     * on that resume so later resumes do not request again.
     */
    private var mCheckToSet = false
    /**
     * True sends a denial to the dialog; false reports the denial at once and finishes.
     */
    private var mCheckNeed = false
    private var mPermissions = arrayOf<String>()
    private var mExplainAdapter: ExplainAdapter? = null
    /**
     * The callback this instance was started with, kept so onDestroy can tell whether a newer
     * start has replaced the shared one.
     */
    private var mOwnCallback: PermissionCallback? = null

    //防快速点击触发
    companion object {
        /**
         * Debounce window for start: with an accepted call at t=1000, a call at 1700 is dropped
         * (700 is not over 800) and one at 1801 goes through. A dropped call never invokes its
         * callback.
         */
        private const val MIN_CLICK_DELAY_TIME = 800
        private var mLastClickTime: Long = 0
        /**
         * Held statically because a callback object cannot travel in an Intent; there is one slot,
         * so a later start replaces the callback of an instance still open.
         */
        private var mCallback: PermissionCallback? = null
        private const val KEY_PARAM = "param"
        private const val KEY_NEED = "need"

        fun start(activity: Activity, permission: Array<String>, checkNeed: Boolean, callback: PermissionCallback) {
            val currentTime = Calendar.getInstance().timeInMillis
            if (currentTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
                mLastClickTime = currentTime
                // Zero animation resources, so the activity opens with no transition.
                val options = ActivityOptions.makeCustomAnimation(activity, 0, 0)
                val intent = Intent(activity, PermissionUtilActivity::class.java)
                intent.putExtra(KEY_PARAM, permission)
                intent.putExtra(KEY_NEED, checkNeed)
                // Stored before startActivity so initView of the new instance finds it.
                mCallback = callback
                activity.startActivity(intent, options.toBundle())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_permission_util
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to true when the extra is absent.
        mCheckNeed = intent.getBooleanExtra(KEY_NEED, true)
        // Throws when the activity is launched without the permissions extra, so it must be opened
        // through start.
        mPermissions = intent.getStringArrayExtra(KEY_PARAM)!!
        mOwnCallback = mCallback
        requestPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared slot only when the activity is really finishing rather than being
        // recreated, and only if no later start has put a different callback there, which the
        // identity check detects.
        if (isFinishing && mCallback === mOwnCallback) {
            mCallback = null
        }
    }

    private fun requestPermissions() {
        // Only permissions not yet granted are explained and requested.
        val ungrantedPermissions = mPermissions.filter { permission ->
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (ungrantedPermissions.isNotEmpty()) {
            setPermissionExplanations(ungrantedPermissions)
            ActivityCompat.requestPermissions(this, ungrantedPermissions, PERMISSION_REQUEST)
        } else {
            // With nothing missing, including an empty permission list, success is reported
            // without any system prompt.
            mCallback?.onCallback(true)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            // An empty result (cancelled request) counts as denied
            val permissionsMap = permissions.mapIndexed { i, permission ->
                permission to (grantResults.isNotEmpty() && grantResults[i] == PackageManager.PERMISSION_GRANTED)
            }.toMap()
            handlePermissionResults(permissionsMap)
        }
    }

    private fun handlePermissionResults(permissionsMap: Map<String, Boolean>) {
        // An empty map counts as denied.
        val allPermissionsGranted = permissionsMap.isNotEmpty() && permissionsMap.all { it.value }
        // Example: {CAMERA=true, RECORD_AUDIO=false} is not all granted, so it goes to the dialog
        // or to a false callback depending on mCheckNeed.
        if (allPermissionsGranted) {
            mCallback?.onCallback(true)
            finish()
        } else {
            if (mCheckNeed) {
                showPermissionDeniedDialog(permissionsMap)
            } else {
                mCallback?.onCallback(false)
                finish()
            }
        }
    }

    private fun showPermissionDeniedDialog(permissionsMap: Map<String, Boolean>) {
        // The dialog is built only on API 23 and above, where shouldShowRequestPermissionRationale
        // is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val notGrantedPermissions = permissionsMap.filter { !it.value }.keys.toList()
            // Rationale is false for a permission the user set to not ask again, so when no denied
            // permission wants a rationale, the right button goes to settings instead of retrying.
            val shouldShowRationale = notGrantedPermissions.any { shouldShowRequestPermissionRationale(it) }

            mDialog = CustomFoodTipsDialog.Builder(this)
                .setTitle("提示")
                .setMessage("我们需要以上权限才能使用该功能")
                .setRightText(if (shouldShowRationale) "重新请求" else "去设置")
                .setLeftClick(View.OnClickListener {
                    mDialog?.dismiss()
                    // The left button treats the denial as final.
                    mCallback?.onCallback(false)
                    finish()
                })
                .setRightClick(View.OnClickListener {
                    mDialog?.dismiss()
                    if (shouldShowRationale) {
                        // The retry filters again, so only permissions still missing are asked
                        // for.
                        requestPermissions()
                    } else {
                        // Set before leaving so the return lands in the onResume re-check.
                        mCheckToSet = true
                        openAppSettings()
                    }
                })
                .createNoDismiss()

            // Back closes the dialog as a denial, the same as the left button; returning true
            // consumes the key, and other keys pass through.
            mDialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mDialog?.dismiss()
                    mCallback?.onCallback(false)
                    finish()
                    return@setOnKeyListener true
                }
                false
            }
            mDialog?.show()
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        // Opens the system details page for this app, addressed by a package: URI built from its
        // own package name.
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val packageName = packageName
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // Starts the settings page in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Covers permissions the user switched on in settings; if some are still missing, the
        // system request and then the dialog appear again.
        if (mCheckToSet) {
            mCheckToSet = false
            requestPermissions()
        }
    }

    private fun setPermissionExplanations(notGrantedPermissions: Array<String>) {
        // One row is added per missing permission that has an entry; paired permissions such as
        // fine and coarse location each add a row, so with both missing the same text shows twice,
        // and unlisted permissions add no row.
        val explainList = ArrayList<ExplainBean>()
        for (permission in notGrantedPermissions) {
            when (permission) {
                Manifest.permission.CAMERA -> explainList.add(ExplainBean("请求访问您的相机", "为了拍照上传、进行面部识别或扫描二维码等操作，我们需要访问您的相机权限"))
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION ->
                    explainList.add(ExplainBean("请求访问您的地理位置", "为了提供基于位置的个性化推荐和优化服务体验，我们需要访问您的定位信息。"))

                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE ->
                    explainList.add(ExplainBean("请求访问您的存储空间", "为了保存您下载的文件、图片、视频等内容，我们需要访问您的存储权限。"))

                Manifest.permission.RECORD_AUDIO ->
                    explainList.add(ExplainBean("请求访问您的麦克风", "为了给您提供更加精准、便捷的语音交互体验，我们需要访问您的录音权限。"))

                Manifest.permission.READ_PHONE_STATE ->
                    explainList.add(ExplainBean("请求访问您的电话状态", "为了帮助您快速联系好友、验证账号安全性，我们需要访问您的电话权限。"))

                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR ->
                    explainList.add(ExplainBean("请求访问您的日历", "为了帮助您记录重要事件、设置提醒或提供日程管理服务，我们希望获得您的日历访问权限。"))

                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CONTACTS ->
                    explainList.add(ExplainBean("请求访问您的通讯录", "为便于您分享内容或进行社交互动，我们希望获得您的通讯录访问权限。"))

                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_MMS,
                Manifest.permission.RECEIVE_WAP_PUSH ->
                    explainList.add(ExplainBean("请求访问您的短信", "为了验证您的身份、接收验证码、或提供短信通知服务，我们需要访问您的短信权限。"))

                Manifest.permission.CALL_PHONE ->
                    explainList.add(ExplainBean("请求拨打电话", "为了帮助您快速联系好友、验证账号安全性，我们需要访问您的电话权限。"))

                Manifest.permission.SYSTEM_ALERT_WINDOW -> explainList.add(ExplainBean("请求悬浮窗权限", "为了向您提供更流畅的体验，我们需要您允许我们使用悬浮窗功能。"))
                Manifest.permission.BODY_SENSORS -> explainList.add(ExplainBean("请求访问您的传感器", "为了向您提供更精准的体验，我们需要访问您的传感器权限。"))
                Manifest.permission.ACTIVITY_RECOGNITION -> explainList.add(ExplainBean("请求访问您的运动传感器", "为了向您提供更精准的体验，我们需要访问您的运动传感器权限。"))
                Manifest.permission.ACCESS_NETWORK_STATE -> explainList.add(ExplainBean("请求访问您的网络状态", "为了向您提供更流畅的体验，我们需要访问您的网络状态权限。"))
                Manifest.permission.INTERNET -> explainList.add(ExplainBean("请求访问互联网", "为了向您提供更流畅的体验，我们需要访问互联网权限。"))
                Manifest.permission.ACCESS_WIFI_STATE -> explainList.add(ExplainBean("请求访问您的Wi-Fi状态", "为了向您提供更流畅的体验，我们需要访问您的Wi-Fi状态权限。"))
                Manifest.permission.CHANGE_WIFI_STATE -> explainList.add(ExplainBean("请求修改Wi-Fi状态", "为了向您提供更流畅的体验，我们需要修改Wi-Fi状态权限。"))
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN -> explainList.add(ExplainBean("请求蓝牙权限", "为了向您提供更流畅的体验，我们需要蓝牙权限。"))
                Manifest.permission.WAKE_LOCK -> explainList.add(ExplainBean("请求保持屏幕常亮", "为了向您提供更流畅的体验，我们需要保持屏幕常亮的权限。"))
                Manifest.permission.VIBRATE -> explainList.add(ExplainBean("请求震动", "为了向您提供更流畅的体验，我们需要震动权限。"))
                Manifest.permission.ACCESS_BACKGROUND_LOCATION -> explainList.add(ExplainBean("请求后台定位", "为了向您提供更流畅的体验，我们需要后台定位权限。"))
                Manifest.permission.REQUEST_INSTALL_PACKAGES -> explainList.add(ExplainBean("请求安装应用", "为了向您提供更流畅的体验，我们需要安装应用权限。"))
                Manifest.permission.READ_PHONE_NUMBERS -> explainList.add(ExplainBean("请求读取手机号码", "为了向您提供更流畅的体验，我们需要读取手机号码权限。"))
                Manifest.permission.GET_ACCOUNTS -> explainList.add(ExplainBean("请求访问您的账户", "为了向您提供更流畅的体验，我们需要访问您的账户权限。"))
            }
        }

        // A new adapter is made on each call, so a retry shows only the permissions missing at
        // that point.
        mExplainAdapter = ExplainAdapter(this, explainList)
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mExplainAdapter
    }
}
