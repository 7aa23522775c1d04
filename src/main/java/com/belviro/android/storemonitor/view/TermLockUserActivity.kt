/*
 * Lists the lock users of one device and hands the tapped user to the shared CustomSceneHelper
 * state. The device id comes from the extra that start puts in the intent, and initData uses it to
 * load users through RequestViewModel. A tap either updates or selects the lock user on the helper
 * and posts an UpdateOnOff event, or adds the user as a result when the helper reports no detail
 * page. The activity stack is then closed with finishAffinity.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermLockUsersBinding
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.LockUserAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

class TermLockUserActivity : BaseDataBindActivity<ActivityTermLockUsersBinding>() {
    companion object {
        const val KEY_DEVICEID = "deviceId"
        @JvmStatic
        fun start(context: Context, deviceId: String) {
            context.startActivity(Intent(context, TermLockUserActivity::class.java).apply {
                putExtra(KEY_DEVICEID, deviceId)
            })
        }
    }
    val mAdapter by lazy { LockUserAdapter() }
    var mDeviceId: String? = null
    var mDevice: SceneTermOrResultVo? = null
    val mFuncVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = intent.getStringExtra(KEY_DEVICEID)
        // The device shown comes from the helper's shared selection, not the intent, and its name
        // becomes the title, with a fixed label when it is null.
        mDevice = CustomSceneHelper.mCurSelectDevice2
        mDataBind.topTitle.ivBack.setImageResource(R.mipmap.icon_home_back_short)
        mDataBind.topTitle.tvTitle.text = mDevice?.deviceName ?: "智能门锁"
        initUI()
        val listener = View.OnClickListener {
            when (it.id) {
                mDataBind.topTitle.ivBack.id -> finish()
            }
        }
        onClick(listener, mDataBind.topTitle.ivBack)
    }

    private fun initUI(){
        mDataBind.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener {adapter, view, position ->
            val item = mAdapter.data[position]
            addOrUpdate(item)
            // finishAffinity runs right after the helper call and closes this activity and those
            // below it in the task that share its affinity.
            finishAffinity()
        }
    }

    private fun addOrUpdate(item: DoorUserDto) {
        // Without a detail page, the user is added through addDevice and no update event is
        // posted.
        if(CustomSceneHelper.mHasDetailPage){
            if(CustomSceneHelper.mIsUpdateItem){
                CustomSceneHelper.updateLockUser(item)
            }else{
                CustomSceneHelper.setSelectLockUser(item)
                if(CustomSceneHelper.mContiueAddTerm){
                    CustomSceneHelper.updateRequestOnOff()
                }
            }
            //更新详细页面
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        }else{
            addDevice(item)
        }
    }

    fun addDevice(doorUserDto: DoorUserDto) {
        CustomSceneHelper.setSelectLockUser(doorUserDto)
        val type = if(CustomSceneHelper.mSelectTerm) 2 else 5
        CustomSceneHelper.addExcuteResult(this, type)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mFuncVm.mDoorListUserSuccess.observe(this){
            // An entry with id "-1" is put at the front of the received list itself, so the
            // adapter shows one more row than was loaded.
            it.add(0, DoorUserDto("-1"))
            mAdapter.setNewData(it)
        }
        mFuncVm.mDoorListUserError.observe(this){
        }
        // The request is only made when the intent carried a device id; otherwise the list stays
        // empty.
        mDeviceId?.let {
            mFuncVm.doorListUser(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_term_lock_users
    }
}
