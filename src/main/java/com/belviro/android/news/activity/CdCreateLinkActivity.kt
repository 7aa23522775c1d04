/*
 * Screen for creating or editing a card authorisation link. Without an item it creates a new link:
 * the confirm handler saves an order, the order goes to the pay SDK, and the payment result in
 * onActivityResult turns the form into a QR code panel with share actions. With an item it edits
 * that link: the link is updated, a CdLikeNumEvent is posted and the screen closes. mParam
 * collects the form values between the input listeners and the confirm handler. RequestViewModel
 * LiveData observers registered in initData drive the loading popup and the panel switch.
 */
package com.belviro.android.news.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCdCreatLinkBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.event.CdLikeNumEvent
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.common.util.BfyHmPayCallback
import com.belviro.android.common.util.EmojiFilters
import com.belviro.android.hmt.activity.BindingActivity
import com.belviro.android.hmt.activity.PayPassWordSetActivity
import com.belviro.android.hmt.activity.ShareToChooseActivity
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.android.news.entity.CdLinkParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.paylibrary.HMPaySDK
import com.belviro.paylibrary.data.bean.HmPayParameter
import java.io.File

class CdCreateLinkActivity : BaseDataBindActivity<ActivityCdCreatLinkBinding>() {
    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    /**
     * One CdLinkParam is reused for every request, so fields set by an earlier confirm attempt
     * (such as id) stay on it.
     */
    private val mParam by lazy { CdLinkParam() }
    /**
     * Set from the save-order response and read later by onActivityResult to build the QR payload;
     * it stays empty until an order has been saved.
     */
    private var mCodeIdentify: String = ""
    /**
     * Non-null only in edit mode; its presence picks cdUpLink over authorityCodeSaveOrde when
     * confirming.
     */
    private var mCardSelfListItem: CardSelfListItem? = null

    companion object {
        const val KEY_PARAM = "param"

        /**
         * Passing no item opens the screen in create mode, because initView then reads a null
         * extra.
         */
        fun start(context: Context, item: CardSelfListItem? = null) {
            val intent = Intent(context, CdCreateLinkActivity::class.java)
            intent.putExtra(KEY_PARAM, item)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_cd_creat_link

    override fun initView(savedInstanceState: Bundle?) {
        // The extra must be a CardSelfListItem or null; a missing extra leaves edit mode off.
        mCardSelfListItem = intent.getSerializableExtra(KEY_PARAM) as CardSelfListItem?
        mCardSelfListItem?.let {
            mDataBind.mTitle.text = "编辑工单"
            mDataBind.mNameValue.setText(it.codeName)
            mDataBind.mCloudValue.setText(it.userName)
            // In edit mode the cloud number and the amount cannot be changed, so only the name and
            // the permission choice are editable.
            mDataBind.mCloudValue.isEnabled = false

            mDataBind.mNumValue.isEnabled = false
            mDataBind.mNumValue.setText("${it.amount}")
            // mParam is set directly here because the radio-group listener is only attached later
            // in initCreateLink, so checking the button now does not reach mParam.
            if (it.ifAuthorityCheck == 0) {
                mDataBind.mNo.isChecked = true
                mParam.ifAuthorityCheck = 0
            } else {
                mDataBind.mYes.isChecked = true
                mParam.ifAuthorityCheck = 1
            }
        }
        initCreateLink()
        initLinkCode()
    }


    private fun initCreateLink() {
        // Name and cloud number reject what EmojiFilters blocks and are capped at 50 characters.
        mDataBind.mNameValue.filters = arrayOf(EmojiFilters.getFilters(this), InputFilter.LengthFilter(50))
        mDataBind.mCloudValue.filters = arrayOf(EmojiFilters.getFilters(this), InputFilter.LengthFilter(50))
        mDataBind.mNumValue.filters = arrayOf(object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): String? {
                try {
                    // Checks the text as it will look after the edit.
                    // For example "12" + "3" parses as 123 and the key is kept (null). A result
                    // of 0 is refused and the replaced text stays. Anything beyond Int range throws
                    // NumberFormatException and is dropped.
                    val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString()).toInt()
                    return if (input <= 0) {
                        dest.subSequence(dstart, dend).toString()
                    } else {
                        null
                    }
                } catch (e: NumberFormatException) {
                    // Empty text also lands here, so deleting the whole number is allowed (the
                    // empty result replaces the deleted range), while typing a non-digit is
                    // dropped.
                    return ""
                }
            }
        }, InputFilter.LengthFilter(50))

        // Keeps mParam.ifAuthorityCheck in step with the radio buttons: 1 for mYes, 0 for anything
        // else.
        mDataBind.mRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mDataBind.mYes.id) {
                mParam.ifAuthorityCheck = 1
            } else {
                mParam.ifAuthorityCheck = 0
            }
        }

        // The lambda handles clicks from the views listed after it, branching on the view id.
        onClick({
            when (it.id) {
                mDataBind.mDelete.id, mDataBind.ivCancel.id, mDataBind.mCancel.id -> {
                    //返回
                    finish()
                }

                mDataBind.mConfirm.id -> {
                    //确定
                    val name = mDataBind.mNameValue.text.toString().trim()
                    if (name.isEmpty()) {
                        ToastUtils.showShort("请输入公司名称")
                        return@onClick
                    } else {
                        mParam.codeName = name
                    }

                    val cloud = mDataBind.mCloudValue.text.toString().trim()
                    if (cloud.isEmpty()) {
                        ToastUtils.showShort("请输入云号")
                        return@onClick
                    } else {
                        mParam.userName = cloud
                    }

                    val num = mDataBind.mNumValue.text.toString().trim()
                    if (num.isEmpty()) {
                        ToastUtils.showShort("请输名片授权数量")
                        return@onClick
                    } else {
                        // In create mode the input filter only leaves positive integers in the
                        // field; in edit mode the field holds the item's amount.
                        val numAmount = num.toInt()
                        mCardSelfListItem?.let {
                            // The amount can only stay the same or grow: with an existing amount
                            // of 20, entering 15 shows the toast and nothing is sent.
                            if (numAmount < it.amount) {
                                ToastUtils.showShort("数量不少于${it.amount}")
                                return@onClick
                            } else {
                                mParam.amount = num
                                // This branch always returns, so the create request below only
                                // runs when there is no item.
                                mParam.id = it.id
                                showLoadingPop("")
                                mRequestViewModel.cdUpLink(mParam)
                                return@onClick
                            }
                        }

                        mParam.amount = num
                        showLoadingPop("")
                        // The result arrives through mAuthorityCodeSaveOrdeSuccess or
                        // mAuthorityCodeSaveOrdeError, which hide the loading popup.
                        mRequestViewModel.authorityCodeSaveOrde(mParam)
                    }
                }
            }
        }, mDataBind.mDelete, mDataBind.mCancel, mDataBind.mConfirm, mDataBind.ivCancel)
    }

    /**
     * Sets up the four share tiles of the QR panel; each renders the mCdBg view, so the panel must
     * already be showing the code.
     */
    private fun initLinkCode() {
        mDataBind.mPhone.setName("保存手机")
        mDataBind.mPhone.setIcon(R.mipmap.ic_cd_link_phone)
        mDataBind.mPhone.setNameColor(ContextCompat.getColor(this, R.color.c424b54))
        mDataBind.mCloud.setName("云说")
        mDataBind.mCloud.setIcon(R.mipmap.icon_share_cloud)
        mDataBind.mCloud.setNameColor(ContextCompat.getColor(this, R.color.c424b54))
        mDataBind.mWechat.setName("微信")
        mDataBind.mWechat.setIcon(R.mipmap.icon_share_wx)
        mDataBind.mWechat.setNameColor(ContextCompat.getColor(this, R.color.c424b54))
        mDataBind.mSm.setName("短信")
        mDataBind.mSm.setIcon(R.mipmap.icon_share_sm)
        mDataBind.mSm.setNameColor(ContextCompat.getColor(this, R.color.c424b54))
        onClick({
            when (it.id) {
                mDataBind.mPhone.id -> {
                    HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                        // The permission status is not checked; the rendered card is saved and the
                        // screen closes once the callback runs.
                        override fun onRequestPermission(permissionStatus: Boolean) {
                            val bitmap = BitmapUtils.loadBitmap(mDataBind.mCdBg)
                            BitmapUtils.saveBitmapNoCompressCard(bitmap, "", this@CdCreateLinkActivity)
                            finish()
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                }

                mDataBind.mCloud.id -> {
                    send(1)
                }

                mDataBind.mWechat.id -> {
                    send(2)
                }

                mDataBind.mSm.id -> {
                    send(3)
                }
            }
        }, mDataBind.mPhone, mDataBind.mCloud, mDataBind.mWechat, mDataBind.mSm)
    }

    /**
     * Type 1 opens the in-app share picker, 2 shares through the social platform SDK and 3 sends
     * by message; each branch first renders mCdBg to a bitmap saved in the external cache
     * directory.
     */
    fun send(type: Int) {
        if (type == 1) {
            val bitmap = BitmapUtils.loadBitmap(mDataBind.mCdBg)
            val path = BitmapUtils.savesBitmapNoCompress(bitmap, NewApplication.instance.externalCacheDir?.path)
            val shareUrlModel = ShareTools.ShareUrlModel(path, "pic")
            val intent = Intent(this, ShareToChooseActivity::class.java)
            intent.putExtra("transferObj", shareUrlModel)
            startActivity(intent)

        } else if (type == 2) {
            val bitmap = BitmapUtils.loadBitmap(mDataBind.mCdBg)
            val path = BitmapUtils.savesBitmapNoCompress(bitmap, NewApplication.instance.externalCacheDir?.path)
            ShareTools.sharePic(Wechat.NAME, path, object : PlatformActionListener {
                override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {}
                override fun onCancel(platform: Platform?, i: Int) {}
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    // Only error code 9 shows a toast; completion, cancel and other errors are
                    // silent.
                    if (i == 9) {
                        ToastUtils.showShort("您尚未安装微信客户端")
                    }
                }
            })
        } else if (type == 3) {
            val bitmap = BitmapUtils.loadBitmap(mDataBind.mCdBg)
            var path = BitmapUtils.savesBitmapNoCompress(bitmap, NewApplication.instance.externalCacheDir?.path)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            var uri: Uri? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.example.com.belviro.fileprovider", File(path))
            } else {
                uri = Uri.fromFile(File(path))
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Targets the stock messaging package first and falls back to a system chooser when
            // nothing handles that intent.
            intent.`package` = "com.android.mms"
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/*"
                startActivity(Intent.createChooser(intent, "分享到"))
            }
        }
        // Runs for every type, so the screen closes right after the share is started, without
        // waiting for its outcome.
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Shows the created link as a QR code: the form panel mLink is hidden and mCode is shown.
        mRequestViewModel.mCdCreateLinkSuccess.observe(this) {
            hideLoadingPop()
            mDataBind.mLinkName.text = mDataBind.mNameValue.text.toString()
            // Builds a 300 by 300 QR bitmap whose URL carries the identifier delivered in the
            // LiveData value.
            val bitmap = ScanUtil.buildBitmap("http://card.example/#/pages/home/home?codeIdentify=${it}", 3, 300, 300, HmsBuildBitmapOption.Creator().create())
            mDataBind.mLinkCode.setImageBitmap(bitmap)
            mDataBind.mLink.visibility = View.GONE
            mDataBind.mCode.visibility = View.VISIBLE
        }

        mRequestViewModel.mCdCreateLinkError.observe(this) {
            hideLoadingPop()
        }

        mRequestViewModel.mCdUpLinkError.observe(this) {
            hideLoadingPop()
        }
        // An edit only finishes the screen after the update succeeds, and the posted event lets
        // other screens refresh their counts.
        mRequestViewModel.mCdUpLinkSuccess.observe(this) {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(CdLikeNumEvent())
            finish()
        }

        mRequestViewModel.mAuthorityCodeSaveOrdeSuccess.observe(this) {
            hideLoadingPop()
            // The stored identifier is the one onActivityResult encodes into the QR code after
            // payment.
            jumpPayModePage(it.orderId, it.payCent)
            mCodeIdentify = it.codeIdentify
        }

        mRequestViewModel.mAuthorityCodeSaveOrdeError.observe(this) {
            hideLoadingPop()
        }
    }

    /**
     * Hands the saved order to the pay SDK; the outcome comes back through onActivityResult.
     */
    private fun jumpPayModePage(orderCodes: String, payCent: Double) {
        val orderParameter = HmPayParameter()
        orderParameter.setItemUnique(3003) //订单类型
        orderParameter.setOrderCodes(orderCodes) //订单编号
        // The server amount is in cents, so a payCent of 1990 is passed as 19.9.
        orderParameter.setMoney(payCent / 100) //订单金额
        orderParameter.setTicketKey(NewApplication.instance.ticketKey) //ticketKey
        HMPaySDK.pay(this, orderParameter, BfyHmPayCallback())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with this request code is handled; anything else leaves the
        // form unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 65535) {
            // A missing code extra reads as 0, which reaches the last branch and shows the QR
            // code.
            val code = data!!.getIntExtra("code", 0)
            // Codes 1 and 4 open account binding and pay-password setup instead of showing the
            // code.
            if (code == 1) {
                val intent = Intent()
                intent.setClass(this, BindingActivity::class.java)
                intent.putExtra("bindingType", 2)
                intent.putExtra("isFromPayPwd", true)
                this.startActivity(intent)
            } else if (code == 4) {
                val intent = Intent(this, PayPassWordSetActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            } else {
                // Same panel switch as the mCdCreateLinkSuccess observer, but it uses
                // mCodeIdentify from the save-order response.
                mDataBind.mLinkName.text = mDataBind.mNameValue.text.toString()
                val bitmap = ScanUtil.buildBitmap("http://card.example/#/pages/home/home?codeIdentify=${mCodeIdentify}", 3, 300, 300, HmsBuildBitmapOption.Creator().create())
                mDataBind.mLinkCode.setImageBitmap(bitmap)
                mDataBind.mLink.visibility = View.GONE
                mDataBind.mCode.visibility = View.VISIBLE
            }
        }
    }
}
