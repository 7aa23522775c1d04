/*
 * Shows a two-row share sheet for one chat message passed in the launching intent and sends that
 * message on to in-app forwarding, a circle post, external apps, SMS, the clipboard or the system
 * chooser. Each tap first rebuilds the shared mModel from chatEntity through forward and
 * getForwardModel. The later steps (shareThreeParty, shareSystem, shareFile and the download
 * callbacks) read that model and overwrite its url, so forward must run before them. isPrivate
 * decides whether every cast targets the private or the group entity classes. Messages not held
 * locally are downloaded first, and the download callback continues the share with the local path.
 */
package com.belviro.android.hmt.im.view

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.DialogShareImBinding
import com.belviro.android.circle.release.CircleReleaseActivity
import com.belviro.android.circle.release.ShareIMChatVo
import com.belviro.android.common.activity.LoginActivity
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.NewShareToolsVo
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.common.util.RequestPermissionUtils
import com.belviro.android.hmt.activity.ShareToChooseActivity
import com.belviro.android.hmt.entity.ChatEntity
import com.belviro.android.hmt.entity.EnumLocalMessageType
import com.belviro.android.hmt.entity.GroupChatEntity
import com.belviro.android.hmt.entity.GroupChatFile
import com.belviro.android.hmt.entity.GroupChatPic
import com.belviro.android.hmt.entity.GroupChatSelfCard
import com.belviro.android.hmt.entity.GroupChatShare
import com.belviro.android.hmt.entity.GroupChatText
import com.belviro.android.hmt.entity.GroupChatVideo
import com.belviro.android.hmt.entity.PrivateChatEntity
import com.belviro.android.hmt.entity.PrivateChatFile
import com.belviro.android.hmt.entity.PrivateChatPic
import com.belviro.android.hmt.entity.PrivateChatSelfCard
import com.belviro.android.hmt.entity.PrivateChatShare
import com.belviro.android.hmt.entity.PrivateChatText
import com.belviro.android.hmt.entity.PrivateChatVideo
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.im.adapter.ShareIMAdapter
import com.belviro.android.hmt.im.utils.NetPathUtils
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.android.hmt.util.DownloadUtil
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.kotlin.sign_in.SignPresenter
import com.belviro.tools.FileTools

import java.io.File
import java.io.Serializable
import java.util.HashMap
import java.util.UUID

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

/**
 * Implements PlatformActionListener so that ShareSDK reports the outcome of the platform.share
 * call in shareThreeParty back to onComplete, onError and onCancel on this activity.
 */
class IMShareActivity : BaseDataBindActivity<DialogShareImBinding>(), View.OnClickListener,
    PlatformActionListener {

    companion object {
        /**
         * 启动
         */
        fun start(context: Context) {
            // The intent carries no extras, so initView finds no "chat" entry and finishes at
            // once; a caller that wants a usable sheet must put the serialized ChatEntity under
            // "chat" and the flag under "isPrivate".
            val intent = Intent(context, IMShareActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Message being shared, set in initView from the "chat" extra. Every branch below casts it by
     * isPrivate and subType, so the extra's runtime class must agree with both of them.
     */
    var chatEntity: ChatEntity? = null
    /**
     * Chooses between the Private* and Group* entity classes in every cast in this activity; it
     * defaults to false, meaning group, when the extra is absent.
     */
    var isPrivate = false
    var mBottomHelper: HmCCommonAdapterHelper? = null
    var mHelper: HmCCommonAdapterHelper? = null
    private val mItemUnique: String? = null
    /**
     * Shared share state. forward replaces it on each tap; shareThreeParty, shareSystem, shareFile
     * and shareToCircleLogined read it; saveVideoOrPic and both download callbacks replace its url
     * with a local file path before they call shareThreeParty.
     */
    var mModel: ShareTools.ShareUrlModel? = null
    /**
     * Icons for the top row, matched by index to the names in R.array.share_im_name. The same
     * index becomes shareFlag, so this order must follow both the name array and the when in the
     * top click handler (0 in-app forward, 1 to 3 circle relation types, 4 to 7 the external
     * platforms). There are 8 entries, so a longer name array would index past the end in initRec.
     */
    var mPartyIconArray =
        intArrayOf(
            R.mipmap.icon_share_cloud,
            R.mipmap.icon_share_circle,
            R.mipmap.icon_share_shop_circle,
            R.mipmap.icon_shop_opt,
            R.mipmap.icon_share_wx_circle,
            R.mipmap.icon_share_wx,
            R.mipmap.icon_share_qq,
            R.mipmap.icon_share_wb
        )
    var partyList: MutableList<NewShareToolsVo> = ArrayList()
    /**
     * Created on first use, which is initRec; the top and bottom rows each get their own adapter
     * instance so their data lists stay separate.
     */
    val mShareIMAdapter by lazy {
        ShareIMAdapter()
    }
    var partyBottomList: MutableList<NewShareToolsVo> = ArrayList()
    val mShareIMBottomAdapter by lazy {
        ShareIMAdapter()
    }

    /**
     * Text that copyLink puts on the clipboard in place of the link when it is not empty. Only the
     * two getForwardModel overloads set it, for share messages whose title equals the literal they
     * test, and nothing here resets it.
     */
    private var xiaoxiContent: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_im
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or null extra ends the activity before any list or listener is built, so none
        // of the code below runs with a null chatEntity.
        chatEntity = intent.getSerializableExtra("chat") as ChatEntity?
        if (chatEntity == null) {
            finish()
            return
        }
        isPrivate = intent.getBooleanExtra("isPrivate", false)


        // Builds both rows and attaches their click handlers; the handlers read chatEntity and
        // isPrivate, which are already set at this point.
        initRec()


        // Tapping the outer layout area or the cancel button closes the sheet without sharing
        // anything.
        onClick({
            when (it.id) {
                com.belviro.collect_library.R.id.ivLayout -> {
                    finish()
                }

                R.id.ivCancel -> {
                    finish()
                }
            }
        },
            mDataBind.ivLayout,
            mDataBind.ivCancel
        )


        // For a card message the card fields are copied into a SelfCard and bound to the layout,
        // because saveImg later renders that bound view into the image that is shared or posted;
        // for every other subtype the card view stays unbound.
        val selfCard = SelfCard()

        if (isPrivate) {
            // Precondition: a SELF_CARD subType must sit on a PrivateChatSelfCard object, since
            // the cast follows only from the subType string.
            if ((chatEntity as PrivateChatEntity).subType == EnumLocalMessageType.SELF_CARD.name) {
                selfCard.id = (chatEntity as PrivateChatSelfCard).cardId
                selfCard.realName = (chatEntity as PrivateChatSelfCard).realName
                selfCard.cardPicUrl = (chatEntity as PrivateChatSelfCard).cardPicUrl
                selfCard.company = (chatEntity as PrivateChatSelfCard).company
                selfCard.companyPosition = (chatEntity as PrivateChatSelfCard).companyPosition
                selfCard.mobilePhone = (chatEntity as PrivateChatSelfCard).cardMobilePhone
                selfCard.userName = (chatEntity as PrivateChatSelfCard).cardUsername
                selfCard.address = (chatEntity as PrivateChatSelfCard).cardAddress
                setImg(selfCard)
            }
        } else {
            // Same copy as the private branch, read from GroupChatSelfCard; the field pairs
            // (cardMobilePhone to mobilePhone, cardUsername to userName, cardAddress to address)
            // are identical.
            if ((chatEntity as GroupChatEntity).subType == EnumLocalMessageType.SELF_CARD.name) {
                selfCard.id = (chatEntity as GroupChatSelfCard).cardId
                selfCard.realName = (chatEntity as GroupChatSelfCard).realName
                selfCard.cardPicUrl = (chatEntity as GroupChatSelfCard).cardPicUrl
                selfCard.company = (chatEntity as GroupChatSelfCard).company
                selfCard.companyPosition = (chatEntity as GroupChatSelfCard).companyPosition
                selfCard.mobilePhone = (chatEntity as GroupChatSelfCard).cardMobilePhone
                selfCard.userName = (chatEntity as GroupChatSelfCard).cardUsername
                selfCard.address = (chatEntity as GroupChatSelfCard).cardAddress
                setImg(selfCard)
            }
        }

    }


    /**
     * Only binds the data; the bitmap is produced later by saveImg from mDataBind.imgCard.rlRoot.
     */
    fun setImg(selfCard: SelfCard) {
        mDataBind.setCardDetail(selfCard)
    }

    /**
     * Builds the horizontal top row (forward, circle, external platforms) and the bottom row (copy
     * link, SMS, more), each with its own helper, adapter and click handler.
     */
    fun initRec() {
        var context = this@IMShareActivity
        mHelper = HmCCommonAdapterHelper.Builder(context)
            .setRecyclerView(mDataBind.recyclerView, LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            .setAdapter(mShareIMAdapter)
            .build()

        // vo.shareFlag is the row index set further down. forward runs first so that mModel
        // describes this message before any branch below reads its type, url or title.
        mShareIMAdapter.setOnItemClickListener { _, _, position ->
            val vo = mShareIMAdapter.data[position] as NewShareToolsVo
            if (isPrivate) {
                forward(chatEntity as PrivateChatEntity)
            } else {
                forward(chatEntity as GroupChatEntity)
            }
            if (mModel == null) {
                return@setOnItemClickListener
            }
            // Flags 1 to 3 only differ in the relationType that shareToCircleLogined passes to the
            // circle editor. Flags 4 to 7 route by mModel.type: FILE is downloaded first, VIDEO is
            // resolved to a local file first, and every other type goes straight to
            // shareThreeParty with that platform's name.
            when (vo.shareFlag) {
                0 -> {
                    if (isPrivate) {
                        forwardIM(chatEntity as PrivateChatEntity?)
                    } else {
                        forwardIM(chatEntity as GroupChatEntity?)
                    }
                }
                1 -> {
                    mModel!!.relationType = 1
                    shareToCircle()
                }
                2 -> {
                    mModel!!.relationType = 2
                    shareToCircle()
                }
                3 -> {
                    mModel!!.relationType = 3
                    shareToCircle()
                }
                4 -> {
                    // downloadFileNetwork saves the file under mModel.title in the shared download
                    // folder; its success callback writes the local path into mModel.url and calls
                    // shareThreeParty with the same platform name, so the file branch of
                    // shareThreeParty always sees a local path.
                    if (EnumLocalMessageType.FILE.name == mModel?.type) {
                        mModel?.url?.let {
                            downloadFileNetwork(
                                it,
                                mModel!!.title,
                                false,
                                WechatMoments.NAME
                            )
                        }
                    } else if (EnumLocalMessageType.VIDEO.name == mModel?.type) {
                        // With falg false, saveVideoOrPic either uses the video's local path or
                        // downloads it, and in both cases ends in shareThreeParty for
                        // WechatMoments.NAME.
                        if (chatEntity != null) {
                            saveVideoOrPic(chatEntity!!, false, WechatMoments.NAME)
                        }
                    } else {
                        shareThreeParty(WechatMoments.NAME)
                    }
                }
                5 -> {
                    if (EnumLocalMessageType.FILE.name == mModel?.type) {
                        mModel?.url?.let {
                            downloadFileNetwork(it,
                                mModel!!.title,
                                false,
                                Wechat.NAME
                            )
                        }
                    } else if (EnumLocalMessageType.VIDEO.name == mModel?.type) {
                        if (chatEntity != null) {
                            saveVideoOrPic(chatEntity!!, false, Wechat.NAME)
                        }
                    } else {
                        shareThreeParty(Wechat.NAME)
                    }
                }

                6 -> {
                    if (EnumLocalMessageType.FILE.name == mModel?.type) {
                        // Same three-way routing as flags 4 and 5, with QQ.NAME; shareThreeParty
                        // also checks that the QQ package is installed before it builds any intent
                        // for it.
                        mModel?.url?.let { downloadFileNetwork(it, mModel!!.title, false, QQ.NAME) }
                    } else if (EnumLocalMessageType.VIDEO.name == mModel!!.type ?: "") {
                        if (chatEntity != null) {
                            saveVideoOrPic(chatEntity!!, false, QQ.NAME)
                        }
                    } else {
                        shareThreeParty(QQ.NAME)
                    }
                }
                7 -> {
                    if (EnumLocalMessageType.FILE.name == mModel?.type) {
                        // Same three-way routing with SinaWeibo.NAME; for web-page shares
                        // shareThreeParty puts title and url into the text for this platform only.
                        mModel?.url?.let { downloadFileNetwork(it, mModel!!.title, false, SinaWeibo.NAME) }
                    } else if (EnumLocalMessageType.VIDEO.name == mModel!!.type ?: "") {
                        if (chatEntity != null) {
                            saveVideoOrPic(chatEntity!!, false, SinaWeibo.NAME)
                        }
                    } else {
                        shareThreeParty(SinaWeibo.NAME)
                    }
                }
            }
            // The sheet closes right after dispatch, even when the share itself continues later in
            // a download or ShareSDK callback.
            finish()
        }

        // Each name becomes one item, with i used as both shareFlag and index into
        // mPartyIconArray. Example: the third name gets flag 2 and icon_share_shop_circle, and a
        // tap on it sets relationType 2 and opens the circle flow.
        val title = resources.getStringArray(R.array.share_im_name)
        for (i in title.indices) {
            val vo = NewShareToolsVo()
            vo.shareFlag = i
            vo.shareName = title[i]
            vo.shareIcon = mPartyIconArray[i]
            partyList.add(vo)
        }
        mShareIMAdapter.setNewData(partyList)



        // Bottom row of three fixed items with flags 0 (copy link), 1 (SMS) and 2 (more), matching
        // the when in the bottom click handler.
        mBottomHelper = HmCCommonAdapterHelper.Builder(context)
            .setRecyclerView(mDataBind.bottomRV, LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
            .setAdapter(mShareIMBottomAdapter)
            .build()

        var vo = NewShareToolsVo()
        vo.shareFlag = 0
        vo.shareName = "复制链接"
        vo.shareIcon = R.mipmap.icon_share_link
        partyBottomList.add(vo)

        vo = NewShareToolsVo()
        vo.shareFlag = 1
        vo.shareName = "短信"
        vo.shareIcon = R.mipmap.icon_share_sms
        partyBottomList.add(vo)


        vo = NewShareToolsVo()
        vo.shareFlag = 2
        vo.shareName = "更多"
        vo.shareIcon = R.mipmap.icon_share_more
        partyBottomList.add(vo)
        mShareIMBottomAdapter.setNewData(partyBottomList)

        // Builds a local model whose url is what copyLink places on the clipboard; the SMS and
        // More items do not use it and go through forward and mModel instead.
        mShareIMBottomAdapter.setOnItemClickListener { _, _, position ->
            val privateChatEntity: PrivateChatEntity
            var groupChatEntity: GroupChatEntity
            if (isPrivate) {
                privateChatEntity = chatEntity as PrivateChatEntity
            } else {
                groupChatEntity = chatEntity as GroupChatEntity
            }
            // The elvis gives a non-null local so the casts below need no further null checks.
            val mChatEntity = chatEntity ?: return@setOnItemClickListener
            val vo = mShareIMBottomAdapter.data[position] as NewShareToolsVo
            val model = ShareTools.ShareUrlModel(mChatEntity, "forward")
            val subType = mChatEntity.subType
            // valueOf throws IllegalArgumentException for a subType that is not an enum name. The
            // url comes from the text content, file path, picture url, video path or card detail
            // page; any other subtype leaves it unset, and copyLink then shows the "no link" toast
            // unless xiaoxiContent is set.
            when (EnumLocalMessageType.valueOf(subType)) {
                EnumLocalMessageType.TEXT, EnumLocalMessageType.AI_SERVICE_GROUP_CHAT -> {
                    if (isPrivate) {
                        model.url = (mChatEntity as PrivateChatText).content
                    } else {
                        model.url = (mChatEntity as GroupChatText).content
                    }
                }
                EnumLocalMessageType.FILE, EnumLocalMessageType.AI_SERVICE_GROUP_FILE -> {
                    if (isPrivate) {
                        model.url = (mChatEntity as PrivateChatFile).filE_PATH
                    } else {
                        model.url = (mChatEntity as GroupChatFile).filE_PATH
                    }
                }
                // A local picture_path is kept as it is unless isGetNet is "NET" or "YES". In that
                // case query parameters are appended and, for a relative path, the host is
                // prefixed. Example: path "img/a.jpg" in group 42 becomes HMT_HOST +
                // "/img/a.jpg?type=GROUP&mark=42&ticketKey=" + the current ticket key.
                EnumLocalMessageType.PIC, EnumLocalMessageType.AI_SERVICE_GROUP_PIC -> {
                    var picUrl: String? = ""
                    if (isPrivate) {
                        //私聊
                        var privateChatPic = mChatEntity as PrivateChatPic
                        picUrl = privateChatPic.picture_path
                        if (privateChatPic.isGetNet == "NET" || privateChatPic.isGetNet == "YES") {
                            // picture_path is preferred, and reaL_PICTURE_PATH is used only when
                            // picture_path is null.
                            picUrl = (if (privateChatPic.picture_path != null) privateChatPic.picture_path else privateChatPic.reaL_PICTURE_PATH)
                            picUrl += "?type=PRIVATE&mark=" + privateChatPic.userName + "&ticketKey=" + NewApplication.instance.ticketKey
                            if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
                                picUrl = MyApplication.HMT_HOST + "/" + picUrl
                            }
                        }
                    } else {
                        //群聊
                        var groupChatPic = mChatEntity as GroupChatPic
                        picUrl = groupChatPic.picture_path
                        if (groupChatPic.isGetNet == "NET" || groupChatPic.isGetNet == "YES") {
                            picUrl = (if (groupChatPic.picture_path != null) groupChatPic.picture_path else groupChatPic.reaL_PICTURE_PATH)
                            picUrl += "?type=GROUP&mark=" + groupChatPic.groupId + "&ticketKey=" + NewApplication.instance.ticketKey
                            if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
                                picUrl = MyApplication.HMT_HOST + "/" + picUrl
                            }
                        }
                    }
                    model.url = picUrl
                }
                EnumLocalMessageType.VIDEO, EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO -> {
                    if (isPrivate) {
                        model.url = (mChatEntity as PrivateChatVideo).videoFilePath
                    } else {
                        model.url = (mChatEntity as GroupChatVideo).videoFilePath
                    }
                }
                // Cards have no file, so the link is the card detail page addressed by cardId on
                // HMT_HOST.
                EnumLocalMessageType.SELF_CARD -> if (isPrivate) {
                    val privateChatSelfCard = mChatEntity as PrivateChatSelfCard
                    model.url = (MyApplication.HMT_HOST + "/self_card/detail.do?cardId="
                            + privateChatSelfCard.cardId)
                } else {
                    val groupChatSelfCard = mChatEntity as GroupChatSelfCard
                    model.url = (MyApplication.HMT_HOST + "/self_card/detail.do?cardId="
                            + groupChatSelfCard.cardId)
                }
                else -> {
                }
            }
            when (vo.shareFlag) {
                //复制链接
                0 -> copyLink(model)
                //短信
                1 -> {
                    val vo = mShareIMAdapter.data[position] as NewShareToolsVo
                    // SMS uses the same three-way routing as the top row: a file is downloaded, a
                    // video is resolved to a local file, and any other type goes to
                    // shareThreeParty with "SMS".
                    if (isPrivate) {
                        forward(chatEntity as PrivateChatEntity)
                    } else {
                        forward(chatEntity as GroupChatEntity)
                    }
                    if (mModel == null) {
                        return@setOnItemClickListener
                    }
                    if (EnumLocalMessageType.FILE.name == mModel?.type) {
                        mModel?.url?.let { downloadFileNetwork(it, mModel!!.title, false, "SMS") }
                    } else if (EnumLocalMessageType.VIDEO.name == mModel?.type) {
                        if (chatEntity != null) {
                            saveVideoOrPic(chatEntity!!, false, "SMS")
                        }
                    } else {
                        shareThreeParty("SMS")
                    }
                }

                //更多
                2 -> {
                    if (isPrivate) {
                        forward(chatEntity as PrivateChatEntity)
                    } else {
                        forward(chatEntity as GroupChatEntity)
                    }
                    //如果是分享名片
                    if (EnumLocalMessageType.SELF_CARD.name == mModel?.type) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        val file = BitmapUtils.savesBitmapNoCompress(saveImg, externalCacheDir?.path)
                        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //provider authorities
                            FileProvider.getUriForFile(applicationContext,
                                "com.example.com.belviro.fileprovider", File(file))
                        } else {
                            Uri.fromFile(File(file))
                        }
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                        shareIntent.type = "image/*"
                        startActivity(Intent.createChooser(shareIntent, "分享到"))
                    } else {
                        shareMore()
                    }
                }
            }
            finish()
        }
    }

    /**
     * forward runs here so that getForwardModel can set xiaoxiContent for share messages; when
     * that text is set it is copied instead of model.url. A null or empty url copies nothing and
     * only shows a toast.
     */
    private fun copyLink(model: ShareTools.ShareUrlModel) {
        if (isPrivate) {
            forward(chatEntity as PrivateChatEntity)
        } else {
            forward(chatEntity as GroupChatEntity)
        }

        if (xiaoxiContent.isNullOrEmpty()) {
            if (model.url != null && model.url.isNotEmpty()) {
                val cmb = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                cmb.setText(model.url)
                ToastUtils.showShort("复制成功")
            } else {
                ToastUtils.showShort("未查看到链接")
            }
        } else {
            val cmb = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            cmb.setText(xiaoxiContent)
            ToastUtils.showShort("复制成功")
        }
    }

    /**
     * A guest is sent to LoginActivity with mModel under "transferObj" and request code 23; a
     * logged-in user goes straight to shareToCircleLogined. The caller must set
     * mModel.relationType first, because that method passes it on.
     */
    private fun shareToCircle() {
        if (!NewApplication.instance.isLogin()) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("transferObj", mModel as Serializable?)
            startActivityForResult(intent, 23)
        } else {
            shareToCircleLogined()
        }
    }

    /**
     * Maps the message onto a ShareIMChatVo for the circle editor: type 0 text, 1 picture, 2
     * video, 3 file, 4 card. Subtypes outside these cases leave the vo at its defaults and still
     * open CircleReleaseActivity.
     */
    private fun shareToCircleLogined() {

        var shareIMChatVo = ShareIMChatVo()
        var pc: PrivateChatEntity
        var g: GroupChatEntity
        if (isPrivate) {
            pc = chatEntity as PrivateChatEntity
        } else {
            g = chatEntity as GroupChatEntity
        }

        var pCE = chatEntity ?: return

        when (EnumLocalMessageType.valueOf(pCE.subType)) {
            EnumLocalMessageType.TEXT, EnumLocalMessageType.AI_SERVICE_GROUP_CHAT -> {
                shareIMChatVo.type = 0
                if (isPrivate) {
                    shareIMChatVo.text = (pCE as PrivateChatText).content
                } else {
                    shareIMChatVo.text = (pCE as GroupChatText).content
                }
            }
            EnumLocalMessageType.FILE, EnumLocalMessageType.AI_SERVICE_GROUP_FILE -> {
                shareIMChatVo.type = 3
                if (isPrivate) {
                    shareIMChatVo.text = (pCE as PrivateChatFile).file_title
                    //判断文件类型
                    val name = pCE.file_title
                    // The suffix is everything after the last dot, lowercased. Example:
                    // "Report.DOCX" has its last dot at 6, so endIndex is 7 and suf is "docx",
                    // which selects the word icon. A name with no dot gives endIndex 0, so the
                    // whole name is tested and usually falls to filetype_no.
                    val endIndex = name.lastIndexOf(".") + 1
                    val suf = name.substring(endIndex).lowercase()
                    if ("doc" == suf || "docx" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_word.png"
                    } else if ("rar" == suf || "zip" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_rar.png"
                    } else if ("xls" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_excel.png"
                    } else if ("txt" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_txt.png"
                    } else if ("jpg" == suf || "png" == suf || "jpeg" == suf || "gif" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_png.png"
                    } else {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_no.png"
                    }
                    // The file link is passed unchanged; only the icon is derived from the title.
                    shareIMChatVo.fileUrl = pCE.filE_PATH
                } else {
                    shareIMChatVo.text = (pCE as GroupChatFile).file_title
                    //判断文件类型
                    val name = pCE.file_title
                    val endIndex = name.lastIndexOf(".") + 1
                    val suf = name.substring(endIndex).lowercase()
                    if ("doc" == suf || "docx" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_word.png"
                    } else if ("rar" == suf || "zip" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_rar.png"
                    } else if ("xls" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_excel.png"
                    } else if ("txt" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_txt.png"
                    } else if ("jpg" == suf || "png" == suf || "jpeg" == suf || "gif" == suf) {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_png.png"
                    } else {
                        shareIMChatVo.fileImgUrl = MyApplication.HMT_HOST + "/file_type/filetype_no.png"
                    }
                    shareIMChatVo.fileUrl = pCE.filE_PATH
                }
            }
            // Picture url rules match the bottom handler: a local path is used as it is, and a
            // network path gets the query parameters and, if relative, the host prefix.
            EnumLocalMessageType.PIC, EnumLocalMessageType.AI_SERVICE_GROUP_PIC -> {
                var picUrl: String? = ""
                shareIMChatVo.type = 1
                if (isPrivate) {
                    //私聊
                    var privateChatPic = pCE as PrivateChatPic
                    picUrl = privateChatPic.picture_path
                    if (privateChatPic.isGetNet == "NET" || privateChatPic.isGetNet == "YES") {
                        picUrl = (if (privateChatPic.picture_path != null) privateChatPic.picture_path else privateChatPic.reaL_PICTURE_PATH)
                        picUrl += "?type=PRIVATE&mark=" + privateChatPic.userName + "&ticketKey=" + NewApplication.instance.ticketKey
                        if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
                            picUrl = MyApplication.HMT_HOST + "/" + picUrl
                        }
                    }
                } else {
                    //群聊
                    var groupChatPic = pCE as GroupChatPic
                    picUrl = groupChatPic.picture_path
                    if (groupChatPic.isGetNet == "NET" || groupChatPic.isGetNet == "YES") {
                        picUrl = (if (groupChatPic.picture_path != null) groupChatPic.picture_path else groupChatPic.reaL_PICTURE_PATH)
                        picUrl += "?type=GROUP&mark=" + groupChatPic.groupId + "&ticketKey=" + NewApplication.instance.ticketKey
                        if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
                            picUrl = MyApplication.HMT_HOST + "/" + picUrl
                        }
                    }
                }
                shareIMChatVo.imgUrl = picUrl
            }
            EnumLocalMessageType.VIDEO, EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO -> {
                var videoImagePath: String?
                shareIMChatVo.type = 2
                if (isPrivate) {
                    val privateChatVideo = pCE as PrivateChatVideo
                    videoImagePath = privateChatVideo.videoImageFilePath
                    // For a network thumbnail the host is joined to videoImageFilePath with no
                    // separator added, unlike the picture branch, and the private query also
                    // carries friendMark.
                    if (privateChatVideo.isGetNet == "NET" || privateChatVideo.isGetNet == "YES") {
                        videoImagePath = MyApplication.HMT_HOST +
                                privateChatVideo.videoImageFilePath + "?type=PRIVATE&mark=" +
                                privateChatVideo.userName + "&friendMark=" +
                                privateChatVideo.friendName + "&ticketKey=" + NewApplication.instance.ticketKey
                    }
                    shareIMChatVo.videoFistImgUrl = videoImagePath
                    shareIMChatVo.videoUrl = privateChatVideo.videoFilePath
                } else {
                    val groupChatVideo = pCE as GroupChatVideo
                    videoImagePath = groupChatVideo.videoImageFilePath
                    if (groupChatVideo.isGetNet == "NET" || groupChatVideo.isGetNet == "YES") {
                        videoImagePath = MyApplication.HMT_HOST + groupChatVideo.videoImageFilePath + "?type=GROUP&mark=" + groupChatVideo.groupId + "&ticketKey=" + NewApplication.instance.ticketKey
                    }
                    shareIMChatVo.videoFistImgUrl = videoImagePath
                    shareIMChatVo.videoUrl = groupChatVideo.videoFilePath
                }
            }
            EnumLocalMessageType.SELF_CARD -> {
                shareIMChatVo.type = 4
                if (isPrivate) {
                    val privateChatSelfCard = pCE as PrivateChatSelfCard
                    shareIMChatVo.linkUrl = (MyApplication.HMT_HOST + "/self_card/detail.do?cardId=" + privateChatSelfCard.cardId)
                } else {
                    val groupChatSelfCard = pCE as GroupChatSelfCard
                    shareIMChatVo.linkUrl = (MyApplication.HMT_HOST + "/self_card/detail.do?cardId=" + groupChatSelfCard.cardId)
                }
                // The card image is taken from the bound card view through saveImg and written to
                // the external cache; the saved path travels as cardUrl next to the detail-page
                // link.
                val file = BitmapUtils.savesBitmapNoCompress(saveImg, externalCacheDir?.path)
                shareIMChatVo.cardUrl = file
            }
            else -> {
            }
        }
        // mModel is non-null here because the top handler runs forward before calling
        // shareToCircle.
        CircleReleaseActivity.startIMShare(this, shareIMChatVo, mModel!!.relationType)
    }


    /**
     * Replaces mModel with the model for this group message; every share path reads mModel
     * afterwards.
     */
    fun forward(groupChatEntity: GroupChatEntity) {
        mModel = getForwardModel(groupChatEntity)
    }

    /**
     * Fills type, fowradType and the content, title, url or picUrl fields by subtype. AI_SERVICE_*
     * subtypes are stored under their base names in model.type, so shareThreeParty only needs to
     * compare TEXT, FILE, PIC, VIDEO and SELF_CARD. Pictures get no fowradType. Every unlisted
     * subtype is cast to GroupChatShare and may set xiaoxiContent.
     */
    fun getForwardModel(groupChatEntity: GroupChatEntity): ShareTools.ShareUrlModel {
        val model = ShareTools.ShareUrlModel(groupChatEntity, "forward")
        val subType = groupChatEntity.subType
        when (EnumLocalMessageType.valueOf(subType)) {
            EnumLocalMessageType.TEXT, EnumLocalMessageType.AI_SERVICE_GROUP_CHAT -> {
                val content = (groupChatEntity as GroupChatText).content
                model.contend = content
                model.fowradType = "text"
                model.type = EnumLocalMessageType.TEXT.name
            }
            EnumLocalMessageType.FILE, EnumLocalMessageType.AI_SERVICE_GROUP_FILE -> {
                val file = groupChatEntity as GroupChatFile
                val title = file.file_title
                model.title = title
                val url = file.filE_PATH
                model.url = url
                model.fowradType = "file"
                model.type = EnumLocalMessageType.FILE.name
            }
            // Same picture url rules as in the bottom handler, using GROUP and the group id as
            // mark.
            EnumLocalMessageType.PIC, EnumLocalMessageType.AI_SERVICE_GROUP_PIC -> {
                var picUrl: String? = ""
                val groupChatPic = groupChatEntity as GroupChatPic
                picUrl = groupChatPic.picture_path
                if (groupChatPic.isGetNet == "NET" || groupChatPic.isGetNet == "YES") {
                    picUrl = (if (groupChatPic.picture_path != null) groupChatPic.picture_path else groupChatPic.reaL_PICTURE_PATH)
                    picUrl += "?type=GROUP&mark=" + groupChatPic.groupId + "&ticketKey=" + NewApplication.instance.ticketKey
                    if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
                        picUrl = MyApplication.HMT_HOST + "/" + picUrl
                    }
                }
                model.picUrl = picUrl
                model.type = EnumLocalMessageType.PIC.name

            }
            EnumLocalMessageType.VIDEO, EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO -> {
                val shareVideo = groupChatEntity as GroupChatVideo
                var picUrl: String? = ""
                picUrl = shareVideo.videoImageFilePath
                if (shareVideo.isGetNet == "NET" || shareVideo.isGetNet == "YES") {
                    picUrl = (MyApplication.HMT_HOST
                            + shareVideo.videoImageFilePath
                            + "?type=GROUP&mark=" + shareVideo.groupId + "&ticketKey=" + NewApplication.instance.ticketKey)
                }
                model.picUrl = picUrl
                // For videos the title field holds the duration value as text, and url holds the
                // video path that saveVideoOrPic may later replace with a local file.
                model.title = shareVideo.time.toString()
                model.url = shareVideo.videoFilePath
                model.fowradType = "video"
                model.type = EnumLocalMessageType.VIDEO.name
            }
            // A card carries only its type; the image itself comes later from saveImg.
            EnumLocalMessageType.SELF_CARD -> model.type = EnumLocalMessageType.SELF_CARD.name
            else -> {
                val share = groupChatEntity as GroupChatShare
                if (share.title == "象棋") {
                    xiaoxiContent = share.url
                }

            }
        }
        return model
    }

    /**
     * Private counterpart of the group forward; it also stores its result in mModel.
     */
    fun forward(privateChatEntity: PrivateChatEntity) {
        mModel = getForwardModel(privateChatEntity)
    }

    /**
     * Private counterpart of the group version. subType!! throws on null. Only the plain TEXT and
     * PIC subtypes match here, so their AI variants fall into else and leave model.type unset.
     * SHARE messages are handled explicitly and may set xiaoxiContent.
     */
    fun getForwardModel(privateChatEntity: PrivateChatEntity): ShareTools.ShareUrlModel {
        val model = ShareTools.ShareUrlModel(privateChatEntity, "forward")
        val subType = privateChatEntity.subType
        when(EnumLocalMessageType.valueOf(subType!!)) {
            EnumLocalMessageType.TEXT -> {
                val content = (privateChatEntity as PrivateChatText).content
                model.contend = content
                model.fowradType = "text"
                model.type = EnumLocalMessageType.TEXT.name
            }
            EnumLocalMessageType.FILE, EnumLocalMessageType.AI_SERVICE_GROUP_FILE -> {
                val file = privateChatEntity as PrivateChatFile
                val title = file.file_title
                model.title = title
                val url = file.filE_PATH
                model.url = url
                model.fowradType = "file"
                model.type = EnumLocalMessageType.FILE.name
            }
            EnumLocalMessageType.PIC -> {
                var picUrl: String? = ""
                val privateChatPic = privateChatEntity as PrivateChatPic
                picUrl = privateChatPic.picture_path
                if (privateChatPic.isGetNet == "NET" || privateChatPic.isGetNet == "YES") {
                    picUrl = (if (privateChatPic.picture_path != null) privateChatPic.picture_path else privateChatPic.reaL_PICTURE_PATH
                            )
                    // Private pictures are marked with the sender's userName instead of a group
                    // id.
                    picUrl += "?type=PRIVATE" + "&mark=" + privateChatPic.userName + "&ticketKey=" + NewApplication.instance.ticketKey
                    if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
                        picUrl = MyApplication.HMT_HOST + "/" + picUrl
                    }
                }
                model.picUrl = picUrl
                model.type = EnumLocalMessageType.PIC.name
            }
            EnumLocalMessageType.VIDEO, EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO -> {
                val shareVideo = privateChatEntity as PrivateChatVideo
                var picUrl: String? = ""
                picUrl = shareVideo.videoImageFilePath
                if (shareVideo.isGetNet == "NET" || shareVideo.isGetNet == "YES") {
                    // As in the group version the host is joined without a separator; the private
                    // query adds friendMark with the friend's name.
                    picUrl = (MyApplication.HMT_HOST
                            + shareVideo.videoImageFilePath + "?type=PRIVATE"
                            + "&mark=" + shareVideo.userName + "&friendMark=" + shareVideo.friendName
                            + "&ticketKey=" + NewApplication.instance.ticketKey)
                }
                model.picUrl = picUrl
                model.title = shareVideo.time.toString()
                model.url = shareVideo.videoFilePath
                model.fowradType = "video"
                model.type = EnumLocalMessageType.VIDEO.name
            }
            EnumLocalMessageType.SELF_CARD -> model.type = EnumLocalMessageType.SELF_CARD.name
            EnumLocalMessageType.SHARE -> {
                val share = privateChatEntity as PrivateChatShare
                if (share.title == "象棋") {
                    xiaoxiContent = share.url
                }
            }
            else -> {
            }
        }
        return model
    }

    /**
     * Each read renders the card layout root into a new bitmap, so the card must be bound (done in
     * initView for card messages) before this is used.
     */
    private val saveImg: Bitmap
        get() = BitmapUtils.loadBitmap(mDataBind.imgCard.rlRoot)

    /**
     * Branches on mModel.type. Cards, videos, and the QQ and SMS cases for files, text and local
     * pictures send a direct ACTION_SEND intent and return. Everything else fills ShareParams and
     * hands them to ShareSDK. For VIDEO and FILE, mModel.url must already be a local path, as set
     * by saveVideoOrPic or a download callback.
     */
    private fun shareThreeParty(platForm: String) {
        val sp = Platform.ShareParams()
        if (EnumLocalMessageType.SELF_CARD.name == mModel?.type) {//如果是分享名片
            // The QQ install check runs before the card bitmap is written, so a missing QQ client
            // stops the share with only a toast.
            if (platForm == "QQ") {
                if (!isInstallApp(this@IMShareActivity, PACKAGE_MOBILE_QQ)) {
                    ToastUtils.showShort("您需要安装QQ客户端")
                    return
                }
            }
            val file = BitmapUtils.savesBitmapNoCompress(saveImg, externalCacheDir?.path)
            val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //provider authorities
                FileProvider.getUriForFile(applicationContext,
                    "com.example.com.belviro.fileprovider", File(file))
            } else {
                Uri.fromFile(File(file))
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            intent.type = "image/*"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory("android.intent.category.DEFAULT")
            // platForm is compared with string literals. A name that matches none of them leaves
            // the intent without a package or class, so it resolves to any app that accepts an
            // image.
            LogUtils.e("platForm", platForm)
            if (platForm == "QQ") {
                intent.setPackage("com.tencent.mobileqq")
            } else if (platForm == "Wechat") {
                intent.setPackage("com.tencent.mm")
            } else if (platForm == "SinaWeibo") {
                intent.setPackage("com.sina.weibo")
            } else if (platForm == "SMS") {
                intent.setPackage("com.android.mms")
            } else if (platForm == "WechatMoments") {
                // The timeline share targets an explicit activity class inside the package rather
                // than the whole package.
                intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
            }
            // When no activity matches the targeted intent, shareSystem offers the same URI
            // through the system chooser.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                shareSystem(contentUri)
            }
            return
        }
        if (EnumLocalMessageType.PIC.name == mModel?.type) {
            var picUrl = mModel?.picUrl.toString()
            sp.shareType = Platform.SHARE_IMAGE
            // http and https urls go to ShareSDK as an image url; anything else is treated as a
            // local file path.
            if (picUrl.startsWith("http")) {
                sp.setImageUrl(picUrl)
            } else {
                sp.setImagePath(picUrl)
            }

            if (platForm == "QZone") {
                sp.title = "分享图片"
                sp.text = "分享图片"
                sp.titleUrl = picUrl
            } else if (platForm == "SMS") {
                // A remote picture sent by SMS is downloaded first and then offered through the
                // chooser by shareFile, not sent to the messaging app directly.
                if (picUrl.startsWith("http")) {
                    toSavePic(picUrl)
                    return
                }
                var contentUri : Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //provider authorities
                    contentUri = FileProvider.getUriForFile(
                        applicationContext,
                        "com.example.com.belviro.fileprovider", File(mModel?.picUrl.toString())
                    )
                } else {
                    contentUri = Uri.fromFile(File(mModel?.picUrl.toString()))
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                intent.type = "image/*"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setPackage("com.android.mms")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    shareSystem(contentUri)
                }
                return
            }
        } else if (EnumLocalMessageType.TEXT.name == mModel?.type) {
            sp.shareType = Platform.SHARE_TEXT
            var content = mModel?.contend
            var title = mModel?.title
            // Titles longer than 256 characters are cut, e.g. a 300-character title keeps
            // characters 0 to 255. A non-empty content goes into sp.text and leaves sp.title
            // unset.
            if (title != null && title!!.length > 256) {
                title = title!!.substring(0, 256)
            }
            if (content != null && content!!.length > 0) {
                sp.text = content
            } else {
                sp.title = title
            }
            // QQ text goes to an explicit QQ activity through shareQQ. SMS text goes to the
            // messaging package, and when nothing handles that intent only a toast is shown, with
            // no chooser fallback.
            if (platForm == "QQ") {
                shareQQ(content)
                return
            } else if (platForm == "SMS") {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, content)
                intent.type = "text/*"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setPackage("com.android.mms")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    ToastUtils.showShort("没有可以处理该文件的应用")
                }
                return
            }
        } else if (EnumLocalMessageType.VIDEO.name == mModel?.type) {
            if (platForm == "QQ") {
                if (!isInstallApp(this@IMShareActivity, PACKAGE_MOBILE_QQ)) {
                    ToastUtils.showShort("您需要安装QQ客户端")
                    return
                }
            }
            // mModel.url is the local video file written into the model by saveVideoOrPic or
            // downloadVideoNetwork just before this call.
            var file = File(mModel!!.url)
            val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //provider authorities
                FileProvider.getUriForFile(applicationContext,
                    "com.example.com.belviro.fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            intent.type = "video/*"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory("android.intent.category.DEFAULT")
            if (platForm == "QQ") {
                intent.setPackage("com.tencent.mobileqq")
            } else if (platForm == "Wechat") {
                intent.setPackage("com.tencent.mm")
            } else if (platForm == "SinaWeibo") {
                intent.setPackage("com.sina.weibo")
            } else if (platForm == "SMS") {
                intent.setPackage("com.android.mms")
            } else if (platForm == "WechatMoments") {
                intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
            }
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                shareSystem(contentUri)
            }
            return
        } else if (EnumLocalMessageType.FILE.name == mModel?.type) {
            // For platforms other than QQ and SMS the local file path goes to ShareSDK as a file
            // share with the title truncated to 256 characters.
            sp.shareType = Platform.SHARE_FILE
            var title = mModel?.title
            if (title != null && title!!.length > 256) {
                title = title!!.substring(0, 256)
            }
            sp.title = title
            val url = mModel?.url
            if (url != null) {
                sp.filePath = url
            }
            if (platForm == "QQ") {
                // With QQ installed the file is sent straight to the QQ package as any mime type,
                // falling back to the chooser; without it only a toast is shown.
                if (isInstallApp(this@IMShareActivity, PACKAGE_MOBILE_QQ)) {
                    val file = File(mModel?.url)
                    val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //provider authorities
                        FileProvider.getUriForFile(applicationContext,
                            "com.example.com.belviro.fileprovider", file)
                    } else {
                        Uri.fromFile(file)
                    }
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    intent.type = "*/*"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.setPackage("com.tencent.mobileqq")
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        shareSystem(contentUri)
                    }
                } else {
                    ToastUtils.showShort("您需要安装QQ客户端")
                }
                return
            }
            if (platForm == "SMS") {
                val file = File(mModel?.url)
                val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //provider authorities
                    FileProvider.getUriForFile(applicationContext,
                        "com.example.com.belviro.fileprovider", file)
                } else {
                    Uri.fromFile(file)
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                intent.type = "*/*"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setPackage("com.android.mms")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    shareSystem(contentUri)
                }
            }
        } else {
            // Web-page share for any other type. A null url uses the placeholder link for both url
            // and titleUrl. With a url, SinaWeibo gets title and url joined in the text, while
            // other platforms get the title and the url separately; picUrl becomes the preview
            // image.
            sp.shareType = Platform.SHARE_WEBPAGE
            var content = mModel?.contend
            var title = mModel?.title
            var url = mModel?.url
            if (title != null && title!!.length > 256) {
                title = title!!.substring(0, 256)
            }
            if (content != null && content!!.length > 0) {
                sp.text = content
            } else {
                sp.title = title
            }
            if (url == null) {//如果为空
                sp.setUrl("http://share.example")
                sp.setTitleUrl("http://share.example")
            } else {
                if (platForm != "SinaWeibo") {
                    sp.title = title
                    sp.setUrl(url)
                } else {
                    sp.text = title + url
                }
                sp.setImageUrl(mModel?.picUrl)
                sp.setTitleUrl(url)
            }
        }
        // getPlatform returns null for an unknown name, which ends with a toast. The listener is
        // attached before share so the outcome comes back to this activity.
        val sharePlatform = ShareSDK.getPlatform(platForm)
        if (sharePlatform == null) {
            ToastUtils.showShort("获取三方信息异常")
            return
        }
        sharePlatform.setPlatformActionListener(this)
        sharePlatform.share(sp)
    }

    /**
     * Chooser fallback; the mime type follows mModel.type: video for VIDEO, any type for FILE, and
     * image for everything else, including cards and pictures.
     */
    private fun shareSystem(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = when (mModel?.type) {
            EnumLocalMessageType.VIDEO.name -> "video/*"
            EnumLocalMessageType.FILE.name -> "*/*"
            else -> "image/*"
        }
        startActivity(Intent.createChooser(intent, "分享到"))
    }

    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
        if (platform != null) {
            if (platform.name == "Wechat" && mItemUnique != null) {
                SignPresenter.completeTask(mItemUnique, null)
            }
        }
    }

    /**
     * Posts the toast to the UI thread so it can be shown whatever thread delivers the ShareSDK
     * callback.
     */
    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        runOnUiThread { ToastUtils.showShort(throwable?.message) }
    }

    override fun onCancel(platform: Platform?, action: Int) {}

    /**
     * QQ package name shared by the install checks in shareThreeParty and shareQQ.
     */
    val PACKAGE_MOBILE_QQ = "com.tencent.mobileqq"
    /**
     * Walks the installed-package list and returns true on the first exact name match; a null list
     * returns false. On newer Android versions that list only holds packages visible to this app.
     */
    fun isInstallApp(context: Context, app_package: String): Boolean {
        val packageInfos = context.packageManager.getInstalledPackages(0)
        if (packageInfos != null) {
            for (i in packageInfos.indices) {
                val packageName = packageInfos[i].packageName
                if (app_package == packageName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Sends plain text to an explicit QQ component; the only guard is the install check, since no
     * resolveActivity test is made before startActivity.
     */
    fun shareQQ(content: String?) {
        if (isInstallApp(this@IMShareActivity, PACKAGE_MOBILE_QQ)) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享")
            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.component = ComponentName("com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity")
            startActivity(intent)
        } else {
            ToastUtils.showShort("您需要安装QQ客户端")
        }
    }


    /**
     * Text goes to ShareTools.shareSystem, and a null content does nothing. Every other type goes
     * through saveVideoOrPic with falg true, so it ends in the chooser built by shareFile.
     */
    private fun shareMore() {
        if (EnumLocalMessageType.TEXT.name == mModel?.type) {
            val content = mModel?.contend
            content?.let { ShareTools.shareSystem(this, it) }
        } else {
            chatEntity?.let { saveVideoOrPic(it, true, "") }
        }
    }


    /**
     * Wraps a local path as a content or file URI and opens the chooser. The mime type comes from
     * mModel.type: video, image, or any type otherwise, which includes files and cards.
     */
    fun shareFile(url: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                this,
                "com.example.com.belviro.fileprovider",
                File(url)
            ) else Uri
                .fromFile(File(url))
        )
        if (EnumLocalMessageType.VIDEO.name == mModel?.type) {
            shareIntent.type = "video/*"
        } else if (EnumLocalMessageType.PIC.name == mModel?.type) {
            shareIntent.type = "image/*"
        } else {
            shareIntent.type = "*/*"
        }
        startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    /**
     * falg true sends the local result to the chooser through shareFile. falg false writes the
     * local path into mModel.url and calls shareThreeParty(platForm). Pictures go to toSavePic or
     * shareFile whatever falg says, files are always downloaded with falg true, and any other
     * subtype does nothing.
     */
    private fun saveVideoOrPic(chatEntity: ChatEntity, falg: Boolean, platForm: String) {
        if (EnumLocalMessageType.VIDEO.name == chatEntity.subType
            || EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO.name == chatEntity.subType
        ) {
            if (isPrivate) {
                val shareVideo = chatEntity as PrivateChatVideo
                // "NO" means the video file is already on the device; any other value, including
                // null, triggers a download.
                if ("NO" == shareVideo.isVideoGetNet) {
                    //文件已经获取下来，直接展示就行了
                    val path = shareVideo.videoFilePath
                    if (falg) {
                        shareFile(path)
                    } else {
                        mModel?.url = path
                        shareThreeParty(platForm)
                    }
                } else {
                    ToastUtils.showShort("正在保存...")
                    var url = shareVideo.videoFilePath
                    url = NetPathUtils.getNetSuffix(url)
                    // The network url gets the same query parameters as the thumbnails: the chat
                    // type, the user or group mark, the friend mark for private chats, and the
                    // current ticket key.
                    url += "?type=PRIVATE&mark=" + shareVideo.userName + "&friendMark=" + shareVideo.friendName + "&ticketKey=" + NewApplication.instance.ticketKey
                    downloadVideoNetwork(url, falg, platForm)
                }
            } else {
                val shareVideo = chatEntity as GroupChatVideo
                if ("NO" == shareVideo.isVideoGetNet) {
                    //文件已经获取下来，直接展示就行了
                    val path = shareVideo.videoFilePath
                    if (falg) {
                        shareFile(path)
                    } else {
                        mModel?.url = path
                        shareThreeParty(platForm)
                    }
                } else {
                    ToastUtils.showShort("正在保存...")
                    var url = shareVideo.videoFilePath
                    url = NetPathUtils.getNetSuffix(url)
                    url += "?type=GROUP&mark=" + shareVideo.groupId + "&ticketKey=" + NewApplication.instance.ticketKey
                    downloadVideoNetwork(url, falg, platForm)
                }
            }
        } else if (EnumLocalMessageType.PIC.name == chatEntity.subType
            || EnumLocalMessageType.AI_SERVICE_GROUP_PIC.name == chatEntity.subType
        ) {
            var picPath = ""
            if (isPrivate) {
                picPath = (chatEntity as PrivateChatPic).reaL_PICTURE_PATH
                // Only http or https real paths get the query appended; the prefix test below then
                // chooses a download for them and shareFile for a local path.
                if (picPath.startsWith("http://") || picPath.startsWith("https://")) {
                    picPath += "?type=PRIVATE&mark=" + chatEntity.userName + "&ticketKey=" + NewApplication.instance.ticketKey
                }
            } else {
                picPath = (chatEntity as GroupChatPic).reaL_PICTURE_PATH
                if (picPath.startsWith("http://") || picPath.startsWith("https://")) {
                    picPath += "?type=GROUP&mark=" + chatEntity.groupId + "&ticketKey=" + NewApplication.instance.ticketKey
                }
            }
            if (picPath.startsWith("http")) {
                //从网络下载
                toSavePic(picPath)
            } else {
                shareFile(picPath)
            }
        } else if (EnumLocalMessageType.FILE.name == chatEntity.subType
            || EnumLocalMessageType.AI_SERVICE_GROUP_FILE.name == chatEntity.subType
        ) {
            val url: String
            val title: String
            if (isPrivate) {
                url = (chatEntity as PrivateChatFile).filE_PATH
                title = chatEntity.file_title
            } else {
                url = (chatEntity as GroupChatFile).filE_PATH
                title = chatEntity.file_title
            }
            // The download result goes to the chooser because falg is true, whatever platform the
            // caller had in mind.
            downloadFileNetwork(url, title, true, "")
        }
    }

    /**
     * Needs write access to external storage. When hasPermission reports false the method returns,
     * so no share happens on this tap, and request code 100 identifies the permission request.
     */
    private fun downloadVideoNetwork(url: String, falg: Boolean, platForm: String) {
        if (!RequestPermissionUtils.hasPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                100
            )
        ) {
            return
        }
        var fileUrl = Environment.getExternalStorageDirectory()
            .toString() + "/hongmeng/hmt_videos/"
        FileTools.createFolder(fileUrl)
        // A random UUID name keeps each download from overwriting an earlier one in the same
        // folder.
        fileUrl += UUID.randomUUID().toString() + ".mp4"
        var params = RequestParams(url)
        params.saveFilePath = fileUrl
        // Auto-resume lets an interrupted download continue from the bytes already saved instead
        // of restarting.
        params.isAutoResume = true//断点下载
        // 60000 ms gives a 60-second connect timeout.
        params.connectTimeout = 60000
        x.http().get(params, object : Callback.ProgressCallback<File> {
            // A null result is ignored. Otherwise the local path continues the same flow as an
            // already-local video: chooser for falg true, shareThreeParty for falg false.
            override fun onSuccess(result: File?) {
                result?.let {
                    if (falg) {
                        shareFile(it.absolutePath)
                    } else {
                        mModel?.url = it.absolutePath
                        shareThreeParty(platForm)
                    }


                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                ex.printStackTrace()
                ToastUtils.showShort("视频下载失败")
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }

            override fun onWaiting() {
            }

            override fun onStarted() {
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
            }

        })
    }

    /**
     * Downloads the picture through DownloadUtil into its "/HM" folder and opens the chooser on
     * success; a failure only shows a toast.
     */
    fun toSavePic(url: String) {
        DownloadUtil.get().toSavePic(
            this, url, "/HM",
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    shareFile(filePath)
                }

                override fun onDownloading(progress: Int) {}
                override fun onDownloadFailed() {
                    ToastUtils.showShort("图片下载失败")
                }
            })
    }


    /**
     * Saves the file under its own name in the same folder as downloaded videos, then continues
     * like downloadVideoNetwork: chooser for falg true, or mModel.url plus shareThreeParty for
     * falg false.
     */
    private fun downloadFileNetwork(url: String, name: String, falg: Boolean, platForm: String) {
        if (!RequestPermissionUtils.hasPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                100
            )
        ) {
            return
        }
        var fileRootPath = Environment.getExternalStorageDirectory()
            .toString() + "/hongmeng/hmt_videos/"

        FileTools.createFolder(fileRootPath)
        // Both paths are resolved to canonical form, and the download goes ahead only when the
        // target's parent is exactly the base folder. Example: a name such as "a/b.pdf" or
        // "../b.pdf" resolves outside that folder, so the method returns without downloading or
        // telling the user.
        val baseDir = File(fileRootPath).canonicalFile
        val targetFile = File(baseDir, name).canonicalFile
        if (targetFile.parentFile != baseDir) {
            return
        }
        fileRootPath = targetFile.path

        var params = RequestParams(url)
        params.saveFilePath = fileRootPath
        params.isAutoResume = true//断点下载
        params.connectTimeout = 60000
        x.http().get(params, object : Callback.ProgressCallback<File> {
            override fun onSuccess(result: File?) {
                result?.let {
                    if (falg) {
                        shareFile(it.absolutePath)
                    } else {
                        mModel?.url = it.absolutePath
                        shareThreeParty(platForm)
                    }

                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                ex.printStackTrace()
                ToastUtils.showShort("文件下载失败")
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }

            override fun onWaiting() {
            }

            override fun onStarted() {
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
            }
        })
    }


    /**
     * A null entity does nothing. Otherwise an in-app forward model is built and
     * ShareToChooseActivity is opened with it under "transferObj".
     */
    fun forwardIM(privateChatEntity: PrivateChatEntity?) {
        privateChatEntity ?: return
        val model: ShareTools.ShareUrlModel = getForwardIMModel(privateChatEntity)
        val intent = Intent(this, ShareToChooseActivity::class.java)
        intent.putExtra("transferObj", model as Serializable?)
        startActivity(intent)
    }

    fun forwardIM(groupChatEntity: GroupChatEntity?) {
        groupChatEntity ?: return
        val model: ShareTools.ShareUrlModel = getForwardIMModel(groupChatEntity)
        val intent = Intent(this, ShareToChooseActivity::class.java)
        intent.putExtra("transferObj", model as Serializable?)
        startActivity(intent)
    }


    /**
     * Unlike getForwardModel this never sets model.type. Files carry a type icon in picUrl and no
     * file url, pictures get no fowradType, and cards or other subtypes leave the model with only
     * what the constructor filled in.
     */
    fun getForwardIMModel(groupChatEntity: GroupChatEntity): ShareTools.ShareUrlModel {
        val model = ShareTools.ShareUrlModel(groupChatEntity, "forward")
        val subType = groupChatEntity.subType
        when (EnumLocalMessageType.valueOf(subType)) {
            EnumLocalMessageType.TEXT, EnumLocalMessageType.AI_SERVICE_GROUP_CHAT -> {
                val content = (groupChatEntity as GroupChatText).content
                model.contend = content
                model.fowradType = "text"
            }
            EnumLocalMessageType.FILE, EnumLocalMessageType.AI_SERVICE_GROUP_FILE -> {
                val file = groupChatEntity as GroupChatFile
                val title = file.file_title
                model.title = title
                val name = file.file_title
                // Same suffix rule as in shareToCircleLogined: "Data.XLS" gives "xls" and the
                // excel icon, while "notes.xlsx" gives "xlsx" and falls to filetype_no.
                val endIndex = name.lastIndexOf(".") + 1
                val suf = name.substring(endIndex).lowercase()
                if ("doc" == suf || "docx" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_word.png"
                } else if ("rar" == suf || "zip" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_rar.png"
                } else if ("xls" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_excel.png"
                } else if ("txt" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_txt.png"
                } else if ("jpg" == suf || "png" == suf || "jpeg" == suf || "gif" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_png.png"
                } else {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_no.png"
                }
                model.fowradType = "file"
            }
            EnumLocalMessageType.PIC, EnumLocalMessageType.AI_SERVICE_GROUP_PIC -> {
                var picUrl: String? = ""
                val groupChatPic = groupChatEntity as GroupChatPic
                picUrl = groupChatPic.picture_path
                // Same picture url rules as the other group branches: only "NET" or "YES" add the
                // query and, for a relative path, the host prefix.
                if (groupChatPic.isGetNet == "NET" || groupChatPic.isGetNet == "YES") {
                    picUrl = (if (groupChatPic.picture_path != null) groupChatPic.picture_path else groupChatPic.reaL_PICTURE_PATH)
                    picUrl += "?type=GROUP&mark=" + groupChatPic.groupId + "&ticketKey=" + NewApplication.instance.ticketKey
                    if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
                        picUrl = MyApplication.HMT_HOST + "/" + picUrl
                    }
                }
                model.picUrl = picUrl
            }
            EnumLocalMessageType.VIDEO, EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO -> {
                val shareVideo = groupChatEntity as GroupChatVideo
                var picUrl: String? = ""
                picUrl = shareVideo.videoImageFilePath
                if (shareVideo.isGetNet == "NET" || shareVideo.isGetNet == "YES") {
                    picUrl = (MyApplication.HMT_HOST
                            + shareVideo.videoImageFilePath
                            + "?type=GROUP&mark=" + shareVideo.groupId + "&ticketKey=" + NewApplication.instance.ticketKey)
                }
                model.picUrl = picUrl
                model.url = shareVideo.videoFilePath
                model.fowradType = "video"
            }
            else -> {
            }
        }
        return model
    }

    /**
     * Private counterpart. Unlike the private getForwardModel, it also accepts the AI_SERVICE_*
     * variants for text, pictures, files and videos, casting them to the private classes.
     */
    fun getForwardIMModel(privateChatEntity: PrivateChatEntity): ShareTools.ShareUrlModel {
        val model = ShareTools.ShareUrlModel(privateChatEntity, "forward")
        val subType = privateChatEntity.subType
        when (EnumLocalMessageType.valueOf(subType)) {
            EnumLocalMessageType.TEXT, EnumLocalMessageType.AI_SERVICE_GROUP_CHAT -> {
                val content = (privateChatEntity as PrivateChatText).content
                model.contend = content
                model.fowradType = "text"
            }
            EnumLocalMessageType.FILE, EnumLocalMessageType.AI_SERVICE_GROUP_FILE -> {
                val file = privateChatEntity as PrivateChatFile
                val title = file.file_title
                model.title = title
                val name = file.file_title
                val endIndex = name.lastIndexOf(".") + 1
                val suf = name.substring(endIndex).lowercase()
                if ("doc" == suf || "docx" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_word.png"
                } else if ("rar" == suf || "zip" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_rar.png"
                } else if ("xls" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_excel.png"
                } else if ("txt" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_txt.png"
                } else if ("jpg" == suf || "png" == suf || "jpeg" == suf || "gif" == suf) {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_png.png"
                } else {
                    model.picUrl = MyApplication.HMT_HOST + "/file_type/filetype_no.png"
                }
                model.fowradType = "file"
            }
            EnumLocalMessageType.PIC, EnumLocalMessageType.AI_SERVICE_GROUP_PIC -> {
                var picUrl: String? = ""
                val privateChatPic = privateChatEntity as PrivateChatPic
                picUrl = privateChatPic.picture_path
                if (privateChatPic.isGetNet == "NET" || privateChatPic.isGetNet == "YES") {
                    picUrl = (if (privateChatPic.picture_path != null) privateChatPic.picture_path else privateChatPic.reaL_PICTURE_PATH
                            )
                    picUrl += "?type=PRIVATE" + "&mark=" + privateChatPic.userName + "&ticketKey=" + NewApplication.instance.ticketKey
                    if (!picUrl.startsWith("http://") && !picUrl.startsWith("https://")) {
                        picUrl = MyApplication.HMT_HOST + "/" + picUrl
                    }
                }
                model.picUrl = picUrl
            }
            EnumLocalMessageType.VIDEO, EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO -> {
                val shareVideo = privateChatEntity as PrivateChatVideo
                var picUrl: String? = ""
                picUrl = shareVideo.videoImageFilePath
                if (shareVideo.isGetNet == "NET" || shareVideo.isGetNet == "YES") {
                    // Private network thumbnails carry userName as mark and friendName as
                    // friendMark, with the host joined without a separator.
                    picUrl = (MyApplication.HMT_HOST
                            + shareVideo.videoImageFilePath + "?type=PRIVATE"
                            + "&mark=" + shareVideo.userName + "&friendMark=" + shareVideo.friendName
                            + "&ticketKey=" + NewApplication.instance.ticketKey)
                }
                model.picUrl = picUrl
                model.url = shareVideo.videoFilePath
                model.fowradType = "video"
            }
            else -> {
            }
        }
        return model
    }
}
