package com.belviro.collect_library.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.DialogActivityCallBack
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivityPermisDialogBinding
import com.belviro.collect_library.utils.HmCCircleMovementMethod
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.HmCSpanUtils
import com.belviro.collect_library.utils.PrivacyUtils
import com.belviro.android.common.update.ToPermissionSettingUtils

class PermissionDialogActivity : BaseDataBindActivity<HmCActivityPermisDialogBinding>() {

    private var mPageType = -1
    private var mPrivacyEnter: String? = null
    /**
     * Null on the privacy pages, which start4Privacy opens without this extra.
     */
    private var mPermissions: Array<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_permis_dialog
    }

    override fun initView(savedInstanceState: Bundle?) {
        mPageType = intent.getIntExtra(KEY_PAGE_TYPE, -1)
        mPrivacyEnter = intent.getStringExtra(KEY_PRIVACY_ENTER)
        mPermissions = intent.getStringArrayExtra(KEY_PERMISSIONS)

        // A missing page type reads as -1, which matches no page, so the dialog closes at once.
        if(mPageType == -1){
            LogUtils.e("不合法的请求")
            finishThis()
            return
        }

        mDataBind.pageType = mPageType

        initClick()

        when (mPageType) {
            PAGE_PRIVACY -> {
                val privacyStr: String = getString(R.string.hmc_hint_privacy_1)
                val spannableStringBuilder = SpannableString(privacyStr)
                val span1 = HmCSpanUtils().getKeyWordSpan(ColorUtils.getColor(R.color.hm_c_003cff), false, 0f, spannableStringBuilder, "《用户协议》", HmCSpanUtils.SpanClickListener {
                })
                // Built on span1 so both keywords keep their styling in one text.
                val span2 = HmCSpanUtils().getKeyWordSpan(ColorUtils.getColor(R.color.hm_c_003cff), false, 0f, span1, "《隐私政策》", HmCSpanUtils.SpanClickListener {
                })
                mDataBind.mPrivacyContent.text = span2
                mDataBind.mPrivacyContent.movementMethod = HmCCircleMovementMethod(this, ContextCompat.getColor(BaseApplication.context, R.color.hm_c_default_clickable_color))
            }

            PAGE_PRIVACY_DENY -> {
                val privacyStr: String = getString(R.string.hmc_hint_privacy_2)
                val spannableStringBuilder = SpannableString(privacyStr)
                val span1 = HmCSpanUtils().getKeyWordSpan(ColorUtils.getColor(R.color.hm_c_003cff), false, 0f, spannableStringBuilder, "《隐私政策》", HmCSpanUtils.SpanClickListener {
                })
                mDataBind.mPrivacyDenyContent.text = span1
                mDataBind.mPrivacyDenyContent.movementMethod = HmCCircleMovementMethod(this, ContextCompat.getColor(BaseApplication.context, R.color.hm_c_default_clickable_color))
            }

            PAGE_PERMISSION_DENY -> {
                // Only permissions still missing go in: with CAMERA and RECORD_AUDIO requested and
                // CAMERA already granted, this ends as RECORD_AUDIO alone.
                var array = arrayOf<String>()
                mPermissions?.apply {
                    // 只保留尚未授予的权限
                    for (s in this) {
                        if(!PermissionUtils.isGranted(s)){
                            array += s
                        }
                    }

                    if(array.isEmpty()){
                        finishThis()
                        // This return leaves initView, not just the apply block, so no text is set
                        // when nothing is left to ask for.
                        return
                    }

                    if(array.contains(Manifest.permission.CAMERA)){
                        mDataBind.mPermTitle.setText(R.string.hmc_hint_perm_deny_camera_title)
                        mDataBind.mPermContent.setText(R.string.hmc_hint_perm_deny_camera)

                    }else{
                        // The hint names only the permissions that are still missing.
                        HmCRxPermissionUtil.getPermissionHint2(*array).apply {
                            mDataBind.mPermTitle.text = String.format(getString(R.string.hmc_hint_perm_deny_other_title), this)
                            mDataBind.mPermContent.text = String.format(getString(R.string.hmc_hint_perm_deny_other), this)
                        }
                    }
                }
            }
        }
    }

    //初始化 View 的点击事件
    private fun initClick() {
        mDataBind.apply {
            onClick(
                object : View.OnClickListener{
                    override fun onClick(v: View) {
                        when(v.id){
                            mPrivacyCancel.id -> {
                                //禁用
                                mPrivacyEnter?.let {
                                    // The deny page is started before this one finishes, so the
                                    // user always sees one of the two.
                                    start4Privacy(this@PermissionDialogActivity, PAGE_PRIVACY_DENY, it)
                                    finishThis()
                                }
                            }
                            mPrivacySubmit.id -> {
                                agreePrivacy()
                            }
                            mPrivacyDenyCancel.id -> {
                                finishThis()
                                // Declining on the deny page closes the whole app.
                                AppUtils.exitApp()
                            }
                            mPrivacyDenySubmit.id -> {
                                agreePrivacy()
                            }
                            mPermCancel.id -> {
                                finishThis()
                            }
                            mPermSubmit.id -> {
                                // The dialog closes first; the settings screen opens afterwards.
                                finishThis()
                                ToPermissionSettingUtils(this@PermissionDialogActivity).toPermissionSetting()
                            }
                        }
                    }
                },
                mPrivacyCancel, mPrivacySubmit, mPrivacyDenyCancel, mPrivacyDenySubmit, mPermCancel, mPermSubmit
            )
        }
    }

    private fun agreePrivacy() {
        mPrivacyEnter?.let {
            PrivacyUtils.savePrivacyAgreement(this, true, it)
        }
        // Posted even when no app name was passed and nothing was saved.
        EventBusManager.INSTNNCE.post(EventMsg.OnGrantPrivacy())
        finishThis()
    }

    fun finishThis(){
        val listener = onDismissListener
        onDismissListener = null
        listener?.onDismiss()
        finish()
    }

    override fun onBackPressed() {
        // Back is ignored on both privacy pages so the user must pick a button; only the
        // permission page closes on back.
        if(mPageType == PAGE_PERMISSION_DENY){
            finishThis()
        }
    }

    companion object {

        const val PAGE_PRIVACY = 1
        const val KEY_PAGE_TYPE = "pageType"
        const val PAGE_PRIVACY_DENY = 2
        const val PAGE_PERMISSION_DENY = 3
        const val KEY_PRIVACY_ENTER = "appName"
        const val KEY_PERMISSIONS = "permissions"

        /**
         * Held statically, so it outlives this activity and is shared by every instance;
         * start4Privacy leaves whatever was set before.
         */
        var onDismissListener: DialogActivityCallBack? = null

        @JvmStatic
        fun start4Privacy(context: Context, pageType:Int, privacyEnter:String) {
            context.startActivity(Intent(context, PermissionDialogActivity::class.java).apply {
                // The context may be an application context rather than an activity, and starting
                // an activity from one needs a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(KEY_PAGE_TYPE, pageType)
                putExtra(KEY_PRIVACY_ENTER, privacyEnter)
            })
        }

        @JvmStatic
        fun start4Permission(context: Context, listener: DialogActivityCallBack?, vararg permissions:String) {
            context.startActivity(Intent(context, PermissionDialogActivity::class.java).apply {
                // Stored before the start so finishThis can call it when the dialog closes.
                onDismissListener = listener
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(KEY_PERMISSIONS, permissions)
                putExtra(KEY_PAGE_TYPE, PAGE_PERMISSION_DENY)
            })
        }
    }

}
