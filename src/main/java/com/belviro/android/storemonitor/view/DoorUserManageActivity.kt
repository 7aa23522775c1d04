/*
 * Shows the users of one door device in a vertical list and lets a row be renamed through an edit
 * dialog. The device detail arrives as a serializable Intent extra put there by start. initView
 * reads that extra and wires up the list, while initData requests the user list through
 * RequestViewModel and observes its LiveData results. Tapping a child view of a row stores the row
 * index and opens the dialog, and confirming it calls rename with the device id, that row's code
 * and the typed name. A successful rename reloads the list, and each success or error observer
 * hides the loading popup shown before its request.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDoorUserManageBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.DoorUserDto
import com.belviro.android.storemonitor.adapter.DoorUserListAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.widget.EditOrDeleteDialog
import java.util.ArrayList

class DoorUserManageActivity : BaseDataBindActivity<ActivityDoorUserManageBinding>() {

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"
        const val KEY_ID = "id"

        @JvmStatic
        fun start(context: Context, smDeviceDetailDto: SMDeviceDetailDto) {
            val intent = Intent(context, DoorUserManageActivity::class.java)
            intent.putExtra(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            context.startActivity(intent)
        }
    }


    var doorReplaceIconAdapter : DoorUserListAdapter?= null
    var smDeviceDetailDto : SMDeviceDetailDto ?= null
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    var smDoorUserDtoList: List<DoorUserDto> = ArrayList()
    private var editNameStr: String = ""
    /**
     * -1 means no row is chosen yet; the row click handler sets it before the dialog can be
     * confirmed, and the confirm handler uses it to index smDoorUserDtoList.
     */
    private var mPosition : Int = -1

    /**
     * Built lazily, so it exists only after the first row click or onDestroy. Its confirm button
     * rejects an empty name with a toast. Otherwise it shows the loading popup and sends the
     * rename only when both the device id and the selected row's code are non-null.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("设备名称", object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    editNameStr = str
                }
            })
            .setLeft(null)
            .setRight("请填写修改的设备名称", object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    if (editNameStr.isEmpty()) {
                        ToastUtils.showShort("请填写修改的设备名称")
                        return
                    }
                    smDeviceDetailDto?.let {
                        it.id?.let { id ->
                            showLoadingPop("")
                            smDoorUserDtoList?.get(mPosition)?.let {
                                it.code?.let { code ->

                                    mRequstVm?.rename(id, code, editNameStr)

                                }
                            }
                        }
                    }
                }
            })
            .creat()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_door_user_manage
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extra must be present, because casting null to the non-null type throws.
        smDeviceDetailDto = intent?.getSerializableExtra(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        mDataBind.topTitle.ivBack.setImageResource(R.mipmap.icon_home_back_short)
        mDataBind.topTitle.tvTitle.text = "用户管理"
        initAdapter()
        onClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                when(v?.id){
                    mDataBind.topTitle.ivBack.id ->{finish()}
                }
            }
        }, mDataBind.topTitle.ivBack)
    }

    private fun initAdapter() {
        doorReplaceIconAdapter = DoorUserListAdapter()
        mDataBind.doorIconRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.doorIconRv.adapter = doorReplaceIconAdapter
        doorReplaceIconAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Items in the adapter are DoorUserDto, so the dialog opens with that row's
                // nameOrCode already filled in.
                val bean = adapter.data[position] as DoorUserDto
                mEditDialog.showWithName(bean.nameOrCode)
                mPosition = position
            }

        })
    }


    /**
     * Does nothing, and shows no loading popup, when the device or its id is null.
     */
    private fun getDoorListUser() {
        smDeviceDetailDto?.let {
            it.id?.let { it1 ->
                showLoadingPop("")
                mRequstVm.doorListUser(it1)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The request is sent before the observers are registered. LiveData hands its latest value
        // to an observer once it becomes active, so an early result is still received.
        getDoorListUser()
        mRequstVm.mDoorListUserSuccess.observe(this, object : Observer<List<DoorUserDto>>{
            override fun onChanged(t: List<DoorUserDto>?) {
                hideLoadingPop()
                doorReplaceIconAdapter?.setNewData(t)
                // Keeps a copy of the adapter data so the rename handler can look up the code at
                // mPosition; the !! throws if the posted list is null.
                smDoorUserDtoList = t!!
            }

        })
        mRequstVm.mDoorListUserError.observe(this, object : Observer<ApiException>{
            override fun onChanged(t: ApiException?) {
                hideLoadingPop()
            }

        })

        mRequstVm.mRenameSuccess.observe(this, object : Observer<Any>{
            override fun onChanged(t: Any?) {
                hideLoadingPop()
                ToastUtils.showShort("修改成功")
                // Reloads the list so the row shows the name as the server now stores it.
                getDoorListUser()
            }

        })
        mRequstVm.mRenameIconError.observe(this, object : Observer<ApiException>{
            override fun onChanged(t: ApiException?) {
                hideLoadingPop()
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the dialog is lazy, this creates it here if no row was ever clicked, and then
        // dismisses it.
        mEditDialog.dismiss()
    }
}
