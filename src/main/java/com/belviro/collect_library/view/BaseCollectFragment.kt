/*
 * Shared helpers for the collection form fragments that extend this class: date pickers, focus and
 * keyboard handling, date formatting and phone-number checks. Each picker method builds a new
 * TimePickerView, stores it in the shared mTimePickerView field, shows it, and passes the chosen
 * day to a listener. The string-based variants run the chosen Date through getFormatDate, so
 * callers receive yyyy-MM-dd text. The phone checks show a toast and return true only for a
 * non-empty number that RegexValidateUtil classifies as invalid.
 */
package com.belviro.collect_library.view

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.listener.CustomPickerResponseListener
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.RegexValidateUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import java.util.Calendar

/**
 * Generic over the binding type, so each subclass keeps its own data-binding class while inflating
 * the layout from getLayoutId.
 */
abstract class BaseCollectFragment<DB : ViewDataBinding> : BaseDataBingFragment<DB>() {

    /**
     * Implementers receive collected bodies here; onChildSubmitOther is the variant that takes an
     * HmCCollectFoodDrugsStore instead of an HmCCollectBaseVo.
     */
    interface OnChildSubmitClickLisenter {
        fun onChildSubmit(childBody: HmCCollectBaseVo)
        fun onChildSubmitOther(childBody: HmCCollectFoodDrugsStore)
        fun onSetDetail(detail: HmCCollectBaseVo)
    }
    /**
     * Every subclass inflates this one layout unless it overrides this method.
     */
    override fun getLayoutId(): Int {
        return R.layout.hm_c_collect_vp_base
    }

    /**
     * It is assigned only inside the showTime methods, so reading it before any picker has been
     * shown throws UninitializedPropertyAccessException. Each call replaces the previous instance.
     */
    protected lateinit var mTimePickerView: TimePickerView


    /**
     * 上传成功跳弹框
     */
    fun getTvComplete(): String {
        // The unchecked cast needs the host activity to be a CollectMainActivity; any other host
        // throws ClassCastException.
        return (mActivity as CollectMainActivity).tvComplete
    }

    /**
     * 去掉焦点
     */
    fun clearEditFocus(){
        val window = mActivity.getWindow()
        // findFocus can return null or a non-text view; the type check below skips both.
        val view = window.decorView.findFocus()
        if (view is EditText){
            view.clearFocus()
        }
        // The keyboard is hidden even when no EditText held focus.
        hideSoftInputView()
    }

    override fun lazyInit() {

    }

    /**
     * Focus is requested before the focusable flags are set. The view then scrolls back to its top
     * with smoothScrollTo(0,0).
     */
    fun parentFocus(nsView: NestedScrollView) {
        nsView.requestFocus()
        nsView.isFocusable = true
        nsView.isFocusableInTouchMode = true
        nsView.fling(0)
        nsView.smoothScrollTo(0,0)
    }

    /**
     * 时间选择器
     */
    open fun showTimePicker(listener: OnTimeSelectListener) {
        // The picker opens on the current date. The type flags show only year, month and day, so
        // the hour, minute and second labels are set but stay hidden.
        val selectedDate = Calendar.getInstance()
        //时间选择器
        mTimePickerView =
            TimePickerBuilder(mActivity, listener)
                .setDate(selectedDate)
                .setDividerColor(Color.DKGRAY)
                .setType(booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )) //显示类型，默认全部显示
                .setLabel(
                    "年",
                    "月",
                    "日",
                    "时",
                    "分",
                    "秒"
                ) //默认设置为年月日时分秒
                .isCenterLabel(false) //是否显示为对齐样式
                .setBackgroundId(-0x78000000) //设置外部遮罩颜色
                .build()
        mTimePickerView.show()
    }

    /**
     * 时间选择器，选中后以yyyy-MM-dd格式回调
     */
    open fun showTimePicker(listener: StringResponseListener) {
        // Same picker as the overload above, but the caller's string listener is wrapped. The
        // selected Date is copied into a Calendar and formatted before onSuccess is called.
        val selectedDate = Calendar.getInstance()
        //时间选择器
        mTimePickerView =
            TimePickerBuilder(mActivity,
                OnTimeSelectListener { date, v ->
                    val cd = Calendar.getInstance()
                    cd.time = date
                    listener.onSuccess(getFormatDate(cd))
                })
                .setDate(selectedDate)
                .setDividerColor(Color.DKGRAY)
                .setType(booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )) //显示类型，默认全部显示
                .setLabel(
                    "年",
                    "月",
                    "日",
                    "时",
                    "分",
                    "秒"
                ) //默认设置为年月日时分秒
                .isCenterLabel(false) //是否显示为对齐样式
                .setBackgroundId(-0x78000000) //设置外部遮罩颜色
                .build()
        mTimePickerView.show()
    }

    /**
     * 返回自定义弹出框
     */
    open fun showTimeCustomPicker(listener: CustomPickerResponseListener, isShowCancel: Boolean) {
        val selectedDate = Calendar.getInstance()
        // A custom layout supplies its own buttons, and those buttons decide whether onSuccess or
        // onLongTerm fires.
        mTimePickerView = TimePickerBuilder(mActivity,
            OnTimeSelectListener { date, v ->
                val cd = Calendar.getInstance()
                cd.time = date
                listener!!.onSuccess(getFormatDate(cd))
            })
            .setDate(selectedDate) //起始默认时间
            .setDividerColor(Color.DKGRAY)
            .setLayoutRes(R.layout.hm_c_pickerview_custom_lunar) { v: View ->
                //一般在这里进行各种操作: 例如有 textView要设置,imageview的点击事件 控件点击事件 等等
                val tvFinish =
                    v.findViewById<TextView>(R.id.tv_finish)
                val ivCalcel =
                    v.findViewById<TextView>(R.id.iv_cancel)
                val cancelLayout =
                    v.findViewById<ConstraintLayout>(R.id.cancelLayout)
                // When isShowCancel is false, the cancel row is removed with GONE, so onLongTerm
                // cannot be triggered.
                cancelLayout.visibility = if(isShowCancel) View.VISIBLE else View.GONE
                // returnData makes the picker deliver its current selection to the
                // OnTimeSelectListener above, which formats it and calls onSuccess. The picker is
                // then dismissed.
                tvFinish.setOnClickListener { view ->
                    mTimePickerView.returnData()
                    mTimePickerView.dismiss()
                }
                // The selection is ignored here, and the fixed string "9999-12-30" is reported
                // through onLongTerm instead of onSuccess.
                ivCalcel.setOnClickListener { view ->
                    listener!!.onLongTerm("9999-12-30")
                    mTimePickerView.dismiss()
                }
            }
            .setType(booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )) //显示类型，默认全部显示
            .setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                "秒"
            ) //默认设置为年月日时分秒
            .setDividerColor(Color.DKGRAY)
            .setLineSpacingMultiplier(2f)
            .setBackgroundId(-0x78000000) //设置外部遮罩颜色
            .build()
        mTimePickerView.show()
    }

    /**
     * 将日期格式化为yyyy-MM-dd
     * @param calendar
     */
    open fun getFormatDate(calendar: Calendar): String {
        var stringBuffer = StringBuffer()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, hence the +1.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        stringBuffer.append(year)
        stringBuffer.append("-")
        // Month and day get a leading zero below 10, so month index 2 and day 5 produce
        // yyyy-03-05. The year is appended without padding.
        if (month < 10) {
            stringBuffer.append(0)
        }
        stringBuffer.append(month)
        stringBuffer.append("-")
        if (day < 10) {
            stringBuffer.append(0)
        }
        stringBuffer.append(day)
        return stringBuffer.toString()
    }


    /**
     * 判断手机号码合法性
     * @return
     */
    open fun checkPhoneInValid(phone: String, hint: String): Boolean {
        var flag = false
        // An empty string skips validation and returns false, so an empty field never counts as
        // invalid.
        if (phone.isNotEmpty()) {
            val numberResult = RegexValidateUtil.checkNumber(phone)
            if (numberResult!!.type == RegexValidateUtil.PhoneType.INVALIDPHONE) {
                // The hint is inserted before the fixed phone-number wording of the message.
                ToastUtils.showShort("请输入正确的" + hint + "电话号码")
                flag = true
            }
        }
        return flag
    }

    /**
     * 判断号码合法性，提示文字只使用传入的内容
     */
    open fun checkPhoneInValidWithHint(phone: String, hint: String): Boolean {
        var flag = false
        if (phone.isNotEmpty()) {
            val numberResult = RegexValidateUtil.checkNumber(phone)
            if (numberResult!!.type == RegexValidateUtil.PhoneType.INVALIDPHONE) {
                // Unlike checkPhoneInValid, no phone-number wording is appended, so hint must
                // carry the whole field description.
                ToastUtils.showShort("请输入正确的" + hint)
                flag = true
            }
        }
        return flag
    }



}
