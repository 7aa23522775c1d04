/*
 * Lets the user pick one voice box for an agenda and reports the choice on the event bus. The
 * caller may pass an already chosen box through the intent. initView stores that box, wires the
 * clicks, builds the list and asks for the current module's boxes. When the result arrives, the
 * observer in initData flattens each position group into a header row followed by its boxes, and
 * marks the box whose id matches the stored one. A row tap replaces the stored box, and submit
 * posts it and closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAgendaSelectDeviceBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.AgendaSelectDeviceAdapter
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class AgendaSelectDeviceActivity :
    BaseDataBindActivity<ActivityAgendaSelectDeviceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_agenda_select_device
    }

    val mRequstVm by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    /**
     * Holds the current choice. It comes from the intent, is replaced by row taps, is read by the
     * observer to pre-mark a row, and is sent on submit.
     */
    var mVoiceBoxVOsBean: AgendaDeviceDto.VoiceBoxVOsBean? = null

    /**
     * Flat list handed to the adapter: one header bean per position, followed by that position's
     * boxes.
     */
    var mList: MutableList<AgendaDeviceDto.VoiceBoxVOsBean> = mutableListOf()

    var mHelper: HmCCommonAdapterHelper? = null
    override fun initView(savedInstanceState: Bundle?) {
        mVoiceBoxVOsBean =
            intent.getSerializableExtra(KEY_ID) as AgendaDeviceDto.VoiceBoxVOsBean?
        onClick()
        initRec()
        // Without a current module no request is made, so the list stays empty.
        SmModuleChangeManager.getCurrentModule()?.let {
            mRequstVm.listDuiVoiceBox(it.id)
        }
    }

    /**
     * @Description: recycleview
     */
    fun initRec() {
        mHelper =
            HmCCommonAdapterHelper.Builder(this).setRecyclerView(
                mDataBind.ivRv,
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) as RecyclerView.LayoutManager?
            )
                .setAdapter(mAgendaResultAdapter)
                .build()
        // The tap is ignored when doubleClick reports true for this position, which filters
        // repeated taps.
        mAgendaResultAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            when (view?.id) {
                com.belviro.collect_library.R.id.ivLayout -> {
                    mVoiceBoxVOsBean = mAgendaResultAdapter.data[position]
                    mDataBind.ivSubmit.setImageResource(R.mipmap.icon_agenda_submit_true)
                    // Clears every row's flag and then sets only the tapped one, so at most one
                    // row is marked after the refresh.
                    for (i in mAgendaResultAdapter.data.indices) {
                        mAgendaResultAdapter.data[i].isSelect = false
                        if (i == position) {
                            mAgendaResultAdapter.data[position].isSelect = true
                        }
                    }
                    mAgendaResultAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * @Description: click listenner
     */
    private fun onClick() {
        onClick(View.OnClickListener {
            when (it.id) {
                //返回
                mDataBind.ivBack.id -> {
                    finish()
                }
                //完成
                mDataBind.ivSubmit.id -> {
                    // Submit needs a chosen bean that has an id. Otherwise it shows a toast and
                    // the screen stays open.
                    if (mVoiceBoxVOsBean != null && mVoiceBoxVOsBean!!.id != null) {
                        EventBusUtils.getInstance().post(EBMsgEvent.selectAgenda(mVoiceBoxVOsBean!!))
                        finish()
                    } else
                        ToastUtils.showShort("请选择执行小蒙")
                }
            }
        }, mDataBind.ivBack, mDataBind.ivSubmit)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //成功
        mRequstVm.mListDuiVoiceBoxSuccess.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                // The toast only informs the user. The code still runs on, clearing mList and
                // giving the adapter an empty list.
                ToastUtils.showShort("暂无智能音箱，请添加设备")
            }
            mList.clear()
            for (i in list.indices) {
                // The header row gets only the position name and type 0.
                val mVoiceBoxVOsBean = AgendaDeviceDto.VoiceBoxVOsBean()
                mVoiceBoxVOsBean.name = list[i].positionName
                mVoiceBoxVOsBean.type = 0
                mList.add(mVoiceBoxVOsBean)
                for (j in list[i].voiceBoxVOs.indices) {
                    // The loop's local val shadows the field, so the field must be read as
                    // this.mVoiceBoxVOsBean.
                    if (this.mVoiceBoxVOsBean != null) {
                        if (list[i].voiceBoxVOs[j].id == this.mVoiceBoxVOsBean!!.id
                        ) {
                            list[i].voiceBoxVOs[j].isSelect = true
                            mDataBind.ivSubmit.setImageResource(R.mipmap.icon_agenda_submit_true)
                        }
                    }
                    // Sets the row's place in its group. For a group of three boxes, j = 0, 1, 2
                    // gives types 1, 2, 3. A group of one box gives 4.
                    list[i].voiceBoxVOs[j].type =
                        if (list[i].voiceBoxVOs.size == 1) 4 else if (j == 0) 1 else if (j == list[i].voiceBoxVOs.size - 1) 3 else 2
                    mList.add(list[i].voiceBoxVOs[j])
                }
            }
            mAgendaResultAdapter.setNewData(mList)
        }
    }


    companion object {
        const val KEY_ID = "KEY_ID"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AgendaSelectDeviceActivity::class.java))
        }

        @JvmStatic
        fun startSelect(context: Context, mVoiceBoxVOsBean: AgendaDeviceDto.VoiceBoxVOsBean) {
            context.startActivity(
                Intent(context, AgendaSelectDeviceActivity::class.java).apply {
                    putExtra(KEY_ID, mVoiceBoxVOsBean)
                })
        }
    }

    /**
     * Because this is lazy, it is created on first use in initRec, even though it is declared
     * after that method.
     */
    private val mAgendaResultAdapter: AgendaSelectDeviceAdapter by lazy {
        AgendaSelectDeviceAdapter()
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
