/*
 * Shows the alarm list from the DcaSdk device manager and lets the user select and delete alarms.
 * start() passes a device id, initView wires up the list and buttons, and initData loads the
 * alarms. A shared flag, mCheckEdit, toggles select mode and is mirrored into the binding and the
 * adapter. A long press enters select mode, while the back arrow, the back key or a successful
 * delete leave it. On delete, the selected alarm ids go into mDeleteData, a dialog asks for
 * confirmation, and delAlarm sends them. An EventBus event reloads the list after an alarm is
 * added elsewhere.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavador.dca.Callback
import com.quavador.dca.Callback2
import com.quavador.dca.DcaSdk
import com.quavador.dca.entity.device.AlarmDateBean
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityVbClockListBinding
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.storemonitor.adapter.VbClockAdapter
import com.belviro.android.storemonitor.bean.AddClockSuccessEvent
import com.belviro.android.storemonitor.bean.VbClockVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VbClockListActivity : BaseDataBindActivity<ActivityVbClockListBinding>() {

    /**
     * The id is used only to open AddAlarmClockActivity; if the extra is missing, the add buttons
     * do nothing.
     */
    private var mDeviceId: String? = null
    //是否为选中编辑模式
    private var mCheckEdit = false

    private val mVbClockAdapter: VbClockAdapter by lazy { VbClockAdapter() }
    private var mDeleteDialog: EditOrDeleteDialog? = null
    /**
     * Filled when Delete is tapped and read later by deleteClock after the dialog is confirmed, so
     * it must not change between those steps.
     */
    private val mDeleteData = mutableListOf<Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_vb_clock_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = intent.getStringExtra(KEY_ID)
        initRecyclerView()
        initClick()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getAlarmList()
    }

    private fun initClick() {
        val clickListener = View.OnClickListener {
            when (it.id) {
                R.id.mIvAddClock, R.id.mTvAddClock -> {
                    mDeviceId?.apply {
                        AddAlarmClockActivity.start(this@VbClockListActivity, this)
                    }
                }
                R.id.mIvBack -> {
                    // In select mode, the back arrow leaves that mode instead of closing the page.
                    if (mCheckEdit) {
                        setSelectMode()
                    } else {
                        finish()
                    }
                }
                R.id.mTvSelectAll -> {
                    //设置全选
                    val filter = mVbClockAdapter.data.filter { !it.mSelect }
                    for (i in filter) {
                        i.mSelect = true
                    }
                    mVbClockAdapter.setNewData(mVbClockAdapter.data)
                }
                R.id.mTvDelete -> {
                    // The list is cleared first so ids from an earlier attempt are not deleted
                    // again. If nothing is selected, no dialog is shown.
                    mDeleteData.run {
                        clear()
                        mVbClockAdapter.data.filter {
                            it.mSelect
                        }.forEach {
                            add(it.mAlarmDateBean.id)
                        }
                        if (isEmpty()) {
                            return@OnClickListener
                        }
                        mDeleteDialog?.show()
                    }
                }
            }
        }
        onClick(clickListener,
            mDataBind.mIvBack, mDataBind.mIvAddClock,
            mDataBind.mTvAddClock, mDataBind.mTvSelectAll,
            mDataBind.mTvDelete
            )

        // The dialog is built once and reused for every delete; only the right button has an
        // action, and it calls deleteClock.
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView("", "确认删除选中项吗？")
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    deleteClock()
                }
            })
            .creat()
    }


    private fun initRecyclerView() {
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mVbClockAdapter
        mVbClockAdapter.onItemClickListener =
            OnItemClickListener { _, _, i ->
                if (!mCheckEdit) return@OnItemClickListener
                if (doubleClick(i)) return@OnItemClickListener
                mVbClockAdapter.data[i].run {
                    mSelect = !mSelect
                    // The flipped item is set back at the same position so that only this row is
                    // redrawn.
                    mVbClockAdapter.setData(i,this)
                }
            }

        //长按点击
        mVbClockAdapter.onItemLongClickListener =
            OnItemLongClickListener { _, _, i ->
                if (!mCheckEdit) {
                    setSelectMode()
                    mVbClockAdapter.data[i].run {
                        mSelect = true
                        mVbClockAdapter.setData(i,this)
                    }
                    return@OnItemLongClickListener true
                }
                false
            }
    }

    /**
     * Leaving the mode clears every flag, so the next entry starts empty. For example, with 3 rows
     * and 2 selected, leaving sets all 3 to false.
     */
    private fun setSelectMode() {
        mCheckEdit = !mCheckEdit
        mDataBind.checkEdit = mCheckEdit
        mVbClockAdapter.mCheckSelect = mCheckEdit
        mVbClockAdapter.notifyDataSetChanged()
        if (!mCheckEdit){
            mVbClockAdapter.data.filter { it.mSelect }.forEach { it.mSelect = false }
            mVbClockAdapter.setNewData(mVbClockAdapter.data)
        }
    }

    /**
     * checkData is true when alarms exist and picks a white status bar; otherwise the bar uses
     * f2f3f5. In both cases mClParent becomes visible, so the layout is revealed only after the
     * first load succeeds or fails.
     */
    private fun setTopBg(checkData: Boolean) {
        mDataBind.checkData = checkData
        if (checkData) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarColor(R.color.f2f3f5)
                .statusBarDarkFont(true)
                .init()
        }
        mDataBind.mClParent.visibility = View.VISIBLE
    }

    /**
     * 获取闹钟列表
     * */
    private fun getAlarmList() {
        showLoadingPop("")
        DcaSdk.getDeviceManager().getAlarmList(object : Callback<List<AlarmDateBean>> {
            override fun onSuccess(alarmDates: List<AlarmDateBean>?) {
                hideLoadingPop()
                // A null list hides the loading pop without calling setTopBg.
                alarmDates?.apply {
                    if (isEmpty()) {
                        setTopBg(false)
                    } else {
                        setTopBg(true)
                        setRecyclerViewData(alarmDates)
                    }
                }

            }

            override fun onFailure(code: Int, msg: String?) {
                hideLoadingPop()
                setTopBg(false)
            }
        })
    }

    /**
     * 配置recyclerview数据
     * */
    private fun setRecyclerViewData(mList: List<AlarmDateBean>) {
        // Each alarm is wrapped unselected, so every reload clears the selection.
        val data = java.util.ArrayList<VbClockVo>()
        for (alarmDate in mList) {
            val item = VbClockVo(false, alarmDate)
            data.add(item)
        }
        mVbClockAdapter.setNewData(data)
    }

    /**
     * 删除闹钟
     * */
    private fun deleteClock() {
        DcaSdk.getDeviceManager().delAlarm(mDeleteData, object : Callback2 {
            override fun onSuccess() {
                // setSelectMode flips the flag, which leaves select mode when the delete was
                // started from it. The list is then fetched again to drop the deleted rows.
                setSelectMode()
                getAlarmList()
            }

            override fun onFailure(code: Int, msg: String?) {
                // On failure, the mode and the current selections stay as they are.
                ToastUtils.showShort("删除失败")
            }
        })
    }

    //创建闹钟成功 刷新数据
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Runs on the main thread because it updates the list UI.
     */
    fun addClockSuccess(mEvent: AddClockSuccessEvent) {
        getAlarmList()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed to leave select mode; otherwise default back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && mCheckEdit) {
            setSelectMode()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun useEventbus(): Boolean {
        return true
    }


    companion object {
        /**
         * Private key, so callers can only pass the id through start().
         */
        private const val KEY_ID = "id"
        fun start(context: Context, deviceId: String) {
            val intent = Intent(context, VbClockListActivity::class.java)
            intent.putExtra(KEY_ID, deviceId)
            context.startActivity(intent)
        }
    }
}
