package com.belviro.collect_library.view

import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CallBack
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil
import com.belviro.collect_library.utils.HmCSerializableUtils
import com.belviro.collect_library.widget.HmCPopupDialog

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(),BaseCollectFragment.OnChildSubmitClickLisenter {

    private lateinit var mCheckCodeEnterpriseDialog: CustomTipsDialog
    private lateinit var mConfirmTsDialog: CustomTipsDialog
    private lateinit var mCheckCodeSuperviseDialog: CustomTipsDialog
    private var mCommonStoreDialog: CustomTipsDialog? = null
    private var mClaimStoreDialog: CustomTipsDialog? = null
    lateinit var mSuccessDialog: CustomTipsDialog
    lateinit var mSuccessBackDialog: CustomTipsDialog
    private lateinit var mSaveEditDialog: CustomTipsDialog
    lateinit var mCancelDialog: CustomTipsDialog
    lateinit var mChangeEditDialog: CustomTipsDialog
    private lateinit var mChangeTypeDialog: CustomTipsDialog
    private lateinit var mDataSourcesDl: HmCPopupDialog

    private var subjectIsSelect = false
    private lateinit var successStr: String
    var commonParam: CommonParam = CommonParam()
    private lateinit var commonParamSource: CommonParam
    private lateinit var mCheckSpecialTypeVo: SpecialTypeVo

    /**
     * Builds every dialog up front. Click lambdas read the lateinit dialog properties only when
     * clicked, by which time the assignment has finished, so self-references such as
     * mConfirmTsDialog.dismissTip() resolve. successStr must already be initialised here, or
     * reading it throws.
     */
    private fun initDialog() {
        val dialogSaveOptions: Array<String> = resources.getStringArray(R.array.hm_c_dialog_save)
        val dialogChangeTypeOptions: Array<String> = resources.getStringArray(R.array.hm_c_dialog_change)
        val dialogCancelOptions: Array<String> = resources.getStringArray(R.array.hm_c_dialog_discard)
        val dialogCancelCollectOptions: Array<String> = resources.getStringArray(R.array.hm_c_dialog_cancel_collect)

        //设备已存在，确认提交
        mCheckCodeEnterpriseDialog = CustomTipsDialog.Builder(this@CollectMainActivity)
                .setTitle("")
                .setMessage("该设备已存在，确认提交吗？")
                .setLeftText("取消")
                .setLeftClick{mCheckCodeEnterpriseDialog.dismissTip()}
                .setRightText("确定")
                .setRightClick{
                    // Dialogs built with createNoDismiss do not close on their own, so each click
                    // handler dismisses explicitly before acting.
                    mCheckCodeEnterpriseDialog.dismissTip()
                    // Setting isCheckYes before resubmitting marks the duplicate-device prompt as
                    // confirmed. The same flagged object is sent again.
                    mCheckSpecialTypeVo.isCheckYes = true
                    showLoadingPop("数据提交中，请稍后...")
                    collectMainViewModel.collectTs(mCheckSpecialTypeVo)
                }
                .createNoDismiss()
        //确认提交
        mConfirmTsDialog = CustomTipsDialog.Builder(this@CollectMainActivity)
                .setTitle("")
                .setMessage("确定提交吗？")
                .setLeftText("取消")
                .setLeftClick{mConfirmTsDialog.dismissTip()}
                .setRightText("确定")
                .setRightClick{
                    mConfirmTsDialog.dismissTip()
                    // The plain confirmation resubmits the same mCheckSpecialTypeVo with
                    // isCheckYes set, exactly as the duplicate-device dialog does.
                    mCheckSpecialTypeVo.isCheckYes = true
                    showLoadingPop("数据提交中，请稍后...")
                    collectMainViewModel.collectTs(mCheckSpecialTypeVo)
                }
                .createNoDismiss()
        //设备已存在，通知企业修改
        mCheckCodeSuperviseDialog = CustomTipsDialog.Builder(this@CollectMainActivity)
                .setTitle("")
                .setMessage("该设备已存在，请通知企业自行修改！")
                .setSubmitText("知道了")
                .setSubmitClick{mCheckCodeSuperviseDialog.dismissTip()}
                .createNoDismiss()
        //通用店铺提示
        mCommonStoreDialog = CustomTipsDialog
                .Builder(this@CollectMainActivity)
                .setTitle("提示")
                .setMessage("该企业已存在采集数据，将覆盖原数据，是否继续提交？")
                .setLeftClick{mCommonStoreDialog!!.dismissTip()}
                .setRightText("确定")
                .setRightClick{mCommonStoreDialog!!.dismissTip()}
                .creat()
        //通用店铺认领
        mClaimStoreDialog = CustomTipsDialog
                .Builder(this@CollectMainActivity)
                .setTitle("")
                .setMessage(
                        """采集完成，企业认领成功
是否继续采集"""
                )
                .setLeftText("取消")
                .setLeftClick{
                    mClaimStoreDialog?.dismissTip()
                    finish()
                }.setRightText("继续采集")
                .setRightClick{
                    mClaimStoreDialog?.dismissTip()
                    EventBusManager.INSTNNCE.post(EventMsg.setEmpty())
                    reset()
                }.createNoDismiss()

        //成功提示
        mSuccessDialog = CustomTipsDialog.Builder(this@CollectMainActivity).setTitle("").setMessage(successStr).setLeftText("返回").setLeftClick{
            // 由管理版
            if ("manager" == CollectSdk.mRole && "otherStores" == CollectSdk.mCollectType) {
                // Only a manager collecting for otherStores gets onCollectSuccess when leaving via
                // "返回". Every other role finishes without the callback.
                val callBack: CallBack? = CollectSdk.mCallBack
                if (callBack != null) {
                    callBack.onCollectSuccess()
                }
            }
            if (mSuccessDialog != null) {
                mSuccessDialog.dismiss()
            }
            finish()
        }.setRightClick{
            if (mSuccessDialog != null) {
                mSuccessDialog.dismiss()
            }
            //他店新增采集，清空表头
            if (1 == CollectSdk.mOperation && "otherStores" == CollectSdk.mCollectType) {
                mDataBind.mHeader.detailAddressValue.setText("")
                mDataBind.mHeader.economicObjectValue.setText("")
                mDataBind.mHeader.evidenceN.isChecked = true
                EventBusManager.INSTNNCE.post(EventMsg.clearOtherStoreData())
            }
            // Both "continue" paths end in reset(), so the form starts over without recreating the
            // activity.
            reset()
        }.setRightText("继续添加").createNoDismiss()

        //成功关闭
        mSuccessBackDialog = CustomTipsDialog.Builder(this@CollectMainActivity).setTitle("").setMessage(successStr).setSubmitText("确定").setSubmitClick{

            //公司采集他店，回调采集成功
            if ("company" == CollectSdk.mRole && "otherStores" == CollectSdk.mCollectType && 1 == CollectSdk.mOperation) {
                val callBack: CallBack? = CollectSdk.mCallBack
                if (callBack != null) {
                    callBack.onCollectSuccess()
                }
                if (mSuccessBackDialog != null) {
                    mSuccessBackDialog.dismiss()
                }
                finish()
            } else if ("manager" == CollectSdk.mRole && "otherStores" == CollectSdk.mCollectType && 1 == CollectSdk.mOperation && subjectIsSelect) {
                val callBack: CallBack? = CollectSdk.mCallBack
                if (callBack != null) {
                    callBack.onCollectSuccess()
                }
                if (mSuccessBackDialog != null) {
                    mSuccessBackDialog.dismiss()
                }
                finish()
            } else {
                if (mSuccessBackDialog != null) {
                    mSuccessBackDialog.dismiss()
                }
                finish()
            }
        }.createNoDismiss()

        //编辑模式退出提交
        mSaveEditDialog = CustomTipsDialogUtils.createDialog(this@CollectMainActivity, dialogSaveOptions, object : CustomTipsDialogUtils.DialogQuestionCallBack {
            override fun leftClick() {
                if (mSaveEditDialog != null) {
                    mSaveEditDialog.dismiss()
                }
                // "ts" drafts use their own storage calls; any other typeCode is keyed by that
                // code. Left discards the draft, right saves it, and both then finish.
                if (collectRequestParam.typeCode == "ts") {
                    HmCCollectElderlyDbUtil.deleteTs()
                } else {
                    HmCCollectElderlyDbUtil.delete(collectRequestParam.typeCode)
                }
                finish()
            }

            override fun rightClick() {
                if (mSaveEditDialog != null) {
                    mSaveEditDialog.dismiss()
                }

                when (collectRequestParam.typeCode) {
                    "ts" -> HmCCollectElderlyDbUtil.saveOrUpdateTs(mSpecialTypeVo)
                    else -> HmCCollectElderlyDbUtil.saveOrUpdate(collectRequestParam.typeCode, commonParam)
                }
                finish()
            }
        })
        //修改界面退出提交
        mChangeEditDialog = CustomTipsDialogUtils.createDialog(
                this@CollectMainActivity, dialogCancelOptions,
                object : CustomTipsDialogUtils.DialogQuestionCallBack {
                    override fun leftClick() {
                        if (mChangeEditDialog != null) {
                            mChangeEditDialog.dismiss()
                        }
                    }

                    override fun rightClick() {
                        if (mChangeEditDialog != null) {
                            mChangeEditDialog.dismiss()
                        }
                        finish()
                    }
                })
        //取消采集
        mCancelDialog = CustomTipsDialogUtils.createDialog(
                this@CollectMainActivity,
                dialogCancelCollectOptions,
                object : CustomTipsDialogUtils.DialogQuestionCallBack {
                    override fun leftClick() {
                        if (mCancelDialog != null) {
                            mCancelDialog.dismiss()
                        }
                    }

                    override fun rightClick() {
                        if (mCancelDialog != null) {
                            mCancelDialog.dismiss()
                        }
                        finish()
                    }
                })
        //切换采集方式提示
        mChangeTypeDialog = CustomTipsDialogUtils.createDialog(
                this@CollectMainActivity,
                dialogChangeTypeOptions,
                object : CustomTipsDialogUtils.DialogQuestionCallBack {
                    override fun leftClick() {
                        if (mChangeTypeDialog != null) {
                            mChangeTypeDialog.dismiss()
                        }
                    }

                    override fun rightClick() {
                        if (mChangeTypeDialog != null) {
                            mChangeTypeDialog.dismiss()
                        }
                        // The collect type switches only on the right-hand confirmation. The left
                        // button just closes the prompt.
                        changeCollectType()
                    }
                })
        mDataSourcesDl = HmCPopupDialog(this@CollectMainActivity, mDataSourcesAdapter)
    }

    private fun reset() {
        // Only foodDrug collections clear the region name on reset.
        if (CollectSdk.mCollectType == "foodDrug") {
            mDataBind.mHeader.mRegionName.setText("")
        }
        // A fresh CommonParam replaces the old one and is rebound before anything else, so the
        // form shows empty values.
        commonParam = CommonParam()
        mDataBind.commonParam = commonParam
        commonParam.gcloudAreaLayer = CollectSdk.kqLayer
        // The snapshot is taken after gcloudAreaLayer is assigned, so commonParamSource starts
        // with the same layer as commonParam.
        commonParamSource = HmCSerializableUtils.copyWithGson(commonParam) as CommonParam
        //重置wifi
        mDataBind.showWifi = true
        // The flag is set before reLocate() so the next location result is handled as the first
        // one again.
        isFirstLocate = true
        reLocate()
        // Listeners are notified after local state is rebuilt, so they observe the new
        // commonParam.
        EventBusManager.INSTNNCE.post(EventMsg.OnCollectReset())
        EventBusManager.INSTNNCE.post(EventMsg.setEmpty())
        setEnterprise()
        scrollToTop()
        resetVegetation()
    }

    /**
     * Starts false; only reset() turns it on before relocating.
     */
    private var isFirstLocate = false

}
