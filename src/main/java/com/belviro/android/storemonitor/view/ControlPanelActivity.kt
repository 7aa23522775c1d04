/*
 * Hosts the store control panel screen and switches it between normal, search and edit modes. The
 * current mode lives in QuickInstructManager.mPanelPageMode, while the binding keeps its own
 * isSearchMode and isEditMode flags. On start it shows the module cached in MySharedPreferences
 * and requests the scheme list through RequestViewModel. On success it hands the list to
 * SmModuleChangeManager, restores the last chosen scheme and redraws. The main
 * ControlPanelFragment sits in mCardView and a search one in mFragSearch, and each reload removes
 * the previous instance first. EventBus handlers on the main thread refresh the module or resync
 * edit mode.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityStoreControlPanelNewBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.MySharedPreferences
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCEmojiFilters

import java.lang.ref.SoftReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ControlPanelActivity : BaseDataBindActivity<ActivityStoreControlPanelNewBinding>() {
    private var mHomeSchemeId: String? = null
    private var mPanelFragment: ControlPanelFragment? = null
    private var mSearchFragment: ControlPanelFragment? = null
    /**
     * Trimmed text of the last search started. It is compared on each text change, so adding only
     * spaces does not reload the search fragment.
     */
    private var lastSearchKey = "" //上一次搜索关键字
    private val mRequest: RequestViewModel by lazy {
        ViewModelProvider(
            this
        ).get(
            RequestViewModel::class.java
        )
    }
    /**
     * Module type passed with the scheme list to SmModuleChangeManager.setData.
     */
    private val mModuleType: Int = 11
    /**
     * The mode getters read the shared manager value rather than the binding flags, so mode
     * changes made anywhere through that value are seen here.
     */
    private val isNormalMode: Boolean
        //普通模式
        get() = "normal" == QuickInstructManager.mPanelPageMode
    private val isEditMode: Boolean
        //编辑模式
        get() = "edit" == QuickInstructManager.mPanelPageMode
    private val isSearchMode: Boolean
        //搜索模式
        get() = "search" == QuickInstructManager.mPanelPageMode

    override fun getLayoutId(): Int = R.layout.activity_store_control_panel_new

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Scheme id saved by updateNewModuleData. It is applied with changeHome once the scheme
        // list arrives.
        mHomeSchemeId = SPUtils.getInstance().getString(KEY_SP_LAST_POS)
        mySharedPreferences = MySharedPreferences(this)
        mySharedPreferences?.apply {
            // With no stored user name, the login name is saved and no request is made here.
            // initData requests the scheme list either way.
            if (this.getUserNameString().isNullOrEmpty()) {
                mySharedPreferences?.saveUsername(NewApplication.instance.loginUserName)
            } else {
                getSchemeList()
            }
        }
        //这里调用updateModuleData()主要是为了展示上一次缓存
        updateModuleData()
        initVM()
        initInput()
        // The managers hold the activity through SoftReference, so they do not keep it from being
        // garbage collected.
        SmModuleChangeManager.mActivity = SoftReference(this)
        SmMoudleRightManager.mActivity = SoftReference(this)
        SmModuleChangeManager.init()
        hideSoftInputView()
    }

    /**
     * 因为需要实时监听搜索框的状态，还有输入框的输入状态
     */
    private fun initInput() {
        mDataBind.etSearch.filters = HmCEmojiFilters.getFilters(20)
        mDataBind.etSearch.isCursorVisible = false
        mDataBind.etSearch.clearFocus()
        // Touches are consumed. In normal mode a touch enters search mode; in any other mode it
        // only opens the keyboard.
        mDataBind.etSearch.setOnTouchListener { v: View?, event: MotionEvent? ->
            if (isNormalMode && !isSearchMode) {
                changeSearchMode(true)
            } else {
                showSoftInput(mDataBind.etSearch)
            }
            true
        }
        RxViewUtils.textChange(mDataBind.etSearch, object : StringResponseListener {

            override fun onSuccess(result: String) {
                val isVisible = !result.isNullOrEmpty()
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift.
                mDataBind.ivClearText.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                //假设搜索不变，就不重复搜索
                if (TextUtils.equals(
                        lastSearchKey,
                        result.trim()
                    )
                ) return
                // Example: typing "tea " after "tea" trims to the same key and returns above.
                // Clearing the field removes the search fragment instead of searching for nothing.
                if (result.isBlank()) {
                    loadSearchFragment(null, true)
                } else {
                    loadSearchFragment(result.trim(), false)
                }
                lastSearchKey = result.trim()
            }

            override fun onFail(obj: Any) {
            }

        })
        val listener = View.OnClickListener { v ->
            val id = v.id
            // Back, module switch and add act only in normal mode. Clear, cancel and complete act
            // in every mode.
            if (id == R.id.ivBack) {
                if (!isNormalMode) return@OnClickListener
                finish()
            } else if (id == R.id.tvModuleName) {
                if (!isNormalMode) return@OnClickListener
                //模块切换
                SmModuleChangeManager.show("PanelPage", mDataBind.topTitle.tvModuleName)
            } else if (id == R.id.ivAdd) {
                //添加穿梭门
                if (!isNormalMode) return@OnClickListener
                QuickAiSelectActivity.start(this)
            } else if (id == R.id.ivClearText) {
                mDataBind.etSearch.setText("")
            } else if (id == R.id.tvSearchCancel) {
                mDataBind.etSearch.setText("")
                changeSearchMode(false)
            } else if (id == R.id.tvComplete) {
                changeMode(false)
            }
        }
        onClick(
            listener,
            mDataBind.topTitle.ivBack, mDataBind.topTitle.tvModuleName, mDataBind.ivAdd,
            mDataBind.ivClearText, mDataBind.tvSearchCancel, mDataBind.tvComplete
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getSchemeList()
    }

    /**
     * Builds a fresh panel fragment with no key. It removes the old one first, so two never
     * overlap in mCardView.
     */
    private fun loadFragment() {
        mPanelFragment?.apply {
            //防止fragment重复添加，而重叠现象
            supportFragmentManager.beginTransaction().remove(this).commit()
        }
        mPanelFragment = ControlPanelFragment.newInstance(null)
        supportFragmentManager.beginTransaction().add(mDataBind.mCardView.id, mPanelFragment!!)
            .commit()
    }

    private fun changeSearchMode(isSearch: Boolean) {
        // The guard uses the binding flag, so repeated calls do not refocus the field or reload.
        if (mDataBind.isSearchMode == isSearch) return
        if (isSearch) {
            mDataBind.etSearch.requestFocus()
            mDataBind.etSearch.isCursorVisible = true
            showSoftInput(mDataBind.etSearch)
        } else {
            // Clearing the text before leaving keeps an old query from showing when search opens
            // again.
            mDataBind.etSearch.setText("")
            mDataBind.etSearch.clearFocus()
            mDataBind.etSearch.isCursorVisible = false
            hideSoftInputView()
        }
        mDataBind.isSearchMode = isSearch
        //给搜索穿梭门重置并销毁界面
        loadSearchFragment(null, true)
        val reqMode = if (isSearch) "search" else "normal"
        // The mode is published with source "activity", which onChangePanelMode does not act on.
        QuickInstructManager.changePanelMode(reqMode, "activity")
    }

    /**
     * Always removes the current search fragment. If isReset is false, it then adds a new fragment
     * built with key.
     */
    private fun loadSearchFragment(key: String?, isReset: Boolean) {
        mSearchFragment?.apply {
            //防止fragment重复添加，而重叠现象
            supportFragmentManager.beginTransaction().remove(this).commit()
        }
        if (isReset) return
        mSearchFragment = ControlPanelFragment.newInstance(key)
        supportFragmentManager.beginTransaction()
            .add(mDataBind.mFragSearch.id, mSearchFragment!!).commit()
    }

    private fun getSchemeList() {
        showLoadingPop("")
        mRequest.getSchemeList()
    }

    private fun initVM() {
        // On success, the list is stored under mModuleType, the saved home scheme is selected and
        // the panel is redrawn.
        mRequest.getSchemeListSuccess?.observe(this, Observer {
            hideLoadingPop()
            SmModuleChangeManager.setData(mModuleType, it)
            SmModuleChangeManager.changeHome(mHomeSchemeId)
            updateModuleData()
        })
        // A failed load closes the screen.
        mRequest.getSchemeListError?.observe(this, Observer {
            hideLoadingPop()
            finish()
        })
    }

    companion object {
        const val KEY_SP_LAST_POS: String = "lastPos"
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ControlPanelActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun changeMode(isEditMode: Boolean) {
        // Same guard as changeSearchMode: repeated calls neither republish the mode nor change the
        // binding.
        if (mDataBind.isEditMode == isEditMode) return
        mDataBind.isEditMode = isEditMode
        val reqMode = if (isEditMode) "edit" else "normal"
        QuickInstructManager.changePanelMode(reqMode, "activity")
    }

    var mySharedPreferences: MySharedPreferences? = null

    /**
     * Copies the cached id, type and name into the current module and the title, then rebuilds the
     * panel. A missing id or name becomes "". Nothing happens until initView sets
     * mySharedPreferences.
     */
    private fun updateModuleData() {
        mySharedPreferences?.apply {
            SmModuleChangeManager.getCurrentModule()?.id = getMyIDString() ?: ""
            SmModuleChangeManager.getCurrentModule()?.type = getMyInt()
            mDataBind.topTitle.tvModuleName.text = getMyString() ?: ""
            mDataBind.moduleType = getMyInt()
            loadFragment()
        }
    }

    override fun onBackPressed() {
        // Back leaves edit mode first, then search mode, and only then closes the screen.
        if (isEditMode) {
            changeMode(false)
            return
        }
        if (isSearchMode) {
            changeSearchMode(false)
            return
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnChangeModule) {
        updateModuleData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.NewOnChangeModule) {
        updateNewModuleData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePanelMode(event: SMEventMsg.OnChangePanelMode) {
        // Only changes from "fragment" or "videoVp" resync edit mode from the shared value. Other
        // sources, including this activity's "activity" changes, are ignored.
        when (event.fromMode) {
            "fragment", "videoVp" ->                 //刷新模式
                changeMode("edit" == QuickInstructManager.mPanelPageMode)
        }
    }

    private fun updateNewModuleData() {
        mySharedPreferences?.apply {
            SmModuleChangeManager.getCurrentModule()?.id = getMyIDString() ?: ""
            SmModuleChangeManager.getCurrentModule()?.type = getMyInt()
            mDataBind.topTitle.tvModuleName.text = getMyString() ?: ""
            mDataBind.moduleType = getMyInt()
            LogUtils.e("updateNewModuleData",getMyIDString())
            // Unlike updateModuleData, this persists the id, so the next launch restores this
            // scheme through changeHome.
            SPUtils.getInstance().put(KEY_SP_LAST_POS,getMyIDString())
            loadFragment()
        }
    }
}
