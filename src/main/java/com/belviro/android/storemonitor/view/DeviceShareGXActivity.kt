/*
 * Shows the people a scheme or a single device is shared with, and lets the user remove them or
 * change their admin role, in one of two modes chosen by the KEY_TYPE extra: 0 for scheme members,
 * 1 for one ShareDeviceDto's recipients. initView reads the extras and wires the clicks, and
 * initData sends the first list request and registers observers on RequestViewModel's result
 * LiveData. getData and every confirm button open the progress dialog, and the matching success or
 * error observer closes it; after a delete or role change the observer calls getData again to
 * redraw the list. mDeleteNum carries the tapped row from the click to the dialog's confirm
 * handler. In mode 0 the screen also fetches all shared devices, retrying failures up to
 * TOTAL_RETRY, and stores their meariId values in SMSpecialMeariShareHelper.mSharedList.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceShareGxBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.storemonitor.SharePeopleDto
import com.belviro.android.hmt.activity.ChatVoiceSearchActivity
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.AddressDeleteDialog
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.DeviceShareGXAdapter
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.ShareDeviceDto
import com.belviro.android.storemonitor.bean.SharePeople
import com.belviro.android.storemonitor.bean.WrapSmDeviceDto
import com.belviro.android.storemonitor.utils.SMSpecialMeariShareHelper
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备共享页面 type 0 成员共享 1 设备共享
 */
class DeviceShareGXActivity : BaseDataBindActivity<ActivityDeviceShareGxBinding>() {
    /**
     * Built in initRec; besides binding adapter and RecyclerView it supplies the empty-state view
     * whose text is set there.
     */
    var mHelper: HmCCommonAdapterHelper? = null
    private val mDeviceShareGXAdapter by lazy { DeviceShareGXAdapter() }
    /**
     * Activity-scoped ViewModel, created lazily on first use; every request and every result
     * LiveData observed in initData goes through this one instance.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    /**
     * Set from the intent in initView; getData, the delete confirm and the share button all branch
     * on it, and getAllDevices only runs when it is not 1.
     */
    var mType = 0 // 0 成员共享 1 设备共享
    /**
     * Filled only in mode 0; in mode 1 it stays empty and the IoT record entry that uses it is
     * hidden.
     */
    var mSchemeId = ""

    /**
     * 分享设备
     */
    var shareDeviceDto: ShareDeviceDto? = null

    /**
     * 删除dialog
     */
    private val mDeleteDialog by lazy {
        // Built once and reused for every removal, so the confirm handler reads mDeleteNum at
        // click time and acts on the row tapped last.
        AddressDeleteDialog.Builder(this).setDeleteView(
            "温馨提示", "是否移除该成员?"
        ).setLeft(null).setLeftText("不移除")
            .setRightText("移除").setRight(object : AddressDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    // Guards the case where the dialog is confirmed with no row picked; nothing is
                    // sent and no progress dialog opens.
                    if (null == mDeleteNum) {
                        return
                    }
                    // Closed again by the DeleteListUser or DelShare observers in initData.
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    // 取消共享
                    SMSpecialMeariShareHelper.cancelShares(mDeleteNum!!.userName, mType == 0)
                    // Mode 0 removes the member from the scheme by userName; mode 1 removes one
                    // device share by toUserName, using the device's id and superType.
                    if (mType == 0) {
                        if (null != mDeleteNum) mRequstVm.deleteListUser(
                            mSchemeId, mDeleteNum!!.userName
                        )
                    } else {
                        shareDeviceDto?.let { shareDto ->
                            mRequstVm.delShare(
                                shareDto.id, mDeleteNum!!.toUserName, shareDto.superType
                            )
                        }
                    }
                }
            }).creat()
    }
    /**
     * Row last picked through the delete or identity button; shared by both confirm handlers.
     */
    private var mDeleteNum: SharePeopleDto? = null
    /**
     * Created in initView; the many !! dereferences elsewhere depend on initView having run first.
     */
    var mSFProgrssDialog: SFProgrssDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_device_share_gx
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Has to exist before getData runs, since getData opens it with !!.
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        // A missing extra falls back to 0, the member-sharing mode.
        mType = intent.getIntExtra(KEY_TYPE, 0)
        if (mType == 0) {
            mDataBind.tvTitle.text = "成员共享"
            // Mode 0 requires the scheme id extra (the !! throws without it), and the id is also
            // copied into CustomSceneHelper's shared fields.
            mSchemeId = intent.getStringExtra(KEY_SCHEME_ID)!!
            CustomSceneHelper.schemeId = mSchemeId
            CustomSceneHelper.mType = 0
        } else {
            // Mode 1 requires a Serializable ShareDeviceDto under KEY_DEVICE; the title becomes
            // the device name and the IoT record entry and linearLayout7 are hidden.
            shareDeviceDto = intent.getSerializableExtra(KEY_DEVICE) as ShareDeviceDto
            mDataBind.tvTitle.text = shareDeviceDto!!.name
            mDataBind.iotRecord.visibility = View.GONE
            mDataBind.linearLayout7.visibility = View.GONE
        }
        onClick()
        initRec()
    }

    /**
     * 初始化rec
     */
    private fun initRec() {
        // Vertical list on ivRv with empty_rv_layout_center shown when the adapter has no rows.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.ivRv, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mDeviceShareGXAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center).build()
        val emptyDataView = mHelper!!.emptyDataView
        val tvEmptyRecord = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmptyRecord.text = "暂无数据"
        mDeviceShareGXAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                SmModuleChangeManager.getCurrentModule()
            }
        })
        // Both buttons cast the row to SharePeopleDto; in mode 0 header rows are SharePeopleDto
        // too, marked with adapterType 1.
        mDeviceShareGXAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                R.id.mDelete -> {
                    mDeleteNum = mDeviceShareGXAdapter.data[position] as SharePeopleDto
                    mDeleteDialog.show()
                }

                R.id.iv_identity -> {
                    mDeleteNum = mDeviceShareGXAdapter.data[position] as SharePeopleDto
                    // roleType 2 opens a revoke dialog that sends flag 0, roleType 3 a grant
                    // dialog that sends flag 1; any other roleType, such as 1, does nothing here.
                    if (mDeleteNum?.roleType == 2) {
                        // Unlike mDeleteDialog, a new dialog is built on each tap because the
                        // message embeds the chosen userName.
                        IdentityDeleteDialog.Builder(this).setDeleteView(
                            "温馨提示", "确定要取消${mDeleteNum!!.userName}的管理员权限吗?"
                        ).setLeft(null).setLeftText("取消").setRightText("确认")
                            .setRight(object : IdentityDeleteDialog.OnClickListener {
                                override fun onClick(view: View) {
                                    // Closed by the mCollectUserIdentity observers, which also
                                    // refetch devices and the member list.
                                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                                    //取消管理员权限
                                    mRequstVm.collectUserIdentity(
                                        mSchemeId, mDeleteNum!!.userName, 0
                                    )
                                }
                            }).creat().show()
                    } else if (mDeleteNum?.roleType == 3) {
                        IdentityDeleteDialog.Builder(this).setDeleteView(
                            "温馨提示", "确定要设置${mDeleteNum!!.userName}为管理员吗?"
                        ).setLeft(null).setLeftText("取消").setRightText("确认")
                            .setRight(object : IdentityDeleteDialog.OnClickListener {
                                override fun onClick(view: View) {
                                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                                    //设置为管理员
                                    mRequstVm.collectUserIdentity(
                                        mSchemeId, mDeleteNum!!.userName, 1
                                    )
                                }
                            }).creat().show()
                    }
                }

            }
        }
    }

    /**
     * One listener serves the four views passed after it to the base class onClick.
     */
    private fun onClick() {
        onClick(View.OnClickListener {
            when (it.id) {

                R.id.ly_head -> {
                    ChatVoiceSearchActivity.start(this@DeviceShareGXActivity, "搜索", 1)
                }

                R.id.iv_back -> {
                    finish()
                }

                R.id.iotRecord -> {
                    IotRecordActivity.start(this@DeviceShareGXActivity, mSchemeId)
                }

                // Mode 0 hands the scheme id to AddSharePeopleActivity, mode 1 the device dto; a
                // later SharePeopleSucces event makes onSharePeople reload the list.
                R.id.iv_share -> {
                    if (mType == 0) {
                        AddSharePeopleActivity.start(
                            this@DeviceShareGXActivity, mType, mSchemeId
                        )
                    } else {
                        //mDataBind.ivShare 选择共享人
                        AddSharePeopleActivity.start(
                            this@DeviceShareGXActivity, mType, shareDeviceDto!!
                        )
                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.ivShare, mDataBind.iotRecord, mDataBind.lyHead)

    }

    /**
     * Sends the first list request before the observers below are attached; each observer hides
     * the progress dialog that getData opened.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //获取数据
        getData(mType)
        // These two observers only close the progress dialog; their list is not shown on this
        // screen.
        mRequstVm.mListCommonShareSuccess.observe(this, object : Observer<List<SharePeopleDto>> {
            override fun onChanged(listResult: List<SharePeopleDto>) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
            }
        })

        mRequstVm.mListCommonShareError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
            }
        })
        // Mode 1 result: each row gets adapterType 2 and there are no header rows, unlike the mode
        // 0 grouping below.
        mRequstVm.mListShareSuccess.observe(this, object : Observer<List<SharePeopleDto>> {
            override fun onChanged(listResult: List<SharePeopleDto>) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                for (i in listResult.indices) {
                    listResult[i].adapterType = 2
                }
                mDeviceShareGXAdapter.type = mType
                mDeviceShareGXAdapter.setNewData(listResult)
            }
        })
        mRequstVm.mListShareError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
            }
        })
        mRequstVm.mDelCommonShareSuccess.observe(this, object : Observer<String> {
            override fun onChanged(listResult: String) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                getData(mType)
            }
        })
        // An ApiException with errorCode 0 is treated like success and reloads the list; any other
        // code shows its errorMessage as a toast.
        mRequstVm.mDelCommonShareError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                //移除结果成功
                if (t.errorCode == 0) {
                    getData(mType)
                } else {
                    ToastUtils.showShort(t.errorMessage)
                }
            }
        })
        // After removal the list is reloaded and DelSharePeople is posted so other EventBus
        // subscribers can react.
        mRequstVm.mDelShareSuccess.observe(this, object : Observer<List<SharePeopleDto>> {
            override fun onChanged(listResult: List<SharePeopleDto>) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                getData(mType)
                //删除共享人通知
                EventBusManager.INSTNNCE.post(SharePeople.DelSharePeople())
            }
        })
        mRequstVm.mDelShareError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                //移除结果成功
                if (t.errorCode == 0) {
                    getData(mType)
                    //删除共享人通知
                    EventBusManager.INSTNNCE.post(SharePeople.DelSharePeople())
                } else {
                    ToastUtils.showShort(t.errorMessage)
                }
            }
        })
        //监听完设备列表
        mRequstVm.mDeviceListData?.observe(this, object : Observer<WrapSmDeviceDto> {
            override fun onChanged(result: WrapSmDeviceDto) {
                // Setting the flag stops further getAllDevices calls from sending requests until a
                // delete or role change clears it.
                mRequestAllDeviceSuccess = true
                initMeariList(result.list)
            }
        })
        mRequstVm.mDeviceListFail?.observe(this, object : Observer<ApiException> {
            override fun onChanged(it: ApiException) {
                // Each failure bumps mRetryCount and retries at once; with TOTAL_RETRY 10, counts
                // 1 to 9 retry and the tenth failure stops, so at most ten requests. The count is
                // never reset, so later refetches share the same budget.
                mRequestAllDeviceSuccess = false
                mRetryCount++
                getAllDevices()
            }
        })
        // Mode 0 result: roleType 1 or 2 rows go under the admin header, roleType 3 under the
        // member header, other roles are dropped. Example: roles [1,3,2,3] give "管理员(2人)", two
        // admins, "共享成员(2人)", two members.
        mRequstVm.mGetListUserSuccess.observe(this, object : Observer<List<SharePeopleDto>> {
            override fun onChanged(listResult: List<SharePeopleDto>) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                var mRoleType = 0
                val mList1 = mutableListOf<SharePeopleDto>()
                val mList2 = mutableListOf<SharePeopleDto>()
                //最后结果集
                val resultList = mutableListOf<SharePeopleDto>()
                for (i in listResult.indices) {
                    if (listResult[i].roleType == 1 || listResult[i].roleType == 2) {
                        listResult[i].adapterType = 2
                        mList1.add(listResult[i])
                    } else if (listResult[i].roleType == 3) {
                        listResult[i].adapterType = 2
                        mList2.add(listResult[i])
                    }
                    // mRoleType ends as the logged-in user's role, or 0 if that user is not in the
                    // list; the adapter receives it.
                    if (listResult[i].userName == NewApplication.instance.loginUserName) {
                        mRoleType = listResult[i].roleType
                        // Once hidden this way, nothing in this class shows iotRecord again.
                        if (mRoleType == 2) { // 管理员不显示iot
                            mDataBind.iotRecord.visibility = View.GONE
                        }
                    }
                }
                // Header rows are empty SharePeopleDto objects with adapterType 1 whose vipNumber
                // holds the label and count.
                val managerPeopleDto = SharePeopleDto()
                managerPeopleDto.vipNumber = "管理员(" + mList1.size + "人)"
                managerPeopleDto.adapterType = 1
                resultList.add(managerPeopleDto)
                resultList.addAll(mList1)
                val shearPeopleDto = SharePeopleDto()
                shearPeopleDto.vipNumber = "共享成员(" + mList2.size + "人)"
                shearPeopleDto.adapterType = 1
                resultList.add(shearPeopleDto)
                resultList.addAll(mList2)
                mDeviceShareGXAdapter.mRoleType = mRoleType
                mDeviceShareGXAdapter.type = mType
                mDeviceShareGXAdapter.setNewData(resultList)
            }
        })
        mRequstVm.mGetListUserError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
            }
        })
        // Clearing the flag lets getAllDevices refetch (if retries remain) so mSharedList reflects
        // the removal, then the member list reloads.
        mRequstVm.mDeleteListUserSuccess.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                //再次获取所有设备
                mRequestAllDeviceSuccess = false
                getAllDevices()
                getData(mType)
            }
        })
        mRequstVm.mDeleteListUserError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                // Same errorCode 0 convention as above; other errors only close the progress
                // dialog, with no toast.
                if (t.errorCode == 0) {
                    mRequestAllDeviceSuccess = false
                    getAllDevices()
                    getData(mType)
                }
            }
        })
        // A role change refreshes both the device list and the member list, as a removal does.
        mRequstVm.mCollectUserIdentitySuccess.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                mRequestAllDeviceSuccess = false
                getAllDevices()
                getData(mType)
            }
        })
        mRequstVm.mCollectUserIdentityError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                if (t.errorCode == 0) {
                    mRequestAllDeviceSuccess = false
                    getAllDevices()
                    getData(mType)
                }
            }
        })
        // 请求全部的设备
        getAllDevices()
    }

    /**
     * Sends nothing once devices loaded, retries ran out, or in mode 1; right after creation it
     * can repeat the initData request if that one has not reported success yet.
     */
    override fun onResume() {
        super.onResume()
        getAllDevices()
    }

    /**
     * 重试次数
     */
    var mRetryCount: Int = 0
    /**
     * Upper bound for mRetryCount checked in getAllDevices.
     */
    var TOTAL_RETRY: Int = 10

    /**
     * 全部的设备是否请求成功
     */
    var mRequestAllDeviceSuccess: Boolean = false
    /**
     * Does not open the progress dialog; its results arrive in the mDeviceListData and
     * mDeviceListFail observers.
     */
    private fun getAllDevices() {
        //不是设备 && 没有请求成功 && 请求的次数没有满
        if (mType != 1 && !mRequestAllDeviceSuccess && mRetryCount < TOTAL_RETRY) {
            // Asks for every device of the scheme, shared ones included.
            val wrapDto = WrapSmDeviceDto()
            wrapDto.isAll = true
            wrapDto.isShared = true
            mRequstVm.deviceList(true, wrapDto, mSchemeId, null)
        }
    }

    /**
     * 初始化美尔list
     */
    private fun initMeariList(devicesList: List<SMDeviceDto>?) {
        // Keeps only devices with a non-empty meariId; a null list yields an empty list, which
        // still replaces mSharedList.
        val sharedList: MutableList<String> = ArrayList()
        devicesList?.let {
            val meariDto = devicesList.filter {
                !it.meariId.isNullOrEmpty()
            }
            meariDto.forEach { sharedList.add(it.meariId) }
        }
        SMSpecialMeariShareHelper.mSharedList = sharedList
    }

    /**
     * 获取数据
     */
    fun getData(type: Int) {
        // Closed by whichever list observer matches the mode, success or error.
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        if (type == 0) {
            mRequstVm.getListUser(mSchemeId)
        } else {
            // Mode 1 requires shareDeviceDto, set in initView from KEY_DEVICE.
            mRequstVm.listShare(shareDeviceDto!!.id, shareDeviceDto!!.superType)
        }
    }

    /**
     * Delivered on the main thread, so getData can touch the progress dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharePeople(event: SharePeople.SharePeopleSucces) {
        getData(mType)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra keys shared by the two start methods and initView.
         */
        const val KEY_TYPE = "type"
        const val KEY_DEVICE = "device"
        const val KEY_SCHEME_ID = "schemeId"

        /**
         * 启动器
         */
        @JvmStatic
        fun start(context: Context, type: Int, schemeId: String) {
            // Launcher for mode 0: only the scheme id is passed, which initView reads when type is
            // 0.
            val intent = Intent(context, DeviceShareGXActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_SCHEME_ID, schemeId)
            context.startActivity(intent)
        }

        /**
         * 启动器
         */
        @JvmStatic
        fun start(
            context: Context, type: Int, shareDeviceDto: ShareDeviceDto
        ) {
            // Launcher for mode 1: the dto travels as a Serializable extra and initView reads it
            // back when type is not 0.
            val intent = Intent(context, DeviceShareGXActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_DEVICE, shareDeviceDto)
            context.startActivity(intent)
        }
    }
}
