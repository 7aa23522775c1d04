/*
 * Edits a gateway's name that arrives, with its id, through the launch intent. The text watcher
 * enables Save only for a non-empty name that differs from the original. Save sends
 * editGateWayName. On success, or on an error whose code is 0, success posts the new name as a
 * ModifyGateWayNameEvent on the event bus and closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.com.belviro.databinding.ActivityEditGateWayNameBinding
import com.belviro.android.storemonitor.bean.ModifyGateWayNameEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.example.com.belviro.R

class EditGateWayNameActivity : BaseDataBindActivity<ActivityEditGateWayNameBinding>(),
    TextWatcher {

    private var mName:String =""
    private var mId:String =""
    companion object {
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"

        /**
         * The extras are written under the literal keys "name" and "id", which initView reads
         * back.
         */
        fun start(context: Context,name:String,id:String) {
            context.startActivity(
                Intent(
                    context,
                    EditGateWayNameActivity::class.java
                ).apply {
                    putExtra("name",name)
                    putExtra("id",id)
                })
        }
    }

    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_gate_way_name

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras are required, because !! throws if either is missing. start always supplies
        // them.
        mName = intent.getStringExtra("name")!!
        mId = intent.getStringExtra("id")!!

        mDataBind.etName.setText(mName)
        // Puts the cursor after the prefilled name.
        mDataBind.etName.setSelection(mName.length)
        mDataBind.etName.filters = HmCEmojiFilters.getFilters(50)
        // The listener is added after setText, so the prefill itself doesn't run the Save check.
        // Save keeps its layout state until the first edit.
        mDataBind.etName.addTextChangedListener(this)

        onClick(
            View.OnClickListener {
                when (it.getId()) {
                    R.id.iv_back -> {
                        finish()
                    }
                    R.id.tvSave -> {
                        showLoadingPop("")
                        mRequestViewModel.editGateWayName(mId, mDataBind.etName.text.toString())
                    }
                }
            },mDataBind.ivBack,mDataBind.tvSave
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mEditGateWayNameData.observe(this, Observer{
            hideLoadingPop()
            success()
        })
        // An error with code 0 is handled exactly like success: the name is posted and the screen
        // closes. Other errors only hide the popup.
        mRequestViewModel.getErrorLiveData().observe(this, Observer{
            hideLoadingPop()
            if (it.errorCode == 0){
                success()
            }
        })
    }
    /**
     * The event carries the field's current text, which is the name just submitted.
     */
    private fun success(){
        EventBusManager.INSTNNCE
            .post(ModifyGateWayNameEvent(mDataBind.etName.text.toString()))
        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Example: with original name "Hall", typing "Hall" or clearing the field disables Save, and
     * "Hall 2" enables it.
     */
    override fun afterTextChanged(s: Editable?) {
       s?.toString()?.apply {
           mDataBind.tvSave.isEnabled = isNotEmpty() && this !=mName
       }
    }
}
