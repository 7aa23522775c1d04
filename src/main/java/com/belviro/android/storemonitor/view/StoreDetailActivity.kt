/*
 * Shows the detail screen for one module. It reads a type code and an optional IOTListDto from the
 * launch intent, requests the scheme detail through RequestViewModel and binds the result into the
 * data-bound layout. LiveData observers registered in initData hide the progress dialog and fill
 * the views, while onResume reloads data according to the type code. A two-column grid lists
 * wallpaper themes kept in the shared CustomSceneHelper.mapTheme; when the module has none, a
 * default set is built and saved for the current user through GloableVarShareprefrence. Click
 * handlers open the editing, address, sharing and store-collection flows, and EventBus events
 * refresh the themes or the store information.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityStoreDetailBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.GloableVarShareprefrence
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.CollectListActivity
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.StoreDetailAdapter
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.storemonitor.bean.SetThemeEvent
import com.belviro.android.storemonitor.bean.ThemeDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.EditCallBack
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Behavior branches on the integer type code: codes 12, 21, 22 and 31 share one layout setup, only
 * 11 allows renaming, and onResume picks a different reload for each code.
 */
class StoreDetailActivity : BaseDataBindActivity<ActivityStoreDetailBinding>() {

    companion object {
        /**
         * Intent extra keys read back in initView; the value under KEY_ID is read with
         * getSerializableExtra.
         */
        const val KEY_TYPE = "type"
        const val KEY_ID = "id"

        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, StoreDetailActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, iotListDto: IOTListDto, type: Int) {
            val intent = Intent(context, StoreDetailActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_ID, iotListDto)
            context.startActivity(intent)
        }
    }


    /**
     * Type code from the intent, or -1 when the extra is missing; -1 matches no branch in setTheme
     * or onResume.
     */
    private var type = -1
    private var iotListDto = IOTListDto()
    /**
     * Name accepted by the edit dialog. It is shown only after the edit request succeeds or
     * returns error code 0.
     */
    private var editName = ""
    /**
     * Key into CustomSceneHelper.mapTheme, set by setTheme and read by the grid click handler; it
     * keeps its initial value when setTheme finds no module.
     */
    var idStr = ""
    /**
     * Latest text reported by the dialog's edit listener; it is validated only when the right
     * button is pressed.
     */
    private var editNameStr = ""

    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_detail
    }

    /**
     * The scheme and edit observers dereference this with !!, so it must be created before those
     * results arrive.
     */
    var mSFProgrssDialog: SFProgrssDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        type = intent.getIntExtra(KEY_TYPE, -1)
        LogUtils.e("StoreDetailActivity", type)
        // Made visible for every type, not only for the grouped codes below.
        mDataBind.ivKjkd.visibility = View.VISIBLE
        // Without a KEY_ID extra, the current module stands in.
        iotListDto = intent.getSerializableExtra(KEY_ID) as? IOTListDto ?: IOTListDto().apply {
            // Inside apply the nearer receiver wins, so type here is the dto's own field, not the
            // activity's type code. With no current module, the dto keeps its defaults and its id
            // is what schemeDetail receives.
            SmModuleChangeManager.getCurrentModule()?.let { id = it.id; name = it.name; type = it.type }
        }
        // Codes 12, 31, 21 and 22 hide both share buttons and their divider; the same check
        // repeats when the detail arrives.
        if (type == 12 || type == 31 || type == 21 || type == 22) {
            mDataBind.ivKjkd.visibility = View.VISIBLE
            mDataBind.ivShareGx.visibility = View.GONE
            mDataBind.ivLine3.visibility = View.GONE
            mDataBind.ivShareFx.visibility = View.GONE
            mDataBind.showShare = true
        }
        // First detail request; the result arrives in mSchemeDetailSuccess or mSchemeDetailError,
        // both observed in initData.
        mRequstVm.schemeDetail(iotListDto.id)
        mDataBind.tvTitle.text = "空间管理"
        // Runs after type is read, because setTheme inside initRec branches on the type code.
        initRec()
        onClink()
    }

    var iotDto: IOTListDto? = null
    /**
     * Lazy, so the ViewModel is fetched from this activity's ViewModelProvider on first use and is
     * kept across configuration changes.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Fills the store name and device count from whatever SmMoudleRightManager.mStoreInfo
        // already holds, before any request returns.
        setStoreDetail()
        mRequstVm.apply {
            // Both branches copy roleType from the launch dto, because the permission checks in
            // onClink read roleType from iotDto. The grouped codes force sharing on and show
            // deviceCountStr; other codes take showShare from the detail.
            mSchemeDetailSuccess.observe(this@StoreDetailActivity, {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                LogUtils.e("StoreDetailActivity", type)
                // A null detail leaves the previous binding in place, but the dialog has already
                // been hidden.
                if (it == null) return@observe
                if (type == 12 || type == 31 || type == 21 || type == 22) {
                    mDataBind.ivKjkd.visibility = View.VISIBLE
                    mDataBind.ivShareGx.visibility = View.GONE
                    mDataBind.ivLine3.visibility = View.GONE
                    mDataBind.ivShareFx.visibility = View.GONE
                    // Overwrites the count that setStoreDetail wrote into the same view.
                    mDataBind.ivMclzNumber.text = it.deviceCountStr
                    mDataBind.showShare = true
                    it.roleType = iotListDto.roleType
                    mDataBind.ioTDto = it
                    iotDto = it
                    mDataBind.requstError = false
                } else {
                    it.roleType = iotListDto.roleType
                    mDataBind.ioTDto = it
                    iotDto = it
                    mDataBind.requstError = false
                    mDataBind.showShare = it.showShare
                }

            })
            // Only flags requstError; iotDto keeps its previous value, so the click checks use the
            // older detail, or do nothing if no detail has arrived.
            mSchemeDetailError.observe(this@StoreDetailActivity, {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                ToastUtils.showShort(it.errorMessage)
                mDataBind.requstError = true
            })

            // Shows the name kept in editName and posts UpdataScheme on EventBus so other
            // listeners can reload.
            mEditSchemeSuccess.observe(this@StoreDetailActivity, {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                mDataBind.ivNameText.text = editName
                EventBusUtils.getInstance().post(SMEventMsg.UpdataScheme())
            })
            // An error result with errorCode 0 is handled the same as success; any other code only
            // shows its message.
            mEditSchemeError.observe(this@StoreDetailActivity, {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                //返回 0 成功
                if (it.errorCode == 0) {
                    mDataBind.ivNameText.text = editName
                    EventBusUtils.getInstance().post(SMEventMsg.UpdataScheme())
                } else {
                    ToastUtils.showShort(it.errorMessage)
                }
            })

            //数字乡村
            digitalVillageStatusSuccess.observe(this@StoreDetailActivity, {
                //设备数
                mDataBind.ivDeviceNumberSzxc.text = "${it.deviceCount}个设备"
                // This view receives the current user's id from the application's hmtUser.
                mDataBind.ivWorldNumber.text = NewApplication.instance.hmtUser.userid
            })

            digitalVillageStatusError.observe(this@StoreDetailActivity, {
                ToastUtils.showShort(it.errorMessage)
            })

            // Called with ?., so a null LiveData registers no observer. The result becomes
            // SmMoudleRightManager.mStoreInfo, which setStoreDetail then reads.
            deviceByUnSuccess?.observe(this@StoreDetailActivity, {
                mSFProgrssDialog?.hideCustomProgressDialog()
                SmMoudleRightManager.mStoreInfo = it
                setStoreDetail()
            })
            // Only hides the dialog; the store rows keep their old values.
            deviceByUnError?.observe(this@StoreDetailActivity, { mSFProgrssDialog?.hideCustomProgressDialog() })
        }

    }

    /**
     * Adapter for the theme grid, filled by setTheme and addTheme with the WallpaperDto list
     * stored under idStr.
     */
    private val mStoreDetailActivity by lazy {
        StoreDetailAdapter()
    }

    private lateinit var mHelper: HmCCommonAdapterHelper
    private var list: MutableList<ThemeDto> = ArrayList()


    private fun initRec() {
        // Two columns per row.
        val manager = GridLayoutManager(this, 2)
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView, manager)
            .setNoDataTextStr("暂无数据")
            .setAdapter(mStoreDetailActivity)
            .build()

        // Fills the adapter before the click listener is set; the list shown depends on the idStr
        // chosen inside setTheme.
        setTheme()
        // Position is the wallpaper's index in the adapter and is passed to StoreSetThemeActivity
        // with the whole ThemeDto for idStr. If the map has no entry for that key, the click does
        // nothing.
        mStoreDetailActivity.setOnItemClickListener { adapter, view, position ->
            val id = idStr
            LogUtils.e("mStoreDetailActivity",CustomSceneHelper.mapTheme[id])
            LogUtils.e("mStoreDetailActivity", id)
            CustomSceneHelper.mapTheme[id]?.let {
                StoreSetThemeActivity.start(
                    this,
                    it,
                    position,
                id
                )
            }
        }
    }

    //设置主题
    fun setTheme() {
        // Starts empty. Codes 12, 21, 22 and 31 replace it with the current module object itself,
        // while 11 copies fields from iotListDto into it.
        var vo = ModuleChangeVo()
        when (type) {
            // Code 11 takes its key from the launch dto rather than from the current module.
            11 -> {
                iotListDto?.let {
                    idStr = it.id
                    vo.id = idStr
                    vo.name = it.name!!
                    vo.type = it.type
                }
            }
            // The other codes use SmModuleChangeManager's current module; if there is none, idStr
            // and vo keep their earlier values.
            12 -> {
                SmModuleChangeManager.getCurrentModule()?.let {
                    idStr = it.id
                    vo = it
                }
            }
            21 -> {
                SmModuleChangeManager.getCurrentModule()?.let {
                    idStr = it.id
                    vo = it
                }
            }
            22 -> {
                SmModuleChangeManager.getCurrentModule()?.let {
                    idStr = it.id
                    vo = it
                }
            }
            31 -> {
                SmModuleChangeManager.getCurrentModule()?.let {
                    idStr = it.id
                    vo = it
                }
            }
        }

        // Looks up the cached themes for this key; one of three outcomes follows.
        val themeDto = CustomSceneHelper.mapTheme[idStr]
        val list = themeDto?.list

        // No cached list, or an empty one: build the default set.
        if (list.isNullOrEmpty()) {
            addTheme(vo)
        } else {
            // A cached list of exactly six entries clears the map for every key, not just this
            // one, and then rebuilds. addTheme builds seven entries, so a list it made takes the
            // else branch on the next call.
            if (list.size == 6) {
                CustomSceneHelper.mapTheme.clear()
                addTheme(vo)
            } else {
                // A list of any other size is shown as cached.
                CustomSceneHelper.mapTheme[idStr]?.list?.let {
                    mStoreDetailActivity.setNewData(it)
                }
            }
        }


    }


    /**
     * Built on first use by the name click handler. The right button's handler dismisses the
     * dialog itself, and only after the name passes checkNameLimit.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("设置名称", object : EditOrDeleteDialog.OnEditEnsureListener {
                //得到要修改的名称
                override fun onEditEnsure(str: String) {
                    // Called with the typed text, which is only stored here and is checked later
                    // by the right button.
                    editNameStr = str
                }
            }).setLeft(null)
            .setOnClickRightDismiss(false)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
            .setRight("请输入设置名称",
                object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        if (!SMNameFilters.checkNameLimit(
                                editNameStr,
                                "schemeName"
                            )
                        ) {
                            return
                        }
                        // Saved so that the success observer can show the name once the server
                        // accepts the change.
                        editName = editNameStr
                        mEditDialog?.dismiss()
                        iotListDto.let {
                            // Sends the new name for the launch dto's id; the response arrives in
                            // mEditSchemeSuccess or mEditSchemeError.
                            mRequstVm.editScheme(it.id, editNameStr)
                        }
                    }
                }).creat()
    }


    /**
     * Runs on every return to the screen. Codes 12 and 11 refetch the detail, 22 requests the
     * village status, 31 only redraws from the cached store info, and 21 or any other code reloads
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        when (type) {
            12 -> {
                mRequstVm.schemeDetail(iotListDto.id)
            }
            //数字乡村
            22 -> {
                mRequstVm.digitalVillageStatus(true)
            }

            11 -> {
                mRequstVm.schemeDetail(iotListDto.id)
            }

            31 -> {
                setStoreDetail()
            }
        }

    }

    /**
     * Maps the store's type code to a CollectSdk collect type: "0" gives "other", and anything
     * else, including null, gives "foodDrug".
     */
    private fun getStoreType(storeType: String?): String {
        return when (storeType) {
            "0" -> "other"
            else -> "foodDrug"
        }
    }

    /**
     * Changes nothing when mStoreInfo or its storeVo is null, so the views keep their current
     * text.
     */
    private fun setStoreDetail() {
        SmMoudleRightManager.mStoreInfo?.let {
            it.storeVo?.let { storeVo ->
                mDataBind.ivStoreName.text = storeVo.storeName //区域名称
                mDataBind.ivMclzNumber.text = "${storeVo.deviceCount}个设备"  //监管物联设备:
            }
        }
    }

    /**
     * One listener dispatches on the clicked view's id; the onClick call at the end lists the
     * views it is attached to.
     */
    private fun onClink() {
        val listener = View.OnClickListener {
            when (it.id) {
                // Does nothing until a detail has arrived, because iotDto stays null until then.
                R.id.iv_pos_text -> {
                    // editable only when not shared, or shared with role type 2
                    iotDto?.let { dto ->
                        if (!dto.deviceShared && (!dto.commonShared || dto.roleType == 2)) {
                            iotListDto.let { listDto ->
                                DeviceAddressActivity.start(this, listDto.id)
                            }
                        } else {
                            ToastUtils.showShort(SmMoudleRightManager.NO_RIGHT_TOAST_STR)
                        }
                    }

                }
                // Only code 11 can rename; taps under other codes are ignored.
                R.id.iv_name_text -> {
                    //修改名称
                    if (type == 11) {
                        iotDto?.let { dto ->
                            if (!dto.deviceShared && (!dto.commonShared || dto.roleType == 2)) {
                                // Opens the dialog prefilled with the shown name and with the same
                                // length limit as the input filters.
                                mEditDialog?.showWithNameAndLimit(
                                    mDataBind.ivNameText.text.toString(),
                                    SMNameFilters.SM_NAME_SHOW_LENGTH
                                )
                            } else {
                                ToastUtils.showShort(SmMoudleRightManager.NO_RIGHT_TOAST_STR)
                            }
                        }
                    }

                }
                // Needs a loaded detail; passes 0 together with the detail's id.
                R.id.iv_share_gx -> {
                    iotDto?.let { dto ->
                        DeviceShareGXActivity.start(this, 0, dto.id)
                    }

                }
                // Without store data, opens the collection list. With store data, starts a
                // CollectSdk edit of that store, which also needs a non-null storeId.
                R.id.iv_store_name -> {
                    if (SmMoudleRightManager.mStoreInfo?.storeVo == null) {
                        CollectListActivity.start(this, true)
                    } else {
                        val storeId = SmMoudleRightManager.mStoreInfo?.storeVo?.storeId
                        if (storeId != null) {
                            CollectSdk.setCollectType(getStoreType(SmMoudleRightManager.mStoreInfo?.storeVo?.storeType))
                                .setRole("store_monitor")  //功能区分
                                .setOperation(2, storeId) //编辑
                                .setEditCallBack(object : EditCallBack {
                                    override fun onCollectSuccess(storeName: String) { //编辑回调
                                        // Looks the view up by id instead of going through
                                        // mDataBind.
                                        findViewById<TextView>(R.id.tvStoreNameValue).text = storeName
                                        EventBusUtils.getInstance()
                                            .post(EBMsgEvent.OnStoreEdit(storeName)) //编辑成功，通知修改全局资源
                                    }

                                    override fun onCollectFailed(apienent: String) {
                                    }

                                }).collectWithType() //启动编辑
                        }
                    }
                }
                // Uses the launch dto's id, so this works before any detail has arrived.
                R.id.iv_share_fx -> {
                    iotListDto.let { dto ->
                        DeviceShareFXActivity.start(this, dto.id)
                    }
                }
                // Matched through the binding's view id, unlike the other branches, which use R.id
                // constants.
                mDataBind.ivBack.id -> {
                    finish()
                }
                R.id.iv_add_people -> {
                    AddVillagerActivity.start(this)
                }
            }
        }
        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.tvStoreNameValue,
            mDataBind.ivNameText,
            mDataBind.ivPosText,
            mDataBind.ivShareGx,
            mDataBind.ivShareFx,
            mDataBind.ivAddPeople,
            mDataBind.ivStoreName
        )
    }

    /**
     * Builds the seven default wallpapers for a module and preselects one based on the module
     * type. It stores the ThemeDto under the module id and saves the whole map for the current
     * user.
     */
    private fun addTheme(moduleChangeVo: ModuleChangeVo) {
        val themeDto = ThemeDto()
        themeDto.id = moduleChangeVo.id
        themeDto.name = moduleChangeVo.name
        themeDto.type = moduleChangeVo.type
        val list = mutableListOf<ThemeDto.WallpaperDto>()
        // Index 0 is never preselected.
        list.add(
            ThemeDto.WallpaperDto(
                0,
                R.mipmap.icon_wallpaper_01,
                R.mipmap.icon_wallpaper_home_01,
                "天青",
                false
            )
        )
        // Type 31 selects index 1, type 22 selects index 2, and any other type selects index 3.
        // For example, type 22 gives srcId 2 and icon_wallpaper_home_03, matching the entry below
        // whose flag is true.
        when (themeDto.type) {
            31 -> {
                themeDto.src = R.mipmap.icon_wallpaper_home_02
                themeDto.srcId = 1
            }
            22 -> {
                themeDto.src = R.mipmap.icon_wallpaper_home_03
                themeDto.srcId = 2
            }
            else -> {
                themeDto.src = R.mipmap.icon_wallpaper_home_04
                themeDto.srcId = 3
            }
        }


        list.add(
            ThemeDto.WallpaperDto(
                1, R.mipmap.icon_wallpaper_02, R.mipmap.icon_wallpaper_home_02,
                "明厨亮灶",
                themeDto.type == 31
            )
        )

        list.add(
            ThemeDto.WallpaperDto(
                2, R.mipmap.icon_wallpaper_03, R.mipmap.icon_wallpaper_home_03,
                "智慧党建",
                themeDto.type == 22
            )
        )

        list.add(
            ThemeDto.WallpaperDto(
                3, R.mipmap.icon_wallpaper_04,
                R.mipmap.icon_wallpaper_home_04, "看家看店",
                (themeDto.type != 31 && themeDto.type != 22)
            )
        )

        // Indexes 4 to 6 start unselected.
        list.add(
            ThemeDto.WallpaperDto(
                4,
                R.mipmap.icon_wallpaper_05,
                R.mipmap.icon_wallpaper_home_05,
                "丝绸",
                false
            )
        )
        list.add(
            ThemeDto.WallpaperDto(
                5,
                R.mipmap.icon_wallpaper_06,
                R.mipmap.icon_wallpaper_home_06,
                "惬意",
                false
            )
        )
        list.add(
            ThemeDto.WallpaperDto(
                6,
                R.mipmap.icon_wallpaper_07,
                R.mipmap.icon_wallpaper_home_07,
                "市场监管",
                false
            )
        )
        themeDto.list = list
        // The entry is stored under the module id, while the adapter below reads idStr; setTheme
        // fills vo.id from the same module as idStr.
        val id = themeDto.id
        if (CustomSceneHelper.mapTheme == null) {
            CustomSceneHelper.mapTheme = HashMap()
        }
        CustomSceneHelper.mapTheme[id] = themeDto

        // Saves the full map, not only this entry, under the current user's id.
        NewApplication.instance.run {
            GloableVarShareprefrence.saveStoreTheme(
                currentUser.id.toString(),
                CustomSceneHelper.mapTheme
            )
        }

        // Shows the list that was just stored for the current key.
        CustomSceneHelper.mapTheme[idStr]?.list?.let {
            mStoreDetailActivity.setNewData(it)
        }
    }

    /**
     * Delivered on the main thread, because setTheme updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: SetThemeEvent) {
        setTheme()
    }

    /**
     * A store-info refresh event starts a new device fetch; the deviceByUn observers in initData
     * then update the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: EventMsg.RefreshStoreInfo) {
        getStoreAndDevice()
    }

    /**
     * Shows the progress dialog, which deviceByUnSuccess or deviceByUnError hides again.
     */
    fun getStoreAndDevice() {
        mSFProgrssDialog?.showCustomProgrssDialog("")
        mRequstVm.getDevicesByUsername()
    }


}
