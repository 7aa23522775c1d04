/*
 * Shows one business card's detail screen. It reads the card id from the intent, asks
 * RequestViewModel for the card detail, the like count and the visitor heads, and redraws the
 * screen from LiveData observers. The latest detail is kept in mBusCardDetail. The click handlers
 * read that field for calling, SMS, contacts, collecting, sharing and opening media, and each of
 * them does nothing when it is null. Phone actions pass through showPhoneDialog and then
 * goPhoneFun, using the action codes 0 (dial), 1 (SMS) and 2 (contacts), and hidePhoneNumber == 1
 * blocks all of them. A non-delete CardEvent marks the page so that the next onResume fetches the
 * detail again.
 */
package com.belviro.kotlin.buscard.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySelfCardDetailNewBinding
import com.tbruyelle.rxpermissions2.Permission
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.PictureViewerUtilsSingleton
import com.belviro.android.common.util.UserHabitsPointActionUtils
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.common.util.Utils
import com.belviro.android.hmt.activity.ChciDetailActivity
import com.belviro.android.hmt.activity.MyCloudActivity
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.hmt.adapter.MultiPhoneAdapter
import com.belviro.android.hmt.entity.PhotoEntity
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardCollection
import com.belviro.android.hmt.im.utils.GlideImageUtils
import com.belviro.android.hmt.im.utils.ItemClickUtils
import com.belviro.android.hmt.view.PopupDialog
import com.belviro.android.mall.activity.GoodsDetailActivity
import com.belviro.android.mall.activity.ShopFrontPageActivity
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.news.activity.CardActivity
import com.belviro.android.news.activity.CardVisitorActivity
import com.belviro.android.news.activity.Load3dWebActivity
import com.belviro.android.news.activity.ShareCardActivity
import com.belviro.android.news.adapter.CardPicAdapter
import com.belviro.android.news.entity.BusinessCardEntity
import com.belviro.android.news.entity.CardAddPicVo
import com.belviro.android.news.entity.CardCollectionEvent
import com.belviro.android.news.entity.CardEvent
import com.belviro.android.news.entity.CardOpenVo
import com.belviro.android.news.entity.InfoNewDtosBean
import com.belviro.android.news.entity.ProductForYun
import com.belviro.android.news.entity.ProductForYunThree
import com.belviro.android.news.entity.SelfCardBaseVo
import com.belviro.android.news.entity.SelfCardEmptyVo
import com.belviro.android.news.entity.SelfCardFooterVo
import com.belviro.android.news.entity.SelfCardHorLineVo
import com.belviro.android.news.entity.SelfCardTitleVo
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.FullScreenVideoActivity
import com.belviro.kotlin.buscard.BusCardUtil
import com.belviro.kotlin.buscard.adapter.AvatarItemDecoration
import com.belviro.kotlin.buscard.adapter.CardPicNumAdapter
import com.belviro.kotlin.buscard.adapter.SelfCardDetailCloudAdapter
import com.belviro.kotlin.buscard.vo.UpdataCardEvent
import com.belviro.kotlin.sign_in.SignPresenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des:selfcard 详情页
 */

class NewSelfCardDetailActivitiy : BaseDBUserPointActivity<ActivitySelfCardDetailNewBinding>() {

    /**
     * Card id taken from the intent. A value of 0 makes initView stop before the observers,
     * dialogs and lists are set up.
     */
    private var mSelfCardId: Int = 0
    private var mSelfCardRealName: String? = null
    private var mItemUnique: String? = null
    /**
     * QR bitmap made in initCardDetailUI and recycled in onDestroy.
     */
    private var mQRCode: Bitmap? = null
    /**
     * Like count and like state. They are seeded by mStarCountSuccess and then changed locally by
     * the like and cancel-like success observers, without fetching again.
     */
    private var mLikeNum = 0
    private var mStarLike = false
    private val mCardPicAdapter by lazy { CardPicAdapter() }
    /**
     * Full media list built from the card's local materials. Every entry is a CardAddPicVo.
     */
    private var mCardPicList = mutableListOf<HmMultiItemEntity>()
    /**
     * Collapsed media list from addOther: the first item, then a CardOpenVo tile that stands in
     * for the rest.
     */
    private var mCardOtherList = mutableListOf<HmMultiItemEntity>()
    private val mRequestVM by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    /**
     * Action code (0, 1 or 2) waiting while the multi-number picker is open. The picker's row
     * click reads it.
     */
    private var phoneFunPos = -1
    private val mMultiPhoneAdapter by lazy { MultiPhoneAdapter() }
    /**
     * Picker that lists the card's phone numbers when there is more than one.
     */
    private val mMultiPhoneDialogialog by lazy { PopupDialog(this, mMultiPhoneAdapter) }
    /**
     * Tip shown instead of any phone action when the owner has hidden the number.
     */
    private var mNotDialog: CustomTipsDialog? = null
    /**
     * Latest card detail from getCardDetailSuccess. It is null until the first successful load,
     * and every click path checks for that.
     */
    private var mBusCardDetail:BusinessCardEntity?= null


    override fun getLayoutId(): Int {
        return R.layout.activity_self_card_detail_new
    }

    override fun useEventbus(): Boolean {
        return true
    }


    /**
     * initClick runs before the id check, so the back button still works when no card id was
     * passed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // A missing id extra reads as 0.
        mSelfCardId = intent.getIntExtra(KEY_SELFCARDID, 0)
        mSelfCardRealName = intent.getStringExtra(KEY_SELFCARDREALNAME)
        mItemUnique = intent.getStringExtra(KEY_ITEMUNIQUE)
        initClick()
        if (mSelfCardId == 0) return
        // Takes the previous page key off the shared stack. onBackAddPoint reports it together
        // with the time spent here.
        prePageKey = UserHabitsPointCommonUtils.popPrePageKey()
        // Observers are registered before initData calls getCardDetail, so the first result has
        // somewhere to go.
        initVM()
        initDialog()
        initRV()
    }

    private fun initDialog() {
        // Row click in the number picker. It dismisses the picker first, checks the hidden-number
        // flag again, and then runs the action code that showPhoneDialog saved in phoneFunPos.
        mMultiPhoneAdapter.setOnItemChildClickListener { adapter, view, position ->
            mMultiPhoneDialogialog.dismiss()
            mBusCardDetail?.run {
                selfCardStatus?.run {
                    if (hidePhoneNumber == 1) {
                        mNotDialog?.show()
                        return@setOnItemChildClickListener
                    }
                }
            }
            goPhoneFun(mMultiPhoneAdapter.getItem(position), phoneFunPos)
        }
        // Built with createNoDismiss, so the only way to close it is the explicit dismissTip in
        // the submit handler.
        mNotDialog = CustomTipsDialog.Builder(this).setTitle("功能不可用")
            .setMessage("手机号已被该用户设为隐藏，打电话,发短信，通讯录等功能不可正常使用")
            .setSubmitText("确认").setSubmitClick {
                mNotDialog?.dismissTip()
            }.createNoDismiss()
    }

    /**
     * Entry point for the call, SMS and save-to-contacts buttons, with pos being the action code.
     * An empty number list returns silently. For example, with one number "A" and pos 1, the SMS
     * action goes straight to A. With two numbers, pos is stored and the picker opens.
     */
    private fun showPhoneDialog(pos: Int) {
        if (mMultiPhoneAdapter.data.isEmpty()) return
        mBusCardDetail?.run {
            selfCardStatus?.run {
                if (hidePhoneNumber == 1) {
                    mNotDialog?.show()
                    return
                }
            }
        }
        if (mMultiPhoneAdapter.data.size == 1) {
            goPhoneFun(mMultiPhoneAdapter.getItem(0), pos)
        } else {
            phoneFunPos = pos
            mMultiPhoneDialogialog.show()
        }
    }

    /**
     * Codes outside 0 to 2 are ignored.
     */
    private fun goPhoneFun(phone: String?, pos: Int) {
        when (pos) {
            0 -> call(phone)
            1 -> sendSms(phone)
            2 -> saveToPhonebook(phone)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. It places no call, so no call
     * permission is asked for. Null or empty input shows a toast instead.
     */
    private fun call( phone: String?) {
        if (phone.isNullOrEmpty()) {
            ToastUtils.showShort("号码异常")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun sendSms(number: String?) {
        if (number.isNullOrEmpty()) {
            ToastUtils.showShort("号码异常")
            return
        }
        // Asks for SEND_SMS. The listener is called for each permission result. Only a granted
        // result opens the SMS compose screen for the number; a denial does nothing visible.
        HmCRxPermissionUtil.requestEach(this,
            object : HmCRxPermissionUtil.OnRequestPermissionListener {
                override fun onRequestPermission(permission: Permission?) {
                    if (permission!!.granted) {
                        val uri: Uri = Uri.parse("smsto:$number")
                        val intent = Intent(Intent.ACTION_SENDTO, uri)
                        startActivity(intent)
                    }
                }
            },
            Manifest.permission.SEND_SMS
        )
    }

    /**
     * Opens the system "insert contact" screen, pre-filled from the card's name, company, job
     * title, email and address, plus the chosen number. Nothing happens until the detail and its
     * selfCard exist.
     */
    private fun saveToPhonebook(phone: String?) {
        if (phone.isNullOrEmpty()) {
            ToastUtils.showShort("号码异常")
            return
        }
        mBusCardDetail?.run {
            selfCard?.run {
                val intent = Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI)
                // 名字
                intent.putExtra(ContactsContract.Intents.Insert.NAME, realName)
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone)
                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company)
                intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, companyPosition)
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email)
                intent.putExtra(ContactsContract.Intents.Insert.POSTAL, address)
                startActivity(intent)
            }
        }
    }

    /**
     * Three-column grid that holds the cloud store and cloud info sections built by initCloud.
     */
    private fun initRV() {
        val mHelper = CommonAdapterHelper.Builder(this).setRecyclerView(mDataBind.rv, GridLayoutManager(this, 3))
            .setAdapter(mSelfCardInfoAdapter)
            .build()
        // Only rows with itemType 1 are InfoNewDtosBean entries. Tapping one opens its detailUrl
        // for the card owner's userName, and other row types are ignored.
        mSelfCardInfoAdapter.setOnItemClickListener { adapter, view, position ->
            val mInfoData = mSelfCardInfoAdapter.data[position] as MultiItemEntity
            val bean = if (mInfoData.itemType == 1) {
                mInfoData as InfoNewDtosBean
            } else {
                null
            }
            bean?.run {
                mBusCardDetail?.selfCard?.userName?.run {
                    // A blank owner userName stops the navigation.
                    if (this.isNullOrEmpty()) return@run
                    ChciDetailActivity.start(this@NewSelfCardDetailActivitiy, this, detailUrl)

                }
            }
        }
        // Title rows (itemType 0) route by the type that initCloud set: 2 opens the card's store
        // front page and 1 opens the cloud page. Product rows map each of the three item views to
        // item1, item2 or item3.
        mSelfCardInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mInfoData = mSelfCardInfoAdapter.data[position] as MultiItemEntity
            if (mInfoData.itemType == 0) {
                val vo = mInfoData as SelfCardTitleVo
                if (vo.type == 2) {
                    ShopFrontPageActivity.start(this, vo.storeId)
                } else if (vo.type == 1) {
                    MyCloudActivity.start(this, vo.cloudLayer)
                }
            } else if (mInfoData is ProductForYunThree) {
                when (view.id) {
                    R.id.shopItem1 -> {
                        startGoodDetail(mInfoData.item1)
                    }
                    R.id.shopItem2 -> {
                        startGoodDetail(mInfoData.item2)
                    }
                    R.id.shopItem3 -> {
                        startGoodDetail(mInfoData.item3)
                    }
                }
            }
        }
        // Vertical list for the card's pictures and videos, showing either the full list or the
        // collapsed list.
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mCardPicAdapter
        // Fast repeat taps and the CardOpenVo tile are ignored. The viewer is always fed the full
        // mCardPicList, opened at the tapped position. In the collapsed list [item0, open tile],
        // only index 0 can reach this point, and it matches index 0 of the full list.
        mCardPicAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            if (mCardPicAdapter.data[position] is CardOpenVo) return@setOnItemClickListener
            val picList = mutableListOf<PhotoEntity>()
            for (i in 0 until mCardPicList.size) {
                // The cast holds because initCardDetailUI fills mCardPicList only with
                // CardAddPicVo.
                val entry = mCardPicList[i] as CardAddPicVo
                val picEntity: PhotoEntity
                // Any type other than "image" is treated as a video and gets the frame as its
                // thumbnail.
                if ("image" == entry.type) {
                    picEntity = PhotoEntity.picInstance()
                } else {
                    picEntity = PhotoEntity.videoInstance()
                    picEntity.thumbnailUrl = entry.frameUrl
                }
                picEntity.url = entry.localUrl
                picEntity.netUrl = entry.url
                picList.add(picEntity)
            }
            PictureViewerUtilsSingleton.INTANCE!!.showPv(
                ActivityUtils.getTopActivity(),
                position,
                picList,
                mDataBind.mRecyclerView
            )
        }
        // adapter 监听事件
        mCardPicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemChildClickListener
            }
            // The open tile expands the list to the full media and shows mClPia. Clicking mPia
            // later swaps back to the collapsed list.
            if (view.id == R.id.mOpen) {
                mCardPicAdapter.setNewData(mCardPicList)
                mDataBind.mClPia.visibility = View.VISIBLE
            }
        }

        // Horizontal strip of visitor avatars, filled by the mHeadPicAndCountSuccess observer.
        mDataBind.mLookRecyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mDataBind.mLookRecyclerView.adapter = mCardPicNumAdapter
        mDataBind.mLookRecyclerView.addItemDecoration(AvatarItemDecoration(-6))
    }

    /**
     * Products that are missing or have id 0 are ignored. Before opening the goods page, this
     * pushes this class's name onto the page-key stack that initView pops from.
     */
    private fun startGoodDetail(productForYun: ProductForYun?) {
        if (productForYun == null || productForYun.id == 0) {
            return
        }
        val name = NewSelfCardDetailActivitiy::class.java.name
        UserHabitsPointCommonUtils.pushPrePageKey(name)
        GoodsDetailActivity.start(this, productForYun.id, 0)
    }

    /**
     * One listener handles every clickable view by matching its id. The list of views passed to
     * onClick at the end decides which views reach it.
     */
    private fun initClick() {
        val clickListener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> {
                    onBackAddPoint()
                }
                // Right icon. For the card's owner it opens the edit page. For anyone else it
                // toggles collection from ifBeCollect, and the collect or cancel observers later
                // flip that flag and the icon.
                mDataBind.ivRight.id -> {
                    val selfCard = mBusCardDetail?.selfCard
                    if (selfCard?.id == null) {
                        return@OnClickListener
                    }
                    if (isSelfUser == true) {
                        CardActivity.start(this, selfCard)
                    } else {
                        if (selfCard.ifBeCollect) {
                            mRequestVM.cancelCardCollect(selfCard.id, true)
                        } else {
                            mRequestVM.saveCollect(selfCard.id)
                        }
                    }
                }
                // Either card face's icon opens the card picture full-size, but only when a
                // cardPicUrl exists.
                mDataBind.mCardStyle.mLeftIcon.id, mDataBind.mCardStyle.mRightIcon.id -> {
                    val url = mBusCardDetail?.selfCard?.cardPicUrl
                    if (!url.isNullOrEmpty()) {
                        val picList = mutableListOf<HmCAdImageVo>()
                        val vo = HmCAdImageVo()
                        vo.netUrl = url
                        picList.add(vo)
                        Utils.checkBig(picList, 0, it)
                    }
                }
                mDataBind.mCardStyle.mLeftQRCode.id, mDataBind.mCardStyle.mRightQRCode.id -> {
                    CheckBigQRCodeActivity.start(this, mSelfCardId)
                }
                // Tapping a phone value dials the text shown in that view, with whitespace trimmed
                // from both ends. The hidden-number check comes first.
                mDataBind.tvCardPhoneValue.id, mDataBind.tvPhone2Value.id, mDataBind.tvPhone3Value.id -> {
                    if (it is TextView) {
                        mBusCardDetail?.run {
                            selfCardStatus?.run {
                                if (hidePhoneNumber == 1) {
                                    mNotDialog?.show()
                                    return@OnClickListener
                                }
                            }
                        }
                        val text = it.getText().toString().trim {
                            it.isWhitespace()
                        }
                        call(text)
                    }
                }
                mDataBind.tvUrlValue.id -> {
                    startBrowser(mBusCardDetail?.selfCard?.website)
                }
                // Dispatch depends on how videoUrl ends, and the check is case-sensitive. A "glb"
                // or "gltf" ending opens a web page with the URL's UTF-8 bytes Base64-encoded into
                // the query. A "jpg", "png" or "jpeg" ending opens the picture viewer. Any other
                // ending plays the video full screen with its frame image. "a.PNG", for example,
                // falls through to the video branch.
                mDataBind.ivVideoValue.id -> {
                    val videoUrl = mBusCardDetail?.selfCard?.videoUrl!!
                    if (videoUrl.endsWith("glb") || videoUrl.endsWith("gltf")) {
                        Load3dWebActivity.start(
                            this, "http://models.example/modelPicture?s=+${EncodeUtils.base64Encode2String(
                                videoUrl.toByteArray()
                            )}"
                        )
                    } else if (videoUrl.endsWith("jpg") || videoUrl.endsWith("png") || videoUrl.endsWith(
                            "jpeg"
                        )
                    ) {
                        val picList = mutableListOf<PhotoEntity>()
                        val vo = PhotoEntity()
                        vo.netUrl = mBusCardDetail?.selfCard?.videoUrl
                        picList.add(vo)
                        PictureViewerUtilsSingleton.INTANCE!!.showPv(
                            this,
                            0,
                            picList,
                            mDataBind.ivVideoValue
                        )
                    } else if (mBusCardDetail?.selfCard?.materialType == 1) {
                        FullScreenVideoActivity.start(this,mBusCardDetail?.selfCard?.videoFrameUrl,mBusCardDetail?.selfCard?.videoUrl)
                    } else {
                        FullScreenVideoActivity.start(this,mBusCardDetail?.selfCard?.videoFrameUrl, mBusCardDetail?.selfCard?.videoUrl)
                    }

                }
                mDataBind.tvCall.id -> {
                    showPhoneDialog(0)
                }
                // 云聊
                mDataBind.tvYunChat.id -> {
                    val userId = mBusCardDetail?.selfCard?.userName
                    if (userId.isNullOrEmpty()) return@OnClickListener
                    if (StringUtils.equals(NewApplication.instance.hmtUserId, userId)) {
                        ToastUtils.showShort("不能与自己聊天")
                        return@OnClickListener
                    }
                    ItemClickUtils.addFriendOrChat(this, userId)
                }

                mDataBind.tvSendSms.id -> {
                    showPhoneDialog(1)
                }
                mDataBind.tvSaveBook.id -> {
                    showPhoneDialog(2)
                }
                mDataBind.tvShare.id -> {
                    val selfCard = mBusCardDetail?.selfCard ?: return@OnClickListener
                    ShareCardActivity.start(this, selfCard)
                }
                // Passes the card's coordinates and address to the map screen as the lat, lon and
                // title extras.
                mDataBind.mNv.id -> {
                    val card = mBusCardDetail?.selfCard ?: return@OnClickListener
                    val intent = Intent(this, ShowLocationActivity::class.java)
                    intent.putExtra("lat", card.latitude)
                    intent.putExtra("lon", card.longitude)
                    intent.putExtra("title", card.address)
                    startActivity(intent)
                }
                // Owner-only switch (made visible in the detail observer). It flips
                // hidePhoneNumber locally before the request. For example, 1 becomes 0 and is
                // sent. mSoSuccess then redraws the screen, while mSoError flips the value back to
                // 1.
                mDataBind.mPhoneSwitch.id -> {
                    val selfCardStatus = mBusCardDetail?.selfCardStatus?:return@OnClickListener
                    val status = if (selfCardStatus.hidePhoneNumber == 1) 0 else 1
                    selfCardStatus.hidePhoneNumber = status
                    showLoadingPop("")
                    mRequestVM.saveOrUpdateStatus(selfCardStatus)
                }

                mDataBind.mPia.id -> {
                    mDataBind.mClPia.visibility = View.GONE
                    mCardPicAdapter.setNewData(mCardOtherList)
                }
                // Likes or unlikes depending on mStarLike. The loading popup stays up until one of
                // the four like observers hides it.
                mDataBind.mStar.id -> {
                    showLoadingPop("")
                    if (mStarLike) {
                        mRequestVM.cancelLike(mSelfCardId.toString())
                    } else {
                        mRequestVM.doLike(mSelfCardId.toString())
                    }
                }
                // The visitor list opens only while mIvLook is visible, which the visitor observer
                // allows only for the owner.
                mDataBind.mLookNum.id -> {
                    if (mDataBind.mIvLook.visibility == View.GONE) return@OnClickListener
                    CardVisitorActivity.start(this,mSelfCardId.toString())
                }
            }
        }
        onClick(
            clickListener,
            mDataBind.ivBack,
            mDataBind.ivRight,
            mDataBind.mCardStyle.mLeftIcon,
            mDataBind.mCardStyle.mRightIcon,
            mDataBind.mCardStyle.mLeftQRCode,
            mDataBind.mCardStyle.mRightQRCode,
            mDataBind.tvCardPhoneValue,
            mDataBind.tvPhone2Value,
            mDataBind.tvPhone3Value,
            mDataBind.tvUrlValue,
            mDataBind.ivVideoValue,
            mDataBind.tvCall,
            mDataBind.tvYunChat,
            mDataBind.tvSendSms,
            mDataBind.tvSaveBook,
            mDataBind.tvShare,
            mDataBind.mNv,
            mDataBind.mPhoneSwitch,
            mDataBind.mPia,
            mDataBind.mStar,
            mDataBind.mLookNum
        )
    }

    /**
     * Draws the like button from mStarLike: blue text, filled star and blue outline when liked,
     * grey otherwise. The label is always rewritten with mLikeNum.
     */
    private fun setLike() {
        if (mStarLike) {
            mDataBind.mTvStar.setTextColor(ContextCompat.getColor(this,R.color.c3975F9))
            mDataBind.mIvStar.setImageResource(R.mipmap.ic_cd_star)
            mDataBind.mStar.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_stroke_3975f9_r_60
                )
            )
        } else {
            mDataBind.mTvStar.setTextColor(ContextCompat.getColor(this,R.color.c5D6B81))
            mDataBind.mIvStar.setImageResource(R.mipmap.ic_cd_no_star)
            mDataBind.mStar.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_stroke_e6e6e6_r_60
                )
            )
        }
        mDataBind.mTvStar.text = "点赞$mLikeNum"
    }

    private val mSelfCardInfoAdapter by lazy { SelfCardDetailCloudAdapter() }
    private val mCardPicNumAdapter by lazy { CardPicNumAdapter() }
    /**
     * The like count is requested at once. Visitor heads are requested only after the card detail
     * succeeds, so mBusCardDetail is already set when their observer compares owners.
     */
    private fun initVM() {
        mRequestVM.getStarCount(mSelfCardId.toString())
        // Shows the visitor total and avatars. The visitor-list arrow appears only when the card's
        // userName equals the logged-in user name.
        mRequestVM.mHeadPicAndCountSuccess.observe(this){vo->
            mDataBind.mLookNum.text = "${vo.total}人看过"
            mCardPicNumAdapter.setNewData(vo.selfCardVisitList)
            if (mBusCardDetail?.selfCard?.userName==NewApplication.instance.loginUserName){
                mDataBind.mIvLook.visibility= View.VISIBLE
            }else{
                mDataBind.mIvLook.visibility= View.GONE
            }
        }
        mRequestVM.mStarCountSuccess.observe(this) { vo ->
            hideLoadingPop()
            mLikeNum = vo.count
            mStarLike = vo.ifLike
            setLike()
        }
        // The count is adjusted locally rather than fetched again: 5 likes become 6 here, and
        // cancel-like brings it back to 5.
        mRequestVM.mDoLikeSuccess.observe(this) {
            hideLoadingPop()
            mStarLike = true
            mLikeNum += 1
            setLike()
        }
        mRequestVM.mDoLikeError.observe(this) {
            hideLoadingPop()
        }
        mRequestVM.mCancelLikeSuccess.observe(this) {
            hideLoadingPop()
            mStarLike = false
            mLikeNum -= 1
            setLike()
        }
        mRequestVM.mCancelLikeError.observe(this) {
            hideLoadingPop()
        }
        // Order of checks: a null detail means the card was deleted, and a publicStatus of 3
        // viewed by anyone but the owner means a private card. Both show mDialog, whose button
        // leaves the page. This observer also runs again for each refetch triggered from onResume.
        mRequestVM.getCardDetailSuccess.observe(this, {
            if (it == null) {
                mDialog.setMessage("该名片已被创建人删除")

                mDialog.show()

                return@observe
            }
            if (it.selfCardStatus.publicStatus == 3 && it.selfCard.userName != NewApplication.instance.loginUserName) {
                mDialog.setMessage("私密名片不支持查看")
                mDialog.show()
                return@observe
            }
            if (it.selfCard.userName == NewApplication.instance.loginUserName) {
                mDataBind.mPhoneSwitch.visibility = View.VISIBLE
            }
            mBusCardDetail = it
            mBusCardDetail?.let { busCardDetail ->
                busCardDetail.selfCard.hidePhoneNumber = busCardDetail.selfCardStatus.hidePhoneNumber
                mDataBind.cardDetail = busCardDetail
                mRequestVM.headPicAndCount(mSelfCardId.toString())
                initCardDetailUI()
            }
        })
        // The failure message goes into the same mDialog, so confirming it also leaves the page.
        mRequestVM.getCardDetailFail.observe(this, {
            mDialog.setMessage(it.errorMessage)
            mDialog.show()}
        )
        mRequestVM.saveCollectSuccess.observe(this, { collectData ->
            saveCardSuccess(collectData)
        })
        //收藏失败
        mRequestVM.saveCollectFail.observe(this) {
            ToastUtils.showShort(it.errorMessage)
        }
        //取消名片收藏成功
        mRequestVM.cancelCardCollectSuccess.observe(this,{
            ToastUtils.showShort("取消收藏成功")
            EventBusUtils.getInstance().post(CardCollectionEvent.CancelCollectionEvent(mSelfCardId,true))
            mBusCardDetail?.selfCard?.ifBeCollect = false
            setCollectUI( false)
        })
        //取消收藏失败
        mRequestVM.cancelCardCollectFail.observe(this) {
            ToastUtils.showShort(it.errorMessage)
        }
        // The server has accepted the switch. This redraws the toggle and rebinding, then posts
        // UpdataCardEvent for other listeners.
        mRequestVM.mSoSuccess.observe(this) {
            hideLoadingPop()
            setPhonePrivacy()
            EventBusManager.INSTNNCE.post(UpdataCardEvent())
        }
        // Undoes the optimistic flip made by the mPhoneSwitch click, which restores the earlier
        // value.
        mRequestVM.mSoError.observe(this) {
            hideLoadingPop()
            mBusCardDetail?.selfCardStatus?.run { hidePhoneNumber = if (hidePhoneNumber == 1) 0 else 1 }
            ToastUtils.showShort(it.errorMessage)
        }
    }

    /**
     * Sets the toggle icon from the status flag, copies that flag onto selfCard (0 if there is no
     * status), and rebinds cardDetail so the bound views refresh.
     */
    private fun setPhonePrivacy() {
        mBusCardDetail?.run {
            selfCardStatus?.run {
                if (hidePhoneNumber == 1) {
                    mDataBind.mPhoneSwitch.setImageResource(R.mipmap.icon_blue_toggle_on)
                } else {
                    mDataBind.mPhoneSwitch.setImageResource(R.mipmap.icon_blue_toggle_off)
                }
            }
        }
        mBusCardDetail?.run {
            selfCard?.run {
                selfCard.hidePhoneNumber = mBusCardDetail?.selfCardStatus?.hidePhoneNumber ?: 0
            }
        }
        mDataBind.cardDetail = mBusCardDetail
    }

    /**
     * Builds the media area from materialType: 0 is a list of local pictures and videos, 1 is a
     * single video with a play icon, and 2 is a single frame image without the icon. After that it
     * sets the QR code, privacy toggle, owner flag, collect icon, phone numbers, cloud sections
     * and card style.
     */
    private fun initCardDetailUI() {
        mBusCardDetail?.run {
            when (selfCard.materialType) {
                0 -> {
                    // Cleared first because a refetch runs this method again on the same list.
                    mCardPicList.clear()
                    mDataBind.mPlay.visibility = View.GONE
                    mDataBind.ivVideoValue.visibility = View.GONE
                    // When localMaterials is null the list stays empty and the media views keep
                    // their previous visibility.
                    selfCard.localMaterials?.let {
                        for (info in it) {
                            val vo = CardAddPicVo()
                            vo.checkEdit = false
                            vo.url = info.url
                            // URLs ending in "mp4" or "avi" become videos that keep frameUrl.
                            // Everything else becomes an image, whose frameUrl is stored as
                            // snapshotUrl.
                            if (vo.url!!.endsWith("mp4") || vo.url!!.endsWith("avi")) {
                                //视频
                                vo.type = "video"
                                vo.frameUrl = info.frameUrl
                            } else {
                                vo.type = "image"
                                vo.snapshotUrl = info.frameUrl
                            }
                            mCardPicList.add(vo)
                        }
                        // More than two items are collapsed. For example, 5 items show as [item0,
                        // open tile]. Two or fewer are shown in full with mClPia hidden.
                        if (mCardPicList.size > 2) {
                            addOther()
                        } else {
                            mDataBind.mClPia.visibility = View.GONE
                            mCardPicAdapter.setNewData(mCardPicList)
                        }
                        if (mCardPicList.isEmpty()) {
                            mDataBind.mRecyclerView.visibility = View.GONE
                            mDataBind.mClPia.visibility = View.GONE
                        } else {
                            mDataBind.mRecyclerView.visibility = View.VISIBLE
                        }
                    }
                }
                1 -> {
                    mDataBind.mRecyclerView.visibility = View.GONE
                    mDataBind.mClPia.visibility = View.GONE
                    // An empty videoUrl, or the literal "-1", hides both the frame and the play
                    // icon.
                    if (mBusCardDetail?.selfCard?.videoUrl.isNullOrEmpty()||mBusCardDetail?.selfCard?.videoUrl=="-1") {
                        mDataBind.mPlay.visibility = View.GONE
                        mDataBind.ivVideoValue.visibility = View.GONE
                    } else {
                        mDataBind.mPlay.visibility = View.VISIBLE
                        mDataBind.ivVideoValue.visibility = View.VISIBLE
                    }

                    GlideImageUtils.loadRoundImage(
                        this@NewSelfCardDetailActivitiy,
                        selfCard.videoFrameUrl,
                        R.drawable.shape_rect_eeeeee_4,
                        SizeUtils.dp2px(4f),
                        mDataBind.ivVideoValue
                    )
                }
                2 -> {
                    mDataBind.mRecyclerView.visibility = View.GONE
                    mDataBind.mClPia.visibility = View.GONE
                    if (mBusCardDetail?.selfCard?.videoUrl.isNullOrEmpty()
                        ||mBusCardDetail?.selfCard?.videoUrl=="-1"
                        ) {
                        mDataBind.mPlay.visibility = View.GONE
                        mDataBind.ivVideoValue.visibility = View.GONE
                    } else {
                        mDataBind.mPlay.visibility = View.GONE
                        mDataBind.ivVideoValue.visibility = View.VISIBLE
                    }
                    GlideImageUtils.loadRoundImage(
                        this@NewSelfCardDetailActivitiy,
                        selfCard.videoFrameUrl,
                        R.drawable.shape_rect_eeeeee_4,
                        SizeUtils.dp2px(4f),
                        mDataBind.ivVideoValue
                    )
                }
            }
            // The bitmap is kept so onDestroy can recycle it.
            mQRCode = BusCardUtil.createMyQRCode(selfCard.id.toInt().toString())
            setPhonePrivacy()
            // Must be set before setCollectUI on the next line, because the icon depends on
            // whether the viewer owns the card. The comparison ignores case.
            isSelfUser =
                StringUtils.equalsIgnoreCase(NewApplication.instance.hmtUserId, selfCard.userName)
            setCollectUI(selfCard.ifBeCollect)
            // Numbers for the picker and for the one-number shortcut in showPhoneDialog.
            mMultiPhoneAdapter.setNewData(selfCard.mobilePhoneArray?.toMutableList())
            initCloud()
            val selfCard1 = selfCard
            if (selfCard1 != null) {
                mDataBind.mBiValue.text = selfCard1.introduction
                mDataBind.mBiValue.setSizeAndColor(15, Color.parseColor("#5D6B81"))
                mDataBind.mKwValue.text = selfCard1.keyWords
                mDataBind.mKwValue.setSizeAndColor(15, Color.parseColor("#5D6B81"))
                //样式
                initCardStyle(selfCard1)
            }
        }
    }

    /**
     * The open tile copies the second item's URLs, so it can show that item as its preview. mClPia
     * is hidden because the collapsed state is shown.
     */
    private fun addOther() {
        if (mCardPicList.size > 2) {
            mDataBind.mClPia.visibility = View.GONE
            mCardOtherList.clear()
            mCardOtherList.add(mCardPicList[0])
            val entity = mCardPicList[1] as CardAddPicVo
            val vo = CardOpenVo()
            vo.checkEdit = false
            vo.localUrl = entity.localUrl
            vo.url = entity.url
            mCardOtherList.add(vo)
            mCardPicAdapter.setNewData(mCardOtherList)
        }
    }

    /**
     * Styles both card faces the same way. headStyleColorType 1 gets dark text and the "_33"
     * icons. Any other value gets white names, the cccffffff text colour and the "_ff" icons.
     */
    private fun initCardStyle(selfCard: SelfCard) {
        //顶部背景图
        ImageLoadUtil.load(this, selfCard.bgCoverUrl, mDataBind.ivTop)
        ImageLoadUtil.loadFillet(this, selfCard.headStyleUrl, mDataBind.mCardStyle.mLeftBg, 10)
        ImageLoadUtil.loadFillet(this, selfCard.headStyleUrl, mDataBind.mCardStyle.mRightBg, 10)
        if (selfCard.headStyleColorType == 1) {
            val nameColor = ContextCompat.getColor(this,R.color.c333333)
            val textColor = ContextCompat.getColor(this,R.color.ccc333333)
            mDataBind.mCardStyle.mLeftName.setTextColor(nameColor)
            mDataBind.mCardStyle.mLeftPosition.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftPhone.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftCloud.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftTip.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftCompany.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftIvCompany.setImageResource(R.mipmap.ic_card_company_33)
            mDataBind.mCardStyle.mLeftAddress.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftIv.setImageResource(R.mipmap.ic_card_style_33)

            mDataBind.mCardStyle.mRightName.setTextColor(nameColor)
            mDataBind.mCardStyle.mRightPosition.setTextColor(textColor)
            mDataBind.mCardStyle.mRightPhone.setTextColor(textColor)
            mDataBind.mCardStyle.mRightCloud.setTextColor(textColor)
            mDataBind.mCardStyle.mRightTip.setTextColor(textColor)
            mDataBind.mCardStyle.mRightCompany.setTextColor(textColor)
            mDataBind.mCardStyle.mRightIvCompany.setImageResource(R.mipmap.ic_card_company_33)
            mDataBind.mCardStyle.mRightAddress.setTextColor(textColor)
            mDataBind.mCardStyle.mRightIv.setImageResource(R.mipmap.ic_card_style_33)
        } else {
            val nameColor = ContextCompat.getColor(this,com.mingle.headsUp.R.color.white)
            val textColor = ContextCompat.getColor(this,R.color.cccffffff)
            mDataBind.mCardStyle.mLeftName.setTextColor(nameColor)
            mDataBind.mCardStyle.mLeftPosition.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftPhone.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftCloud.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftTip.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftCompany.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftIvCompany.setImageResource(R.mipmap.ic_card_company_ff)
            mDataBind.mCardStyle.mLeftAddress.setTextColor(textColor)
            mDataBind.mCardStyle.mLeftIv.setImageResource(R.mipmap.ic_card_style_ff)

            mDataBind.mCardStyle.mRightName.setTextColor(nameColor)
            mDataBind.mCardStyle.mRightPosition.setTextColor(textColor)
            mDataBind.mCardStyle.mRightPhone.setTextColor(textColor)
            mDataBind.mCardStyle.mRightCloud.setTextColor(textColor)
            mDataBind.mCardStyle.mRightTip.setTextColor(textColor)
            mDataBind.mCardStyle.mRightCompany.setTextColor(textColor)
            mDataBind.mCardStyle.mRightIvCompany.setImageResource(R.mipmap.ic_card_company_ff)
            mDataBind.mCardStyle.mRightAddress.setTextColor(textColor)
            mDataBind.mCardStyle.mRightIv.setImageResource(R.mipmap.ic_card_style_ff)
        }
    }

    /**
     * Builds the grid's rows. If the store is enabled it adds a type 2 title, then an empty
     * placeholder or one row holding up to three products, then a footer. If cloud info is enabled
     * it adds a type 1 title, then the infos, then a footer. When neither is enabled the grid is
     * cleared.
     */
    private fun initCloud() {
         val infoDtos = mBusCardDetail?.infoNewDtos?.toMutableList()
         val productForYunList = mBusCardDetail?.productForYuns?.toMutableList()
         val mInfoData = mutableListOf<Any>()
         if (mBusCardDetail != null && mBusCardDetail!!.isIfStoreEffect) {
             val vo = SelfCardTitleVo()
             vo.title = "云商城"
             vo.type = 2
             vo.cloudLayer = mBusCardDetail?.cloudLayer
             vo.storeId = mBusCardDetail?.storeId
             mInfoData.add(vo)
             if (productForYunList.isNullOrEmpty()) {
                 mInfoData.add(SelfCardEmptyVo())
             } else {
                 val vo1 = ProductForYunThree()
                 // Only indexes 0 to 2 fill a slot. Any products after the third are not shown.
                 productForYunList?.forEachIndexed { index, productForYun ->
                     if (index == 0) {
                         vo1.item1 = productForYun
                     }
                     if (index == 1) {
                         vo1.item2 = productForYun
                     }
                     if (index == 2) {
                         vo1.item3 = productForYun
                     }
                 }
                 mInfoData.add(vo1)
             }
             mInfoData.add(SelfCardFooterVo())
         }
         if (mBusCardDetail != null && mBusCardDetail!!.isIfCHCIEffect) {
             val vo = SelfCardTitleVo()
             vo.title = "云终端动态"
             vo.type = 1
             vo.cloudLayer = mBusCardDetail?.cloudLayer
             vo.storeId = mBusCardDetail?.storeId
             mInfoData.add(vo)
             if (infoDtos.isNullOrEmpty()) {
                 mInfoData.add(SelfCardEmptyVo())
             } else {
                 // Each info gets its position, and a divider is placed only between entries.
                 // Three infos give info0, line, info1, line, info2.
                 for (index in 0 until infoDtos.size) {
                     infoDtos[index].index = index
                     mInfoData.add(infoDtos[index] as Any)
                     if (index < infoDtos.size - 1) {
                         mInfoData.add(SelfCardHorLineVo())
                     }
                 }
             }
             mInfoData.add(SelfCardFooterVo())
         }
         mSelfCardInfoAdapter.setNewData(mInfoData as MutableList<SelfCardBaseVo>)
     }

    /**
     * Null until initCardDetailUI runs, and setCollectUI treats null as "not the owner".
     */
    private var isSelfUser: Boolean? = null
    /**
     * Owners always see the edit icon. Other users see the collected or uncollected icon, with
     * null counted as uncollected.
     */
    private fun setCollectUI(ifBeCollect: Boolean?) {
        val imgRes: Int = if (isSelfUser == true) {
            R.mipmap.icon_circle_white_edit
        } else {
            if (ifBeCollect == true) {
                R.mipmap.icon_selfcard_detail_collect
            } else {
                R.mipmap.icon_selfcard_detail_uncollect
            }
        }
        mDataBind.ivRight.setImageResource(imgRes)
    }

    private var mCheckOpen = false
    /**
     * Shared dialog for the deleted, private and load-failure cases. Callers set the message
     * before showing it, and its button always leaves the page through onBackAddPoint.
     */
    internal val mDialog by lazy {
        CustomTipsDialog.Builder(this)
            .setTitle("")
            .setMessage("")
            .setSubmitClick {
                mCheckOpen=false
                onBackAddPoint()
            }
            .setSubmitText("我知道了")
            .createNoDismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getCardDetail()
    }

    private fun getCardDetail() {
        mRequestVM.getCardDetail(mSelfCardId)
    }

    /**
     * Dismisses the shared dialog and frees the QR bitmap's pixels, unless it has already been
     * recycled, before the base teardown.
     */
    override fun onDestroy() {
        mDialog.dismissTip()
        if (mQRCode != null && !mQRCode!!.isRecycled) {
            mQRCode!!.recycle()
        }
        mQRCode = null
        super.onDestroy()
    }

    /**
     * Reports the visit with the start and end times, the previous page key, the card id and the
     * name passed in, then finishes. Both the back icon and the system back key go through here.
     */
    fun onBackAddPoint() {
        endTime = TimeUtils.getNowMills()
        UserHabitsPointActionUtils().add4FriendCard(
            startTime, endTime,
            prePageKey, mSelfCardId.toString(), mSelfCardRealName
        )
        finish()
    }

    /**
     * Only when the page was opened with an itemUnique, it also completes that sign-in task. It
     * then announces the new collection and switches the icon to collected.
     */
    fun saveCardSuccess(selfCard: SelfCardCollection) {
        if (mItemUnique != null) {
            SignPresenter.completeTask(mItemUnique!!, null)
        }
        ToastUtils.showShort("名片收藏成功")
        EventBusUtils.getInstance().post(CardCollectionEvent.AddCollectionEvent(selfCard))
        mBusCardDetail?.selfCard?.ifBeCollect = true
        setCollectUI(true)
    }


    private fun startBrowser(url: String?) {
        var url = url
        if (url.isNullOrEmpty()) {
            ToastTools.show("网址错误")
            return
        }
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = "http://$url"
        }
        try {
            val action = Intent()
            action.action = Intent.ACTION_VIEW
            action.data = Uri.parse(url)
            startActivity(action)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastTools.show("网址错误")
        }
    }

    /**
     * onBackAddPoint already calls finish; the super call follows it.
     */
    override fun onBackPressedSupport() {
        onBackAddPoint()
        super.onBackPressedSupport()
    }

    /**
     * A delete event closes this page. Any other card change marks the detail to be fetched again
     * on the next resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCardEvent(event: CardEvent) {
        if (event.isDelete) {
            finish()
        } else {
            checkUp = true
        }
    }

    private var checkUp = false
    /**
     * checkUp is cleared right away, so resuming again during the wait cannot queue a second
     * fetch. The fetch runs 2000 ms later in the lifecycle scope, which cancels it if the activity
     * is destroyed first.
     */
    override fun onResume() {
        super.onResume()
        if (checkUp) {
            lifecycle.coroutineScope.launch {
                delay(2000)
                getCardDetail()
            }
            checkUp = false
        }
    }

    companion object {
        const val KEY_SELFCARDID = "selfCardId"
        const val KEY_SELFCARDREALNAME = "selfCardRealName"
        const val KEY_ITEMUNIQUE = "itemUnique"

        /**
         * Opens the detail for a card id and display name. The name is used only in the visit
         * report.
         */
        @JvmStatic
        fun start(context: Context, selfCardId: Int?, selfCardRealName: String?) {
            val intent = Intent(context, NewSelfCardDetailActivitiy::class.java)
            intent.putExtra(KEY_SELFCARDID, selfCardId)
            intent.putExtra(KEY_SELFCARDREALNAME, selfCardRealName)
            context.startActivity(intent)
        }

        /**
         * Also passes itemUnique, which saveCardSuccess uses to complete a sign-in task once the
         * card is collected.
         */
        @JvmStatic
        fun start(context: Context, selfCardId: Int?, selfCardRealName: String?, itemUnique: String?) {
            val intent = Intent(context, NewSelfCardDetailActivitiy::class.java)
            intent.putExtra(KEY_SELFCARDID, selfCardId)
            intent.putExtra(KEY_SELFCARDREALNAME, selfCardRealName)
            intent.putExtra(KEY_ITEMUNIQUE, itemUnique)
            context.startActivity(intent)
        }
    }
}
