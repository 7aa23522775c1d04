/*
 * Tracks which store-monitor home scheme or module is selected, drives a popup that switches
 * between them, and saves each choice per login user through MainEquipDbUtil and MainFixedDbUtil.
 * Setting mActivity builds the popup and its click handlers, and setData fills the home list and
 * restores a starting selection through initSelect. The switch paths (changeHome, changeModule,
 * the change2/change helpers and the adapters' item clicks) update the shared positions mSelectPos
 * and mHomeSelectPos. They then persist the module tag and scheme id in changeFastEnter and post
 * change events on EventBus. The object registers itself on EventBus when first used and stays
 * registered until release is called.
 */
package com.belviro.android.storemonitor

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.MainEvent
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.hmt.util.PopupWindowMainUtils
import com.belviro.android.news.entity.MainEquipmentDto
import com.belviro.android.news.entity.MainFixedDto
import com.belviro.android.storemonitor.adapter.SmMoudleAdapter
import com.belviro.android.storemonitor.utils.MainFixedDbUtil
import com.belviro.android.storemonitor.view.IoTActivity
import com.belviro.android.storemonitor.view.StoreMainPopActivity
import com.belviro.base_library.manager.EventBusManager
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A process-wide singleton, so every screen that uses it shares the same selection, cached record
 * and view references.
 */
object SmModuleChangeManager {
    /**
     * Not read or written by any code in this object.
     */
    var mHomeName: String = ""

    /**
     * In getModuleTag, position 0 maps to tag 21, the same tag as MODULE_MODULE_COURSE.
     */
    const val MODULE_SELECT_POS_STORE = 0

    /**
     * Sentinel for "nothing selected" in both mSelectPos and mHomeSelectPos; getModuleTag falls
     * through to tag 11 for it and getHomeSchemeId returns null for it.
     */
    const val MODULE_SELECT_POS_HOME = -1
    //农场
    const val MODULE_SELECT_POS_COUNTRY = 2
    //厨房
    const val MODULE_SELECT_POS_KITCHEN = 3
    //课程
    const val MODULE_MODULE_COURSE = 4

    //农业
    const val MODULE_MODULE_COUNTRY = 5

    /**
     * Maps to tag 23 in getModuleTag.
     */
    const val MODULE_MODULE_COMMUNITY = 6

    /**
     * Maps to tag 24 in getModuleTag.
     */
    const val MODULE_MODULE_PARK = 7

    /**
     * Views and adapters are held through SoftReference, so any of them may have been cleared, and
     * every access goes through ?.get() and becomes a no-op when it has.
     */
    var mActivity: SoftReference<FragmentActivity>? = null
        set(value) {
            field = value
            // Each assignment, including null, re-runs initPopView, which rebuilds the popup and
            // replaces mTvModuleName, mIvHSCheck, mModuleAdapter and mPopupWindow only when the
            // activity is still reachable.
            initPopView()
        }

    var isPosion = false

    //当前选中模块
    var mSelectPos: Int = MODULE_SELECT_POS_HOME

    /**
     * Index into mHomeList of the selected home scheme, or -1; changeHome sets it and changeModule
     * resets it to -1, so at most one of the two positions is active.
     */
    var mHomeSelectPos: Int = MODULE_SELECT_POS_HOME

    /**
     * Cached persisted record for the last saved type and scheme; changeFastEnter compares against
     * it to skip redundant saves, and updatePosId and getCurLastPosId read it.
     */
    private var mainEquipmentDto: MainEquipmentDto? = null

    /**
     * The full list from the last setData; getModule searches it by type.
     */
    var mTotalModuleList: List<ModuleChangeVo> = ArrayList()

    /**
     * The entries shown as home schemes; positions in mHomeSelectPos, and in getCurrentModule and
     * initSelect also mSelectPos, index into this list.
     */
    var mHomeList: MutableList<ModuleChangeVo> = ArrayList()

    var mAdapter: SoftReference<SmMoudleAdapter>? = null

    var mTvModuleName: SoftReference<TextView>? = null

    var mIvHSCheck: SoftReference<TextView>? = null

    /**
     * Adapter created in initPopView for the module list; its item clicks route IoT entries to
     * IoTActivity and the rest to SmMoudleRightManager.
     */
    var mModuleAdapter: SoftReference<SmMoudleAdapter>? = null

    var mPopupWindow: SoftReference<PopupWindow>? = null

    var mSelectType = 0


    /**
     * Last known home scheme id, filled from the stored record in init and updated by saveOrUpdate
     * whenever a non-null scheme id is saved; initSelect uses it to restore the selection.
     */
    var mHomeSchemeId: String? = ""

    init {
        // Registration happens the first time the object is touched; the @Subscribe method below
        // only receives events while registered, and release undoes it.
        EventBusManager.INSTNNCE.register(this)

    }

    /**
     * Should run before the first switch, so changeFastEnter compares against the stored record
     * instead of a fresh MainEquipmentDto.
     */
    fun init() {
        mainEquipmentDto = getMainEquipment()
    }

    /**
     * Reads the stored record with no type or scheme arguments and copies its scheme id into
     * mHomeSchemeId; when nothing is stored, mHomeSchemeId keeps its current value.
     */
    private fun getMainEquipment(): MainEquipmentDto? {

        val mainEquipment = MainEquipDbUtil.getMainEquipment()
        if (mainEquipment != null) {
            mHomeSchemeId = mainEquipment.homeSchemeId
        }
        LogUtils.e("HuDieFragment", mHomeSchemeId)
        return mainEquipment
    }

    private fun initPopView() {
        if (mActivity?.get() != null) {
            val contentView =
                LayoutInflater.from(mActivity!!.get()).inflate(R.layout.pop_store_main_top_module, null)
            mTvModuleName = SoftReference(contentView.findViewById(R.id.tvModuleName))
            mIvHSCheck = SoftReference(contentView.findViewById(R.id.ivHSCheck))
            // Opens StoreMainPopActivity with the current module's type and mSelectPos, then
            // closes the popup; when getCurrentModule returns null the click does nothing.
            mTvModuleName?.get()?.setOnClickListener {
                val currentModule = getCurrentModule()
                if (currentModule != null) {
                    StoreMainPopActivity.start(mActivity?.get()!!, currentModule.type, mSelectPos)
                    dismiss()
                }
            }
            // Also requires a current module before opening IoTActivity, even though the module
            // itself is not passed on.
            mIvHSCheck?.get()?.setOnClickListener {
                val currentModule = getCurrentModule()
                if (currentModule != null) {
                    IoTActivity.start(mActivity?.get()!!)
                    dismiss()
                }
            }
            // The listener is attached only if mAdapter already holds an adapter when mActivity is
            // assigned; an item click switches to that home scheme by its position.
            mAdapter?.get()?.setOnItemClickListener { adapter, view, position ->
                val vo = mAdapter?.get()?.data?.get(position) as ModuleChangeVo?
                vo?.let {
                    changeHome(position)
                }

            }
            mModuleAdapter = SoftReference(SmMoudleAdapter())
            // IoT entries close the popup before starting IoTActivity; other entries are handed to
            // SmMoudleRightManager with true as the second argument, where initSelect passes
            // false.
            mModuleAdapter?.get()?.setOnItemClickListener { adapter, view, position ->
                val vo = mModuleAdapter?.get()?.data?.get(position) as ModuleChangeVo?
                vo?.let {
                    if (vo.isIOT) {
                        dismiss()
                        mActivity?.get()?.let {
                            IoTActivity.start(it)
                        }
                    } else {
                        SmMoudleRightManager.changeModule(vo, true)
                    }
                }
            }
            // The background drawable lets touches outside the popup dismiss it.
            mPopupWindow = SoftReference(PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                this.setBackgroundDrawable(BitmapDrawable())
            })
        }
    }

    //没有指定模块时跳转到店铺模块，否则直接跳转到指定模块
    fun jumpStore(toModule: ModuleChangeVo?, jumpOpenChci: Boolean) {
        LogUtils.e("initPopView", isPosion)
        // With no target, the first type-12 entry in mHomeList is used; if the list has none,
        // nothing happens.
        if (toModule == null) {
            val module = mHomeList.firstOrNull { it.type == 12 }
            module?.let {
                SmMoudleRightManager.changeModule(module, jumpOpenChci)
            }
        } else {
            SmMoudleRightManager.changeModule(toModule, jumpOpenChci)
        }
    }


    //修改目标页面
    fun setPage(page: String) {
        // Both adapters get the same page and are fully redrawn, whether or not the popup is
        // showing.
        mAdapter?.get()?.page = page
        mModuleAdapter?.get()?.page = page
        mAdapter?.get()?.notifyDataSetChanged()
        mModuleAdapter?.get()?.notifyDataSetChanged()
    }


    //店铺切换
    fun changeHome(position: Int) {
        // The popup is closed first, so it also closes when the position is rejected by the bound
        // check below.
        dismiss()
        if (position >= mHomeList.size) return
        // Clearing mSelectPos to -1 makes getModuleTag return 11, the tag saved for home schemes.
        mSelectPos = MODULE_SELECT_POS_HOME
        mHomeSelectPos = position
        if (position >= 0) {
            // A negative position skips the adapter highlight; otherwise this item is highlighted
            // and the module list is cleared with -1, so only one list shows a selection.
            mAdapter?.get()?.setCurrentPos(position)
            mModuleAdapter?.get()?.setCurrentPos(-1)
        }
        LogUtils.e("HuDieFragment", mHomeList[position]?.id)
        // Saves tag 11 with this entry's id; changeFastEnter writes and posts MainEvent only when
        // either value differs from the cached record.
        changeFastEnter(11, mHomeList[position]?.id)
        // Both change events are posted on every call, even when changeFastEnter skipped the save.
        EventBusUtils.getInstance().post(EBMsgEvent.OnChangeModule())
        EventBusUtils.getInstance().post(EBMsgEvent.NewOnChangeModule())
    }

    fun changeHome(schemeId: String?) {
        dismiss()
        // An unknown, null or empty scheme id resolves to position 0, so this falls back to the
        // first home entry.
        val position = getHomePosBySchemeId(schemeId)
        if (position >= mHomeList.size) return
        mSelectPos = MODULE_SELECT_POS_HOME
        mHomeSelectPos = position
        if (position >= 0) {
            mAdapter?.get()?.setCurrentPos(position)
            mModuleAdapter?.get()?.setCurrentPos(-1)
        }
        LogUtils.e("HuDieFragment", mHomeList[position]?.id)
        changeFastEnter(11, mHomeList[position]?.id)
        EventBusUtils.getInstance().post(EBMsgEvent.OnChangeModule())
        EventBusUtils.getInstance().post(EBMsgEvent.NewOnChangeModule())
    }

    //模块切换
    fun changeModule(pos: Int) {
        // Clears the home selection so getHomeSchemeId returns null and the save below uses a null
        // scheme id.
        dismiss()
        mHomeSelectPos = MODULE_SELECT_POS_HOME
        mSelectPos = pos
        if (pos >= 0) {
            mModuleAdapter?.get()?.setCurrentPos(pos)
            mAdapter?.get()?.setCurrentPos(-1)
        }
        // The tag comes from the position through getModuleTag, not from a module's type; for
        // example pos 3 gives tag 31 and pos 6 gives tag 23.
        changeFastEnter(getModuleTag(), null)
        EventBusUtils.getInstance().post(EBMsgEvent.OnChangeModule())
        EventBusUtils.getInstance().post(EBMsgEvent.NewOnChangeModule())
    }

    /**
     * Follows the same steps as changeModule(pos) and adds two log lines; the id argument is not
     * used.
     */
    fun changeModule(pos: Int, id: String) {
        dismiss()
        mHomeSelectPos = MODULE_SELECT_POS_HOME
        mSelectPos = pos
        if (pos >= 0) {
            mModuleAdapter?.get()?.setCurrentPos(pos)
            mAdapter?.get()?.setCurrentPos(-1)
        }
        LogUtils.e("HuDieFragment", pos)
        LogUtils.e("HuDieFragment", getModuleTag())
        changeFastEnter(getModuleTag(), null)
        EventBusUtils.getInstance().post(EBMsgEvent.OnChangeModule())
        EventBusUtils.getInstance().post(EBMsgEvent.NewOnChangeModule())
    }

    //根据选中位置得到模块类型
    fun getModuleTag(): Int {
        // Example: mSelectPos 5 gives 22, 7 gives 24, and -1 or any unlisted value such as 1 gives
        // 11.
        return when (mSelectPos) {
            MODULE_SELECT_POS_STORE, MODULE_MODULE_COURSE -> {
                21
            }
            MODULE_SELECT_POS_COUNTRY, MODULE_MODULE_COUNTRY -> {
                22
            }
            MODULE_SELECT_POS_KITCHEN -> {
                31
            }
            MODULE_MODULE_COMMUNITY -> {
                23
            }
            MODULE_MODULE_PARK -> {
                24
            }
            else -> {
                11
            }
        }
    }

    fun getHomeSchemeId(): String? {
        // Returns null when no home scheme is selected; otherwise the id of the selected mHomeList
        // entry.
        return if (mHomeSelectPos == MODULE_SELECT_POS_HOME) {
            null
        } else {
            mHomeList[mHomeSelectPos].id
        }
    }

    fun getHomePosBySchemeId(schemeId: String?): Int {
        // Defaults to 0, so a null or empty id, an empty list or an id not in the list all yield
        // the first position; for example the id "b" in entries with ids [a, b] gives 1.
        var pos = 0
        if (!schemeId.isNullOrEmpty() && mHomeList.isNotEmpty()) {
            val indexOfFirst = mHomeList.indexOfFirst { it.id == schemeId }
            if (indexOfFirst > -1) {
                pos = indexOfFirst
            }
        }
        return pos
    }


    //根据模块类型切换
    fun changeStoreOrKitchen(module: ModuleChangeVo?) {
        // Dispatches on the module's type: 12 store, 31 kitchen, 21 ecology, 22 country, 23
        // community; any other type or a null module does nothing.
        if (module != null && module.type == 12) {
            change2Store()
        } else if (module != null && module.type == 31) {
            change2Kitchen()
        } else if (module != null && module.type == 21) {
            changeEcology()
        } else if (module != null && module.type == 22) {
            change2Country()
        } else if (module != null && module.type == 23) {
            change2Community()
        }
    }

    //转到店铺
    fun change2Store() {
        // Uses the first entry of the given type in mHomeList and passes its list index as the
        // module position; nothing happens when no entry has that type.
        val module = mHomeList.firstOrNull { it.type == 12 }
        module?.let {
            changeModule(mHomeList.indexOf(it))
        }
    }


    //转到农场
    fun change2Country() {
        val module = mHomeList.firstOrNull { it.type == 22 }
        module?.let {
            changeModule(mHomeList.indexOf(it))
        }
    }

    //更改到生态
    fun changeEcology() {
        // Same lookup as change2Store but goes through the two-argument changeModule with the
        // entry's id.
        val module = mHomeList.firstOrNull { it.type == 21 }
        module?.let {
            val indexOf = mHomeList.indexOf(it)
            changeModule(indexOf, mHomeList[indexOf].id)
        }
    }

    //更改到厨房
    fun change2Kitchen() {
        val module = mHomeList.firstOrNull { it.type == 31 }
        module?.let {
            changeModule(mHomeList.indexOf(it))
        }
    }


    fun change2Community() {
        val module = mHomeList.firstOrNull { it.type == 23 }
        module?.let {
            val indexOf = mHomeList.indexOf(it)
            changeModule(indexOf, mHomeList[indexOf].id)
        }
    }

    fun changePark() {
        val module = mHomeList.firstOrNull { it.type == 24 }
        module?.let {
            val indexOf = mHomeList.indexOf(it)
            changeModule(indexOf, mHomeList[indexOf].id)
        }

    }

    //更改到校园
    fun changeCampus() {
        val module = mHomeList.firstOrNull { it.type == 25 }
        module?.let {
            val indexOf = mHomeList.indexOf(it)
            changeModule(indexOf, mHomeList[indexOf].id)
        }
    }

    //更改到医院
    fun changeHospital() {
        val module = mHomeList.firstOrNull { it.type == 26 }
        module?.let {
            val indexOf = mHomeList.indexOf(it)
            changeModule(indexOf, mHomeList[indexOf].id)
        }
    }

    /**
     * 切换快捷入口，类型或方案变化时才保存
     */
    private fun changeFastEnter(type: Int, homeSchemeId: String?) {
        // A blank record makes the first comparison below count as a change unless its defaults
        // already equal the requested values.
        if (mainEquipmentDto == null) {
            mainEquipmentDto = MainEquipmentDto()
        }
        // Saves only when the type or scheme id changed; for example a cached type 21 with a null
        // scheme, switched to home scheme "A", differs in both, so it saves and posts MainEvent.
        if (mainEquipmentDto!!.type != type || mainEquipmentDto!!.homeSchemeId != homeSchemeId) {
            LogUtils.e("HuDieFragment", homeSchemeId)
            saveOrUpdate(type, homeSchemeId)
            EventBusUtils.getInstance().post(MainEvent())
        }
    }


    fun getVideoSelectItem(): Int? {
        // Looked up by the current module tag and home scheme id; returns null when no such record
        // exists.
        return MainEquipDbUtil.getMainEquipment(getModuleTag(), getHomeSchemeId())?.videoSelectItem
    }

    fun changeVideoSelectItem(videoSelectItem: Int, videoSelectItemId: String?) {
        // Loads the record for the current tag and scheme, or starts a new one, and replaces the
        // cached mainEquipmentDto with it.
        mainEquipmentDto = MainEquipDbUtil.getMainEquipment(
            getModuleTag(),
            if (mHomeSelectPos == MODULE_SELECT_POS_HOME) {
                null
            } else {
                mHomeList[mHomeSelectPos].id
            }
        ) ?: MainEquipmentDto()
        mainEquipmentDto?.cloudNumber = NewApplication.instance.loginUserName
        mainEquipmentDto?.videoSelectItem = videoSelectItem
        // A different item id clears the stored cover, so a cover image saved for the previous
        // item is not shown for the new one.
        if (mainEquipmentDto?.videoSelectItemId != videoSelectItemId) {
            mainEquipmentDto?.videoSelectItemCover = null
        }
        mainEquipmentDto?.videoSelectItemId = videoSelectItemId
        MainEquipDbUtil.saveOrUpdate(mainEquipmentDto!!)
    }

    fun changMainVideoFixed(mainFixedDto: MainFixedDto) {
        // Stamps the login user and current scheme id before saving, so records are kept per user
        // and per scheme.
        mainFixedDto.cloudNumber = NewApplication.instance.loginUserName
        mainFixedDto.homeSchemeId = getHomeSchemeId()
        MainFixedDbUtil.saveOrUpdate(mainFixedDto)
    }

    fun getMainVideoFixed(posId: String?): MainFixedDto? {
        // Lookup key is the current scheme id (null when no home scheme is selected) plus the
        // position id.
        return MainFixedDbUtil.geMainFixedDto(getHomeSchemeId(), posId)
    }

    fun getVideoSelectItemCover(videoSelectItemId: String?): String? {
        // Returns null when no record matches the current tag, scheme and item id.
        return MainEquipDbUtil.getMainEquipment(
            getModuleTag(),
            getHomeSchemeId(),
            videoSelectItemId
        )?.videoSelectItemCover
    }

    fun changeVideoSelectItemCover(videoSelectItemId: String?, videoSelectItemCover: String?) {
        // Unlike changeVideoSelectItem, no new record is created; the cache becomes null when
        // nothing matches.
        mainEquipmentDto = MainEquipDbUtil.getMainEquipment(
            getModuleTag(),
            getHomeSchemeId(),
            videoSelectItemId
        )
        // Saves only when a matching record exists and the cover is non-empty.
        if (mainEquipmentDto != null && !videoSelectItemCover.isNullOrEmpty()) {
            mainEquipmentDto!!.videoSelectItemCover = videoSelectItemCover
            MainEquipDbUtil.saveOrUpdate(mainEquipmentDto!!)
        }
    }


    fun saveOrUpdate(type: Int, homeSchemeId: String?) {
        // Loads the existing record for this type and scheme or starts a blank one, and it becomes
        // the new cached record.
        mainEquipmentDto = MainEquipDbUtil.getMainEquipment(type, homeSchemeId) ?: MainEquipmentDto()
        mainEquipmentDto?.cloudNumber = NewApplication.instance.loginUserName
        mainEquipmentDto?.let {
            it.type = type
            // A null scheme id leaves both mHomeSchemeId and the record's scheme id unchanged, so
            // module switches do not overwrite the last home scheme.
            if (homeSchemeId != null) {
                mHomeSchemeId = homeSchemeId
                it.homeSchemeId = homeSchemeId
            }
        }
        LogUtils.e("HuDieFragment", homeSchemeId)
        MainEquipDbUtil.saveOrUpdate(mainEquipmentDto!!)
    }

    fun getCurLastPosId(): String {
        // Empty string when nothing is cached or no position was stored.
        return mainEquipmentDto?.lastSelectPosId ?: ""
    }

    fun updatePosId(positionId: String?) {
        // Does nothing when no record is cached; a null id is stored as an empty string.
        mainEquipmentDto?.let {
            it.lastSelectPosId = positionId ?: ""
            MainEquipDbUtil.saveOrUpdate(it)
        }

    }


    fun setCurrentModule(currentModuleType: Int?) {
        // A null type leaves mSelectPos unchanged; when the type matches no branch, mSelectPos is
        // reset to -1.
        if (currentModuleType == null) return
        mSelectPos = when (currentModuleType) {
            21 -> MODULE_SELECT_POS_STORE
            11 -> MODULE_SELECT_POS_HOME
            22 -> MODULE_SELECT_POS_COUNTRY
            31 -> MODULE_SELECT_POS_KITCHEN
            21 -> MODULE_MODULE_COURSE
            MODULE_MODULE_COUNTRY -> 22
            MODULE_MODULE_COMMUNITY -> 23
            MODULE_MODULE_PARK -> 24
            else -> MODULE_SELECT_POS_HOME
        }
    }


    fun getCurrentModule(): ModuleChangeVo? {
        // Returns the selected home entry if mHomeSelectPos is in range, else the entry at
        // mSelectPos if that is in range, else null.
        var model: ModuleChangeVo? = null
        // Both positions are bounds-checked against mHomeList because they may be stale after
        // setData replaces the list.
        val pos = if (mHomeSelectPos > -1 && mHomeSelectPos < mHomeList.size)
            mHomeSelectPos
        else {
            if (mSelectPos > -1 && mSelectPos < mHomeList.size) {
                mSelectPos
            } else {
                -1
            }
        }
        if (pos > -1) {
            model = mHomeList[pos]
        }

        return model
    }

    fun getModule(type: Int): ModuleChangeVo? {
        // Searches the full list from setData, not only the home entries, and returns the first
        // match by type.
        return mTotalModuleList.firstOrNull { it.type == type }
    }

    fun setData(moduleType: Int?, data: List<ModuleChangeVo>) {
        // Runs before the lists are replaced, so the mSelectPos it derives from moduleType is
        // already in place when initSelect runs at the end.
        setCurrentModule(moduleType)
        mTotalModuleList = data
        mHomeList = arrayListOf()
        mHomeList.addAll(data.filter { it.type == 11 })
        val homeList = arrayListOf<ModuleChangeVo>()
        // The home list is ordered with type-12 entries first, then types 22 and 31 in input
        // order; for example input types [11, 22, 12, 31] give [12, 22, 31].
        homeList.addAll(data.filter { it.type == 12 })
        homeList.addAll(data.filter { it.type == 22 || it.type == 31 })
        mHomeList = homeList
        // The list is shared with the adapter, not copied.
        mAdapter?.get()?.setNewData(mHomeList as MutableList<com.chad.library.adapter.base.entity.MultiItemEntity>)
        initSelect()
    }


    /**
     * Restores a starting selection after setData, giving priority to a valid mSelectPos and then
     * to the saved mHomeSchemeId.
     */
    fun initSelect() {
        //把默认选中的模块进行选中
        if (mSelectPos > -1 && mSelectPos < mHomeList.size) {
            // The module at mSelectPos is handed to SmMoudleRightManager with false, and no save
            // or change event happens here.
            val curModule = mHomeList[mSelectPos]
            SmMoudleRightManager.changeModule(curModule, false)
        } else {
            // Looks for the saved scheme id among the home entries; if it is missing or was never
            // loaded, the first entry (position 0) is selected.
            if (!mHomeSchemeId.isNullOrEmpty()) {
                //看看首页固定有没有mHomeSchemeId
                val module = mHomeList.firstOrNull { it.id == mHomeSchemeId }
                if (module == null) {
                    changeHome(MODULE_SELECT_POS_STORE)
                } else {
                    val indexOf = mHomeList.indexOf(module)
                    if (indexOf > -1) {
                        changeHome(indexOf)
                    } else {
                        changeHome(MODULE_SELECT_POS_STORE)
                    }
                }
            } else {
                changeHome(MODULE_SELECT_POS_STORE)
            }
        }
    }


    fun show(page: String, anchor: View) {
        // The page is set and both adapters are refreshed before the popup is shown.
        setPage(page)
        // Does nothing if the popup was never built because mActivity was unset, or if its
        // SoftReference was cleared.
        mPopupWindow?.get()?.apply {
            mActivity?.get()?.let {
                PopupWindowMainUtils.setWindowBackground(it, this, 0.8f)
            }
            // Placed at offsets 100 and 280 from the top-start corner of the window that holds
            // anchor, not next to the anchor view itself.
            showAtLocation(anchor, Gravity.START or Gravity.TOP, 100, 280)
            isFocusable = true
            isOutsideTouchable = true
        }
    }

    /**
     * Safe to call when the popup is missing or already hidden; every switch method starts with
     * it.
     */
    fun dismiss() {
        mPopupWindow?.get()?.apply {
            if (this.isShowing)
                dismiss()
        }
    }

    /**
     * Delivered on the main thread because the handler can change selection state and adapter
     * highlights.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isChciUserEvent(event: SMEventMsg.IsChciUserEvent) {
        val isChciUser = event.isChciUser
        if (isChciUser) {
            // Acts only when the user flag is set and ifCertification is exactly true; a null
            // ifCertification is ignored.
            if (event.ifCertification != null && event.ifCertification!!) {
                changeStoreOrKitchen(event.module)
            }
        }
    }

    fun release() {
        // The popup is closed before unregistering; the object keeps its selection state and views
        // for later use.
        dismiss()
        EventBusManager.INSTNNCE.unregister(this)
    }

}
