/*
 * Shows a personal card passed in through the intent and lets the user share it one of three ways
 * after storage permission is granted. initView reads the SelfCard, binds it, wires the bottom
 * buttons, then builds the detail link and applies the card's colour style. A button tap runs send
 * with a type code. Codes 2 and 3 save the card view as an image in the external cache. Code 2
 * shares it to WeChat, code 3 sends it by SMS with the link, and code 1 hands a share model to
 * ShareToChooseActivity.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityShareCardBinding
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.data.ForwardPersonalCardEntity
import com.belviro.android.hmt.activity.ShareToChooseActivity
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.HmCRxPermissionUtil

import java.io.File
import java.io.Serializable

class ShareCardActivity : BaseDataBindActivity<ActivityShareCardBinding>() {
    /**
     * Card being shown; null when the launching intent carried no KEY_PARAM extra.
     */
    private var mSelfCard: SelfCard? = null
    /**
     * Link to the card's detail page, used only in the SMS body; it keeps its initial value when
     * no card was passed.
     */
    private var codePath: String? = ""
    override fun initView(savedInstanceState: Bundle?) {
        // The nullable cast yields null for a missing extra but throws ClassCastException if the
        // extra is some other Serializable type.
        mSelfCard = intent.getSerializableExtra(KEY_PARAM) as SelfCard?
        mDataBind.cardDetail = mSelfCard
        initBottom()
        mSelfCard?.apply {
            // For a card with id 42 this gives HMT_HOST + "/self_card/detail.do?cardId=42".
            codePath = "${MyApplication.HMT_HOST}/self_card/detail.do?cardId=${this.id}"
            // Runs only for a non-null card, so without one the layout keeps its default colours
            // and icons.
            initCardStyle(this)
        }
    }

    /**
     * Labels and icons are set per view, and the click handler below maps each view to a send
     * type. The view named bottomCloudPop shows "微信" and sends type 2, while bottomWxPop shows
     * "云说" and sends type 1. Any relabelling must keep both mappings in step.
     */
    private fun initBottom() {
        val color = ContextCompat.getColor(this, R.color.c424b54)
        mDataBind.bottomCloudPop.run {
            setName("微信")
            setIcon(R.mipmap.icon_share_wx)
            setNameColor(color)
        }

        mDataBind.bottomWxPop.run {
            setIcon(R.mipmap.icon_share_cloud)
            setName("云说")
            setNameColor(color)
        }

        mDataBind.bottomSmPop.run {
            setIcon(R.mipmap.icon_share_sm)
            setName("短信")
            setNameColor(color)
        }

        onClick({
            when (it.id) {
                mDataBind.bottomCloudPop.id -> send(2)
                mDataBind.bottomSmPop.id -> send(3)
                mDataBind.bottomWxPop.id -> send(1)
                mDataBind.ivCancel.id -> finish()
            }
        }, mDataBind.bottomCloudPop, mDataBind.bottomSmPop, mDataBind.bottomWxPop, mDataBind.ivCancel
        )
    }

    /**
     * Type 1 forwards a share model, 2 shares an image to WeChat, and 3 sends an image by SMS. Any
     * other value does nothing but still finishes the activity once permission is granted.
     */
    private fun send(type: Int) {
        HmCRxPermissionUtil.request(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(isAllAllow: Boolean) {
                // If any permission is refused nothing is shared and the activity stays open.
                if (isAllAllow) {
                    when (type) {
                        1 -> {
                            //分享内容
                            var entity1: ForwardPersonalCardEntity? = null
                            entity1 = ForwardPersonalCardEntity()
                            entity1.selfCard = mSelfCard
                            // The "personalCard" tag travels with the entity inside the model that
                            // ShareToChooseActivity receives under the "transferObj" key.
                            val model = ShareTools.ShareUrlModel(entity1, "personalCard")

                            val intent1 = Intent(this@ShareCardActivity, ShareToChooseActivity::class.java)
                            intent1.putExtra(
                                "transferObj", model as Serializable
                            )
                            startActivity(intent1)
                        }
                        2 -> {
                            // The image is taken from the mRl view, so it reflects whatever
                            // initCardStyle applied to the layout.
                            val bitmap = BitmapUtils.loadBitmap(mDataBind.mRl)
                            val store = BitmapUtils.savesBitmapNoCompress(
                                bitmap, NewApplication.instance.externalCacheDir?.path
                            )
                            ShareTools.sharePic(Wechat.NAME, store, object : PlatformActionListener {
                                override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {}

                                // Only error code 9 gets feedback, a toast saying the WeChat
                                // client is not installed; other errors and cancels are silent.
                                override fun onError(p0: Platform?, code: Int, p2: Throwable?) {
                                    when (code) {
                                        9 -> {
                                            ToastUtils.showShort("您尚未安装微信客户端")
                                        }
                                    }
                                }

                                override fun onCancel(p0: Platform?, p1: Int) {

                                }
                            })
                        }
                        3 -> {
                            val bitmap = BitmapUtils.loadBitmap(mDataBind.mRl)
                            val store = BitmapUtils.savesBitmapNoCompress(
                                bitmap, NewApplication.instance.externalCacheDir?.path
                            )
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "image/*"
                            var uri: Uri? = null
                            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(this@ShareCardActivity, "com.example.com.belviro.fileprovider", File(store))
                            } else {
                                Uri.fromFile(File(store))
                            }
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            // Pinning the intent to the com.android.mms package lets the sms_body
                            // extra pre-fill the message text with the holder's name and codePath.
                            intent.setPackage("com.android.mms")
                            intent.putExtra("sms_body", "您好,我是${mSelfCard?.realName}，敬请惠存名片\n ${codePath}")
                            val packageManager = packageManager
                            // resolveActivity returns null when that package has no matching
                            // activity, which triggers the fallback below.
                            val activity = intent.resolveActivity(packageManager)
                            if (activity != null) {
                                startActivity(intent)
                            } else {
                                //分享
                                val intent1 = Intent(Intent.ACTION_SEND)
                                intent1.putExtra(Intent.EXTRA_STREAM, uri)
                                intent1.type = "image/*"
                                startActivity(Intent.createChooser(intent1, "分享到"))
                            }
                        }
                    }
                    // Runs right after the share is started, so the WeChat listener may fire after
                    // the activity has finished.
                    finish()
                }
            }

        }, "android.permission.WRITE_EXTERNAL_STORAGE")
    }

    private fun initCardStyle(it: SelfCard) {
        // The keywords view is hidden when keyWords is null or empty.
        mDataBind.mKeyWords.isVisible = !(it.keyWords.isNullOrEmpty())
        ImageLoadUtil.loadFillet(this, it.headStyleUrl, mDataBind.mCardStyle.mLeftBg, 10)
        ImageLoadUtil.loadFillet(this, it.headStyleUrl, mDataBind.mCardStyle.mRightBg, 10)
        // Color type 1 gives dark text and the _33 icon. Any other value falls to the else branch,
        // which gives white text and the _ff icon. Both halves of the card get the same treatment.
        if (it.headStyleColorType == 1) {
            //深色
            val textColorBlack = ContextCompat.getColor(this, R.color.c333333)
            val textColorBlackC = ContextCompat.getColor(this, R.color.ccc333333)
            mDataBind.mCardStyle.mLeftName.setTextColor(textColorBlack)
            mDataBind.mCardStyle.mLeftPosition.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftPhone.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftCloud.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftTip.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftCompany.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftAddress.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftIv.setImageResource(R.mipmap.ic_card_style_33)
            mDataBind.mCardStyle.mLeftTip.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftTip.visibility = View.VISIBLE

            mDataBind.mCardStyle.mRightName.setTextColor(textColorBlack)
            mDataBind.mCardStyle.mRightPosition.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightPhone.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightCloud.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightTip.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightCompany.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightAddress.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightIv.setImageResource(R.mipmap.ic_card_style_33)
            mDataBind.mCardStyle.mRightTip.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightTip.visibility = View.VISIBLE
        } else {
            val textColorBlack = ContextCompat.getColor(this, R.color.white)
            val textColorBlackC = ContextCompat.getColor(this, R.color.cccffffff)
            mDataBind.mCardStyle.mLeftName.setTextColor(textColorBlack)
            mDataBind.mCardStyle.mLeftPosition.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftPhone.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftCloud.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftTip.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftCompany.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftAddress.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftIv.setImageResource(R.mipmap.ic_card_style_ff)
            mDataBind.mCardStyle.mLeftTip.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mLeftTip.visibility = View.VISIBLE

            mDataBind.mCardStyle.mRightName.setTextColor(textColorBlack)
            mDataBind.mCardStyle.mRightPosition.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightPhone.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightCloud.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightTip.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightCompany.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightAddress.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightIv.setImageResource(R.mipmap.ic_card_style_ff)
            mDataBind.mCardStyle.mRightTip.setTextColor(textColorBlackC)
            mDataBind.mCardStyle.mRightTip.visibility = View.VISIBLE
        }
    }

    /**
     * Layout inflated by BaseDataBindActivity to create mDataBind.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_share_card
    }


    companion object {
        const val KEY_PARAM = "param"
        /**
         * Puts the card under KEY_PARAM, the key initView reads back. The Serializable cast throws
         * ClassCastException at runtime if SelfCard does not implement Serializable.
         */
        fun start(context: Context, selfCard: SelfCard) {
            val starter = Intent(context, ShareCardActivity::class.java).apply {
                this.putExtra(KEY_PARAM, selfCard as Serializable)
            }
            context.startActivity(starter)
        }
    }
}
