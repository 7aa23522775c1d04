/*
 * Shows one store device's details as a list of label and value rows, and lets the user rename the
 * device, switch its offline notice and open a screen to edit its position. start() passes a
 * device object in the intent, and initView reads it and registers the observers. initData and
 * onResume then call getDeviceDetail, which picks a RequestViewModel request by superType. Each
 * detail response updates mSMDeviceDetailDto and rebuilds the rows through initRecyclerView.
 * Toggle and rename requests answer through the same observers, which hide the loading popup, show
 * a toast, post an edit event and refresh or revert the row held in mCurrentItem.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceDetailMoreBinding
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.VoiceBoxMoreAdapter
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.bean.VoiceBoxMoreVo
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.view.DeviceUpdatePosionInfoActivity
import com.belviro.collect_library.view.entity.HmcDeviceSelectAddressBean
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

/**
 * 设备详情
 */
class DeviceDetailMoreActivity : BaseDataBindActivity<ActivityDeviceDetailMoreBinding>() {

    /**
     * Filled from the intent in initView. It is then replaced whole by getDeviceSuccess, or
     * patched field by field by mEnviDeviceDetailSuccess. Its id and superType choose every
     * request this screen sends.
     */
    var mSMDeviceDetailDto: SMDeviceDetailDto? = null
    private val mVoiceBoxMoreAdapter by lazy { VoiceBoxMoreAdapter() }
    /**
     * Backing rows for the adapter. initRecyclerView clears it first, so repeated detail responses
     * never stack duplicate rows.
     */
    private val mDeviceInfoList = ArrayList<VoiceBoxMoreVo>()
    /**
     * Scoped to this activity, so the results reach the observers registered in initView.
     */
    private val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    /**
     * Holds the row whose offline-notice toggle is in flight, so result observers can refresh it
     * or flip it back. The rename path sets it to null, so rename results leave the rows alone.
     */
    private var mCurrentItem: VoiceBoxMoreVo? = null
    /**
     * Last text reported by the dialog's edit listener, read when the right button is pressed.
     */
    var editNameStr = ""

    /**
     * Built once, on the first show. setOnClickRightDismiss(false) keeps the dialog open after the
     * right button, so the click handler itself decides when to dismiss.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("修改设备名称",object : EditOrDeleteDialog.OnEditEnsureListener{
                override fun onEditEnsure(str: String) {
                    editNameStr=str
                }
            })
            .setLeft { mEditDialog.dismiss() }
            .setOnClickRightDismiss(false)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_LENGTH))
            .setRight(
                "请填写修改的设备名称",
                object : EditOrDeleteDialog.OnClickListener{
                    override fun onClick(view: View) {
                        // A name that fails the length check only closes the dialog.
                        if (SMNameFilters.checkNameLimit(editNameStr, "")) {
                            // Renames only when a device is loaded. superType 7 calls
                            // enviDeviceEdit and 8 calls helpCupboardEdit, with the new name as
                            // the only non-null value.
                            mSMDeviceDetailDto?.let {
                                showLoadingPop("")
                                // Clearing this makes the edit-result observers skip
                                // notifyItemChanged, since no toggle row is pending.
                                mCurrentItem = null

                                if(it.superType == 7) {
                                    mRequstVm.enviDeviceEdit(it.id, editNameStr, null, null)
                                }else if(it.superType == 8){
                                    mRequstVm.helpCupboardEdit(it.id, editNameStr, null, null)
                                }
                                mEditDialog?.dismiss()
                            }

                        } else {
                            mEditDialog.dismiss()
                        }
                    }
                }
            )
            .creat()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Device handed over by start(). If it is null or has no id, getDeviceDetail shows a toast
        // and finishes.
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_DEVICE) as SMDeviceDetailDto?

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Full replacement of the device object, then the rows are rebuilt from it.
        mRequstVm.getDeviceSuccess.observe(this) {
            mSMDeviceDetailDto = it
            initRecyclerView()
        }
        // Copies the response into the existing device object, turning null strings into "". A
        // missing photo hides both the image and its label. The address text is set only when
        // address is non-empty, as address plus addressDetail, e.g. "A" and "B" give "AB".
        mRequstVm.mEnviDeviceDetailSuccess.observe(this) { data ->

            mSMDeviceDetailDto?.deviceName = data.name
            mSMDeviceDetailDto?.code = data.code
            mSMDeviceDetailDto?.positionName = data.positionName ?: ""
            mSMDeviceDetailDto?.online = data.online
            mSMDeviceDetailDto?.isOfflineNotice = data.isOfflineNotice
            mSMDeviceDetailDto?.address = data.address ?: ""
            mSMDeviceDetailDto?.icon = data.icon ?: ""
            mSMDeviceDetailDto?.location = data.location ?: ""
            mSMDeviceDetailDto?.photo = data.photo ?: ""
            mSMDeviceDetailDto?.addressDetail = data.addressDetail ?: ""
            if (data.photo.isNullOrEmpty()) {
                mDataBind.positionIv.visibility = android.view.View.GONE
                mDataBind.textView38.visibility = android.view.View.GONE
            } else {
                ImageLoadUtil.load(this, data.photo, ImageView.ScaleType.CENTER_INSIDE,
                    mDataBind.positionIv
                )
                mDataBind.positionIv.visibility = android.view.View.VISIBLE
                mDataBind.textView38.visibility = android.view.View.VISIBLE
            }
            if (!data.address.isNullOrEmpty()) {
                mDataBind.mDeviceAddress.text =
                    data.address + data.addressDetail
            }
            initRecyclerView()
        }

        // Any failure loading the details closes the screen.
        mRequstVm.getDeviceError.observe(this) {
            finish()
        }


        // The offline-notice row is the last row for superType 7, 8 and the default case. So
        // position size - 1 points at it, e.g. 5 rows give position 4, and the item goes in as the
        // change payload.
        mRequstVm.updateIsOfflineNoticeSuccess.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort("设置成功")
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            mCurrentItem?.let {
                mVoiceBoxMoreAdapter?.notifyItemChanged(mVoiceBoxMoreAdapter.data.size - 1, it)
            }
        }

        // Shared by the toggle and the rename on superType 7 and 8 devices.
        mRequstVm.mEnviDeviceEditSuccess.observe(this) {
            hideLoadingPop()
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            ToastUtils.showShort("设置成功")
            mCurrentItem?.let {
                mVoiceBoxMoreAdapter?.notifyItemChanged(mVoiceBoxMoreAdapter.data.size - 1, it)
            }
        }

        // errorCode 0 is handled like a success: details are fetched again, the edit event is
        // posted and the row refreshed. Any other code flips isOpen back to its value before the
        // click, e.g. 0 returns to 1.
        mRequstVm.mEnviDeviceEditError.observe(this) {
            hideLoadingPop()
            when (it.errorCode) {
                0 -> {
                    // 根据监控点id查询详情
                    if (mSMDeviceDetailDto?.superType == 8) {
                        mRequstVm?.helpCupboardUpdateDetail(mSMDeviceDetailDto?.id ?: "")
                    } else {
                        mRequstVm?.enviDeviceDetail(mSMDeviceDetailDto?.id ?: "")
                    }

                    EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
                    ToastUtils.showShort("设置成功")
                    mCurrentItem?.let {
                        mVoiceBoxMoreAdapter?.notifyItemChanged(mVoiceBoxMoreAdapter.data.size - 1, it)
                    }
                }
                else -> {
                    ToastUtils.showShort("设置失败")
                    mCurrentItem?.let {
                        it.isOpen = if (1 == it.isOpen) 0 else 1
                        mVoiceBoxMoreAdapter.notifyItemChanged(mVoiceBoxMoreAdapter.data.size - 1, it)
                    }
                }
            }
        }

        // A second observer on the same success data, run alongside the one above. It refetches
        // details by superType, so a new name or notice state shows in the rows.
        mRequstVm.mEnviDeviceEditSuccess.observe(this) {
            // 根据监控点id查询详情
            if (mSMDeviceDetailDto?.superType == 8) {
                mRequstVm?.helpCupboardUpdateDetail(mSMDeviceDetailDto?.id ?: "")
            } else {
                mRequstVm?.enviDeviceDetail(mSMDeviceDetailDto?.id ?: "")
            }
        }

        // Undoes the optimistic flip made in the toggle click, so the switch matches the server
        // again.
        mRequstVm.updateIsOfflineNoticeError.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort("设置失败")
            mCurrentItem?.let {
                it.isOpen = if (1 == it.isOpen) 0 else 1
                mVoiceBoxMoreAdapter.notifyItemChanged(mVoiceBoxMoreAdapter.data.size - 1, it)
            }
        }

        // One listener handles both views passed after it.
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mIvBack -> {
                    finish()
                }
                R.id.deviceDetailEdit -> {
                    // Builds the input for the position edit screen. superType 7 maps to "6", 8
                    // maps to "8" and any other type to "1".
                    val bean = HmcDeviceSelectAddressBean()
                    bean.id = mSMDeviceDetailDto?.id.toString()
                    mSMDeviceDetailDto?.let { dto ->
                        bean.mDeviceType = when (dto.superType) {
                            7 -> "6"
                            8 -> "8"
                            else -> "1"
                        }
                    }

                    bean.photo = mSMDeviceDetailDto?.photo.toString()
                    bean.address = mSMDeviceDetailDto?.address.toString()
                    bean.addressDetail = mSMDeviceDetailDto?.addressDetail.toString()
                    DeviceUpdatePosionInfoActivity.start(this, bean)
                }
            }
        }, mDataBind.mIvBack, mDataBind.deviceDetailEdit)
    }

    /**
     * First detail fetch, once the observers from initView are in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getDeviceDetail()

    }


    /**
     * Fetches again each time the screen returns to the foreground, so changes made on the
     * position edit screen appear here.
     */
    override fun onResume() {
        super.onResume()
        getDeviceDetail()
    }

    /**
     * An empty or null id shows a toast and finishes. superType 7 uses enviDeviceDetail, 8 uses
     * helpCupboardUpdateDetail, and every other type uses getDeviceById.
     */
    private fun getDeviceDetail() {
        if (mSMDeviceDetailDto?.id.isNullOrEmpty()) {
            ToastUtils.showShort("设备不存在")
            finish()
        }
        if(mSMDeviceDetailDto?.superType == 7){
            mRequstVm?.enviDeviceDetail(mSMDeviceDetailDto?.id ?: "")
        }else if (mSMDeviceDetailDto?.superType == 8){
            mRequstVm?.helpCupboardUpdateDetail(mSMDeviceDetailDto?.id ?: "")
        } else {
            mRequstVm?.getDeviceById(mSMDeviceDetailDto?.id ?: "")
        }
    }

    override fun getLayoutId() = R.layout.activity_device_detail_more

    /**
     * Runs on every detail response. It reassigns the layout manager and adapter and reattaches
     * the click listener each time.
     */
    private fun initRecyclerView() {
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mVoiceBoxMoreAdapter
        mDeviceInfoList.clear()
        mSMDeviceDetailDto?.let {
            // superType 4 gets two rows, while 7 and 8 get five, and so does any other type. The
            // offline-notice value defaults to 1 when it is null.
            when (it.superType) {
                4 -> {
                    mDeviceInfoList.add(VoiceBoxMoreVo("关联网关", it.deviceName))
                    mDeviceInfoList.add(VoiceBoxMoreVo("场地名称", it.positionName ?: ""))
                }
                7,8 -> {
                    mDeviceInfoList.add(VoiceBoxMoreVo("设备名称", it.deviceName))
                    mDeviceInfoList.add(VoiceBoxMoreVo("设备编号", it.code))
                    mDeviceInfoList.add(VoiceBoxMoreVo("状态", if (it.online == 1) "在线" else "离线"))
                    mDeviceInfoList.add(VoiceBoxMoreVo("场地名称", it.positionName ?: ""))
                    mDeviceInfoList.add(VoiceBoxMoreVo("离线通知", it.isOfflineNotice ?: 1))
                }
                else -> {
                    mDeviceInfoList.add(
                        VoiceBoxMoreVo(
                            "设备名称",
                            EDInfoVo.getEmergeDeviceSettingName(
                                it.deviceType,
                                it.deviceVersion
                            )
                        )
                    )
                    mDeviceInfoList.add(VoiceBoxMoreVo("设备型号", it.snId))
                    mDeviceInfoList.add(VoiceBoxMoreVo("关联网关", it.gatewayName))
                    mDeviceInfoList.add(VoiceBoxMoreVo("场地名称", it.positionName ?: ""))
                    mDeviceInfoList.add(VoiceBoxMoreVo("离线通知", it.isOfflineNotice ?: 1))
                }
            }

            // The same list instance is passed on every rebuild.
            mVoiceBoxMoreAdapter.setNewData(mDeviceInfoList)
        }
        // i is the adapter position of the clicked row. A second click within 500 ms is ignored.
        mVoiceBoxMoreAdapter.setOnItemChildClickListener { _, view, i ->
            if (RxViewUtils.isFastDoubleClick(500)) return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivToggle -> {
                    mSMDeviceDetailDto?.let { it1 ->
                        val item = (mVoiceBoxMoreAdapter.data[i]) as VoiceBoxMoreVo
                        showLoadingPop("")
                        // The switch is flipped before the request: 1 becomes 0, and any other
                        // value becomes 1. The value is sent as text to the edit endpoints, and
                        // the error observers flip it back.
                        item.isOpen = if (1 == item.isOpen) 0 else 1
                        mCurrentItem = item
                        if (it1.superType == 7) {
                            mRequstVm.enviDeviceEdit(
                                it1.id,
                                null,
                                null,
                                item.isOpen.toString()
                            )
                        }else if (it1.superType == 8) {
                            mRequstVm.helpCupboardEdit(
                                it1.id,
                                null,
                                null,
                                item.isOpen.toString()
                            )
                        }else {
                            // Types other than 7 and 8 use a separate offline-notice request that
                            // takes the int directly.
                            mRequstVm.updateIsOfflineNotice(it1.id, item.isOpen)
                        }
                    }
                }
                R.id.mTvTop -> {
                    // The rename dialog opens only when isSharedAndToast(true) returns false.
                    if(SmMoudleRightManager.isSharedAndToast(true)){
                        return@setOnItemChildClickListener
                    }
                    mEditDialog.show()
                }
            }
        }
    }

    /**
     * Closes any loading popup still open from a pending request.
     */
    override fun onDestroy() {
        hideLoadingPop()
        super.onDestroy()
    }


    /**
     * Closes the rename dialog and then ends the screen.
     */
    private fun dismissPop() {
        mEditDialog?.dismiss()
        finish()
    }

    companion object {
        /**
         * Extra key for the device object, read in initView.
         */
        const val KEY_DEVICE = "device"
        const val KEY_TYPE = "type"

        @JvmStatic
        fun start(context: Context, device: SMDeviceDetailDto?) {
            // initView reads the device back with getSerializableExtra and casts it to
            // SMDeviceDetailDto.
            context.startActivity(Intent(context,DeviceDetailMoreActivity::class.java).apply {
                putExtra(KEY_DEVICE,device)
            })
        }
    }
}
