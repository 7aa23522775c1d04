/*
 * Lets the user pick an area and checks whether a connected domain exists for it before moving on.
 * At start it asks the view model for the enterprise-use check. If the result is connected and a
 * layer is already stored, it requests that layer's home domain; otherwise it opens the address
 * picker. Confirming an address in the picker also requests the home domain. Success stores the
 * layer and name in CollectSdk and then lists by connected user. The jump identity from the intent
 * decides whether the flow opens NewBaseInfoActivity or simply finishes.
 */
package com.belviro.collect_library.base_info.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.locate.AreaEntity
import com.belviro.collect_library.databinding.HmCActivityPublicAreaSelectionBinding
import com.belviro.collect_library.locate.SelecectAddressPop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also serves as the picker's confirm callback, so picker choices flow back through
 * confirmAddress.
 */
class PublicAreaSelectionActivity : BaseDataBindActivity<HmCActivityPublicAreaSelectionBinding>(), SelecectAddressPop.ConFirmAddressInterface {
    private var hmCSubjectVo = HmCSubjectVo()
    private val mRequestViewModel: BaseInfoModel by lazy { ViewModelProvider(this).get(BaseInfoModel::class.java) }
    /**
     * Last confirmed area, handed to the picker so it reopens from there; initPop seeds it with a
     * root entity.
     */
    private var mCurrentAreaEntity: AreaEntity? = null
    private lateinit var mSelectAddressPop: SelecectAddressPop
    /**
     * Read from the intent extra; only the value "hudieyun" changes which branch is taken.
     */
    private var mJumpIdentity: String? = null

    override fun getLayoutId(): Int = R.layout.hm_c_activity_public_area_selection

    companion object {
        const val KEY_TYPE = "afferent"

        @JvmStatic
        fun start(context: Context, mJumpIdentity: String) {
            val intent = Intent(context, PublicAreaSelectionActivity::class.java)
            intent.putExtra(KEY_TYPE, mJumpIdentity)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mJumpIdentity = intent.getStringExtra(KEY_TYPE)
        initPop()
        mOnClick()
        mRequestViewModel.checkEnterpriseUse()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mEuSuccess.observe(this, Observer {
            hideLoadingPop()
            if (it.connected && CollectSdk.kqLayer != "") {//请求更新本地坐落信息
                // For "hudieyun", a connected result with a stored layer closes the screen without
                // asking for the domain.
                if (it.connected && mJumpIdentity == "hudieyun") {
                    this@PublicAreaSelectionActivity.finish()
                    return@Observer
                }
                // Loading was hidden above, so it is shown again here and stays until the domain
                // or list observers hide it.
                showLoadingPop("")
                mRequestViewModel.getHomeDomain(CollectSdk.kqLayer)
            } else {
                mSelectAddressPop.showBaseInfo(mCurrentAreaEntity)
            }
        })
        mRequestViewModel.mEuError.observe(this, Observer {
            hideLoadingPop()
        })

        mRequestViewModel.mDomainSuccess.observe(this, Observer {
            // Loading is not hidden here, because the follow-up list request keeps it up until its
            // own success or error observer runs.
            mSelectAddressPop.setClose()
            mRequestViewModel.listByConnectUser(CollectSdk.cloudSign)
            CollectSdk.setKqLayer(it.areaLayer)
            CollectSdk.setKqName(it.areaName)
        })
        mRequestViewModel.mDomainError.observe(this, Observer {
            hideLoadingPop()
            // Only errorCode -1 is handled; any other code just clears the loading state.
            if (it.errorCode == -1) {
                if (mJumpIdentity == "hudieyun") {
                    EmptyDefectActivity.start(this@PublicAreaSelectionActivity)
                } else {
                    // The picker reopens, with or without a stored layer, so another area can be
                    // chosen.
                    mSelectAddressPop.showBaseInfo(mCurrentAreaEntity)
                    ToastUtils.showShort("该地区暂未开通智网，请选择其他地区")
                }
            }
        })
        mRequestViewModel.listByConnectUserSuccess.observe(this, Observer {
            hideLoadingPop()
            when (mJumpIdentity) {
                "hudieyun" -> {
                    // The connected flag from the list result is passed on together with the
                    // subject held by this screen.
                    NewBaseInfoActivity.start(this@PublicAreaSelectionActivity, it.connected, hmCSubjectVo)
                }
                else -> {
                    this@PublicAreaSelectionActivity.finish()
                }
            }
        })
        mRequestViewModel.listByConnectUserErrorData.observe(this, Observer {
            hideLoadingPop()
        })
    }

    private fun mOnClick() {
        onClick({
            when (it.id) {
                R.id.mAppCompatIvBack -> {
                    // The back icon reopens the picker at the current area instead of leaving the
                    // screen.
                    mSelectAddressPop.show(mCurrentAreaEntity)
                }
                else -> {
                }
            }
        }, mDataBind.mAppCompatIvBack)
    }

    override fun confirmAddress(areaEntity: AreaEntity?) {
        this.mCurrentAreaEntity = areaEntity
        showLoadingPop("")
        // Precondition: the picker must pass a non-null area, or the !! throws.
        mRequestViewModel.getHomeDomain(areaEntity!!.layer)
    }

    private fun initPop() {
        mSelectAddressPop = SelecectAddressPop(true, this@PublicAreaSelectionActivity, mDataBind.mAppCompatIvBack, "onlyCity")
        mSelectAddressPop.setLifecycle(lifecycle)
        mSelectAddressPop.setViewModelStore(viewModelStore)
        mSelectAddressPop.setConFirmAddressInterface(this)
        // The field starts as null, so the first call always seeds the root area with no father
        // layer.
        if (mCurrentAreaEntity == null) {
            mCurrentAreaEntity = AreaEntity("bbbbbbbb", "中国", false)
            mCurrentAreaEntity!!.fatherLayer = null
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeActivity(mEvent: EventMsg.CloseBaseInfoEvent) {
        this@PublicAreaSelectionActivity.finish()
    }
}
