/*
 * Shows a dialog-style screen where the user trades points for a coupon. In type 0 it lists the
 * store's coupons from ShopPersenter. Tapping a receivable coupon switches to the amount entry
 * view; tapping any other coupon opens the store front page. In type 1 the coupon's id, maximum
 * face value and use condition come from the intent, and the entry view shows at once. On open it
 * asks RequestViewModel for the points balance. Confirm checks the typed amount against that
 * balance before calling receiveIntegralCoupon, and on success it posts a CouponEvent and
 * finishes.
 */
package com.belviro.android.mall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCouponDialogBinding
import com.belviro.android.mall.adapter.CouponsDiaLogAdapter
import com.belviro.android.mall.entity.CouponEvent
import com.belviro.android.mall.entity.ShopCouponVo
import com.belviro.android.mall.persenter.ShopPersenter
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class CouponDialogActivity : BaseDataBindActivity<ActivityCouponDialogBinding>() {
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Coupon id sent with receiveIntegralCoupon. It is set from the intent in type 1, or from the
     * tapped coupon in list mode.
     */
    private var mListId: Int = 0
    /**
     * Mode taken from the intent: 0 shows the coupon list first, and 1 goes straight to amount
     * entry.
     */
    private var mType: Int = 0
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mCouponsDiaLogAdapter: CouponsDiaLogAdapter by lazy {
        CouponsDiaLogAdapter()
    }
    private var mStoreId:String=""
    private var maxFaceValue:String=""
    /**
     * Points balance as text, filled by the mGetIntegralSuccess observer. It stays empty until
     * that answer arrives.
     */
    private var totalMoney:String=""
    private var useCondition: String = ""
    /**
     * Amount the confirm button will exchange. Only the text listener in initView sets it.
     */
    private var finalFaceValue: Double =0.0

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // toString() on a missing extra gives the text "null", not an empty string.
        mStoreId=intent.getStringExtra(DATA_ID).toString()
        mType=intent.getIntExtra(DATA_TYPE,0)
        // Only type 1 reads the face value, id and use condition extras. In type 0 these stay
        // empty until a coupon is picked from the list.
        if (mType==1){
            maxFaceValue=intent.getStringExtra(DATA_ID_FACEVALUE).toString()
            mListId=intent.getIntExtra(DATA_ID_1,0)
            useCondition =intent.getStringExtra(USECONDITION).toString()
            mDataBind.mTrip.text = "您将兑换${maxFaceValue}积分优惠券，满${useCondition}元可用"
        }
        // The layout's isList flag picks the list view for type 0 and the entry view otherwise.
        mDataBind.isList=mType==0
        // Both requests start here. The balance answer arrives through the observers registered in
        // initData.
        mRequstVm.getIntegral()
        getStoreCoupon()
        onClick()
        HmCRxViewUtil.textChange(mDataBind.inputPoints, object : StringResponseListener(){
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                result?.let {
                    if (it == ""){
                        finalFaceValue = 0.0
                        mDataBind.mIvClear.visibility = View.INVISIBLE
                    }else{
                        mDataBind.mIvClear.visibility = View.VISIBLE
                        mDataBind.errorPrompt.visibility = View.GONE
                        if (hasAtMostOneDecimalPoint(it) && it != "."){
                            // Input above the maximum is replaced by the maximum, and
                            // finalFaceValue is not set on this pass. With a maximum of 50, typing
                            // 60 makes the text "50". An empty field resets finalFaceValue to 0.
                            if (it.toDouble() > maxFaceValue.toDouble()){
                                mDataBind.inputPoints.setText(maxFaceValue.toString())
                            }else{
                                finalFaceValue = it.toDouble()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Drops every dot that has another dot after it, so only the last one stays. For example,
     * "1.2.3" becomes "12.3".
     */
    fun removeSecondDecimal(input: String): String {
        // 去掉除最后一个以外的所有小数点
        val regex = "\\.(?=.*\\.)".toRegex()
        return regex.replace(input, "")
    }
    /**
     * Accepts digits with at most one dot anywhere, so "12.", ".5" and "" all match. "1.2.3" and
     * "-1" do not.
     */
    fun hasAtMostOneDecimalPoint(input: String): Boolean {
        // 正则表达式匹配至多一个小数点的情况
        val regex = "^\\d*\\.?\\d*$".toRegex()
        return regex.matches(input)
    }
    private fun onClick() {
        // Passes one listener to the base onClick, together with the four views it handles. The
        // when block tells them apart by view id.
        onClick(
            View.OnClickListener {
                when (it.getId()) {
                    mDataBind.closeList.id -> {
                        finish()
                    }
                    mDataBind.close.id -> {
                        finish()
                    }
                    mDataBind.mConfirm.id -> {
                        // Checks run in order: first the 0.01 minimum, then the balance. For
                        // example, with a balance of "30.0", typing 40 shows the error prompt and
                        // sends no request.
                        if (finalFaceValue < 0.01){
                            ToastUtils.showShort("兑换不能少于0.01积分")
                            return@OnClickListener
                        }
                        // totalMoney stays empty until mGetIntegralSuccess fires; until then it
                        // counts as no points available.
                        if (finalFaceValue > (totalMoney.toDoubleOrNull() ?: 0.0)){
                            mDataBind.errorPrompt.visibility = View.VISIBLE
                            mDataBind.errorPrompt.text = " 您可用积分为${totalMoney.ifEmpty { "0" }}积分，请重新输入"
                            ToastUtils.showShort(" 您可用积分为${totalMoney.ifEmpty { "0" }}积分，请重新输入")
                            return@OnClickListener
                        }
                        mRequstVm.receiveIntegralCoupon(mListId,finalFaceValue)
                    }
                    mDataBind.mIvClear.id -> {
                        // The click itself does not touch finalFaceValue. Only the empty-text
                        // branch of the listener resets it to 0.
                        mDataBind.inputPoints.setText("")
                    }
                }
            }, mDataBind.closeList, mDataBind.close, mDataBind.mConfirm,mDataBind.mIvClear
        )
    }


    private fun initAdapter() {
        // The helper attaches the adapter to the list with a vertical layout and shows
        // empty_line_rv_layout when there are no rows.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mCouponsDiaLogAdapter)
            .setNoDataView(R.layout.empty_line_rv_layout)
            .build()
        mCouponsDiaLogAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                    // Returns early when doubleClick reports true for this position, so the tap is
                    // ignored.
                    if (doubleClick(i)) {
                        return
                    }
                    when (view!!.id) {
                        R.id.mExchange -> {
                            val vo =mCouponsDiaLogAdapter.data[i] as ShopCouponVo
                            // A coupon that is not receivable opens the store front page with its
                            // id, and this dialog closes.
                            if (!vo.receivable){
                                //店铺
                                ShopFrontPageActivity.start(this@CouponDialogActivity
                                    ,mStoreId,false,vo.id.toInt())
                                finish()
                            }else{
                                //积分
                                maxFaceValue = vo.maxFaceValueDouble.toString()
                                // Stores the condition as a Double in text form, so "100" shows as
                                // "100.0" in the prompt.
                                useCondition = vo.useCondition.toDouble().toString()
                                // Switches this same screen to the entry view. mListId then
                                // targets the chosen coupon on confirm.
                                mDataBind.isList = false
                                mDataBind.mTrip.text = "您将兑换${maxFaceValue}积分优惠券，满${useCondition}元可用"
                                mListId = vo.id.toInt()
                            }

                        }
                    }
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.mReceiveIntegralCouponSuccess.observe(
            this,
            Observer {
                ToastUtils.showShort("恭喜，兑换成功")
                EventBusManager.INSTNNCE.post(CouponEvent())
                finish()
            })

        mRequstVm.mReceiveIntegralCouponError.observe(
            this,
            Observer {
                // An error with code 0 is handled like a success: it posts the event, shows the
                // toast and finishes. Any other code only shows the server's message.
                if (it.errorCode == 0){
                    EventBusManager.INSTNNCE.post(CouponEvent())
                    ToastUtils.showShort("恭喜，兑换成功")
                    finish()
                }else{
                    ToastUtils.showShort(it.errorMessage)
                }


            })
        mRequstVm.mGetIntegralSuccess.observe(
            this,
            Observer {
                // Keeps the balance as text for the confirm check and shows it in the header.
                totalMoney = (it.balance).toString()
                setRecordEntry(totalMoney)
            })
        mRequstVm.mGetIntegralError.observe(
            this,
            Observer {

            })
    }
    private fun getStoreCoupon(){
        // Requests page 1 with an empty third argument. A null or empty result leaves the
        // adapter's current data, so the no-data view stays, and a failure does nothing.
        ShopPersenter.getStoreCoupon(mStoreId,1,"",object :BeanResponseListener<List<ShopCouponVo?>>{

            override fun onSuccess(result: List<ShopCouponVo?>?) {
                if (result!=null&&result.size>0){
                    mCouponsDiaLogAdapter.setNewData(result)
                }
            }

            override fun onFail(obj: Any?) {
            }

        })
    }
    private fun setRecordEntry(number:String){
        // Builds one styled line: the label at size 15 and the balance at size 17, both in sp
        // because the flag is true, each with its own colour resource.
        SpanUtils.with(mDataBind.mIntegral)
            .append("当前积分为：")
            .setFontSize(15, true)
            .setForegroundColor(resources.getColor(R.color.color_000000))
            .append(number)
            .setForegroundColor(resources.getColor(R.color.cf6292b))
            .setFontSize(17, true)
            .create()
    }
    companion object {
        const val DATA_ID = "storeId"
        const val DATA_TYPE = "type"
        const val DATA_ID_FACEVALUE = "FaceValue"
        const val USECONDITION = "useCondition"
        const val DATA_ID_1 = "id"
        /**
         * Packs every extra on each call. The type decides whether CouponDialogActivity reads the
         * id, face value and use condition.
         */
        fun start(context: Context,storeId:String,type:Int,useCondition: String,maxFaceValue:String,id:Int) {
            val intent = Intent(context, CouponDialogActivity::class.java)
            intent.putExtra(DATA_ID,storeId)
            intent.putExtra(DATA_ID_1,id)
            intent.putExtra(DATA_TYPE,type)
            intent.putExtra(USECONDITION,useCondition)
            intent.putExtra(DATA_ID_FACEVALUE,maxFaceValue)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_dialog
    }




}
