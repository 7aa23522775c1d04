/*
 * Shows the user's own business card screen: it loads the card list through CardPresenter, draws
 * the first card with its style and privacy state, and offers function tiles, a paged
 * recommendation carousel with dots, and a privacy popup. Card data flows through getCardData,
 * then addData, then setImg, initCardStyle and setPhonePrivacy. Privacy and phone-visibility
 * changes edit mStateVo in place and save it through RequestViewModel. The save observers then
 * either redraw, or restore the values kept in mPrevPublicStatus and mPrevHidePhone. EventBus
 * events reload the card, and a sticky event supplies the id later passed when creating a card.
 */
package com.belviro.kotlin.buscard.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBusinessCardBinding
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.hmt.adapter.IndexLocalFriendsAdapter
import com.belviro.android.hmt.adapter.RvDotsAdapter
import com.belviro.android.hmt.card.MoreExpandContactsActivity
import com.belviro.android.hmt.entity.RvDotVo
import com.belviro.android.hmt.entity.SelfCard
import com.belviro.android.hmt.entity.SelfCardStatusVo
import com.belviro.android.hmt.im.utils.ItemClickUtils
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.android.mall.activity.MipcaActivityCapture
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.news.activity.CardActivity
import com.belviro.android.news.activity.CardAuthorizationRecordsActivity
import com.belviro.android.news.activity.CardClaimActivity
import com.belviro.android.news.activity.CardStyleActivity
import com.belviro.android.news.activity.CardVisitorActivity
import com.belviro.android.news.activity.CdCreateLinkActivity
import com.belviro.android.news.activity.RecommendActivity
import com.belviro.android.news.activity.ShareCardActivity
import com.belviro.android.news.entity.CardEvent
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.tradecircle.utils.GridDecoration
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.tradecircle.utils.SpaceItemDecorationLinear
import com.belviro.android.vm.RequestViewModel
import com.belviro.android.widget.CustomRecyclerView
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.kotlin.buscard.BusCardHelper
import com.belviro.kotlin.buscard.adapter.CardFunctionAdapter
import com.belviro.kotlin.buscard.presenter.CardPresenter
import com.belviro.kotlin.buscard.vo.BusCardVo
import com.belviro.kotlin.buscard.vo.FunctionCardVo
import com.belviro.kotlin.buscard.vo.UpdataCardEvent
import com.belviro.kotlin.sign_in.vo.CreateCardStickyEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment bound to FragmentBusinessCardBinding; it is also the click listener for the layout's
 * views, and routes them through onClick.
 */
class BusinessCardFragment : BaseDataBingFragment<FragmentBusinessCardBinding>() {

    /**
     * Popup holding the three privacy options; built once in initPop and reused for every showing.
     */
    private var mPopWindow: PopupWindow? = null
    private var mPopView: View? = null
    private var mNotDialog: CustomTipsDialog? = null
    /**
     * Card currently shown, always the first entry of the last non-empty list passed to addData;
     * null until a load succeeds.
     */
    var selfCard: SelfCard? = null
    /**
     * The three option rows and their check marks live in the popup view, not in the binding, so
     * setPhonePrivacy reaches them through these fields.
     */
    private var mOpen: ConstraintLayout? = null
    private var mNotPublic: ConstraintLayout? = null
    private var mPrivacy: ConstraintLayout? = null
    private var mIvOpen: ImageView? = null
    private var mIvNotPublic: ImageView? = null
    private var mIvPrivacy: ImageView? = null

    /**
     * Privacy state shared by the popup, the phone switch and the send check; it is changed in
     * place before each save, so the screen and the request see the same object.
     */
    private var mStateVo: SelfCardStatusVo? = null
    /**
     * Values from before a pending save, kept so mSoError can put them back; null means there is
     * nothing to restore.
     */
    private var mPrevPublicStatus: Int? = null
    private var mPrevHidePhone: Int? = null
    var mSelfCardList: MutableList<SelfCard> = mutableListOf()

    /**
     * Obtained from the hosting activity's ViewModelStore, so every fragment of that activity that
     * asks the same way shares this instance and its LiveData.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(RequestViewModel::class.java)
    }

    // 创建名片时传给CardActivity的唯一标识，由CreateCardStickyEvent传入
    var mItemUnique: String? = null


    /**
     * Function tiles in display order; each tile's type code, not its position, decides what a tap
     * does.
     */
    var mList: MutableList<FunctionCardVo> = ArrayList()
    internal val mCardUpdataAdapter: CardFunctionAdapter by lazy {
        CardFunctionAdapter(ArrayList())
    }

    /**
     * Page dots under the recommendation carousel; assigned in initRv, and used with !! in the
     * recommendation observer and the scroll listener.
     */
    private var mDotsAdapter: RvDotsAdapter? = null

    private var mLinearLayoutManager: LinearLayoutManager? = null

    private val mRvRecommand: CustomRecyclerView by lazy {
        mDataBind.rvRecommand
    }

    private val mRvRecommandDots: RecyclerView by lazy {
        mDataBind.rvDots
    }

    private val mRecommandCardsAdapter: IndexLocalFriendsAdapter by lazy {
        IndexLocalFriendsAdapter(requireActivity())
    }

    /**
     * Holder for the carousel that can swap in the empty layout; the recommendation observer calls
     * noData on it.
     */
    private var mRecommandHelper: CommonAdapterHelper? = null

    override fun getLayoutId(): Int = R.layout.fragment_business_card


    override fun useEventbus(): Boolean = true

    /**
     * initRv must run before initVm, because the recommendation observer registered there
     * dereferences mRecommandHelper and mDotsAdapter with !!, and initRv is what assigns them.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.setUserClickLisenter(this)
        initPop()
        getCardData()
        initRv()
        initVm()
        initDialog()
    }


    /**
     * Builds the private-card notice, which is shown when sending is blocked, and attaches
     * double-tap-guarded handlers to the card preview.
     */
    private fun initDialog() {
        mNotDialog = CustomTipsDialog.Builder(requireContext())
            .setTitle("功能不可用")
            .setMessage("您的名片是私密名片，仅自己可见，不支持发送哦")
            .setSubmitText("确认").setSubmitClick {
                mNotDialog?.dismissTip()
            }.createNoDismiss()

        // Tapping the preview records a page key for usage tracking and then opens the card
        // detail; nothing happens before a card has loaded.
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mCardStyle.mFlCard) {
            selfCard?.let { selfCard ->
                activity?.let { activity ->
                    var pushPagerKey = BusCardMainActivity::class.java.name
                    UserHabitsPointCommonUtils.pushPrePageKey(pushPagerKey)
                    NewSelfCardDetailActivitiy.start(activity, selfCard.id, selfCard.realName)
                }
            }
        }

        // Both QR codes, left and right, open the same large-QR screen for the current card id.
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mCardStyle.mLeftQRCode) {
            selfCard?.let { selfCard ->
                activity?.let { activity ->
                    CheckBigQRCodeActivity.start(activity, selfCard.id)
                }
            }
        }

        HmCRxViewUtil.aviodDoubleClick(mDataBind.mCardStyle.mRightQRCode) {
            selfCard?.let { selfCard ->
                activity?.let { activity ->
                    CheckBigQRCodeActivity.start(activity, selfCard.id)
                }
            }
        }

        // The claim entry opens the same screen as the claim tile (type 2) in initRv.
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mTvCardClaim){
            CardClaimActivity.start(mActivity)
        }
    }

    /**
     * Copies the shared authority flag and reveals the create-link entry when it is set; a false
     * flag leaves the entry's visibility as it was.
     */
    private fun setCreateLink() {
        mCheckAuthority = BusCardHelper.mAuthority

        if (mCheckAuthority) {
            mDataBind.mCreate.visibility = View.VISIBLE
        }
    }


    /**
     * Either flag lets createCard open the card editor, and the switch-card tile receives the two
     * ORed together; both start false, so without a response the scanner path is used.
     */
    private var mCheckTerminal = false
    private var mCheckAuthority = false

    /**
     * Starts the status and recommendation requests and attaches the observers for every
     * RequestViewModel result this screen uses.
     */
    private fun initVm() {
        MineCirclePresenter.getChciStatus(object :
            BeanResponseListener<ChciStatusVo> {
            // Only status 1 sets the terminal flag; a null result or a failure leaves it
            // unchanged.
            override fun onSuccess(result: ChciStatusVo?) {
                if (result != null) {
                    mCheckTerminal = result.status == 1
                }
            }

            override fun onFail(`object`: Any?) {

            }
        })

        // Opens a card's detail unless its status marks it private (publicStatus 3), in which case
        // only a toast is shown; with no status object nothing happens.
        mRequstVm.getCardDetailSuccess.observe(this, Observer {
            if (it == null) {
                return@Observer
            }

            val selfCardStatus: SelfCardStatusVo? = it.selfCardStatus
            if (selfCardStatus != null) {
                if (selfCardStatus.publicStatus === 3) {
                    ToastUtils.showShort("私密名片不支持查看")
                    return@Observer
                } else {
                    NewSelfCardDetailActivitiy.start(
                        requireContext(),
                        it.selfCard.id,
                        it.selfCard.realName
                    )
                }
            }


        })

        mRequstVm.getCardDetailFail.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })


        // The save worked, so the rollback values are dropped and the switch, label and popup
        // selection are redrawn from the already-updated mStateVo.
        mRequstVm.mSoSuccess.observe(this, Observer {
            hideLoadingPop()
            mPrevPublicStatus = null
            mPrevHidePhone = null
            setPhonePrivacy()
        })

        // The save failed, so the fields changed before the request get their old values back;
        // only fields with a stored previous value are restored, so a failed phone toggle leaves
        // publicStatus alone.
        mRequstVm.mSoError.observe(this, Observer {
            hideLoadingPop()
            mPrevPublicStatus?.let { p -> mStateVo?.publicStatus = p }
            mPrevPublicStatus = null
            mPrevHidePhone?.let { p -> mStateVo?.hidePhoneNumber = p }
            mPrevHidePhone = null
            ToastUtils.showShort(it.errorMessage)
        })

        // The request goes out before the observer below is attached; LiveData still hands the
        // latest value to an observer once it becomes active.
        mRequstVm.selfRm(1, 6)

        // Pads the list with placeholder cards to a multiple of three, so each carousel page holds
        // three items, then builds one dot per page with the first selected.
        mRequstVm.mSelfRmSuccess.observe(this, Observer {
            if (it.size == 0) {
                mRecommandHelper!!.noData()
            } else {
                mRecommandCardsAdapter.setNewData(it)
                // Example: 4 cards gives 4 % 3 = 1, so the loop runs for i = 0..1 and adds 2
                // placeholders, making 6; with 7 cards it also adds 2, making 9.
                if (mRecommandCardsAdapter.data.size % 3 > 0) {
                    for (i in 0..(3 - mRecommandCardsAdapter.data.size % 3 - 1)) {
                        mRecommandCardsAdapter.addData(SelfCard(true))
                    }
                }
                val mDotVos = mutableListOf<RvDotVo>()
                // After padding, the size is a multiple of three, so ceil gives the exact page
                // count: 6 items make 2 dots, 9 make 3.
                var count = Math.ceil((mRecommandCardsAdapter.data.size / 3.0)).toInt()
                for (item in 0..(count - 1)) {
                    mDotVos.add(RvDotVo(item == 0, item))
                }
                mDotsAdapter!!.setNewData(mDotVos)
            }
        })


        mRequstVm.getAuthorityCheckSuccess.observe(this, Observer {
            mCheckAuthority = BusCardHelper.mAuthority
            setCreateLink()
        })

        // On the error path, an error code of 0 is stored as granted authority before the
        // create-link entry is updated.
        mRequstVm.getAuthorityCheckError.observe(this, Observer {
            hideLoadingPop()
            BusCardHelper.mAuthority = it.errorCode == 0
            setCreateLink()
        })

        // Shows the new-visitor badge with the count only when it is positive, and hides it for
        // zero or less.
        mRequstVm.mCardAddCountSuccess.observe(this, Observer {
            if (it > 0) {
                mDataBind.mCount.msgCount = it
                mDataBind.mCount.visibility = View.VISIBLE
            } else {
                mDataBind.mCount.visibility = View.GONE
            }
        })
    }


    /**
     * Inflates the privacy popup, keeps references to its option rows and check marks, and wires
     * the options to save the chosen status.
     */
    private fun initPop() {
        mPopView = View.inflate(requireContext(), R.layout.pop_card_privacy_set, null)
        val layout: FrameLayout = mPopView!!.findViewById(R.id.mFl)
        val view =
            mPopView!!.findViewById<ImageView>(R.id.mDelete)

        mOpen =
            mPopView!!.findViewById<ConstraintLayout>(R.id.mOpen)
        mNotPublic =
            mPopView!!.findViewById<ConstraintLayout>(R.id.mNotPublic)
        mPrivacy =
            mPopView!!.findViewById<ConstraintLayout>(R.id.mPrivacy)

        mIvOpen =
            mPopView!!.findViewById<ImageView>(R.id.mIvOpen)
        mIvNotPublic =
            mPopView!!.findViewById<ImageView>(R.id.mIvNotPublic)
        mIvPrivacy =
            mPopView!!.findViewById<ImageView>(R.id.mIvPrivacy)


        mPopWindow = PopupWindow(
            mPopView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        // Being focusable and outside-touchable with a background drawable set lets a touch
        // outside the content dismiss the popup.
        mPopWindow!!.isFocusable = true
        mPopWindow!!.isOutsideTouchable = true
        mPopWindow!!.setBackgroundDrawable(ColorDrawable())

        // Tapping the surrounding frame or the delete icon also closes it.
        layout.setOnClickListener {
            mPopWindow?.dismiss()
        }

        view.setOnClickListener {
            mPopWindow?.dismiss()
        }

        // Each option records the old status, sets its own code (1, 2 or 3), shows loading and
        // saves; the result arrives through mSoSuccess or mSoError. Before the status loads,
        // mStateVo is null and a tap does nothing.
        mOpen?.setOnClickListener {
            mStateVo?.let {
                mPrevPublicStatus = it.publicStatus
                it.publicStatus = 1
                showLoadingPop("")
                mRequstVm.saveOrUpdateStatus(it)
            }
        }

        mNotPublic?.setOnClickListener {
            mStateVo?.let {
                mPrevPublicStatus = it.publicStatus
                it.publicStatus = 2
                showLoadingPop("")
                mRequstVm.saveOrUpdateStatus(it)
            }
        }

        mPrivacy?.setOnClickListener {
            mStateVo?.let {
                mPrevPublicStatus = it.publicStatus
                it.publicStatus = 3
                showLoadingPop("")
                mRequstVm.saveOrUpdateStatus(it)
            }
        }
    }


    /**
     * Clicks that the base class's doubleClick reports for the same view id are dropped before any
     * routing.
     */
    override fun onClick(v: View) {
        if (doubleClick(v.id)) return
        when (v.id) {
            mDataBind.ivBackEmpt.id, mDataBind.ivBack.id -> {
                activity?.finish()
            }
            mDataBind.ivScanEmpt.id, mDataBind.ivScan.id -> {
                activity?.let {
                    ToastUtils.showShort("请扫码创建名片")
                    MipcaActivityCapture.start(it)
                }
            }

            mDataBind.ivCreatCard.id -> {
                createCard()
            }

            // Sharing is blocked with the notice when the card is private (publicStatus 3); if the
            // status has not loaded yet, the check is skipped and sharing goes ahead.
            mDataBind.ivSend.id -> {
                selfCard?.let { selfCard ->
                    mStateVo?.let {
                        if (it.publicStatus === 3) {
                            mNotDialog?.show()
                            return
                        }
                    }
                    activity?.let {
                        ShareCardActivity.start(it, selfCard)
                    }
                }
            }

            mDataBind.mCreate.id -> {
                CdCreateLinkActivity.start(mActivity as Context)
            }

            // Opens the privacy popup anchored below the privacy label.
            mDataBind.mTvPrivacy.id -> {
                mPopWindow?.showAsDropDown(mDataBind.mTvPrivacy)
            }

            // Flips phone hiding: 1 becomes 0, and any other value becomes 1. The old value is
            // kept for rollback if the save fails.
            mDataBind.mPhoneSwitch.id -> {
                mStateVo?.let { it ->
                    mPrevHidePhone = it.hidePhoneNumber
                    it.hidePhoneNumber = if (it.hidePhoneNumber == 1) 0 else 1
                    showLoadingPop("")
                    mRequstVm.saveOrUpdateStatus(it)
                }
            }

            mDataBind.tvLocalFriendsMore.id -> {
                RecommendActivity.start(requireContext())
            }

            mDataBind.mEdit.id -> {
                selfCard?.let {
                    activity?.let { it1 ->
                        CardActivity.start(it1, it)
                    }
                }

            }

            mDataBind.mStyle.id -> {
                selfCard?.let {
                    activity?.let { it1 ->
                        CardStyleActivity.start(it1, it)
                    }
                }
            }

            // Passes the card's coordinates and address as intent extras to the map screen.
            mDataBind.mLocation.id -> {
                selfCard?.let {
                    activity?.let { it1 ->
                        var intent = Intent(it1, ShowLocationActivity::class.java)
                        intent.putExtra("lat", it.latitude)
                        intent.putExtra("lon", it.longitude)
                        intent.putExtra("title", it.address)
                        it1.startActivity(intent)
                    }
                }
            }

            // Hides the visitor badge locally before opening the visitor list for the current card
            // id.
            mDataBind.mVisitor.id -> {
                mDataBind.mCount.visibility = View.GONE
                CardVisitorActivity.start(requireActivity(), "${selfCard?.id}")
            }

        }
    }

    /**
     * Opens the card editor with the id taken from the sticky event when either flag allows it;
     * otherwise it asks the user to scan and opens the scanner. mItemUnique is null if no sticky
     * event arrived.
     */
    internal fun createCard() {
        if (mCheckTerminal || mCheckAuthority) {
            activity?.let {
                CardActivity.start(it, mItemUnique)
            }
        } else {
            activity?.let {
                ToastUtils.showShort("请扫码创建名片")
                MipcaActivityCapture.start(it)
            }
        }
    }


    /**
     * Sets up the four action buttons, the function grid, the recommendation carousel with
     * snapping and dots, and the dots list.
     */
    @SuppressLint("CheckResult")
    fun initRv() {
        mDataBind.mEdit.name = "编辑名片"
        mDataBind.mEdit.setIcon(R.mipmap.ic_card_edit)
        mDataBind.mEdit.setNameColor(ContextCompat.getColor(mActivity as Context, R.color.c8c8a8a))
        mDataBind.mEdit.nameSize = 36f

        mDataBind.mStyle.name = "更换样式"
        mDataBind.mStyle.setIcon(R.mipmap.ic_card_style)
        mDataBind.mStyle.setNameColor(ContextCompat.getColor(mActivity as Context, R.color.c8c8a8a))
        mDataBind.mStyle.nameSize = 36f

        mDataBind.mLocation.name = "定位"
        mDataBind.mLocation.setIcon(R.mipmap.ic_card_location)
        mDataBind.mLocation.setNameColor(ContextCompat.getColor(mActivity as Context, R.color.c8c8a8a))
        mDataBind.mLocation.nameSize = 36f


        mDataBind.mVisitor.name = "名片访客"
        mDataBind.mVisitor.setIcon(R.mipmap.ic_card_visitor)
        mDataBind.mVisitor.setNameColor(ContextCompat.getColor(mActivity as Context, R.color.c8c8a8a))
        mDataBind.mVisitor.nameSize = 36f


        // Function tiles are laid out three per row in a vertical grid.
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(
                mDataBind.ivRv,
                GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
            )
            .setAdapter(mCardUpdataAdapter)
            .build()

        mDataBind.ivRv.addItemDecoration(GridDecoration(3, 10, true))
        // The last argument is the type code handled in the click listener below; for example, the
        // third tile has type 0 and opens authorization records.
        mList.add(FunctionCardVo("创建名片", "#F6FBFE", R.mipmap.icon_bus_card_creat, 3))
        mList.add(FunctionCardVo("下载名片", "#F7FFF8", R.mipmap.icon_bus_card_download, 1))
        mList.add(FunctionCardVo("名片工单", "#F6FBFE", R.mipmap.ic_card_authorization, 0))
        mList.add(FunctionCardVo("名片认领", "#F0F9FE", R.mipmap.ic_card_claim, 2))
        mList.add(FunctionCardVo("NFC交换", "#F7FFF8", R.mipmap.icon_bus_card_nfc_exchange, 4))
        mList.add(FunctionCardVo("切换名片", "#F0F9FE", R.mipmap.icon_bus_card_switch, 5))
        mCardUpdataAdapter.setNewData(mList)

        mCardUpdataAdapter.setOnItemClickListener { adapter, view, i ->

            var type = mCardUpdataAdapter.data.get(i).type
            // A tile without a type code does nothing.
            if (type == null) {
                return@setOnItemClickListener
            }
            when (type) {
                0 -> {
                    CardAuthorizationRecordsActivity.start(requireActivity())
                }

                1 -> {
                    // Saves an image of the rendered card preview to a folder on external storage,
                    // but only when every requested permission is granted; a denial does nothing.
                    HmCRxPermissionUtil.request(
                        mActivity as Activity,
                        object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                            override fun onRequestPermission(isAllGranted: Boolean) {
                                if (isAllGranted) {
                                    BitmapUtils.saveBitmapNoCompressCard(
                                        getSaveImg(),
                                        Environment.getExternalStorageDirectory().absolutePath + "/hongmeng",
                                        activity
                                    )
                                }
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

                2 -> {
                    CardClaimActivity.start(mActivity)

                }
                3 -> {
                    createCard()
                }
                4 -> {
                    NfcSettingActivity.start(requireActivity())
                }
                5 -> {
                    activity?.let {
                        // The switch screen receives true if either the authority flag or the
                        // terminal flag is set.
                        SwitchBusCardActivity.start(it, mCheckAuthority || mCheckTerminal)
                    }
                }
            }
        }

        mLinearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

        mRvRecommand.addItemDecoration(SpaceItemDecoration(3, 40, true, true))

        mRecommandHelper = CommonAdapterHelper.Builder(requireActivity())
            .setRecyclerView(mRvRecommand, mLinearLayoutManager)
            .setAdapter(mRecommandCardsAdapter)
            .setHasAnimation(false)
            .setNoDataView(R.layout.layout_empty_expand_contacts)
            .build()

        // Taps on the same position within 500 ms are ignored. A card with no id opens a
        // group-member detail by user name; otherwise the card detail opens after the page key is
        // recorded.
        mRecommandCardsAdapter.setOnItemClickListener { adapter, view, i ->
            var card = mRecommandCardsAdapter.data[i]
            if (RxViewUtils.isFastDoubleClick(i, 500)) {
                return@setOnItemClickListener
            }
            if (card.id == null) {
                ItemClickUtils.showGroupMemberDetail(mActivity as Activity, card.userName)
            } else {
                val pushPagerKey = MoreExpandContactsActivity::class.java.name
                UserHabitsPointCommonUtils.pushPrePageKey(pushPagerKey)
                NewSelfCardDetailActivitiy.start(requireContext(), card.id, card.realName)
            }
        }

        mRvRecommand.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // When scrolling stops, the list snaps to the start of the page holding the first
                // fully visible item. For example, position 4 snaps to 3 and selects dot 1; if no
                // item is fully visible, -1 / 3 * 3 is 0, which snaps to the start and selects dot
                // 0.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mLinearLayoutManager?.findFirstCompletelyVisibleItemPosition()?.let {

                            ((mRvRecommand.layoutManager) as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                                it / 3 * 3, 0
                            )
                            mDotsAdapter!!.setSelect(it / 3)
                        }
                    }
                }
            }
        )

        // Created here, after the scroll listener that uses it is attached; that listener only
        // fires once the user scrolls, so the order is safe within this method.
        mDotsAdapter = RvDotsAdapter(requireActivity())
        mRvRecommandDots.addItemDecoration(SpaceItemDecorationLinear(20))
        CommonAdapterHelper.Builder(requireActivity())
            .setRecyclerView(mRvRecommandDots, LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false))
            .setAdapter(mDotsAdapter)
            .build()

    }


    var mHelper: HmCCommonAdapterHelper? = null

    /**
     * Draws the current card preview frame into a bitmap; the frame has to be laid out for the
     * image to show the card.
     */
    internal fun getSaveImg(): Bitmap {
        return BitmapUtils.loadBitmap(mDataBind.mCardStyle.mFlCard)
    }

    /**
     * A successful response stores the status before calling addData, so addData and
     * setPhonePrivacy read the new status. A null result changes nothing, and a failure shows the
     * message and switches to the empty state.
     */
    fun getCardData() {
        CardPresenter.getCard(object : BeanResponseListener<BusCardVo> {
            override fun onSuccess(result: BusCardVo?) {
                if (result != null) {
                    var selfCards = result.selfCards
                    mStateVo = result.selfCardStatus
                    addData(selfCards)
                }
            }

            override fun onFail(`object`: Any?) {
                ToastTools.show(`object` as String)
                addData(ArrayList())
            }
        })
    }

    /**
     * An empty list only switches the layout to the empty state. Otherwise the list is copied both
     * here and into BusCardHelper's shared list, and only the first card is displayed.
     */
    fun addData(selfCards: List<SelfCard>) {
        if (selfCards.isNullOrEmpty()) {
            mDataBind.isEmpt = true
        } else {
            mSelfCardList.clear()
            mSelfCardList.addAll(selfCards)
            BusCardHelper.selfCardList.clear()
            BusCardHelper.selfCardList.addAll(selfCards)
            mDataBind.isEmpt = false
            var card = selfCards[0]

            // The phone-hiding flag is copied from the status onto the card, defaulting to 0 when
            // no status is loaded, so the binding shows the matching phone form.
            card.hidePhoneNumber = mStateVo?.hidePhoneNumber ?: 0

            mDataBind.selfCard = card
            selfCard = card
            // Requests the new-visitor count for this card; the result drives the badge in initVm.
            mRequstVm.getCardAddCount(selfCard?.id.toString())
            setImg(card)

            var cardPicUrl = card.cardPicUrl
            ImageLoadUtil.loadCircle(mActivity as Context, cardPicUrl, mDataBind.ivUserIcon)
            setPhonePrivacy()
        }
    }

    /**
     * Updates the phone text, the switch icon, the privacy label and the popup selection from
     * mStateVo. It does nothing while the status is null, and a publicStatus outside 1 to 3 leaves
     * the label and popup untouched.
     */
    private fun setPhonePrivacy() {
        mStateVo?.let {
            mDataBind.mTvPhone.text = selfCard?.getUIPhone(0, it.hidePhoneNumber)
            if (it.hidePhoneNumber == 1) {
                mDataBind.mPhoneSwitch.setImageResource(R.mipmap.icon_blue_toggle_on)
            } else {
                mDataBind.mPhoneSwitch.setImageResource(R.mipmap.icon_blue_toggle_off)
            }

            // Each branch gives the chosen row the highlighted border and the others the plain
            // one, and shows only that row's check mark.
            when (it.publicStatus) {
                1 -> {
                    mDataBind.mTvPrivacy.text = "公开可见"
                    mOpen?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_0096ff_solid_fafbff_corners_8
                        )
                    mNotPublic?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_dbe3f2_solid_fafbff_corners_8
                        )
                    mPrivacy?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_dbe3f2_solid_fafbff_corners_8
                        )

                    mIvOpen?.visibility = View.VISIBLE
                    mIvNotPublic?.visibility = View.INVISIBLE
                    mIvPrivacy?.visibility = View.INVISIBLE
                }
                2 -> {
                    mDataBind.mTvPrivacy.text = "非公开"

                    mNotPublic?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_0096ff_solid_fafbff_corners_8
                        )
                    mOpen?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_dbe3f2_solid_fafbff_corners_8
                        )
                    mPrivacy?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_dbe3f2_solid_fafbff_corners_8
                        )

                    mIvNotPublic?.visibility = View.VISIBLE
                    mIvOpen?.visibility = View.INVISIBLE
                    mIvPrivacy?.visibility = View.INVISIBLE
                }
                3 -> {
                    mDataBind.mTvPrivacy.text = "私密"

                    mPrivacy?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_0096ff_solid_fafbff_corners_8
                        )
                    mNotPublic?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_dbe3f2_solid_fafbff_corners_8
                        )
                    mOpen?.background =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_dbe3f2_solid_fafbff_corners_8
                        )


                    mIvPrivacy?.visibility = View.VISIBLE
                    mIvNotPublic?.visibility = View.INVISIBLE
                    mIvOpen?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Binds the card, loads the cover and header images, then picks text colors and icons:
     * headStyleColorType 1 uses dark text and dark icons, and any other value uses white ones.
     */
    private fun setImg(selfCard: SelfCard) {
        mDataBind.cardDetail = selfCard
        ImageLoadUtil.load(mActivity as Context, selfCard.bgCoverUrl, mDataBind.ivTop)
        ImageLoadUtil.loadFillet(mActivity as Context, selfCard.headStyleUrl, mDataBind.mCdBg, 20)

        if (selfCard.headStyleColorType === 1) {
            val color = ContextCompat.getColor(mActivity as Context, R.color.c333333)
            val color81 = ContextCompat.getColor(mActivity as Context, R.color.ccc333333)
            mDataBind.ivName.setTextColor(color)
            mDataBind.ivPosition.setTextColor(color81)
            mDataBind.ivCompany.setTextColor(color81)
            mDataBind.mTvPhone.setTextColor(color81)
            mDataBind.mTvWorldNum.setTextColor(color81)
            mDataBind.ivAddress.setTextColor(color81)
            mDataBind.ivPhone.setImageResource(R.mipmap.ic_card_phone_33)
            mDataBind.mIvWorldNum.setImageResource(R.mipmap.ic_card_cloud_33)
            mDataBind.ivAddressIcon.setImageResource(R.mipmap.ic_card_location_33)
        } else {
            val color = ContextCompat.getColor(mActivity as Context, R.color.white)
            val color81 = ContextCompat.getColor(mActivity as Context, R.color.cccffffff)
            mDataBind.ivName.setTextColor(color)
            mDataBind.ivPosition.setTextColor(color81)
            mDataBind.ivCompany.setTextColor(color81)
            mDataBind.mTvPhone.setTextColor(color81)
            mDataBind.mTvWorldNum.setTextColor(color81)
            mDataBind.ivAddress.setTextColor(color81)
            mDataBind.ivPhone.setImageResource(R.mipmap.ic_card_phone_ff)
            mDataBind.mIvWorldNum.setImageResource(R.mipmap.ic_card_cloud_ff)
            mDataBind.ivAddressIcon.setImageResource(R.mipmap.ic_card_location_ff)
        }

        initCardStyle(selfCard)
    }

    /**
     * Applies the same header image and dark or light scheme to both the left and right style
     * previews, which are the views that getSaveImg captures.
     */
    private fun initCardStyle(selfCard: SelfCard) {
        ImageLoadUtil.loadFillet(mActivity as Context, selfCard.headStyleUrl, mDataBind.mCardStyle.mLeftBg, 10)
        ImageLoadUtil.loadFillet(mActivity as Context, selfCard.headStyleUrl, mDataBind.mCardStyle.mRightBg, 10)

        if (selfCard.headStyleColorType === 1) {
            val color = ContextCompat.getColor(mActivity as Context, R.color.c333333)
            val color81 = ContextCompat.getColor(mActivity as Context, R.color.ccc333333)
            mDataBind.mCardStyle.mLeftName.setTextColor(color)
            mDataBind.mCardStyle.mLeftPosition.setTextColor(color81)
            mDataBind.mCardStyle.mLeftPhone.setTextColor(color81)
            mDataBind.mCardStyle.mLeftCloud.setTextColor(color81)
            mDataBind.mCardStyle.mLeftTip.setTextColor(color81)
            mDataBind.mCardStyle.mLeftCompany.setTextColor(color81)
            mDataBind.mCardStyle.mLeftIvCompany.setImageResource(R.mipmap.ic_card_company_33)
            mDataBind.mCardStyle.mLeftAddress.setTextColor(color81)
            mDataBind.mCardStyle.mLeftIv.setImageResource(R.mipmap.ic_card_style_33)

            mDataBind.mCardStyle.mRightName.setTextColor(color)
            mDataBind.mCardStyle.mRightPosition.setTextColor(color81)
            mDataBind.mCardStyle.mRightPhone.setTextColor(color81)
            mDataBind.mCardStyle.mRightCloud.setTextColor(color81)
            mDataBind.mCardStyle.mRightTip.setTextColor(color81)
            mDataBind.mCardStyle.mRightCompany.setTextColor(color81)
            mDataBind.mCardStyle.mRightIvCompany.setImageResource(R.mipmap.ic_card_company_33)
            mDataBind.mCardStyle.mRightAddress.setTextColor(color81)
            mDataBind.mCardStyle.mRightIv.setImageResource(R.mipmap.ic_card_style_33)

        } else {
            val color = ContextCompat.getColor(mActivity as Context, R.color.white)
            val color81 = ContextCompat.getColor(mActivity as Context, R.color.cccffffff)
            mDataBind.mCardStyle.mLeftName.setTextColor(color)
            mDataBind.mCardStyle.mLeftPosition.setTextColor(color81)
            mDataBind.mCardStyle.mLeftPhone.setTextColor(color81)
            mDataBind.mCardStyle.mLeftCloud.setTextColor(color81)
            mDataBind.mCardStyle.mLeftTip.setTextColor(color81)
            mDataBind.mCardStyle.mLeftCompany.setTextColor(color81)
            mDataBind.mCardStyle.mLeftIvCompany.setImageResource(R.mipmap.ic_card_company_ff)
            mDataBind.mCardStyle.mLeftAddress.setTextColor(color81)
            mDataBind.mCardStyle.mLeftIv.setImageResource(R.mipmap.ic_card_style_ff)

            mDataBind.mCardStyle.mRightName.setTextColor(color)
            mDataBind.mCardStyle.mRightPosition.setTextColor(color81)
            mDataBind.mCardStyle.mRightPhone.setTextColor(color81)
            mDataBind.mCardStyle.mRightCloud.setTextColor(color81)
            mDataBind.mCardStyle.mRightTip.setTextColor(color81)
            mDataBind.mCardStyle.mRightCompany.setTextColor(color81)
            mDataBind.mCardStyle.mRightIvCompany.setImageResource(R.mipmap.ic_card_company_ff)
            mDataBind.mCardStyle.mRightAddress.setTextColor(color81)
            mDataBind.mCardStyle.mRightIv.setImageResource(R.mipmap.ic_card_style_ff)
        }
    }


    /**
     * Any CardEvent reloads the card from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(cardEvent: CardEvent) {
        getCardData()
    }


    /**
     * Sticky, so an event posted before this fragment registered is still delivered. It is removed
     * after reading so it is not delivered again to later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun task(createCardStickyEvent: CreateCardStickyEvent) {
        mItemUnique = createCardStickyEvent.itemUnique
        EventBusUtils.getInstance().removeStickyEvent(createCardStickyEvent)
    }

    /**
     * An UpdataCardEvent also triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(updataCardEvent: UpdataCardEvent) {
        getCardData()
    }

    override fun lazyInit() {
    }

    /**
     * Returns a fragment carrying an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): BusinessCardFragment {
            val fragment = BusinessCardFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
