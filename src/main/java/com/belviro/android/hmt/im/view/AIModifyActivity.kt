/*
 * Lets the user pick one service entry from a list and sends a serviceChangeManual request for the
 * group passed in by start. initView reads the group id and builds the list through initRec, which
 * also calls getServicePeoples. initView then observes the view model's LiveData for the list
 * result and the request outcome. Tapping a row stores the choice in serviceProjectId and
 * serviceProjectName. Next sends them with groupId, and a success closes the screen.
 */
package com.belviro.android.hmt.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.DialogAiModifyBinding
import com.belviro.android.hmt.entity.ServicePeoplesDto
import com.belviro.android.hmt.im.adapter.SelectAICustomerAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class AIModifyActivity : BaseDataBindActivity<DialogAiModifyBinding>(), View.OnClickListener {
    companion object {
        const val ID = "GROUP_ID"
        fun start(context: Context,groupId: String?){
            val intent = Intent(context, AIModifyActivity::class.java)
            intent.putExtra(ID,groupId)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_ai_modify
    }

    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Stays null until a row is tapped. The next button checks it and shows a toast instead of
     * sending the request.
     */
    var serviceProjectId:String? = null
    var serviceProjectName:String? = null

    var groupId = ""

    val mSelectAICustomerAdapter: SelectAICustomerAdapter by lazy { SelectAICustomerAdapter() }

    /**
     * Obtained lazily from ViewModelProvider on first use, so it is scoped to this activity and
     * shared by the list load and the change request.
     */
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the extra is absent, which can happen because start accepts a null group id.
        groupId = intent.getStringExtra(ID)!!
        initRec()
        onClick(
            View.OnClickListener {
                when(it.id){
                    R.id.ivClose ->{
                        finish()
                    }
                    R.id.ivCancel ->{
                        finish()
                    }
                    R.id.ivLayout ->{
                        finish()
                    }
                    R.id.ivNext ->{
                       if (serviceProjectId == null){
                            ToastUtils.showShort("请选择业务类型!")
                        }else {
                           mRequstVm.serviceChangeManual(serviceProjectName, groupId, serviceProjectId)
                        }
                    }
                    else -> {}
                }
            },
            mDataBind.ivLayout,
            mDataBind.ivClose,
            mDataBind.ivCancel,
            mDataBind.ivNext
        )
        mRequstVm.mServiceChangeManualSuccess.observe(this, Observer {
            ToastUtils.showShort("转接成功")
            finish()
        })
        mRequstVm.mServiceChangeManualError.observe(this, Observer {
            // An error payload with errorCode 0 is handled as success, with the same toast and
            // finish as the success observer.
            if (it.errorCode == 0){
                ToastUtils.showShort("转接成功")
                finish()
            }else{
                ToastUtils.showShort(it.errorMessage)
            }

        })
        mRequstVm.mGetServicePeoplesSuccess.observe(this, Observer {
            // setNewData replaces the rows shown by the adapter with the loaded list.
            mSelectAICustomerAdapter.setNewData(it)
        })
        mRequstVm.mGetServicePeoplesError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })
    }


    fun initRec() {
        mHelper =
            HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.ivRv, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .setAdapter(mSelectAICustomerAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()
        mSelectAICustomerAdapter.setOnItemClickListener { adapter, view, position ->
            val dto = mSelectAICustomerAdapter.data[position] as ServicePeoplesDto
            // Keeps a single selection: only the tapped row gets select = true and every other row
            // is cleared, then the whole list is redrawn. Example: tapping position 2 of 4 rows
            // leaves rows 0, 1 and 3 false.
            for (data in 0 until  mSelectAICustomerAdapter.data.size){
                (mSelectAICustomerAdapter.data[data] as ServicePeoplesDto).select = data == position
            }
            mSelectAICustomerAdapter.notifyDataSetChanged()
            // Each tap overwrites the earlier pick, so next always uses the last row tapped.
            serviceProjectId = dto.id.toString()
            serviceProjectName = dto.proWorkName
        }
        // This runs before initView attaches the observers. LiveData still hands its latest value
        // to an observer once it is attached and the activity is started.
        mRequstVm.getServicePeoples()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }
}
