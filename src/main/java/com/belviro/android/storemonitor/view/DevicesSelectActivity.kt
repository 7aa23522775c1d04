/*
 * Lets the user search device types by typing and pick one. Each edit whose trimmed text differs
 * from the last query calls the shared request view model's search. Its success LiveData then
 * refills the list adapter, and clearing the box empties the list. Tapping a result posts that
 * DeviceTypesBean on the event bus and closes the screen, as the back and cancel buttons also do.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDevicesSelectBinding
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.storemonitor.adapter.DevicesSelectAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.entity.SMDeviceType

class DevicesSelectActivity : BaseDataBindActivity<ActivityDevicesSelectBinding>() {
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    /**
     * Last query sent to the search. It is kept so that an edit leaving the trimmed text unchanged
     * does not repeat the request.
     */
    private var mContent:String? = null
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, DevicesSelectActivity::class.java))
        }
    }
    private val mSelectAdapter by lazy { DevicesSelectAdapter() }
    override fun getLayoutId(): Int = R.layout.activity_devices_select
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.f8f8f8)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        initClick()
        mDataBind.mEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows while the box holds any character, even only spaces,
                // because this check runs on the untrimmed text.
                mDataBind.mDelete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            override fun afterTextChanged(s: Editable?) {
                var content = s?.toString()?.trim()
                if(content.isNullOrEmpty()){
                    // forget the last query so typing it again searches anew
                    mContent = null
                    mSelectAdapter.setNewData(null)
                }else{
                    // Example: typing a trailing space after "lamp" trims back to "lamp", which
                    // equals mContent, so no second request goes out.
                    if(content != mContent){
                        mContent = content
                        mRequestViewModel.deviceTypeSearch(content)
                    }
                }
            }
        })
    }

    private fun initClick(){
        val listener = View.OnClickListener {view->
            when(view.id){
                R.id.mBack,R.id.mCancel->{
                    finish()
                }
                R.id.mDelete->{
                    // Setting empty text fires the watcher, whose afterTextChanged also resets
                    // mContent and empties the list.
                    mDataBind.mEditText.setText(null)
                    mSelectAdapter.setNewData(null)
                }
            }
        }
        onClick(listener,mDataBind.mBack,mDataBind.mDelete,mDataBind.mCancel)
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRecyclerView.adapter = mSelectAdapter
        mSelectAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            var bean = adapter.data[position] as SMDeviceType.DeviceTypesBean
            // The chosen device type goes to event bus subscribers, and the activity finishes
            // right after, so the choice is made once per opening.
            EventBusManager.INSTNNCE.post(bean)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each successful search replaces the whole list rather than adding to it.
        mRequestViewModel.deviceTypeSearchSuccess.observe(this, Observer {
            mSelectAdapter.setNewData(it)
        })

        mRequestViewModel.deviceTypeSearchError.observe(this, Observer {
        })
    }
}
