/*
 * Collects pickup details for a stock-out of one item and submits them. StockOutActivity.start
 * passes an int id through the intent, and initView copies it into a StockOutParam that is bound
 * to the layout. The confirm button validates that object's fields before calling
 * RequestViewModel.stockOut. initData observes the view model's success and error LiveData. A
 * success result, or an error whose errorCode is 0, hides the loading popup, posts a StockOutEvent
 * and closes the screen.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityStockOutBinding
import com.belviro.android.common.entity.StockOutParam
import com.belviro.android.common.event.StockOutEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.RegexValidateUtil
import com.belviro.collect_library.utils.HmCEmojiFilters

class StockOutActivity : BaseDataBindActivity<ActivityStockOutBinding>() {

    /**
     * Item id read from the intent; it stays 0 when the extra is missing.
     */
    private var mId = 0

    /**
     * A single request object shared by the layout binding, the validation in the click handler
     * and the stockOut call.
     */
    private var mParam = StockOutParam()

    /**
     * Created on first use; ViewModelProvider(this) returns the same instance for this activity
     * across configuration changes.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }


    override fun initView(savedInstanceState: Bundle?) {
        // The default is 0 when there is no extra; for example, start(context, 42) gives phoneId
        // "42".
        mId = intent.getIntExtra(KEY_ID, 0)
        mParam.phoneId = "$mId"
        mDataBind.mParam = mParam
        // Each array applies the HmCEmojiFilters filter first, then a cap of 50 or 200 characters.
        // Assigning filters replaces any filters set in the layout.
        val limitFilter50 = InputFilter.LengthFilter(50)
        val limitFilter200 = InputFilter.LengthFilter(200)
        val filters50 = arrayOf(HmCEmojiFilters.getFilters(), limitFilter50)
        val filters200 = arrayOf(HmCEmojiFilters.getFilters(), limitFilter200)
        mDataBind.mEtUserName.filters = filters50
        mDataBind.mEtName.filters = filters50
        mDataBind.mEtRemarks.filters = filters200
        onClick(
            { view ->
                when (view.id) {
                    R.id.mAppCompatIvBack -> finish()
                    R.id.mDetermine -> {
                        when {
                            // Checks run in order and only the first failing one shows a toast, so
                            // an empty phone is reported before a malformed one.
                            mParam.salerUserName.isEmpty() -> ToastUtils.showShort("请输入服务商云号")
                            mParam.salerName.isEmpty() -> ToastUtils.showShort("请输入取货人姓名")
                            mParam.salerPhone.isEmpty() -> ToastUtils.showShort("请输入取货人电话")
                            !RegexValidateUtil.checkMobileNumber(mParam.salerPhone) -> ToastUtils.showShort(
                                "请输入正确手机号"
                            )

                            else -> {
                                // The popup stays until one of the observers in initData hides it.
                                showLoadingPop("")
                                mRequestViewModel.stockOut(mParam)
                            }
                        }
                    }
                }
            },
            mDataBind.mAppCompatIvBack,
            mDataBind.mDetermine
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Error results with errorCode 0 are handled like success; for any other code only the
        // popup is hidden and the screen stays open.
        mRequestViewModel.mStockOutError.observe(this, Observer {
            hideLoadingPop()
            if (it.errorCode == 0) {
                setSuccess()
            }
        })
        mRequestViewModel.mStockOutSuccess.observe(this, Observer {
            hideLoadingPop()
            setSuccess()
        })
    }

    private fun setSuccess() {
        ToastUtils.showShort("出库成功")
        // Posted before finish so subscribers learn that the stock-out completed.
        EventBusManager.INSTNNCE.post(StockOutEvent())
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_out
    }

    companion object {
        private const val KEY_ID = "id"
        /**
         * The caller's context launches the screen, with the id carried under KEY_ID.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, StockOutActivity::class.java)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }
}
