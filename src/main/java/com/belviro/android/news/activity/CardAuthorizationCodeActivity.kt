/*
 * Shows a card image with a QR code built from the card identifier passed in the intent, and
 * offers four ways to save or share that card. The companion `start` method puts the identifier
 * and display name into the intent, and `initView` reads them back. Each action captures the
 * `mCdBg` view as a bitmap. Saving to the phone goes through `BitmapUtils` directly; the other
 * three actions write the bitmap to the external cache and give that file to a share target in
 * `send`. Every action finishes the screen, and so does tapping the cancel icon or the QR image.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardAuthorizationCodeBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.hmt.activity.ShareToChooseActivity
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.base_library.activity.BaseDataBindActivity

import java.io.File

class CardAuthorizationCodeActivity : BaseDataBindActivity<ActivityCardAuthorizationCodeBinding>() {

    /**
     * Holds the identifier read from the intent extra in `initView`, and is appended to the
     * encoded link. It stays empty until then.
     */
    var codeIdentify: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Only sets up the four share buttons, so it does not depend on the intent extras read
        // below.
        initLinkCode()

        onClick({
            when (it.id) {
                // The QR image acts as a second close button, the same as the cancel icon.
                mDataBind.ivCancel.id,mDataBind.mCode.id->{
                    finish()
                }
            }
        }, mDataBind.ivCancel, mDataBind.mCode)

        codeIdentify=intent.getStringExtra(KEY_CODEIDENTIFY).toString()

        mDataBind.mLinkName.setText(intent.getStringExtra(KEY_NAME).toString())

        //显示二维码
        val hmsScan = ScanUtil.buildBitmap(
            "http://card.example/#/pages/home/home?codeIdentify=" + codeIdentify,
            3,
            300,
            300,
            HmsBuildBitmapOption.Creator().create()
        )
        // `ScanUtil.buildBitmap` encodes the link plus the identifier into a 300 by 300 pixel
        // bitmap using default build options. For example, identifier "abc" makes the encoded text
        // end in "codeIdentify=abc".
        mDataBind.mLinkCode.setImageBitmap(hmsScan)
    }

    /**
     * Sets the label, icon and shared label colour of each share button. It then maps clicks to
     * actions: the phone button saves the image, and cloud, messaging and SMS call `send` with
     * types 1, 2 and 3.
     */
    private fun initLinkCode(){
        mDataBind.mPhone.setName("保存到手机")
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
                mDataBind.mPhone.id->{
                    // The saved image is the `mCdBg` view as it is drawn, so it includes the QR
                    // code rendered in `initView`.
                    BitmapUtils.saveBitmapNoCompressCard(BitmapUtils.loadBitmap(mDataBind.mCdBg),"",this)
                    finish()
                }
                mDataBind.mCloud.id->{
                    send(1)
                }
                mDataBind.mWechat.id->{
                    send(2)
                }
                mDataBind.mSm.id->{
                    send(3)
                }
            }
        }, mDataBind.mPhone,mDataBind.mCloud,mDataBind.mWechat,mDataBind.mSm)
    }

    /**
     * 发送
     */
    private fun send(shareType: Int) {
        // Each branch captures `mCdBg` again and writes it uncompressed under the external cache
        // directory. Any `shareType` other than 1 to 3 shares nothing and only finishes the
        // screen.
        if (shareType == 1) {

            val loadBitmap = BitmapUtils.loadBitmap(mDataBind.mCdBg)

            val bitmapPath =
                BitmapUtils.savesBitmapNoCompress(loadBitmap, NewApplication.instance.externalCacheDir?.path)
            val urlModel = ShareTools.ShareUrlModel(bitmapPath, "pic")

            val intent = Intent(this, ShareToChooseActivity::class.java)
            // `ShareToChooseActivity` receives the file path wrapped in a `ShareUrlModel` tagged
            // "pic", under the "transferObj" key.
            intent.putExtra("transferObj", urlModel)
            startActivity(intent)

        }  else if (shareType == 2) {

            val loadBitmap = BitmapUtils.loadBitmap(mDataBind.mCdBg)

            val bitmapPath =
                BitmapUtils.savesBitmapNoCompress(loadBitmap, NewApplication.instance.externalCacheDir?.path)

            // Completion and cancel are ignored. Only error code 9 shows a toast, and any other
            // error is silent.
            ShareTools.sharePic(Wechat.NAME, bitmapPath, object : PlatformActionListener {
                override fun onComplete(
                    platform: Platform?,
                    i: Int,
                    hashMap: HashMap<String, Any>?
                ) {
                }

                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    if (i == 9) {
                        ToastUtils.showShort("您尚未安装微信客户端")
                    }
                }

                override fun onCancel(platform: Platform?, i: Int) {}
            })
        } else if (shareType == 3) {

            val loadBitmap = BitmapUtils.loadBitmap(mDataBind.mCdBg)

            val bitmapPath =
                BitmapUtils.savesBitmapNoCompress(loadBitmap, NewApplication.instance.externalCacheDir?.path)

            val uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.example.com.belviro.fileprovider", File(bitmapPath))
            } else {
                uri = Uri.fromFile(File(bitmapPath))
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Targets the stock messaging package first. If nothing resolves, it falls back to a
            // chooser over every app that accepts an image share.
            intent.setPackage("com.android.mms")
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                val resIntent = Intent(Intent.ACTION_SEND)
                resIntent.putExtra(Intent.EXTRA_STREAM, uri)
                resIntent.type = "image/*"
                startActivity(Intent.createChooser(resIntent, "分享到"))
            }
        }

        // Runs right after the share is started, without waiting for its result, so share
        // callbacks may arrive after the screen has closed.
        finish()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_authorization_code
    }

    companion object {

            const val KEY_CODEIDENTIFY = "codeIdentify"

            const val KEY_NAME = "name"

        /**
         * `FLAG_ACTIVITY_NEW_TASK` lets callers launch this screen from a non-Activity context
         * such as the application.
         */
        fun start(context: Context, codeIdentify: String,codeName:String) {
            val starter = Intent(context, CardAuthorizationCodeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_CODEIDENTIFY,codeIdentify)
                .putExtra(KEY_NAME,codeName)

            context.startActivity(starter)
        }
    }
}
