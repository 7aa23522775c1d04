/*
 * Builds a modal dialog for choosing a door-lock record type and a query period. The Builder's
 * init inflates the layout, finds its views, and wires the type field to a drop-down list of three
 * options, whose picked id is kept in `type`. It also wires the start-time field to a date picker.
 * cancel and confirm attach click handlers and return the Builder for chaining, and creat installs
 * the layout and returns the dialog. confirm needs text in both time fields, then dismisses and
 * hands type, start and end to OnClickListener.
 */
package com.belviro.android.storemonitor

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.belviro.android.data.DoorLockPopBean
import com.belviro.android.storemonitor.adapter.DoorLockPopAdapter

import java.util.Calendar

class DoorLockSelectDialog : Dialog {

    constructor(context: Context) : super(context, R.style.dialog_oa)

    /**
     * All views are looked up in init, so cancel and confirm can attach handlers in any order
     * before or after creat.
     */
    class Builder(context: Context) {
        val mTypeList:MutableList<DoorLockPopBean> = mutableListOf()
        private var accountPopupWindow:PopupWindow?=null

        var mConfirm: TextView?
        var mCancel: TextView?
        var mEndTime: TextView?
        var mStartTime: TextView?
        var dialog: DoorLockSelectDialog
        var mLayout: View
        var mType:TextView?
        var popupWindow_view:View?
        var mRv:RecyclerView?
        val mDoorLockPopAdapter by lazy {
            DoorLockPopAdapter()
        }

        // Defaults to "1", the id of the first list entry, so confirm reports "1" if no item was
        // ever picked.
        var type = "1"

        // startTime and endTime stay empty until a confirm click passes the empty-field check.
        var startTime:String = ""
        var endTime:String = ""

        // setCancelable(false) blocks the back key and outside touches, so the dialog closes only
        // through the cancel and confirm handlers or an explicit dismiss.
        fun creat(): DoorLockSelectDialog {
            dialog.setContentView(mLayout)
            dialog.setCancelable(false)
            dialog.setOnDismissListener { dialog -> }
            return dialog
        }

        // The dialog is dismissed before the listener runs, and it is dismissed even when the
        // listener is null.
        fun cancel(onClickListener:View.OnClickListener?): Builder {
            mCancel?.setOnClickListener {
                dialog.dismiss()
                onClickListener?.onClick(it)
            }
            return this
        }

        // With a null listener a valid click copies the times but neither dismisses the dialog nor
        // reports anything.
        fun confirm(onClickListener: OnClickListener?): Builder{
            mConfirm?.setOnClickListener {
                // If either field is empty, a toast is shown and the handler returns, leaving the
                // dialog open.
                if (mStartTime!!.getText().isNullOrEmpty()||mEndTime!!.getText().isNullOrEmpty()){
                    ToastUtils.showShort("请选择查询时间段！")
                    return@setOnClickListener
                }
                startTime = mStartTime!!.getText() as String
                endTime = mEndTime!!.getText() as String
                onClickListener?.let {
                    dialog.dismiss()
                    it.onClick(type, startTime, endTime)
                }
            }
            return this
        }


        init {
            dialog = DoorLockSelectDialog(context)
            mLayout = View.inflate(context, R.layout.dialog_door_lock_select_layout, null)
            //顶部按钮
            mType = mLayout.findViewById(R.id.iv_type_select) //类型
            mCancel = mLayout.findViewById(R.id.iv_cancel)
            mConfirm = mLayout.findViewById(R.id.iv_confirm)
            mEndTime = mLayout.findViewById(R.id.iv_end_time_select)
            mStartTime = mLayout.findViewById(R.id.iv_start_time_select)



            // The popup content is inflated once and reused by each showAccountPop call, so the
            // RecyclerView keeps its adapter and data.
            popupWindow_view  =
                dialog.getLayoutInflater().inflate(R.layout.door_lock_pop, null, false)
            mRv = popupWindow_view!!.findViewById<View>(R.id.iv_rv) as RecyclerView
            // Opening the list swaps the field's right-hand arrow to point upward. The popup's
            // dismiss listener in showAccountPop puts the downward arrow back. setBounds is needed
            // because setCompoundDrawables draws using the drawable's own bounds.
            mType?.setOnClickListener {
                showAccountPop(context)
                val drawable = context.getResources().getDrawable(R.mipmap.arrows_upward)
                drawable.setBounds(
                    0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight()
                )
                mType!!.setCompoundDrawables(null, null, drawable, null)
            }

            // The second argument of each bean is the id copied into `type` when that row is
            // tapped.
            mTypeList.add(DoorLockPopBean("全部","1"))
            mTypeList.add(DoorLockPopBean("设备状态","2"))
            mTypeList.add(DoorLockPopBean("异常警告","3"))
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mRv!!.setLayoutManager(manager)
            mRv!!.setAdapter(mDoorLockPopAdapter)
            mDoorLockPopAdapter.setNewData(mTypeList)
            // A tap at position 1 sets type to "2" and closes the popup. accountPopupWindow is set
            // by showAccountPop before the list can be seen.
            mDoorLockPopAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val bean = mDoorLockPopAdapter.getData()[position] as DoorLockPopBean
                type = bean.id.toString()
                accountPopupWindow!!.dismiss()
            })

            mStartTime?.setOnClickListener {
                showTime(context)
            }
        }


        // The boolean array enables only the first three of the six columns, so the picker shows
        // year, month and day.
        fun showTime(context: Context) {
            //时间选择器
            val timePickerBuilder = TimePickerBuilder(
                context
            ) { date, v -> }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")


            val selectedDate = Calendar.getInstance()
            // Keeps today's date and current hour but sets minute to 1 and second to 0 as the
            // picker's starting value.
            selectedDate.set(
                selectedDate.get(Calendar.YEAR), selectedDate
                    .get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH),
                selectedDate.get(Calendar.HOUR_OF_DAY), 1, 0
            )
            timePickerBuilder.setDate(selectedDate)
            timePickerBuilder.setLineSpacingMultiplier(2f)
            val pvCustomTime = timePickerBuilder.build()

            pvCustomTime.show()
            pvCustomTime.setOnDismissListener { }
        }

        // A new PopupWindow is created on each call and stored in accountPopupWindow so the
        // item-click handler can dismiss it. Its width equals the type field's current width, so
        // the list lines up under the field.
        private fun showAccountPop(context: Context) {
            val mType_width: Int = mType!!.getWidth()
            accountPopupWindow = PopupWindow(popupWindow_view,  mType_width,ViewGroup.LayoutParams.WRAP_CONTENT, true)
            accountPopupWindow!!.setBackgroundDrawable(BitmapDrawable())
            accountPopupWindow!!.setFocusable(true)
            accountPopupWindow!!.setOutsideTouchable(true)
            val location = IntArray(2)
            mType!!.getLocationOnScreen(location)
            accountPopupWindow!!.showAsDropDown(mType)
            accountPopupWindow!!.setOnDismissListener {
                val drawable =
                    context.getResources().getDrawable(R.mipmap.arrows_down)
                drawable.setBounds(
                    0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight()
                )
                mType!!.setCompoundDrawables(null, null, drawable, null)
            }
        }

    }


    /**
     * Takes the edited text as a nullable string.
     */
    interface OnEditEnsureListener {
         fun onEditEnsure(content: String?)
    }




    /**
     * Receives the selected type id and the two time strings exactly as read from the text fields.
     */
    interface OnClickListener {
        fun onClick(type: String?, startTime: String?, endTime: String?)
    }


    /**
     * 根据名字显示dialog
     *
     * @param oldName 旧的名字
     */
    fun showWithName(oldName: String) {
        // The lookup runs on the dialog's current content; if there is no etContent view, the text
        // step is skipped and the dialog still shows. The selection at oldName.length puts the
        // cursor at the end.
        val etContent = findViewById<EditText>(R.id.etContent)
        etContent?.setText(oldName)
        etContent?.setSelection(oldName.length)
        show()
    }

    /**
     * 设置 name 的提示文字
     */
    fun sethintName(oldName: String) {
        // Only the hint changes; any existing text stays.
        var etContent = findViewById<EditText>(R.id.etContent)
        etContent?.setHint(oldName)
    }
}
