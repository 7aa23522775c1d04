/*
 * Lets a user enter recipient details for a prize entry whose id arrives in the launch intent.
 * initView reads that id and wires the back, region and submit clicks plus a character counter on
 * the detail-address field. initData requests the prize info and observes four result streams from
 * the view model. A fetched record with an empty receiveName is shown with its level, code and
 * name; otherwise the screen closes. Submitting checks the fields, fills mParam, sends it through
 * changeRpInfo, and the change-success stream closes the screen.
 */
package com.belviro.android.hmt.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityReceivePrizeBinding
import com.belviro.android.common.util.SelecectAddressPop
import com.belviro.android.hmt.entity.RpInfoVo
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.RegexValidateUtil

/**
 * description:领奖
 */
class ReceivePrizeActivity : BaseDataBindActivity<ActivityReceivePrizeBinding>(){

    companion object {
        const val KEY_ID = "id"

        /**
         * Puts joinId under KEY_ID; initView reads it back into mJoinId, which is used both for
         * the fetch and as prizeId on submit.
         */
        fun start(context: Context, joinId: String) {
            val intent = Intent(context, ReceivePrizeActivity::class.java)
            intent.putExtra(KEY_ID, joinId)
            context.startActivity(intent)
        }
    }

    /**
     * 参加红包ID
     */
    private var mJoinId : String? = null
    /**
     * Lazy, so the first access creates it and every later access, in initData or a click, reuses
     * that same instance.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    /**
     * 修改信息
     */
    private var mParam = RpInfoVo()
    /**
     * 当前选择的地区
     */
    private var currentAreaEntity: AreaEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_receive_prize
    }

    override fun initView(savedInstanceState: Bundle?) {
        mJoinId = intent.getStringExtra(KEY_ID)
        onClick(
            View.OnClickListener {
                when(it.id){
                    mDataBind.mBack.id -> finish()
                    mDataBind.mAddress.id -> {

                            hideSoftInputView()
                            showAddressPop()


                    }
                    mDataBind.mCardView.id -> {
                        // Checks run in this order (name, phone, region, detail) and stop at the
                        // first failure with a toast, so only one message shows per tap.
                        mParam.receiveName = mDataBind.mEtName.text.toString()
                        if (mParam.receiveName.isNullOrEmpty()){
                            ToastUtils.showShort("请填写收货人姓名")
                            return@OnClickListener
                        }

                        mParam.receivePhone = mDataBind.mEtPhone.text.toString()
                        if (!RegexValidateUtil.checkMobileNumber(mParam.receivePhone)){
                            ToastUtils.showShort("请填写正确的手机号")
                            return@OnClickListener
                        }

                        // The region comes from the label text that confirmAddress sets, not from
                        // currentAreaEntity.
                        val addressString = mDataBind.mAddress.text.toString()
                        if (addressString.isEmpty()){
                            ToastUtils.showShort("请选择地区")
                            return@OnClickListener

                        }


                        val addressDetail = mDataBind.mEtDa.text.toString()
                        if (addressDetail.isEmpty()){
                            ToastUtils.showShort("请输入详细地址")
                            return@OnClickListener
                        }

                        // The parts are joined with no separator: a region label "AB" and detail
                        // "Room 1" give "ABRoom 1".
                        mParam.receiveAddress = addressString + addressDetail


                        // Loading stays up until the change-success or change-error observer in
                        // initData hides it.
                        showLoadingPop("")
                        // Sends the launch id as prizeId; it is null if the intent had no KEY_ID
                        // extra.
                        mParam.prizeId = mJoinId
                        mRequestViewModel.changeRpInfo(mParam)
                    }
                }
            },mDataBind.mBack, mDataBind.mAddress, mDataBind.mCardView)

        mDataBind.mEtDa.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null){
                    // Counts the trimmed length, so surrounding spaces are left out: "  ab " shows
                    // 2/200.
                    mDataBind.mNum.text = "${s.toString().trim().length}/200"
                }
            }
        })

    }

    private fun showAddressPop(){

        val selecectAddressPop = SelecectAddressPop(this, mDataBind.mAddress, "onlyCity", false)
        selecectAddressPop.setConFirmAddressInterface(object : SelecectAddressPop.ConFirmAddressInterface {
            override fun confirmAddress(entity: AreaEntity) {

                currentAreaEntity = entity
                // Every hyphen is dropped from detailName, so "X-Y-Z" becomes "XYZ"; a null
                // detailName gives 中国.
                mDataBind.mAddress.text = entity.detailName?.replace("-","")?:"中国"
            }

        })

        // The first open gets a default entity, so show is never passed null.
        if(currentAreaEntity == null){
            currentAreaEntity = AreaEntity("bbbbbbbb", "中国", false)
        }

        selecectAddressPop.show(currentAreaEntity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        showLoadingPop("")
        // An absent id is sent as an empty string.
        mRequestViewModel.getRpInfo(mJoinId ?: "")
        mRequestViewModel.mRpInfoSuccess.observe(this){ info ->

            hideLoadingPop()
            setInfo(info)
        }

        mRequestViewModel.mRpInfoError.observe(this){ _ ->

            hideLoadingPop()
        }

        mRequestViewModel.mChangeRpInfoError.observe(this){ _ ->

            hideLoadingPop()
        }

        // On success this shows a toast, clears the loading state and closes the screen.
        mRequestViewModel.mChangeRpInfoSuccess.observe(this){ _ ->

            ToastUtils.showShort("领取成功")
            hideLoadingPop()
            finish()
        }
    }


    /**
     * 设置info
     */
    private fun setInfo(rpInfoVo: RpInfoVo){
        // A non-empty receiveName is treated as already claimed, so the screen closes with a
        // toast; only an empty or null name fills in the form.
        if (rpInfoVo.receiveName.isNullOrEmpty()) {
            mDataBind.mTvPrize.text = getPrizeLevel(rpInfoVo.prizeLevel)
            mDataBind.mCode.text = "兑换码：${rpInfoVo.code}"
            mDataBind.mPName.text = rpInfoVo.prizeName
            val prizeName = rpInfoVo.prizeName
            if (prizeName != null) {
                // Names over six characters use 30f text and shorter ones use 50f, so a
                // seven-character name gets 30f; a null name keeps the layout's size.
                if (prizeName.length > 6) {
                    mDataBind.mPName.setTextSize(30f)
                } else {
                    mDataBind.mPName.setTextSize(50f)
                }
            }
        } else {
            ToastUtils.showShort("已领奖")
            finish()
        }
    }

    /**
     * 获取奖品等级
     */
    private fun getPrizeLevel(level:Int?):String{
        var value = ""
        // Levels 1–6 map to Chinese numerals; null or any other level leaves value empty, so the
        // message has no numeral.
        when(level){
            1 -> value = "一"
            2 -> value = "二"
            3 -> value = "三"
            4 -> value = "四"
            5 -> value = "五"
            6 -> value = "六"
        }
        return "恭喜您获得${value}等奖"
    }
}
