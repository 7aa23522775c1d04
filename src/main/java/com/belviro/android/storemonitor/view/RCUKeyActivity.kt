/*
 * Lists the keys of the remote-control unit passed in the launching intent and reacts to a tap in
 * one of two ways set by the type extra. With type 0 a tap triggers the key through the request
 * view model; with any other type the tapped key goes to CustomSceneHelper and the activity stack
 * is closed. initView must run before initData, since the request and the observers there read
 * mRCUDto, mType and sharedScheme. Each request result comes back through a LiveData observer that
 * hides the shared progress dialog. EventBus add and update events reload the list after a delay.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRcuKeyBinding
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.RCUKeyAdapter
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RCUKeyActivity : BaseDataBindActivity<ActivityRcuKeyBinding>() {
    private var mRCUDto: RCUListDto? = null

    private var mType = 0

    var mSFProgrssDialog: SFProgrssDialog? = null

    var mHelper: HmCCommonAdapterHelper? = null

    private val mRCUKeyAdapter by lazy { RCUKeyAdapter() }
    var sharedScheme: Boolean = false
    
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.activity_rcu_key

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        mRCUDto = intent.getSerializableExtra(KEY_RCU) as RCUListDto
        // A missing type extra falls back to 0, the key-triggering mode.
        mType = intent.getIntExtra(KEY_TYPE, 0)
        mRCUDto?.let {
            mDataBind.tvTitle.text = it.name
        }
        SmModuleChangeManager.getCurrentModule()?.let {
            sharedScheme = it.sharedScheme
        }
      
        // The add button and its label start hidden and are shown only in type 0 when the current
        // module is not a shared scheme.
        if (!sharedScheme && mType == 0){
            mDataBind.ivAdd.visibility = View.VISIBLE
            mDataBind.ivAddText.visibility = View.VISIBLE
        }
        onClick()
        initRec()
    }

    private fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.ivRv, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mRCUKeyAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // mHelper was assigned by build() just above, so the non-null assertion holds here.
        mHelper!!.emptyDataView.findViewById<TextView>(R.id.tv_empty_record).text = "暂无数据"
        mDataBind.ivRv.addItemDecoration(SpaceItemDecoration(LinearLayoutManager.VERTICAL, 15, false))
        // In type 0 the tap only sends keyWork with the key id, and the toast comes from the
        // mKeyWork observers. Otherwise the key is stamped with the parent unit's name, or an
        // empty string if it has none, before scene handling.
        mRCUKeyAdapter.setOnItemClickListener { adapter, view, i ->
            val mRCUKeyListDto = mRCUKeyAdapter.getData()[i]
            if (mType == 0){
                mSFProgrssDialog!!.showCustomProgrssDialog("")
                mRequstVm.keyWork(mRCUKeyListDto.id)
            }else{
                mRCUKeyListDto.controlName = this.mRCUDto?.name?:""
                func4Scence(mRCUKeyListDto)
            }
        }
    }

    /**
     * With a detail page open, the key either replaces the item being edited or becomes the new
     * selection, and listeners are told through UpdateOnOff. Without one, only the listed scene
     * types add the key, and any other type adds nothing. In every branch finishAffinity then
     * closes this activity and those below it in the same task.
     */
    private fun func4Scence(rcuKeyListDto: RCUKeyListDto) {
        if (CustomSceneHelper.mHasDetailPage) {
            if (CustomSceneHelper.mIsUpdateItem) {
                CustomSceneHelper.updateRCUDevice(rcuKeyListDto)
            } else {
                CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
                if (CustomSceneHelper.mContiueAddTerm || CustomSceneHelper.mContiueAddResult) {
                    CustomSceneHelper.updateRequestOnOff()
                }
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        } else {
            when (CustomSceneHelper.getSceneType()) {
                21, 22, 23, 25, 30 -> addDevice(rcuKeyListDto)
            }
        }
        finishAffinity()
    }

    fun addDevice(rcuKeyListDto: RCUKeyListDto) {
        CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
        // mSelectTerm chooses which kind of entry addExcuteResult creates: 2 when it is set,
        // otherwise 5.
        var type = if (CustomSceneHelper.mSelectTerm) 2 else 5
        CustomSceneHelper.addExcuteResult(this, type)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The dialog stays up until one of the observers below hides it.
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        mRCUDto?.let {
            // Type 1 requests the list with a second argument of 2, and every other type uses 1.
            if (mType == 1){
                mRequstVm.keyList(it.id, 2)
            }else{
                mRequstVm.keyList(it.id, 1)
            }
        }
        mRequstVm.mKeyListSuccess.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // A null or empty result shows the no-data image outside type 0. In type 0 it hides
            // the edit button instead.
            if (it.isNullOrEmpty()) {
                if (mType != 0){
                    mDataBind.ivNoData.visibility = View.VISIBLE
                }else{
                    mDataBind.ivEdit.visibility = View.GONE
                }
            } else {
                // Edit stays hidden in shared schemes and in type 1.
                mDataBind.ivEdit.visibility = if (sharedScheme || mType == 1) View.GONE else View.VISIBLE
                mRCUKeyAdapter.setNewData(it)
            }
        }
        mRequstVm.mKeyListError.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
            if (mType != 0){
                mDataBind.ivNoData.visibility = View.VISIBLE
            }
        }
        mRequstVm.mKeyWorkSuccess.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // A false result only closes the dialog and shows no message.
            if (it){
                ToastUtils.showShort("操作成功")
            }
        }
        mRequstVm.mKeyWorkError.observe(this) {
            mSFProgrssDialog!!.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
        }
    }

    private fun onClick() {
        onClick(View.OnClickListener {
            when(it.id){
                R.id.iv_back ->{
                    finish()
                }
                R.id.iv_edit ->{
                    mRCUDto?.let {rcuDto ->
                        RCUEditKeyActivity.start(this,rcuDto)
                    }
                }
                R.id.iv_add ->{
                    mRCUDto?.let {rcuDto ->
                        RCUAddActivity.start(this,rcuDto.id,0)
                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.ivEdit, mDataBind.ivAdd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddUpdata(event: SMEventMsg.RCUAddKey) {
        refresh()
    }

    // Reloads the key list after a short delay, on the main thread
    private fun refresh(){
        // TimerTask runs on the timer's own thread, so it cancels the timer once it has fired and
        // moves the reload onto the main thread through lifecycleScope. That scope drops the work
        // if the activity is destroyed during the 1000 ms delay.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                lifecycleScope.launch(Dispatchers.Main) {
                    mRCUDto?.let {
                        mRequstVm.keyList(it.id, 1)
                    }
                }
            }
        }, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyUpdata(event: SMEventMsg.RCUUpdataKey) {
        refresh()
    }

    override fun useEventbus(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object{
        const val KEY_RCU = "rcuDto"
        const val KEY_TYPE = "type"

        @JvmStatic
        fun start(context: Context, rcuDto: RCUListDto,type:Int) {
            val starter = Intent(context, RCUKeyActivity::class.java)
                .putExtra(KEY_RCU, rcuDto as Serializable)
                .putExtra(KEY_TYPE,type)
            context.startActivity(starter)
        }
    }
}
