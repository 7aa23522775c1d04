/*
 * Shows the door lock records of one device as a dated list, with filters for record type and a
 * date range. The device id arrives as an intent extra and is written, together with the chosen
 * filters, into one DoorRecordSelectDto that every request reuses. getData sends that DTO through
 * RequestViewModel.logs, and the observers in initData either replace or extend the list depending
 * on isFirst. Paging follows lastId, the id of the last record received. Pull-to-refresh and the
 * confirm button restart from the first page, while load-more continues from lastId unless a
 * first-page request is still pending.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDoorLockRecordBinding
import com.belviro.android.data.DoorLockPopBean
import com.belviro.android.data.storemonitor.DoorRecordSelectDto
import com.belviro.android.data.storemonitor.LockRecordDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.adapter.DoorLockPopAdapter
import com.belviro.android.storemonitor.adapter.DoorLockRecordAdapter
import com.belviro.android.storemonitor.bean.DoorLockRecordTitleDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.JvmStatic

class DoorLockRecordActivity :BaseDataBindActivity<ActivityDoorLockRecordBinding>(){

    var mSFProgrssDialog: SFProgrssDialog? = null
    /**
     * Flat list fed to the adapter: a DoorLockRecordTitleDto row for each date, followed by that
     * date's log entries.
     */
    var mDoorLockRecordList: MutableList<MultiItemEntity> = ArrayList()
    var mHelper: HmCCommonAdapterHelper? = null

    private val mDoorLockRecordAdapter: DoorLockRecordAdapter by lazy {
        DoorLockRecordAdapter()
    }
    private var mId: String? = ""

    //入参
    private var doorRecordSelectDto = DoorRecordSelectDto()
    /**
     * Date of the most recent title row added; an appended page adds no new title while its dates
     * still match this.
     */
    var mTime: String? = ""

    /**
     * Tells the success observer whether the response replaces the list (true) or is appended to
     * it (false).
     */
    var isFirst = true
    /**
     * Set by a first-page request and cleared by either observer; while set, load-more is ignored.
     * Otherwise load-more would send lastId as null and set isFirst to false, so the first page
     * would be appended without clearing the list.
     */
    private var mRefreshPending = false

    //弹框
    var popupWindow_view: View? = null
    val mTypeList: MutableList<DoorLockPopBean> = ArrayList()
    val mDoorLockPopAdapter by lazy { DoorLockPopAdapter() }
    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    var accountPopupWindow: PopupWindow? = null

    /**
     * The progress dialog and id are set here before initData uses them; initData asserts that the
     * id is non-null, so the activity needs the KEY_ID extra, which start supplies.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        mId = intent.getStringExtra(KEY_ID)
        onClick()
        initRec()
        initSelectRec()
    }

    private fun initRec(): Unit {
        mHelper = HmCCommonAdapterHelper.Builder(this@DoorLockRecordActivity)
            .setRecyclerView(mDataBind.ivRv, LinearLayoutManager(this@DoorLockRecordActivity))
            .setAdapter(mDoorLockRecordAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        val emptyDataView: View = mHelper!!.getEmptyDataView()
        val tvEmptyRecord: TextView =
            emptyDataView.findViewById<View>(R.id.tv_empty_record) as TextView
        tvEmptyRecord.text = "暂无数据"
        // Both listeners end the refresh or load-more animation after a fixed 2000 ms, whether or
        // not the response has arrived by then.
        mDataBind.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(2000)
            isFirst = true
            getData(isFirst)
        }
        mDataBind.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(2000)
            if (mRefreshPending) return@setOnLoadMoreListener
            isFirst = false
            getData(isFirst)
        }
    }

    private fun onClick() {
        // Only the views listed after the handler receive it; ivLayout is listed but has no
        // branch, so its clicks fall through to else.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mDataBind.ivBack.id -> finish()
                    // ivSelcetLayout is the filter panel; tapping its own backdrop
                    // (iv_selcet_layout) also hides it.
                    mDataBind.ivSelect.id -> mDataBind.ivSelcetLayout.visibility = View.VISIBLE
                    R.id.iv_cancel -> mDataBind.ivSelcetLayout.visibility = View.GONE
                    R.id.iv_confirm -> {
                        // Confirm restarts from the first page, so the filters chosen in the panel
                        // apply to the whole list.
                        getData(true)
                        mDataBind.ivSelcetLayout.visibility = View.GONE
                    }
                    R.id.iv_type_select -> {
                        showAccountPop()
                        // Swaps the arrow to point up while the type popup is open; the popup's
                        // dismiss listener sets it back to down. The bounds must be set because
                        // setCompoundDrawables draws a drawable at its current bounds.
                        val drawable = resources.getDrawable(R.mipmap.arrows_upward)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        mDataBind.ivTypeSelect.setCompoundDrawables(null, null, drawable, null)
                    }
                    R.id.iv_selcet_layout -> mDataBind.ivSelcetLayout.setVisibility(View.GONE)
                    R.id.iv_start_time_select -> showTime(mDataBind.ivStartTimeSelect, 0)
                    R.id.iv_end_time_select -> showTime(mDataBind.ivEndTimeSelect, 1)
                    else -> {}
                }
            }, mDataBind.ivBack,
            mDataBind.ivSelect,
            mDataBind.ivSelcetLayout,
            mDataBind.ivLayout,
            mDataBind.ivTypeSelect,
            mDataBind.ivCancel,
            mDataBind.ivConfirm,
            mDataBind.ivStartTimeSelect,
            mDataBind.ivEndTimeSelect
        )

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The device id is written into the shared DTO once; later requests change only lastId and
        // the filter fields.
        doorRecordSelectDto.deviceId = mId!!
        mSFProgrssDialog?.showCustomProgrssDialog("")
        getData(true)

        // A first page with data clears the list and rebuilds it; an empty first page shows the
        // no-data view and clears the list. An empty appended page changes nothing. Either way the
        // adapter is then given the same list instance.
        mRequstVm.mLogsSuccess.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mRefreshPending = false
            if (isFirst) {
                if (it != null && !it.isEmpty()) {
                    mDoorLockRecordList.clear()
                    setData(it, isFirst)
                } else {
                    mHelper?.noData()
                    mDoorLockRecordList.clear()
                }
            } else {
                if (it != null && !it.isEmpty()) {
                    setData(it, isFirst)
                }
            }
            mDoorLockRecordAdapter.setNewData(mDoorLockRecordList)
        })


        // Shows the error message from the response but leaves the current list as it is.
        mRequstVm.mLogsError.observe(this, Observer {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            mRefreshPending = false
            ToastUtils.showShort(it.getErrorMessage())
        })
    }

    /**
     * With type true, lastId is reset so the request returns the first page for the current
     * filters; with type false the DTO still holds the lastId set by setChildData.
     */
    fun getData(type: Boolean) {
        if (type) {
            isFirst = true
            mRefreshPending = true
            doorRecordSelectDto.lastId = null
        }
        mRequstVm.logs(doorRecordSelectDto)
    }

    /**
     * On a first page every element gets its own title row. On appended pages a title is added
     * only when the date differs from mTime, so if the previous page ended on date A and this page
     * begins with A, those records continue under the existing header, and the next date B gets a
     * new one.
     */
    fun setData(list: List<LockRecordDto>, type: Boolean) {
        if (type) {
            for (i in list.indices) {
                mDoorLockRecordList.add(DoorLockRecordTitleDto("",list[i].getDate()))
                mTime = list[i].getDate()
                setChildData(list[i])
            }
        } else {
            for (i in list.indices) {
                if (mTime != list[i].getDate()) {
                    mDoorLockRecordList.add(DoorLockRecordTitleDto("",list[i].getDate()))
                    mTime = list[i].getDate()
                }
                setChildData(list[i])
            }
        }
    }

    /**
     * lastId is overwritten for each group, so after a whole page it holds the id of the last log
     * in the last group whose logs were non-null, which is the cursor for the next load-more.
     */
    fun setChildData(lockRecordDto: LockRecordDto) {
        val logs = lockRecordDto.getLogs()
        if (logs != null) {
            mDoorLockRecordList.addAll(logs)
        }
        if (logs != null) {
            doorRecordSelectDto.lastId = logs[logs.size - 1].getId()
        }

    }

    private fun initSelectRec() {
        // The first option passes null as logType; the others pass "0" and "1".
        mTypeList!!.add(DoorLockPopBean("全部", null))
        mTypeList!!.add(DoorLockPopBean("设备状态", "0"))
        mTypeList!!.add(DoorLockPopBean("异常警告", "1"))
        // The popup content is inflated once here and reused by every PopupWindow that
        // showAccountPop creates.
        popupWindow_view = this.layoutInflater
            .inflate(R.layout.door_lock_pop, null, false)
        val view: RecyclerView = popupWindow_view!!.findViewById<View>(R.id.iv_rv) as RecyclerView
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = mDoorLockPopAdapter
        mDoorLockPopAdapter.setNewData(mTypeList)
        // Picking an option only updates the DTO and the label; no request is sent until the
        // filter panel is confirmed.
        mDoorLockPopAdapter.setOnItemClickListener { adapter, view, position ->
            val doorLockPopBean = mDoorLockPopAdapter!!.data
                .get(position)
            doorRecordSelectDto.logType = doorLockPopBean.getId()
            mDataBind.ivTypeSelect.text = doorLockPopBean.getName()
            accountPopupWindow!!.dismiss()
        }
    }

    private fun showAccountPop() {
        val width = mDataBind.ivTypeSelect.width
        // The popup is as wide as the type selector and drops down directly below it.
        accountPopupWindow = PopupWindow(
            popupWindow_view,
            width,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        // The background drawable and outside touch together let a tap outside the popup close it,
        // which runs the dismiss listener.
        accountPopupWindow!!.setBackgroundDrawable(BitmapDrawable())
        accountPopupWindow!!.setFocusable(true) // 设置window里可点击
        accountPopupWindow!!.setOutsideTouchable(true) // 设置可以点击
        val location = IntArray(2)
        mDataBind.ivTypeSelect.getLocationOnScreen(location)
        accountPopupWindow!!.showAsDropDown(mDataBind.ivTypeSelect)
        accountPopupWindow!!.setOnDismissListener {
            val drawable = resources.getDrawable(R.mipmap.arrows_down)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mDataBind.ivTypeSelect.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * typeDate 0 edits the start date and 1 edits the end date; the picker shows only year, month
     * and day, and the choice is formatted as yyyy-MM-dd.
     */
    fun showTime(view: TextView, typeDate: Int) {
        val builder = TimePickerBuilder(this,
            OnTimeSelectListener { date, v -> // 时间选择回调
                val time = SimpleDateFormat(("yyyy-MM-dd")).format(date)

                setTime(typeDate, view, time)
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
        val calendar = Calendar.getInstance()

        // 修改为指定日期
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE], calendar[Calendar.HOUR_OF_DAY], 1] =
            0
        builder.setDate(calendar) // 如果不设置的话，默认定位当前时间，跳转到系统时间

        builder.setLineSpacingMultiplier(2f) // 设置间距
        val timePickerView = builder.build()
        timePickerView.show()
        timePickerView.setOnDismissListener(OnDismissListener { })


    }

    /**
     * If the other end of the range is still empty, the date is accepted without a check.
     * Otherwise date2TimeStamp must return true; picking the same day for start and end gives a
     * difference of 0 and is rejected with the toast.
     */
    fun setTime(typeDate: Int, view: TextView, time: String) {
        // 当 doorRecordSelectDto 中另一端的日期为空时
        if ((if (typeDate == 1) doorRecordSelectDto.startDate else doorRecordSelectDto.endDate).isNullOrEmpty()) {
            // 设置相应的日期
            setData(typeDate, time) // 如果 typeDate 为 1，设置为结束时间，否则设置为开始时间
            view.text = time // 更新UI中的 TextView 显示时间
            return
        }

        // 判断结束时间是否大于开始时间，若大于则设置相应的日期，否则提示错误信息
        if (if (typeDate == 1) {
                date2TimeStamp(doorRecordSelectDto.startDate, time, "yyyy-MM-dd")
            } else {
                date2TimeStamp(time, doorRecordSelectDto.endDate, "yyyy-MM-dd")
            }
        ) {
            setData(typeDate, time) // 设置相应的日期
            view.text = time // 更新UI中的 TextView 显示时间
        } else {
            ToastUtils.showShort("结束时间必须大于开始时间") // 提示结束时间必须大于开始时间
        }
    }

    /**
     * Overload of setData that stores one end of the date range in the DTO; it is separate from
     * the list-building setData.
     */
    fun setData(typeDate: Int, time: String) {
        // typeDate 为 1 时设置结束时间，否则设置开始时间
        if (typeDate == 1) {
            doorRecordSelectDto.endDate = time
        } else {
            doorRecordSelectDto.startDate = time
        }
    }

    /**
     * Returns true only when end is strictly later than start. Both dates are parsed, converted to
     * whole seconds and subtracted. A null or unparsable date throws, which is caught, so the
     * result is false.
     */
    fun date2TimeStamp(start: String?, end: String?, format: String?): Boolean {
        try {
            val f = SimpleDateFormat(format)
            return ((f.parse(end).time / 1000).toInt() - (f.parse(start).time / 1000)
                .toInt() > 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val KEY_ID = "id"
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, DoorLockRecordActivity::class.java)
            intent.putExtra(KEY_ID,id)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_door_lock_record

}
