/*
 * A single Kotlin object holds date-picker and dialog helpers plus shared state for the base-info
 * collection screens. showTimePicker builds a picker that shows only year, month and day columns,
 * formats the chosen day with getFormatDate and passes the text to the caller's listener. Each
 * showDialog-style helper loads a list into the adapter it is given, hides the soft keyboard and
 * then shows the popup, and the picker uses the same hide-then-show order. The option lists and
 * mutable fields further down live as long as the process, so a value one caller writes is what
 * every later caller reads.
 */
package com.belviro.collect_library.base_info.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.base_info.adapter.BaseInfoPlatformAdapter
import com.belviro.collect_library.base_info.adapter.BaseInfoTerminalAdapter
import com.belviro.collect_library.base_info.adapter.MonitorPlatformAdapter
import com.belviro.collect_library.base_info.adapter.PlatformTypeListAdapter
import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub
import com.belviro.collect_library.comm.entity.HmCSelectDataBean
import com.belviro.collect_library.view.adapter.DeviceVideoParameterAdapter
import com.belviro.collect_library.view.adapter.FoodScreenAdapter
import com.belviro.collect_library.view.adapter.HmCFoodTagBodyAdapter
import com.belviro.collect_library.view.adapter.HmCFoodTagTopAdapter
import com.belviro.collect_library.view.entity.StatusBean
import com.belviro.collect_library.widget.HmCFoodTagPopupDialog
import com.belviro.collect_library.widget.HmCPopupDialog
import java.util.Calendar
import java.util.Date

object BaseInfoUtils {
    var mInstance: BaseInfoUtils? = null

    /**
     * Because this is a Kotlin object, `this` is already the only instance; the double-checked
     * lock just stores it in mInstance on the first call, and later calls return that same object.
     */
    fun getInstance(): BaseInfoUtils? {
        if (mInstance == null) {
            synchronized(BaseInfoUtils::class.java) {
                if (mInstance == null) {
                    mInstance = this
                }
            }
        }
        return mInstance
    }

    /**
     * Assigned only by showTimePicker, and each call replaces the previous picker; reading it
     * before the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var mTimePickerView: TimePickerView

    fun showTimePicker(
        listener: StringResponseListener,
        mContext: Context,
        mActivity: Activity
    ) {
        // The picker opens on the current moment of the device clock.
        val selectedDate = Calendar.getInstance()
        // The selection callback turns the Date into a Calendar so getFormatDate can read its
        // fields, then sends the text to listener.onSuccess.
        mTimePickerView = TimePickerBuilder(mContext, OnTimeSelectListener { date: Date?, v: View? ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            listener.onSuccess(getFormatDate(calendar))
        })
            .setDate(selectedDate)
            .setDividerColor(Color.DKGRAY)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setBackgroundId(-0x78000000) //设置外部遮罩颜色
            .build()
        // The keyboard is hidden before the picker appears, in the same order the dialog helpers
        // follow.
        hideSoftInputView(mActivity)
        mTimePickerView.show()
    }

    /*** 格式化时间 */
    private fun getFormatDate(c: Calendar): String {
        // Builds a year-month-day text with two-digit month and day; for example, month index 2
        // with day 5 gives month 3, and both are zero-padded to "03" and "05".
        var date = ""
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added to get the calendar month.
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)
        // The year is appended as is, with no padding.
        date += year
        date += "-"
        date = if (month < 10) "${date}0$month" else "$date$month"
        date += "-"
        date = if (day < 10) "${date}0$day" else "$date$day"
        return date
    }

    /*** dialog 展示 ，基础信息的*/
    fun showDialog(
        dialog: HmCPopupDialog?,
        adapter: BaseInfoAdapter?,
        list: MutableList<String>,
        mActivity: Activity
    ) {
        // The overloads are chosen by the adapter and list types. A null adapter throws here
        // before anything is shown, while a null dialog is simply skipped after the data has been
        // loaded.
        adapter!!.setNewData(list)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /*** dialog 展示 ，平台下拉选择型号, 的*/
    fun showDialog(
        dialog: HmCPopupDialog?,
        adapter: BaseInfoPlatformAdapter?,
        list: List<PlatformCodeBean>,
        mActivity: Activity
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /*** dialog 展示 ，监控录像下拉选择型号, 的*/
    fun showDialog(
        dialog: HmCPopupDialog?,
        adapter: MonitorPlatformAdapter?,
        list: MutableList<PlatformCodeBean>,
        mActivity: Activity
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /*** dialog 展示 ，平台下拉选择型号, 的*/
    fun showDialog(
        dialog: HmCPopupDialog?,
        adapter: PlatformTypeListAdapter?,
        list: List<PlatformTypeListBean>,
        mActivity: Activity
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /*** dialog 展示 ，平台下拉选择型号, 的*/
    fun showDialog(
        dialog: HmCPopupDialog?,
        adapter: BaseInfoTerminalAdapter?,
        list: List<PlatformTypeListBean>,
        mActivity: Activity
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /*** dialog 展示 ，食品标签新增选择, 的*/
    fun showFoodDialog(
        dialog: HmCFoodTagPopupDialog?,
        adapter: FoodScreenAdapter,
        list: List<HmCSelectByTypeSub?>,
        mActivity: Activity
    ) {
        adapter.setNewData(list)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /*** dialog 展示 ，标签设置，包括食品标签以及 店铺食品标签设置, 的*/
    fun showFoodTagDialog(
        dialog: HmCFoodTagPopupDialog?,
        adapterTop: HmCFoodTagBodyAdapter?,
        mHmCFoodTagTopAdapter: HmCFoodTagTopAdapter?,
        listTop: List<HmCSelectByTypeSub?>,
        listBody: List<HmCSelectByTypeSub?>,
        mActivity: Activity
    ) {
        // The adapterTop parameter receives listBody, and mHmCFoodTagTopAdapter receives listTop.
        // Either adapter may be null, and the other one is still filled.
        adapterTop?.setNewData(listBody)
        mHmCFoodTagTopAdapter?.setNewData(listTop)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    fun showFoodBusinessTypeDialog(
        dialog: HmCFoodTagPopupDialog?,
        adapterTop: FoodScreenAdapter?,
        listBody: List<HmCSelectByTypeSub?>,
        mActivity: Activity
    ) {
        // Unlike the showDialog overloads, this helper uses a safe call, so a null adapter just
        // leaves the dialog's list unchanged.
        adapterTop?.setNewData(listBody)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /*** dialog 展示 ，设备详情中中，摄像头下拉选择型号, 的*/
    fun showDeviceSelectDialog(
        dialog: HmCPopupDialog?,
        adapterTop: BaseInfoPlatformAdapter?,
        listBody: List<PlatformCodeBean>,
        mActivity: Activity
    ) {
        // Same flow as the platform showDialog overload, but a null adapter is tolerated here
        // instead of throwing.
        adapterTop?.setNewData(listBody)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /*** dialog 展示 ，监控详情中一些参数的选择, 的*/
    fun showDialog(
        dialog: HmCPopupDialog?,
        adapter: DeviceVideoParameterAdapter?,
        list: MutableList<StatusBean>,
        mActivity: Activity
    ) {
        adapter!!.setNewData(list)
        hideSoftInputView(mActivity)
        dialog?.show()
    }

    /**
     * 目标网站是否合格:以http://https://开头
     * @param str 目标网站
     */
    fun isWebsiteQualified(str: String): Boolean {
        val regex = "(https?://).*"
        return str.matches(regex.toRegex())
    }

    /*** 隐藏键盘 */
    fun hideSoftInputView(mActivity: Activity) {
        // The soft-input mode is set on the window, so it stays in force for later focus changes
        // in this activity as well.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val manager = mActivity
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // hideSoftInputFromWindow needs a window token, so the keyboard is only dismissed when
        // some view holds focus; the 0 passes no extra hide flags.
        if (mActivity.currentFocus != null) manager
            .hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, 0)
    }

    /**
     * This field and those below are plain vars on a process-wide object with no synchronization,
     * so callers must write and read them on the same thread, normally the main thread.
     */
    var increaseTable: Int = 0

var managerFlag: Boolean = false

    /**
     * These list fields start as empty ArrayLists and are replaced by callers, so readers see an
     * empty list until a screen assigns one.
     */
    var mTerminalTypeList: List<PlatformTypeListBean> = ArrayList()
    var mFoodTagList: MutableList<HmCSelectByTypeSub> = ArrayList() //食品标签
    var mFoodStoreTagList: MutableList<HmCSelectByTypeSub> = ArrayList() //店铺食品标签
    var mFoodStoreTagBodyList: MutableList<HmCSelectByTypeSub> = ArrayList()
    var mPlatformTerminalList: List<PlatformTypeListBean> = ArrayList()//平台端型号数据

    /**
     * The fixed option lists are exposed as MutableList, so adding to or removing from one changes
     * the choices for every later dialog that uses it.
     */
    val mPlatformTypeLists: MutableList<String> =mutableListOf(
        "微信",
        "支付宝",
        "百度",
        "知乎",
        "淘宝",
        "天猫",
        "京东",
        "平多多",
        "唯品会",
        "网易严选",
        "天眼查",
        "新浪",
        "美团",
        "新氧",
        "i369",
        "1688",
        "苏宁",
        "蝴蝶云",
        "饿了么",
        "快手",
        "抖音",
        "火山",
        "网易",
        "腾讯", "今日头条", "亚马逊", "工信注册", "1号店", "微博", "聚美优品", "国美在线", "蘑菇街"
    )

    /**
     * Two-entry choice list; its order is the order in which the entries are offered.
     */
    val mPlatformTypeList :MutableList<String> = mutableListOf("平台", "网络")

    val mTransaction :MutableList<String>  = mutableListOf("非经营性网站", "经营性网站")

val mOperationStatusList :MutableList<String>  = mutableListOf("正常", "注销", "吊销", "异常", "变更", "歇业")

    val mEnterpriseTypeList :MutableList<String>  = mutableListOf("内资企业", "外资企业", "个体工商户", "农民专业合作社", "其他(社会团体、事业单位)")

val mCommerceTypeList :MutableList<String>  = mutableListOf("B2B", "B2C", "C2C", "C2G", "其他")

    val mShopTypeList : MutableList<String> = mutableListOf("内资企业", "外资企业", "农民专业合作社", "个体工商户", "自然人")

val mPlatformBusinessTypeList : MutableList<String> = mutableListOf("电子商务类", "直播类", "社交", "信息类", "其他")

val mContentCategoryList : MutableList<String>  = mutableListOf("门店", "物品", "其他")

   var  mPlatformList: List<PlatformTypeListBean> =ArrayList()

   var  mAddIncrense :List<PlatformCodeBean> =ArrayList()

  var vaccineTimesList :List<PlatformCodeBean> =ArrayList()

   var  licenseSelectDateList: List<HmCSelectDataBean> =ArrayList()

  var businessSelectDateList: List<HmCSelectDataBean> = ArrayList()

   var sceneFoodStoreList :MutableList<PlatformCodeBean> =ArrayList()

   val mFoodTypeList :MutableList<String> = mutableListOf("食品生产", "食品经营", "食品流通")

   val mEquipmentTypeList :MutableList<String> = mutableListOf("处方药", "非处方药")

    /**
     * Backing data that callers can pass to showFoodBusinessTypeDialog; it stays empty until
     * assigned.
     */
    var  mFoodBusinessTypeList :MutableList<HmCSelectByTypeSub> =ArrayList()

 var  storeId  = ""

 /**
  * Defaults to true and stays true until a caller changes it, after which the new value persists
  * for the rest of the process.
  */
 var analyseStore: Boolean = true
}
