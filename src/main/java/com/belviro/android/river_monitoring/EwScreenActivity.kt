/*
 * Shows a filter screen for an EwScreeVo that arrives as an intent extra. Its two label lists
 * appear in three-column grids, and the top grid is shown only when type is 2. Label taps and date
 * picks all change the single object held in mFcScreenVo. Reset clears every selection and both
 * dates, then posts the object on the event bus. Confirm posts it and closes the screen. Labels
 * whose partentId is -4 and the date range are kept apart: picking such a label clears the dates,
 * and opening the start picker deselects those labels.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityEwScreenBinding
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.common.entity.EwScreeVo
import com.belviro.android.common.entity.RmLabelVo
import com.belviro.android.river_monitoring.adapter.EwScreenAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import java.util.Calendar

class EwScreenActivity : BaseDataBindActivity<ActivityEwScreenBinding>() {

    companion object {
        /**
         * Extra key that start() writes and initView reads back with getSerializableExtra.
         */
        private const val KEY_PARAM = "param"

        /**
         * The filter object goes in as a serializable extra. Results do not come back as an
         * activity result; transmitData posts them through EventBusManager.
         */
        fun start(context: Context, fcScreenVo: EwScreeVo) {
            val intent = Intent(context, EwScreenActivity::class.java)
            intent.putExtra(KEY_PARAM, fcScreenVo)
            context.startActivity(intent)
        }
    }

    /**
     * Filter state that every handler edits in place and that transmitData posts.
     */
    private var mFcScreenVo: EwScreeVo? = null
    private val mTopAdapter: EwScreenAdapter by lazy { EwScreenAdapter() }
    private val mMiddleAdapter: EwScreenAdapter by lazy { EwScreenAdapter() }
    private var mTimePickerView: TimePickerView? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The top grid's visibility is set only when an object was passed; otherwise it keeps the
        // layout's default.
        mFcScreenVo = intent.getSerializableExtra(KEY_PARAM) as EwScreeVo?
        if (mFcScreenVo != null) {
            if (mFcScreenVo!!.type == 2) {
                mDataBind.mTopRecyclerView.visibility = View.VISIBLE
            } else {
                mDataBind.mTopRecyclerView.visibility = View.GONE
            }
        }
        initRecyclerView()
        // One listener serves five views and picks the action by view id.
        onClick(View.OnClickListener {
            val id = it.id
            if (id == R.id.mDelete) {
                finish()
            } else if (id == R.id.mReset) {
                setBottomClick(true)
            } else if (id == R.id.mConfirm) {
                // Confirm is refused when a start is set but the end is missing. Both dates null
                // is accepted and means no date range.
                if (mFcScreenVo!!.mStartTimeValue != null && mFcScreenVo!!.mEndTimeValue == null) {
                    ToastUtils.showShort("请选择截止时间")
                } else {
                    setBottomClick(false)
                }
            } else if (id == mDataBind.mTvStartTime.id) {
                // Opening the start picker deselects the partentId -4 labels, because a date range
                // and those labels are not kept together. setNewData then redraws the grid.
                val list = mMiddleAdapter.data
                for (fcLabelVo in list!!.filter { it.selected && it.partentId == -4 }) {
                    fcLabelVo.selected = false
                }
                mMiddleAdapter.setNewData(list)
                showTimePicker(true)
            } else if (id == mDataBind.mTvEndTime.id) {
                // The end picker compares against mStartTimeValue, so a start must exist first.
                if (mFcScreenVo!!.mStartTimeValue == null) {
                    ToastUtils.showShort("请选择开始时间")
                } else {
                    showTimePicker(false)
                }
            }
        }, mDataBind.mDelete, mDataBind.mTvStartTime, mDataBind.mTvEndTime, mDataBind.mReset, mDataBind.mConfirm)
    }

    private fun initRecyclerView() {
        mDataBind.mTopRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mTopRecyclerView.adapter = mTopAdapter

        mDataBind.mMiddleRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mMiddleRecyclerView.adapter = mMiddleAdapter

        mTopAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val item = mTopAdapter.data[position]
            // Only taps on the tvName child change a selection.
            if (view.id == R.id.tvName) {
                setTopItemClick(item, position)
            }
        }

        mMiddleAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val item = mMiddleAdapter.data[position]
            if (view.id == R.id.tvName) {
                setMiddleItemClick(item, position)
            }
        }
    }

    /**
     * checkStart decides which bound the chosen day fills. The setType flags limit the picker to
     * year, month and day.
     */
    private fun showTimePicker(checkStart: Boolean) {
        val selectedDate: Calendar = Calendar.getInstance()
        mTimePickerView = TimePickerBuilder(
            this
        ) { date, v ->
            val time = DateUtils.getDateToString(date.time)
            if (checkStart) {
                mFcScreenVo?.mStartTimeStr = time
                // A start is stored as midnight of the chosen day.
                mFcScreenVo?.mStartTimeValue = DateUtils.getStringToDate1("$time 00:00:00")
                mDataBind.mTvStartTime.text = time
                // An end that no longer falls after the new start is cleared.
                if (mFcScreenVo?.mEndTimeValue != null && DateUtils.getStringToDate1("${mFcScreenVo?.mEndTimeStr} 00:00:00") <= DateUtils.getStringToDate1("$time 00:00:00")) {
                    mFcScreenVo?.mEndTimeValue = null
                    mFcScreenVo?.mEndTimeStr = "截止时间"
                    mDataBind.mTvEndTime.text = mFcScreenVo?.mEndTimeStr
                }
            } else {
                // The new end is compared at midnight, so picking the start's own day gives equal
                // values and shows the toast. Example: start 00:00 on day X and end day X compare
                // equal.
                val endTimeValue = DateUtils.getStringToDate1("$time 00:00:00")
                if (endTimeValue <= mFcScreenVo!!.mStartTimeValue!!) {
                    ToastUtils.showShort("截止时间必须大于开始时间")
                } else {
                    mFcScreenVo?.mEndTimeStr = time
                    // An accepted end is stored as 23:59:59, so the whole last day falls inside
                    // the range.
                    mFcScreenVo?.mEndTimeValue = DateUtils.getStringToDate1("$time 23:59:59")
                    mDataBind.mTvEndTime.text = time
                }
            }
        }
            .setDate(selectedDate)
            .setDividerColor(Color.DKGRAY)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setBackgroundId(-0x78000000)
            .build()
        mTimePickerView?.show()
    }

    /**
     * With checkReset true, everything is cleared and posted but the screen stays open. With
     * false, the current state is posted and the screen closes.
     */
    private fun setBottomClick(checkReset: Boolean) {
        val topList = mTopAdapter.data
        val middleList = mMiddleAdapter.data
        if (checkReset) {
            for (fcLabelVo in topList.filter { it.selected }) {
                fcLabelVo.selected = false
            }
            mTopAdapter.setNewData(topList)
            for (fcLabelVo in middleList.filter { it.selected }) {
                fcLabelVo.selected = false
            }
            mMiddleAdapter.setNewData(middleList)
            setResetTime()
            transmitData(topList, middleList)
        } else {
            transmitData(topList, middleList)
            finish()
        }
    }

    /**
     * Null values mean no date bound, and the placeholder strings are shown again in the text
     * views.
     */
    private fun setResetTime() {
        mFcScreenVo?.mEndTimeValue = null
        mFcScreenVo?.mEndTimeStr = "截止时间"
        mDataBind.mTvEndTime.text = mFcScreenVo?.mEndTimeStr
        mFcScreenVo?.mStartTimeValue = null
        mFcScreenVo?.mStartTimeStr = "开始时间"
        mDataBind.mTvStartTime.text = mFcScreenVo?.mStartTimeStr
    }

    /**
     * Both lists and the dates travel in one posted object, so a subscriber always receives the
     * whole filter.
     */
    private fun transmitData(topList: MutableList<RmLabelVo>, middleList: MutableList<RmLabelVo>) {
        mFcScreenVo?.mTopList = topList
        mFcScreenVo?.mMiddleList = middleList
        EventBusManager.INSTNNCE.post(mFcScreenVo)
    }

    private fun setTopItemClick(fcLabelVo: RmLabelVo, position: Int) {
        // Items with any other adapterType ignore taps.
        if (fcLabelVo.adapterType == 2) {
            fcLabelVo.selected = !fcLabelVo.selected
            mTopAdapter.setData(position, fcLabelVo)
        }
    }

    private fun setMiddleItemClick(fcLabelVo: RmLabelVo, position: Int) {
        if (fcLabelVo.adapterType == 2) {
            // Inside the partentId -4 group the choice is single: the dates are cleared and every
            // other selected member is deselected. The toggle below then lets a second tap on the
            // selected item leave none selected.
            if (fcLabelVo.partentId == -4) {
                setResetTime()
                val list = mMiddleAdapter.data
                for (labelVo in list.filter { it.selected && it.partentId == fcLabelVo.partentId && it !== fcLabelVo }) {
                    labelVo.selected = false
                }
                mMiddleAdapter.setNewData(list)
            }
            fcLabelVo.selected = !fcLabelVo.selected
            mMiddleAdapter.setData(position, fcLabelVo)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mFcScreenVo?.let {
            // A list is loaded only when it is non-empty; an empty list leaves the adapter's
            // current data in place.
            if (!it.mTopList.isEmpty()) {
                mTopAdapter.setNewData(it.mTopList)
            }
            if (!it.mMiddleList.isEmpty()) {
                mMiddleAdapter.setNewData(it.mMiddleList)
            }
            // The time views show the stored strings, which may be the placeholders set by
            // setResetTime.
            mDataBind.mTvStartTime.text = it.mStartTimeStr
            mDataBind.mTvEndTime.text = it.mEndTimeStr
        }
    }

    override fun getLayoutId() = R.layout.activity_ew_screen
}
