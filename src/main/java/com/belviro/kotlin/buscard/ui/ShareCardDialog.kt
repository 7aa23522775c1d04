/*
 * Shows a full-screen, transparent dialog that displays either a personal card or, when the type
 * is 1, an invitation QR code, with three share buttons below it. newInstance puts the card and
 * type into the arguments and shows the dialog. onCreate reads them back into selfCard and mType.
 * onActivityCreated then sizes the window, labels the buttons and fills whichever view the type
 * selects. onClick routes each button to shareTo or sendCloud, and both of those snapshot that
 * same visible view through getSaveImg, so mType decides both what is drawn and what is shared.
 */
package com.belviro.kotlin.buscard.ui

import android.Manifest
import android.app.Activity
import android.app.DialogFragment
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.common.util.RequestPermissionUtils
import com.belviro.android.data.ForwardPersonalCardEntity
import com.belviro.android.hmt.activity.ShareToChooseActivity
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.android.news.view.CardBottomView
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.kotlin.buscard.BusCardUtil
import java.io.File
import java.io.Serializable

/**
 * A dialog fragment that acts as its own click listener for the three bottom share buttons; the
 * root view's own anonymous listener only dismisses.
 */
@Deprecated("ShareCardActivity")
class ShareCardDialog() : DialogFragment(), View.OnClickListener {

    /**
     * Stays null until onCreate finds it in the arguments; the non-type-1 path dereferences it
     * with !!, so those dialogs need a card.
     */
    private var selfCard: SelfCard? = null
    lateinit var mView: View
    /**
     * Set in onActivityCreated only for non-type-1 dialogs; for type 1 it stays empty, so the
     * share texts built in onClick end without a link.
     */
    private var codePath = ""
    /**
     * 1 selects the invitation QR layout (mCreateCard), and any other value selects the card
     * layout (imgCard).
     */
    private var mType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature is removed here, before the inflated view is returned as the dialog's
        // content.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mView = inflater!!.inflate(R.layout.dialog_fragment_share_card, container, false)
        // The root fills the whole window, so a tap on any part the child views do not handle
        // closes the dialog.
        mView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        return mView
    }

    /**
     * The view exists by now, so the window attributes and view lookups below can run; they depend
     * on mType and selfCard already set in onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        val dialog_params = window!!.getAttributes();
        dialog_params.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog_params.height = WindowManager.LayoutParams.MATCH_PARENT
        // Zero dim together with the transparent background set earlier leaves whatever is behind
        // the full-screen dialog visible and undarkened.
        dialog_params.dimAmount = 0.0f
        window.setAttributes(dialog_params);
        // bottom_cloud_pop gets the WeChat name and icon, and bottom_wx_pop gets the cloud icon;
        // onClick follows these labels, not the ids.
        view!!.findViewById<CardBottomView>(R.id.bottom_cloud_pop).setName("微信")
        view!!.findViewById<CardBottomView>(R.id.bottom_cloud_pop).setIcon(R.mipmap.icon_share_wx)
        view!!.findViewById<CardBottomView>(R.id.bottom_cloud_pop).setNameColor(activity!!.resources.getColor(R.color.c424b54))
        view!!.findViewById<CardBottomView>(R.id.bottom_wx_pop).setIcon(R.mipmap.icon_share_cloud) //分享到云说
        view!!.findViewById<CardBottomView>(R.id.bottom_wx_pop).setName("云说")
        view!!.findViewById<CardBottomView>(R.id.bottom_wx_pop).setNameColor(activity!!.resources.getColor(R.color.c424b54))
        view!!.findViewById<CardBottomView>(R.id.bottom_sm_pop).setIcon(R.mipmap.icon_share_sm)
        view!!.findViewById<CardBottomView>(R.id.bottom_sm_pop).setName("短信")
        view!!.findViewById<CardBottomView>(R.id.bottom_sm_pop).setNameColor(activity!!.resources.getColor(R.color.c424b54))
        //设置自己名片
        if (mType == 1) {
            // For type 1 the QR code comes from BusCardUtil.createQrCode, which takes no argument
            // here, so it does not depend on selfCard.
            val bitmap = BusCardUtil.createQrCode()
            view!!.findViewById<ImageView>(R.id.mCreateCode).setImageBitmap(bitmap)
            view!!.findViewById<ConstraintLayout>(R.id.mCreateCard).visibility =
                View.VISIBLE
            view!!.findViewById<View>(R.id.imgCard).visibility =
                View.GONE
        } else {
            setImg(selfCard!!)
            // The card id is appended in its string form to the host and detail path, giving the
            // link used in both share texts.
            codePath = MyApplication.HMT_HOST + "/self_card/detail.do?cardId=" + selfCard!!.id
            view!!.findViewById<ConstraintLayout>(R.id.mCreateCard).visibility =
                View.GONE
            view!!.findViewById<View>(R.id.imgCard).visibility =
                View.VISIBLE
        }
        // Listeners are attached only after the content is filled, so a click never snapshots a
        // half-built view.
        view!!.findViewById<CardBottomView>(R.id.bottom_wx_pop).setOnClickListener(this)
        view!!.findViewById<CardBottomView>(R.id.bottom_cloud_pop).setOnClickListener(this)
        view!!.findViewById<CardBottomView>(R.id.bottom_sm_pop).setOnClickListener(this)
    }


    companion object {

        const val KEY_TYPE = "type"
        const val SELF_CARD = "selfCard"
        /**
         * The dialog is shown at once on the activity's fragment manager, tagged with the simple
         * class name, and the fragment returned is already showing; type defaults to 0.
         */
        fun newInstance(
            activity: Activity,
            selfCard: SelfCard?,
            type: Int = 0
        ): ShareCardDialog {
            val fragment = ShareCardDialog()
            val bundle = Bundle()
            // A null card is stored as is; onCreate casts it back to a nullable SelfCard.
            bundle.putSerializable(SELF_CARD, selfCard)
            bundle.putInt(KEY_TYPE, type)
            fragment.arguments = bundle
            fragment.show(activity.fragmentManager, ShareCardDialog::class.java.simpleName)
            return fragment
        }
    }

    /**
     * When arguments are missing, selfCard stays null and mType stays 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            selfCard = bundle.getSerializable(SELF_CARD) as SelfCard?
            mType = bundle.getInt(KEY_TYPE)
        }


    }

    /**
     * For type 1 it saves a snapshot of the invitation view and passes the file path as a "pic"
     * model; otherwise it wraps the card in a ForwardPersonalCardEntity as a "personalCard" model.
     * Both paths start ShareToChooseActivity with the model under "transferObj".
     */
    private fun sendCloud(mSelfCard: SelfCard?) {
        if (mType == 1) {
            // When hasPermission reports false, this click shares nothing; the user must tap again
            // once the permission is granted.
            if (!RequestPermissionUtils.hasPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    100
                )
            ) {
                return
            }
            val bitmap: Bitmap = getSaveImg()
            // externalCacheDir can be null, in which case a null directory path is handed to
            // savesBitmapNoCompress.
            val url = BitmapUtils.savesBitmapNoCompress(bitmap, NewApplication.instance.externalCacheDir?.path)
            val model = ShareTools.ShareUrlModel(url, "pic");
            val intent = Intent(activity, ShareToChooseActivity::class.java)
            intent.putExtra("transferObj", model as Serializable)
            activity!!.startActivity(intent)
        } else {
            val obj =
                ForwardPersonalCardEntity()
            obj.selfCard = mSelfCard
            val model = ShareTools.ShareUrlModel(obj, "personalCard");
            val intent = Intent(activity, ShareToChooseActivity::class.java)
            intent.putExtra("transferObj", model as Serializable)
            activity!!.startActivity(intent)
        }
    }

    /**
     * 判断是否存在该APP
     *
     * @return boolean
     */
    private fun isWeixinAvilible(): Boolean {
        val packageManager = activity!!.packageManager
        val pinfo = packageManager.getInstalledPackages(0)
        if (pinfo != null) {
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                if (pn == "com.tencent.mm") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Codes passed to shareTo to choose the WeChat branch or the SMS branch.
     */
    private val wx = 1
    private val sm = 2

    /**
     * Renders whichever card view mType makes visible into a bitmap, so both share paths send
     * exactly what the user sees.
     */
    private fun getSaveImg(): Bitmap {
        val view: View =
            if (mType == 1) this.view!!.findViewById(R.id.mCreateCard) else this.view!!.findViewById(
                R.id.imgCard
            )
        return BitmapUtils.loadBitmap(view)
    }

    /**
     * Both branches use the saved file: WeChat gets its path through ShareTools, SMS gets the
     * content URI inside an ACTION_SEND intent. sms_body is only read on the SMS branch with a
     * non-1 type.
     */
    private fun shareTo(type: Int, sms_body: String?) {
        if (!RequestPermissionUtils.hasPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                100
            )
        ) {
            return
        }

        val bitmap = getSaveImg()
        val url = BitmapUtils.savesBitmapNoCompress(
            bitmap,
            NewApplication.instance.externalCacheDir?.path
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        var uri: Uri? = null
        // From Android 7.0 (API N) the file is exposed through the FileProvider authority; older
        // versions use a plain file URI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            uri = FileProvider.getUriForFile(
                context!!,
                "com.example.com.belviro.fileprovider",
                File(url)
            )
        } else {
            uri = Uri.fromFile(File(url))
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        if (type == wx) {
            // The callbacks only log, except onError, which also shows a toast when the error code
            // equals 9.
            ShareTools.sharePic(Wechat.NAME, url, object : PlatformActionListener {
                override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                    Log.e("wechat", "platform--->" + platform.getName() + ",i-->" + i + ",hashMap" + hashMap.values.toString())
                }

                 override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    if (i == 9) {
                        ToastUtils.showShort("您尚未安装微信客户端")
                    }
                    Log.e("wechat", "platform--->" + platform.getName() + ",i-->" + i + "error--->" + throwable.message)
                }

                override fun onCancel(platform: Platform, i: Int) {
                    Log.e("wechat", "platform--->" + platform.getName() + ",i-->" + i)
                }
            })
        } else if (type == sm) {
            shareIntent.setPackage("com.android.mms")
            if (mType == 1) {
                // Without selfCard the type-1 text uses an empty name. Names over 5 characters are cut,
                // so a 7-character name becomes its first 5 plus "...".
                val realName: String = selfCard?.realName ?: ""
                // For type 1 the text ignores the sms_body argument and always uses this
                // invitation wording.
                shareIntent.putExtra("sms_body", "你的好友" + (if (realName.length > 5) realName.substring(0, 5)+"..." else realName) + " 邀请您创建名片，扫码或点击链接接受好友邀请！https://card.example/#/")
            } else {
                shareIntent.putExtra("sms_body", sms_body)
            }

            if (shareIntent.resolveActivity(activity!!.packageManager) != null) {
                startActivity(shareIntent)
            } else{
                // The fallback chooser carries only the image, not the sms_body text.
                val intent2 = Intent(Intent.ACTION_SEND)
                intent2.putExtra(Intent.EXTRA_STREAM, uri)
                intent2.type = "image/*"
                startActivity(Intent.createChooser(intent2, "分享到"))
            }

        }
    }


    /**
     * Taps on the same view id within 500 ms are ignored. The WeChat and cloud actions dismiss the
     * dialog, while SMS leaves it open.
     */
    override fun onClick(view: View) {
        if (RxViewUtils.isFastDoubleClick(view.id, 500)) {
            return
        }
        when (view.id) {
            R.id.bottom_cloud_pop -> {
                // Kotlin concatenation writes "null" when selfCard is null; on the WeChat branch
                // this text is not used.
                shareTo(wx, "您好,我是" + selfCard?.realName + "，敬请惠存名片 " + codePath)
                dismiss()
            }
            R.id.bottom_wx_pop -> {
                sendCloud(selfCard)
                dismiss()
            }
            R.id.bottom_sm_pop -> {
                shareTo(sm, "您好,我是" + selfCard?.realName + "，敬请惠存名片\n " + codePath)
            }
        }

    }


    /**
     * The name gets the same five-character cut as the SMS invitation. The id is converted to Int
     * before it is turned into a string, so the QR content is a whole number.
     */
    fun setImg(selfCard: SelfCard) {
        val bitmap = BusCardUtil.createMyQRCode(selfCard.id.toInt().toString() + "")
        val name = (if (selfCard.realName.length>5) selfCard.realName.substring(0,5) + "..." else selfCard.realName)
        view!!.findViewById<View>(R.id.imgCard).findViewById<TextView>(R.id.tv_card_name).text =
            name
        //设置名片二维码
        if (bitmap != null) {
            view!!.findViewById<View>(R.id.imgCard).findViewById<ImageView>(R.id.ivQRCode)
                .setImageBitmap(bitmap)
        }
        // The avatar is loaded from cardPicUrl, with head_default passed for both fallback image
        // slots.
        ImageUtils.circleImgBoder(
            activity,
            view!!.findViewById<View>(R.id.imgCard)
                .findViewById<ImageView>(R.id.iv_card_pic),
            selfCard.cardPicUrl,
            R.mipmap.head_default,
            R.mipmap.head_default,
            4,
            R.color.adadad
        )
        view!!.findViewById<View>(R.id.imgCard)
            .findViewById<TextView>(R.id.tv_card_position).text = selfCard.companyPosition
        view!!.findViewById<View>(R.id.imgCard)
            .findViewById<TextView>(R.id.tv_card_company).text = selfCard.company
        view!!.findViewById<View>(R.id.imgCard)
            .findViewById<TextView>(R.id.tv_card_username).text = selfCard.userName
        view!!.findViewById<View>(R.id.imgCard)
            .findViewById<TextView>(R.id.tv_card_phone).text = selfCard.getUIPhone(0)
        //设置名片详细信息
        view!!.findViewById<View>(R.id.imgCard)
            .findViewById<TextView>(R.id.tv_card_address).text = selfCard.address
        // The address shows only when it is non-null and non-empty; INVISIBLE rather than GONE
        // keeps its space, so the layout does not shift.
        if (selfCard.address != null && selfCard.address != "") {
            view!!.findViewById<View>(R.id.imgCard)
                .findViewById<TextView>(R.id.tv_card_address).visibility = View.VISIBLE
        } else {
            view!!.findViewById<View>(R.id.imgCard)
                .findViewById<TextView>(R.id.tv_card_address).visibility = View.INVISIBLE
        }
    }
}
