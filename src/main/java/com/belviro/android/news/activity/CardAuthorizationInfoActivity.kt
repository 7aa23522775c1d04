/*
 * Shows the details of one authorization code, whose ID comes in the start intent, and lets the
 * user toggle it, share it, open its records and answer incoming scan requests. initView reads the
 * ID and asks RequestViewModel for the details. The observers set up in initData fill the views
 * and store codeIdentify, the status and the item, which the click handlers read later. Toggling,
 * answering a request and both EventBus events send requests that end by loading the details
 * again, so the screen stays in step with the server.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCardAuthorizationInfoBinding
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.event.CdLikeNumEvent
import com.belviro.android.news.entity.CardSelfListItem
import com.belviro.android.news.entity.CreateExamineProcessBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.http.ApiException
import com.belviro.hmt.domain.SystemSelfcardNotice
import com.belviro.kotlin.buscard.BusCardHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class  CardAuthorizationInfoActivity: BaseDataBindActivity<ActivityCardAuthorizationInfoBinding>() {
    /**
     * Built in initPop before any listener is registered. It is shown only when the toggle is
     * tapped while the status is not 0.
     */
    private lateinit var mDeleteDeviceDialog: CustomTipsDialog
    /**
     * Holds the status from the last detail load. With 0 the toggle shows the off icon and a tap
     * sends getAuthorityRecovery(1, mID) straight away. With any other value the tap asks for
     * confirmation first and then sends 0.
     */
    private var mStatus = 0
    /**
     * Stays empty until the first detail load succeeds, so tapping share or records before then
     * passes an empty identifier.
     */
    var codeIdentify = ""
    /**
     * Stays null until details arrive. Until then the mMore tap does nothing.
     */
    private var mCardSelfListItem: CardSelfListItem? = null
    /**
     * Set to 0 for reject and 1 for adopt, matching the value passed to getCreateExamineProcess.
     */
    private var mType = 0
    /**
     * Filled only by a SystemSelfcardNotice whose tokenAcceptType is null. The reject and adopt
     * buttons send it as is.
     */
    var mToken = ""
    private val mRequestVM: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    private var mID = ""
    override fun initView(savedInstanceState: Bundle?) {
       // Calling toString on the nullable extra turns a missing ID into the text "null" rather
       // than null.
       mID= intent.getStringExtra(KEY_ID).toString()
         // The result arrives through getAuthorityCodeOutDetailSuccess or
         // getAuthorityCodeOutDetailError, both observed in initData.
         mRequestVM.getAuthorityCodeOutDetail(mID)
        initPop()
        // One listener serves every view listed after it and picks the action by view id.
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }

                    mDataBind.mShare.id -> {
                        // Passes the identifier and the name currently on screen, so both reflect
                        // the last successful load.
                        CardAuthorizationCodeActivity.start(
                            this@CardAuthorizationInfoActivity,
                            codeIdentify,mDataBind.mBodyName.text.toString()
                        )
                    }

                    mDataBind.mTvJurisdiction.id -> {
                        if (mStatus == 0) {
                            mRequestVM.getAuthorityRecovery(1, mID)

                        } else {
                            mDeleteDeviceDialog.show()
                        }
                    }

                    mDataBind.mBodyRound.id -> {
                        CardAuthorizationRecordsActivity.start(
                            this@CardAuthorizationInfoActivity,
                            true,
                            codeIdentify
                        )
                    }

                    mDataBind.mRejectCard.id -> {
                        mType = 0
                        // The answer closes mCardPop through the success and error observers,
                        // whichever fires.
                        mRequestVM.getCreateExamineProcess(mToken, 0)
                    }

                    mDataBind.mAdoptCard.id -> {
                        mType = 1
                        mRequestVM.getCreateExamineProcess(mToken, 1)
                    }

                    mDataBind.mCardClose.id -> {
                        mDataBind.mCardPop.visibility = View.GONE
                    }

                    mDataBind.mMore.id -> {
                        // Guards against taps made before the first detail load has filled
                        // mCardSelfListItem.
                        if (mCardSelfListItem != null) {
                            CdCreateLinkActivity.start(
                                this@CardAuthorizationInfoActivity,
                                mCardSelfListItem!!
                            )
                        }


                    }


                }
            }
        }, mDataBind.mBack, mDataBind.mMore,mDataBind.mShare,mDataBind.mTvJurisdiction,mDataBind.mBodyRound,mDataBind.mRejectCard,mDataBind.mAdoptCard, mDataBind.mCardClose)
    }

    private fun initPop() {
        // Confirming shows the loading pop, closes the dialog and sends recovery with 0.
        // Cancelling only closes the dialog.
        mDeleteDeviceDialog = CustomTipsDialogUtils.createDialog(this,
            resources.getStringArray(R.array.dialog_card_authorization),
            object : CustomTipsDialogUtils.DialogQuestionCallBack {
                override fun rightClick() {
                    showLoadingPop("")
                    mDeleteDeviceDialog.dismissTip()
                    mRequestVM.getAuthorityRecovery(0,mID)



                }

                override fun leftClick() {
                    mDeleteDeviceDialog.dismissTip()
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Fills every field from one item. Each call overwrites mStatus, codeIdentify and
        // mCardSelfListItem, which the click handlers read.
        mRequestVM.getAuthorityCodeOutDetailSuccess.observe(this, object : Observer<CardSelfListItem> {
            override fun onChanged(t: CardSelfListItem) {
                hideLoadingPop()
                mCardSelfListItem=t
                codeIdentify = t.codeIdentify ?:""
                mDataBind.textView41.text = t.codeName
                mDataBind.mBodyCompleteNumber.text = t.effectAmount.toString()
                mDataBind.mBodyName.text = t.codeName.toString()
                mDataBind.mBodyCode.text = t.userName.toString()
                mDataBind.mBodyCountNumber.text = t.amount.toString()
                // A negative amount, such as -1, hides its row instead of showing the number.
                if (t.amount<0){
                    mDataBind.mBodyCountNumberTitleLayout.visibility=View.GONE
                }
                if (t.effectAmount<0){
                    mDataBind.mBodyCompleteLayout.visibility=View.GONE
                }
                mDataBind.mBodyNumber.text = t.createAmount.toString()
                mDataBind.mBodyCompleteTime.text = t.createTime.toString()
                mStatus = t.status
                // Only when the authority user matches the logged-in user are the toggle area and
                // the mMore entry shown.
                if(t.authorityUserName==NewApplication.instance.loginUserName){
                    mDataBind.mJurisdiction.visibility=View.VISIBLE
                    mDataBind.mMore.visibility=View.VISIBLE
                }else{
                    mDataBind.mJurisdiction.visibility=View.GONE
                    mDataBind.mMore.visibility=View.GONE
                }
                if (mStatus == 0) {
                    mDataBind.mTvJurisdiction.setImageResource(R.mipmap.icon_blue_toggle_off)
                } else {
                    mDataBind.mTvJurisdiction.setImageResource(R.mipmap.icon_blue_toggle_on)
                }
                // Code image linking to the card page for this code
                val url =
                    "http://card.example/#/pages/home/home?codeIdentify=$codeIdentify"
                val options = HmsBuildBitmapOption.Creator().create()
                // Renders the URL, which carries codeIdentify, into a 300 by 300 bitmap using
                // default options.
                val qrCodeBitmap = ScanUtil.buildBitmap(url, 3, 300, 300, options)
                mDataBind.cardCode.setImageBitmap(qrCodeBitmap)





            }



        })

        mRequestVM.getAuthorityCodeOutDetailError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                hideLoadingPop()
                // mAuthority on BusCardHelper becomes true only when the failed request reports
                // error code 0.
                BusCardHelper.mAuthority = t.errorCode == 0



            }



        })


        mRequestVM.getAuthorityRecoverySuccess.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                hideLoadingPop()
                // Loads the details again so that mStatus and the toggle icon follow the new
                // state.
                mRequestVM.getAuthorityCodeOutDetail(mID)


            }



        })

        mRequestVM.getCreateExamineProcessSuccess.observe(this, object : Observer<CreateExamineProcessBean> {
            override fun onChanged(t: CreateExamineProcessBean) {
                hideLoadingPop()
                // Success and failure both close the request pop. Neither one reloads the details.
                mDataBind.mCardPop.visibility=View.GONE

            }



        })

        mRequestVM.getCreateExamineProcessError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                hideLoadingPop()
                mDataBind.mCardPop.visibility=View.GONE
            }



        })


        mRequestVM.getAuthorityRecoveryError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                hideLoadingPop()


                // Error code 0 is handled like success and triggers a reload. Other codes only
                // hide the loading pop.
                if (t.errorCode==0){
                    mRequestVM.getAuthorityCodeOutDetail(mID)
                }





            }



        })

    }




    override fun getLayoutId(): Int {
        return R.layout.activity_card_authorization_info
    }


    override fun useEventbus(): Boolean {
        return true
    }
    fun showPop(){

    }
    /**
     * Runs on the main thread. The request pop opens only when tokenAcceptType is null, but the
     * details are reloaded for every notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SystemSelfcardNotice(event: SystemSelfcardNotice) {
        if (event.tokenAcceptType==null){
            mDataBind.mCardPop.visibility=View.VISIBLE
            // Puts fixed label prefixes in front of the token and its creation time.
            mDataBind.mCode.text="编码："+event.token
            mDataBind.mTime.text="扫码时间："+event.tokenCreateTime
            mDataBind.mCardPopTitle.text=event.title
            mDataBind.textView44.text=event.contend
            // Stores the token so that a later reject or adopt tap answers this notice.
            mToken=event.token
        }
        mRequestVM.getAuthorityCodeOutDetail(mID)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: CdLikeNumEvent) {
        // Any CdLikeNumEvent reloads the details for the current ID.
        mRequestVM.getAuthorityCodeOutDetail(mID)
    }








    companion object {
        const val KEY_ID = "id"

        @JvmStatic
        fun start(context: Context,id: String) {
            val intent = Intent(context, CardAuthorizationInfoActivity::class.java)
            // The new-task flag allows this activity to be started from a context that is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }




    }


}
