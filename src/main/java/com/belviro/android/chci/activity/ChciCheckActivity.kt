/*
 * Runs a short-lived check screen. It reads a request left in ChciReqParamHelper, picks a flow by
 * its reqCode, asks for the terminal status through MineCirclePresenter or RequestViewModel, and
 * then either hands the answer to callbacks carried in the request, opens a follow-up screen, or
 * shows the not-opened layout. Answers are kept in mChciResult and mChciStatu, which the click
 * handlers, dialogs and later certification results read, so the status answer must arrive before
 * ifCertification is requested. LiveData observers set up in initVM and one EventBus subscriber
 * carry the asynchronous results. Nearly every path ends in finish(), and release() dismisses the
 * dialogs and the loading pop on the way out.
 */
package com.belviro.android.chci.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityChciCheckBinding
import com.belviro.android.advertisement.AdvertUrlConstants
import com.belviro.android.advertisement.dto.GoInAdvert
import com.belviro.android.advertisement.ui.AdvertisementActivity
import com.belviro.android.bigbusinesscircle.BCEvent
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog
import com.belviro.android.chci.ChciReqParam
import com.belviro.android.chci.ChciReqParamHelper
import com.belviro.android.chci.openchci.NewChciMateActivity
import com.belviro.android.chci.openchci.OpenChciActivity
import com.belviro.android.chci.openchci.persenter.AdbLisner
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.network.BaseCallBack
import com.belviro.android.common.network.HttpManager
import com.belviro.android.common.tool.UrlTools
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.view.MsgTipsDialog
import com.belviro.android.data.bean.BaseResultBeanObj
import com.belviro.android.hmt.EbHmtEvent
import com.belviro.android.hmt.activity.MyCloudActivity
import com.belviro.android.hmt.activity.PushCloudDetailActivity
import com.belviro.android.hmt.entity.AreaServerVo
import com.belviro.android.hmt.entity.EnumLocalMessageType
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.entity.StartChatDto
import com.belviro.android.hmt.im.utils.ItemClickUtils
import com.belviro.android.hmt.im.view.ChatActivityNew
import com.belviro.android.hmt.im.view.VideoCallEvent
import com.belviro.android.hmt.network.LoginProcessor
import com.belviro.android.mall.tool.SellerInfoUtils
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.seller.entity.SwitchUserEntity
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.view.StoreMonitorMainActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean
import com.belviro.base_library.http.ApiException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 云终端校验
 *
 */
class ChciCheckActivity : BaseDataBindActivity<ActivityChciCheckBinding>() {

    /**
     * Created on first use, which may be the checkExpire call in initView, before initVM registers
     * its observers; the lazy delegate keeps one instance for the activity.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    /**
     * Taken from ChciReqParamHelper in initView, which finishes when it is null. Later code
     * dereferences it with !!, relying on that early exit.
     */
    internal var mCarryParam: ChciReqParam? = null
    private var mHintDialog: CustomDialog? = null
    private var mChciTipDialog: CustomTipsDialog? = null
    /**
     * Latest status answer, set by jumpByChciStatus or the checkExpire observer. handleChciResult
     * and the code 7 observer do nothing while it is still null.
     */
    internal var mChciResult: ChciStatusVo? = null
    /**
     * True only when the carried param's isBool flag is true. setResult then keeps the screen open
     * for an opened terminal whose end date is near, and passes the flag to
     * ChciStatusVo.isGetAgents.
     */
    private var mIsWillExpireWarn: Boolean = false
    /**
     * Status from the latest result, -1 before any arrives. The renewal button and the hint
     * dialog's right button branch on 2 and 4.
     */
    private var mChciStatu: Int = -1

    /**
     * Turned on because onGetChciState below is an EventBus subscriber.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start() {
            // Launches from whatever activity is on top, so callers need no context of their own.
            // ChciReqParamHelper must already hold the request, or initView closes the screen at
            // once.
            val topActivity = ActivityUtils.getTopActivity()
            topActivity.startActivity(Intent(topActivity, ChciCheckActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chci_check
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a stored request there is nothing to check, so the screen closes before any
        // binding or dialog setup.
        mCarryParam = ChciReqParamHelper.getMChciReqParam()
        if (mCarryParam == null) {
            finish()
            return
        }

        // Example: a param with isBool = true gives true; a null param or a null isBool gives
        // false through the elvis operator.
        mIsWillExpireWarn = mCarryParam?.param?.let {
            return@let it.isBool == true
        } ?: false

        // The layout binds reqCode, so it is set before any branch below can reveal a result view.
        mDataBind.reqCode = mCarryParam?.reqCode
        // Dialogs are built before the requests start, because their callbacks read mChciStatu and
        // the hint text in mCarryParam.
        initDialog()

        LogUtils.e("jumpByChciStatus", mCarryParam!!.reqCode)
        // Dispatch by request code. 1211 and the listed codes share jumpByChciStatus, which
        // branches on the code again once the answer arrives. 5 takes the AdbLisner path, and 9
        // and 10 use the ViewModel expiry check answered in the mCheckExpireSuccess observer. Any
        // other code starts no request, and the screen waits for user input.
        when (mCarryParam!!.reqCode) {
            1211 ->
                jumpByChciStatus(mCarryParam!!)
            1, 2, 3, 4, 6, 7, 8, 11, 12, 13, 111, 112 ->
                jumpByChciStatus(mCarryParam!!)
            5 -> getAdbStatus(mCarryParam!!.adbLisenter)
            9, 10 -> {
                showLoadingPop()
                mRequestViewModel.checkExpire()
            }
        }

        initClick()

        initVM()
    }

    private fun initClick() {
        // One listener serves every clickable view and routes by view id. The root view and the
        // views from the notChci include are registered with it below.
        val listener = View.OnClickListener { view ->
            when (view.id) {
                // Tapping the root, the close icon or the cancel button closes the screen.
                R.id.clRoot,
                R.id.ivClose,
                R.id.tv1Cancel -> finish()
                // Both phone views open the dialer with their trimmed text; call() rejects an
                // empty number with a toast.
                R.id.mPhoneValue,
                R.id.tvPhoneValue -> {
                    if (view is TextView) {
                        var phone = view.text.toString()
                        phone = phone.trim()
                        call(phone)
                    }
                }
                // Passes true as the third argument only when the last status was 2, then closes
                // this screen.
                R.id.mTvRenewal -> {
                    OpenChciActivity.start(this, "1", mChciStatu == 2)
                    finish()
                }
                R.id.mUserValue -> {
                    toChatOrAdd()
                }
                R.id.tv1Ensure -> {
                    ChciContactActivity.start(this)
                    finish()
                }
                // The same button acts on its current label. One fixed label only closes the
                // screen; the other shows loading and asks for an AI chat, answered in the
                // mAiStartSuccess or mAiStartError observer. Any other label does nothing.
                R.id.tvEnsure -> {
                    val text = (view as TextView).text.toString()
                    if (text == "确认") {
                        finish()
                    }
                    if (text == "联系客服") {
                        showLoadingPop()
                        mRequestViewModel.aiStart("APP")
                    }
                }
                R.id.tvUserValue -> {
                    toChat()
                }
            }
        }

        // Registers the shared listener on each view. A view left out here does nothing on tap,
        // even if the when above has a branch for its id.
        onClick(
            listener,
            mDataBind.notChci.tv1Cancel,
            mDataBind.notChci.tv1Ensure,
            mDataBind.notChci.ivClose,
            mDataBind.notChci.tvPhoneValue,
            mDataBind.notChci.tvUserValue,
            mDataBind.notChci.tvEnsure,
            mDataBind.clRoot,
            mDataBind.notChci.mUserValue,
            mDataBind.notChci.mPhoneValue,
            mDataBind.notChci.mTvRenewal
        )

    }

    /**
     * 跳转到联系人
     */
    private fun toChat() {
        // The displayed text is used as the chat user id; empty text ends the click silently.
        val chatUserId = mDataBind.notChci.tvUserValue.text.toString()

        if (chatUserId.isEmpty()) {
            return
        }

        // Chatting with oneself is refused with a toast before any request is made.
        if (StringUtils.equals(NewApplication.instance.hmtUserId, chatUserId)) {
            ToastUtils.showShort("不能与自己聊天")
            return
        }

        // The loading pop stays up until onGetChciState receives a GetChciState event, which hides
        // it and opens the chat.
        showLoadingPop()
        ItemClickUtils.getChatUserInfo(chatUserId)
    }

    /**
     * 跳转到联系人
     */
    private fun toChatOrAdd() {
        // Runs the same checks as toChat, but hands off to addFriendOrChat with this activity and
        // shows no loading pop, so nothing here waits on an event.
        val chatUserId = mDataBind.notChci.mUserValue.text.toString()

        if (chatUserId.isEmpty()) {
            return
        }

        if (StringUtils.equals(NewApplication.instance.hmtUserId, chatUserId)) {
            ToastUtils.showShort("不能与自己聊天")
            return
        }

        ItemClickUtils.addFriendOrChat(this, chatUserId)
    }

    /**
     * Runs on the main thread. It is ignored once the activity is finishing, so a late event does
     * not open a chat from a closing screen. The activity finishes before ItemClickUtils.toChat
     * opens the chat with the event's user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetChciState(event: VideoCallEvent.GetChciState) {
        if (isFinishing) {
            return
        }
        hideLoadingPop()
        finish()
        ItemClickUtils.toChat(this, event.userInfo)
    }

    private fun initVM() {
        // When an AI chat starts, opens ChatActivityNew as a custom AI group with the returned
        // head picture, name, group id, remote session id and id, plays the slide animation, hides
        // loading and closes this screen.
        mRequestViewModel.mAiStartSuccess.observe(this, object : Observer<StartChatDto> {
            override fun onChanged(v: StartChatDto) {
                if (isFinishing) {
                    return
                }
                val intent = Intent(this@ChciCheckActivity, ChatActivityNew::class.java)
                intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name)
                intent.putExtra("groupTypeAI", true)
                intent.putExtra("groupPic", v.getHeadPic())
                intent.putExtra("groupName", v.getName())
                intent.putExtra("groupId", v.getGroupId())
                intent.putExtra("remoteSessionId", v.getRemoteSessionId())
                intent.putExtra("AIidentity", true)
                intent.putExtra("AIID", v.getId().toString() + "")
                startActivity(intent)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
                hideLoadingPop()
                finish()
            }
        })
        // An AI start failure shows the server's error message and closes the screen.
        mRequestViewModel.mAiStartError.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoadingPop()
                ToastUtils.showShort(e.errorMessage)
                finish()
            }
        })
        // Area server info feeds the layout's areaInfo. Example: vo.isFail == true sets null; a
        // null vo also ends with null through the else branch; any other vo is bound as is.
        mRequestViewModel.findByLayerSuccess.observe(this, object : Observer<AreaServerVo?> {
            override fun onChanged(vo: AreaServerVo?) {
                LogUtils.e("setThreeSupremeResult", vo?.isFail)
                if (vo?.isFail == true) {
                    mDataBind.areaInfo = null
                } else {
                    mDataBind.areaInfo = vo
                }
            }
        })
        // Certification answer, requested by getCloudIdentity after status 1 for codes 1, 7, 11
        // and 111, and after any status for code 8. What follows depends on the request code;
        // other codes do nothing here.
        mRequestViewModel.mIfCertificationSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                when (mCarryParam!!.reqCode) {
                    // Codes 1, 11 and 111 finish in handleChciResult.
                    1, 11, 111 -> {
                        this@ChciCheckActivity.handleChciResult(b)
                    }
                    // Code 7 marks the stored result. A certified user triggers the carried
                    // callback with param and the screen closes; otherwise the certification pop
                    // is shown.
                    7 -> {
                        mChciResult?.let {
                            it.setIfCertification(b)
                            if (b) {
                                hideLoadingPop()
                                mCarryParam!!.callback?.checkTrue(mCarryParam!!.param)
                                finish()
                            } else {
                                showTipPop()
                            }
                        }
                    }
                    // Code 8 passes the inverted flag and the status saved in jumpByChciStatus to
                    // loginLisenter, and posts the same inverted flag as a main-update event.
                    // Example: b = true sends false to both. The loading pop and the screen close
                    // after 500 ms.
                    8 -> {
                        mCarryParam!!.loginLisenter?.loginCloudTrue(!b, ChciReqParamHelper.getStatus())
                        EventBusUtils.getInstance().post(EbHmtEvent.OnupdataMain(!b))
                        Handler().postDelayed(Runnable {
                            hideLoadingPop()
                            finish()
                        }, 500)
                    }
                }
            }
        })
        // Any certification error closes the screen without a message.
        mRequestViewModel.mIfCertificationError.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoadingPop()
                finish()
            }
        })

        // Expiry answer for codes 9 and 10. A null result closes the screen inside
        // setThreeSupremeResult.
        mRequestViewModel.mCheckExpireSuccess.observe(this, object : Observer<ChciStatusVo?> {
            override fun onChanged(vo: ChciStatusVo?) {
                hideLoadingPop()
                mChciResult = vo
                setThreeSupremeResult()
            }
        })
        // An expiry check failure shows the server message and closes the screen.
        mRequestViewModel.mCheckExpireError.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoadingPop()
                ToastUtils.showShort(e.errorMessage)
                finish()
            }
        })
    }

    /**
     * Shows the expiry result for codes 9 and 10. It binds the status and end date and sets the
     * fail image by default. Statuses 1, 2, 3 and 7 fetch area info through findByLayer; status 1
     * also switches to the success image and, for code 10 only, opens MyCloudActivity. Other
     * statuses just show the layout, and the screen stays open.
     */
    private fun setThreeSupremeResult() {
        if (mChciResult == null) {
            finish()
            return
        }
        // A null status becomes -1, which matches no branch of the when below.
        mChciStatu = mChciResult?.status ?: -1
        mDataBind.status = mChciStatu

        mChciResult?.endDate?.apply {
            mDataBind.notChci.mTime.text = "到期时间：$this"
        }

        mDataBind.notChci.mIvBg.setBackgroundResource(R.mipmap.ic_cloud_fail)

        LogUtils.e("setThreeSupremeResult", mChciStatu)

        when (mChciStatu) {
            2, 3, 7 -> {
                mRequestViewModel.findByLayer(true, null, null)
            }
            1 -> {
                mDataBind.notChci.mIvBg.setBackgroundResource(R.mipmap.ic_cloud_success)
                if (mCarryParam!!.reqCode == 10) {
                    startMyCloudActivity(mChciStatu)
                }
                mRequestViewModel.findByLayer(true, null, null)
            }
        }

    }

    /**
     * Finishes codes 1, 11 and 111 after certification, first marking the stored result with the
     * flag. Without a requestCallBack, a certified user gets processOpenedResult for the code and
     * the screen closes. With one, the callback receives the result first and a certified user
     * only closes the screen. An uncertified user sees showTipPop in both cases, which closes the
     * screen itself.
     */
    internal fun handleChciResult(it: Boolean) {
        mChciResult?.let { result ->
            result.setIfCertification(it)
            if (mCarryParam!!.requestCallBack == null) {
                if (it) {
                    processOpenedResult(result, mCarryParam!!)
                    finish()
                } else {
                    showTipPop()
                }
            } else {
                mCarryParam!!.requestCallBack?.onSuccess(result)
                if (it) {
                    finish()
                } else {
                    showTipPop()
                }
            }
        }
    }

    /**
     * Hides loading, asks LoginProcessor for the certification pop with the current user's phone
     * (empty when hmtUser is null), then closes this screen.
     */
    internal fun showTipPop() {
        hideLoadingPop()
        val parameter = RealNameParameter()
        val phone = NewApplication.instance.hmtUser?.telephone ?: ""
        parameter.mobilePhone = phone
        LoginProcessor.needCertificationPop(parameter)
        finish()
    }

    /**
     * Builds both dialogs up front. Each has a dismiss listener that finishes the activity, so
     * closing either dialog ends the check.
     */
    private fun initDialog() {
        mHintDialog = CustomDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage(mCarryParam?.hintStr ?: "您不是云终端用户，请联系当地服务商")
                .setLeft {
                    release()
                    finish()
                }
                .setRight("开通云终端", View.OnClickListener { view ->
                    if (RxViewUtils.isFastDoubleClick(view.id, 500)) {
                        return@OnClickListener
                    }
                    release()
                    // Status 2 opens with mode "1" and the flag true, status 4 opens with mode
                    // "0", and any other status only closes the screen.
                    if (mChciStatu == 2) {
                        OpenChciActivity.start(this, "1", true)
                    }
                    if (mChciStatu == 4) {
                        OpenChciActivity.start(this, "0")
                    }
                    finish()
                })
                .creat()

        mHintDialog?.setOnDismissListener {
            finish()
        }

        // A single confirm button dismisses the tip dialog, and the dismiss listener below then
        // finishes the activity.
        mChciTipDialog = CustomTipsDialogUtils.createDialog(this,
                DialogConfirmBean.Builder()
                        .confirmButtonText("确定")
                        .content("您不是云终端用户，请联系当地服务商").build()
                        as DialogConfirmBean, object : CustomTipsDialogUtils.DialogConfirmCallBack {
            override fun confirm() {
                mChciTipDialog?.dismissTip()
            }
        })
        mChciTipDialog?.setOnDismissListener {
            finish()
        }

    }

    /**
     * An empty number only shows a toast. Otherwise ACTION_DIAL opens the dialer with the number
     * filled in, which needs no call permission.
     */
    private fun call(phone: String) {
        if (phone.isEmpty()) {
            ToastUtils.showShort("号码异常")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Fetches the terminal status, stores it, fills in the end date and the default fail image,
     * then branches on the request code. Codes 1, 7, 11 and 111 with status 1, and code 8 with any
     * status, continue to getCloudIdentity so the certification observer ends the flow. Other
     * cases reach setResult or the 1211 listener. A failure passes the object to requestCallBack,
     * shows it as a toast and closes the screen.
     */
    fun jumpByChciStatus(carryParam: ChciReqParam) {
        showLoadingPop()
        MineCirclePresenter.getChciStatus(object : BeanResponseListener<ChciStatusVo> {
            override fun onSuccess(result: ChciStatusVo) {
                mChciResult = result
                mChciResult?.endDate?.apply {
                    mDataBind.notChci.mTime.text = "到期时间：$this"
                }
                mDataBind.notChci.mIvBg.setBackgroundResource(R.mipmap.ic_cloud_fail)

                LogUtils.e("jumpByChciStatus", mCarryParam!!.reqCode)
                when (mCarryParam!!.reqCode) {
                    // Code 11 with a status other than 1 gives the callback the result first, then
                    // lets setResult decide what the screen does.
                    11 -> {
                        if (result.status == 1) {
                            getCloudIdentity()
                        } else {
                            hideLoadingPop()
                            carryParam.requestCallBack?.onSuccess(result)
                            setResult(result, carryParam)
                        }
                    }
                    1211 -> {
                        // queries the status again and reports it to the older-version listener
                        MineCirclePresenter.getChciStatus(object : BeanResponseListener<ChciStatusVo> {
                            // Status 1 maps to olderTrue and anything else to aolderFalse. Success
                            // and failure both close the screen; on failure the listener is not
                            // called.
                            override fun onSuccess(result: ChciStatusVo) {
                                hideLoadingPop()
                                if (result.status == 1) {
                                    mCarryParam!!.goToOlderLisenter?.olderTrue()
                                } else {
                                    mCarryParam!!.goToOlderLisenter?.aolderFalse()
                                }
                                finish()
                            }

                            override fun onFail(obj: Any) {
                                hideLoadingPop()
                                finish()
                            }
                        })
                    }
                    // Code 8 saves the status for the loginLisenter report in the certification
                    // observer, then asks for certification whatever the status is.
                    8 -> {
                        ChciReqParamHelper.setStatus(result.status)
                        getCloudIdentity()
                    }
                    // When the status is not 1 and there is no requestCallBack, setResult picks
                    // the screen. When there is one, the callback gets the result, and the screen
                    // stays to show the status only if the param's isBool flag is set; otherwise
                    // it closes.
                    1, 7, 111 -> {
                        if (result.status == 1) {
                            getCloudIdentity()
                        } else {
                            hideLoadingPop()

                            LogUtils.e("setThreeSupremeResult", carryParam.requestCallBack == null)
                            if (carryParam.requestCallBack == null) {
                                setResult(result, carryParam)
                            } else {

                                carryParam.requestCallBack?.onSuccess(result)
                                LogUtils.e("setThreeSupremeResult", carryParam.param?.isBool == true)
                                if (carryParam.param?.isBool == true) {
                                    processOtherResult(result)
                                } else {
                                    finish()
                                }
                            }
                        }
                    }
                    else -> {
                        // Remaining codes (2, 3, 4, 6, 12, 13 and 112) skip certification: the
                        // callback comes first, then setResult.
                        hideLoadingPop()
                        carryParam.requestCallBack?.onSuccess(result)
                        setResult(result, carryParam)
                    }
                }
            }

            // The failure object is cast to String for the toast after being forwarded to
            // requestCallBack.
            override fun onFail(obj: Any) {
                hideLoadingPop()
                carryParam.requestCallBack?.onFail(obj)
                ToastUtils.showShort(obj as String)
                finish()
            }
        })
    }

    /**
     * Code 5 path. It fetches the status, reports it to requestCallBack if one exists, lets the
     * AdbLisner overload of setResult act, and then closes the screen whatever the status.
     */
    private fun getAdbStatus(adbLisner: AdbLisner?) {
        showLoadingPop()
        MineCirclePresenter.getChciStatus(object : BeanResponseListener<ChciStatusVo> {
            override fun onSuccess(result: ChciStatusVo) {
                mCarryParam?.requestCallBack?.onSuccess(result)
                hideLoadingPop()
                setResult(result, adbLisner)
                finish()
            }

            override fun onFail(obj: Any) {
                mCarryParam?.requestCallBack?.onFail(obj)
                hideLoadingPop()
                ToastUtils.showShort(obj as String)
                finish()
            }
        })
    }

    /**
     * Only starts the request. The mIfCertificationSuccess and mIfCertificationError observers
     * continue by request code.
     */
    internal fun getCloudIdentity() {
        mRequestViewModel.ifCertification()
    }

    /**
     * Skips the pop while the activity is finishing, so a request started on a closing screen
     * shows no loading view.
     */
    private fun showLoadingPop() {
        if (isFinishing) {
            return
        }
        showLoadingPop("")
    }

    /**
     * Acts on an opened terminal by request code: 2 opens MyCloudActivity with the status, 3 the
     * push-cloud page, 4 the seller check, 111 the store monitor, 112 posts sticky events, and 11
     * to 13 each open their own web page. Other codes do nothing. Both callers finish the activity
     * afterwards.
     */
    private fun processOpenedResult(resInfo: ChciStatusVo, carryParam: ChciReqParam) {

        when (carryParam.reqCode) {
            2 ->
                startMyCloudActivity(resInfo.status)
            3 ->
                startPushCloud()
            4 ->
                jumpForeground()
            111 -> {
                StoreMonitorMainActivity.start(this, carryParam.moduleType, 0)
            }
            112 -> {
                // The module event is posted only for a moduleType of 0 or more; the terminal
                // event is posted every time. Sticky posts reach subscribers that register later.
                if (carryParam.moduleType > -1) {
                    EventBusUtils.getInstance().postSticky(SMEventMsg.OpenChciSuccessEvent(carryParam.moduleType))
                }
                EventBusUtils.getInstance().postSticky(BCEvent.OnOpenTerminalSuccessEvent())
            }
            11, 12, 13
            -> jumpChciWeb(carryParam.reqCode)
        }
    }

    private fun jumpForeground() {
        // Only the valid-shop and not-processed cases show a message; the other two callbacks are
        // empty.
        SellerInfoUtils.getSellerInfoAndForwardInValidate(this, object : SellerInfoUtils.SellerInfoResultCallBack {
            override fun validateShop(switchUserEntity: SwitchUserEntity) {
                ToastUtils.showShort("您已经开通过商城")
            }
            override fun inValidateShop(switchUserEntity: SwitchUserEntity) {
            }
            override fun onFinish() {
            }
            override fun inValidateNotProcess(switchUserEntity: SwitchUserEntity) {
                ToastTools.show(switchUserEntity.stateInfo)
            }
        })
    }

    /**
     * Handles statuses other than 1 after binding the status. 2, 3 and 4 keep the screen open for
     * the user. 5 opens NewChciMateActivity and closes. 6 shows the message in a dialog that
     * closes the screen on dismiss. Any other status closes at once.
     */
    internal fun processOtherResult(statusVo: ChciStatusVo) {
        mChciStatu = statusVo.status
        mDataBind.status = statusVo.status

        when (statusVo.status) {
            2, 3, 4 -> {
                // the activity stays open for these states
            }
            5 -> {
                val reqCode = mCarryParam!!.reqCode
                // Example: reqCode 11 gives true and startNoJump; reqCode 7 gives false and start.
                val bool = (1 == reqCode || 11 == mCarryParam!!.reqCode || 111 == mCarryParam!!.reqCode)
                if (bool) {
                    NewChciMateActivity.startNoJump(this)
                } else {
                    NewChciMateActivity.start(this)
                }
                finish()
            }
            6 -> {
                val msgTipsDialog = MsgTipsDialog(this, statusVo.msg)
                msgTipsDialog.show()
                msgTipsDialog.setOnDismissListener {
                    finish()
                }
            }
            else -> finish()
        }
    }

    /**
     * Maps codes 11, 12 and 13 to a fixed page; any other code leaves url null before it is passed
     * on.
     */
    private fun jumpChciWeb(reqCode: Int) {
        var url: String? = null
        when (reqCode) {
            11 -> url = "http://m.admin.cloudterminal.example/basisInfo/listBasisInfo.vhtm"
            12 -> url = "http://m.admin.cloudterminal.example/style/listMineStyle.vhtm"
            13 -> url = "http://m.admin.cloudterminal.example/content/addWenZhang.vhtm"
        }
        startPushCloudWeb(url)
    }

    private fun startPushCloudWeb(url: String?) {
        // Joins LOGIN_HOST2 and the page through UrlTools, then opens PushCloudDetailActivity with
        // a fixed title and istoShow off.
        val strUrl = UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, url)
        val intent = Intent(this, PushCloudDetailActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("url", strUrl)
        intent.putExtra("istoShow", false)
        intent.putExtra("title", "云终端")
        startActivity(intent)
    }

    /**
     * Shared end of a status check. Area info is fetched when ChciStatusVo.isGetAgents accepts the
     * status and the warn flag. For status 1 with the warn flag on and a near end date,
     * isWillExpire is bound and the screen stays open with nothing else run. Otherwise status 1
     * calls the carried callback with param, or runs processOpenedResult when there is no
     * callback, and then closes. Any other status goes to processOtherResult.
     */
    private fun setResult(resInfo: ChciStatusVo, carryParam: ChciReqParam) {
        LogUtils.e("setThreeSupremeResult", resInfo.status)
        LogUtils.e("setThreeSupremeResult", mIsWillExpireWarn)
        if (ChciStatusVo.isGetAgents(resInfo.status, mIsWillExpireWarn)) {
            mRequestViewModel.findByLayer(true, null, null)
        }

        if (resInfo.status == 1) {
            if (mIsWillExpireWarn &&
                    ChciStatusVo.isWillExpire(resInfo.endDate)) {
                mDataBind.isWillExpire = true
                return
            }
            if (carryParam.callback == null) {
                processOpenedResult(resInfo, carryParam)
            } else {
                carryParam.callback?.checkTrue(carryParam.param)
            }
            finish()
        } else {
            processOtherResult(resInfo)
        }
    }

    /**
     * AdbLisner variant. Status 1 calls adbTrue. Otherwise adbFalse runs only when no
     * error-forward URL is set; when one is set, the ticket is appended and the URL opens in a
     * browser instead. The caller closes the screen afterwards.
     */
    private fun setResult(result: ChciStatusVo, adbLisner: AdbLisner?) {
        if (result.status == 1) {
            adbLisner?.adbTrue()
        } else {
            if (TextUtils.isEmpty(ChciReqParamHelper.getErrorForwardUrl())) {
                adbLisner?.adbFalse()
            } else {
                val url = UrlTools.appendParamer("ticket", NewApplication.instance.ticketKey, ChciReqParamHelper.getErrorForwardUrl())
                startBrowser(url)
            }
        }
    }

    private fun startAdvert() {
        // Posts an empty map to the advert entrance. On state 0, inner state 1 opens a browser and
        // inner state 2 opens AdvertisementActivity; any other outer state shows stateInfo, and
        // failures are ignored.
        HttpManager.getInstance().post(AdvertUrlConstants.ENTTANCE, HashMap<String, Any>(),
                object : BaseCallBack<BaseResultBeanObj<GoInAdvert>>() {
                    override fun onSuccess(entity: BaseResultBeanObj<GoInAdvert>) {
                        if (entity.state == 0) {
                            val resInfo = entity.resInfo
                            val state = resInfo.state
                            if (1 == state) {
                                // With no error-forward URL, the returned URL opens with the SSO
                                // id; otherwise the error-forward URL opens with the ticket
                                // appended.
                                if (TextUtils.isEmpty(ChciReqParamHelper.getErrorForwardUrl())) {
                                    startBrowser(UrlTools.getPathURLWidthSSOID(resInfo.url))
                                } else {
                                    startBrowser(UrlTools.appendParamer("ticket", NewApplication.instance.ticketKey, ChciReqParamHelper.getErrorForwardUrl()))
                                }
                            } else if (2 == state) {
                                AdvertisementActivity.start(this@ChciCheckActivity)
                            }
                        } else {
                            ToastTools.show(entity.stateInfo)
                        }
                    }

                    override fun onFailure(code: Int, e: Exception) {}
                })
    }

    /**
     * Opens the URL in whichever app handles ACTION_VIEW for it.
     */
    private fun startBrowser(url: String) {
        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        val uri = Uri.parse(url)
        intent.setData(uri)
        startActivity(intent)
    }

    /**
     * Passes the current user's id as uName and the given status to MyCloudActivity.
     */
    private fun startMyCloudActivity(status: Int) {
        val intent = Intent(this, MyCloudActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val hmtUser = NewApplication.instance.hmtUser
        intent.putExtra("uName", hmtUser.userid)
        intent.putExtra("status", status)
        startActivity(intent)
    }


    private fun startPushCloud() {
        // Same launch as startPushCloudWeb, but with the admin host constant as the path.
        val strUrl = UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, MyApplication.CHCI_MOBILE_ADMIN_HOST2)
        val intent1 = Intent(this, PushCloudDetailActivity::class.java)
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent1.putExtra("url", strUrl)
        intent1.putExtra("istoShow", false)
        intent1.putExtra("title", "云终端")
        startActivity(intent1)
    }

    override fun onDestroy() {
        // Dialogs and the loading pop are dismissed before the base destroy, so none stays
        // attached to a destroyed window.
        release()
        super.onDestroy()
    }

    /**
     * Dismisses the hint dialog only while it is showing, calls dismissTip on the tip dialog if
     * one was built, and hides loading. It runs from the hint dialog's buttons and again from
     * onDestroy.
     */
    fun release() {
        val hintDialog = mHintDialog
        if (hintDialog != null && hintDialog.isShowing()) {
            hintDialog.dismiss()
        }
        mChciTipDialog?.dismissTip()
        hideLoadingPop()
    }

}
