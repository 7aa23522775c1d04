/*
 * Hosts the default store scene: a header with module name, back, add and select-all controls,
 * over a child StoreBaseSceneFragment that is added once. Work starts in initView, which requests
 * the scheme list; lazyInit observes the activity-scoped RequestViewModel, and each successful
 * scheme load refreshes the header before the child is added. Edit mode and select-all state
 * travel through that shared view model, so this header and other fragments of the same activity
 * stay in step. EventBus tab and module events re-run the add-button and title updates on the main
 * thread.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentStoreDefaultSceneBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreDefaultSceneFragment: BaseDataBingFragment<FragmentStoreDefaultSceneBinding>(){
    /**
     * Stays null until the first successful scheme load, so setAddUI changes nothing before then.
     */
    var mStoreDefault: StoreBaseSceneFragment? = null

    /**
     * Scoped to the activity, so its LiveData is shared with any fragment of the same activity
     * that uses this provider.
     */
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(requireActivity()).get(RequestViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_store_default_scene

    override fun useEventbus(): Boolean = true

    /**
     * Mirrors the last mode applied by changeMode; the back and module-name clicks branch on it.
     */
    var mIsEditMode = false
    /**
     * Updated both by local clicks and by view-model updates that other pages post.
     */
    var mEditSelectAll = false

    override fun initView(savedInstanceState: Bundle?) {
        mRequstVm.getSchemeList()
        mDataBind.userClickLisenter = this
    }

    override fun lazyInit() {
        // Runs on every emission, including the false this fragment posts itself from the back
        // button, which simply reapplies the same UI.
        mRequstVm.mIsEditMode.observe(this) { changeMode(it) }
        // Observed with this fragment as lifecycle owner, although the view model is activity-scoped.
        mRequstVm.mEditSelectAll.observe(this) {
            // Updates sent by this fragment itself are tagged "parent" and ignored here
            if (it.pageTag == "parent") return@observe

            mEditSelectAll = it.isSelectAll
            mDataBind.tvAll.text = if (it.isSelectAll) "取消全选" else "全选"
        }
        // The title refreshes on every success, but init adds the child only on the first.
        mRequstVm.getSchemeListSuccess?.observe(this){
            updateModuleData()
            init()
        }
    }

    private fun init() {
        // Prevents a second child from being added when the scheme list loads again.
        if (null != mStoreDefault) {
            return
        }

        mStoreDefault = StoreBaseSceneFragment.newInstance(SceneSelectParam("default"))

        mStoreDefault?.let {
            childFragmentManager.beginTransaction()
                .add(mDataBind.fcRoot.id, it)
                .commit()
        }
    }

    private fun updateModuleData(){
        val currentModel = SmModuleChangeManager.getCurrentModule()
        if (currentModel != null) {
            mDataBind.topTitle.tvModuleName.text  = currentModel.name
            setSharedAddUI()
        }
    }

    override fun onClick(view: View) {
        if(doubleClick(view.id)){
            return
        }
        when(view.id){
            mDataBind.topTitle.ivBack.id -> {
                // In edit mode, back leaves edit mode instead of closing. The LiveData is also set
                // so that its observers see the change.
                if (mIsEditMode) {
                    changeMode(false)
                    mRequstVm.mIsEditMode.value = false
                } else {
                    finishThis()
                }
            }
            mDataBind.ivAdd.id -> {
                if (SmMoudleRightManager.isSharedAndToast(true)) return
                activity?.let {
                    // The helper is reset before the selection activity starts.
                    CustomSceneHelper.reset()
                    SelectTermSwitchActivity.start(it, 1, 100,false)
                }
            }
            mDataBind.tvAll.id -> {
                // Posted with the "parent" tag so that this fragment's own observer skips the
                // echo.
                mEditSelectAll = !mEditSelectAll
                mDataBind.tvAll.text = if (mEditSelectAll) "取消全选" else "全选"
                mRequstVm.mEditSelectAll.value = RequestViewModel.EditSelectUpdate(mEditSelectAll, "parent")
            }
            mDataBind.topTitle.tvModuleName.id -> {
                // Switching modules is blocked while editing.
                if (mIsEditMode) return
                SmModuleChangeManager.show("ScenePage",mDataBind.topTitle.tvModuleName)
            }
        }
    }

    private fun changeMode(isEditMode: Boolean) {
        if (isEditMode) {
            mDataBind.topTitle.ivBack.setImageResource(R.mipmap.icon_big_info_close)
            mDataBind.ivAdd.visibility = View.GONE
            mDataBind.tvAll.visibility = View.VISIBLE
        } else {
            mDataBind.topTitle.ivBack.setImageResource(R.mipmap.icon_home_back_short)
            // Leaving edit mode does not simply show the add button, because its visibility
            // depends on the child's current tab.
            setAddUI()
            mDataBind.tvAll.visibility = View.GONE
        }

        mIsEditMode = isEditMode
    }

    private fun finishThis(){
        mActivity?.let {
            if (it.isFinishing) return
            it.finish()
        }
    }

    fun setAddUI() {
        if(null != mStoreDefault){
            // For example, currentPos 0 hides the add button, and currentPos 1 shows it.
            mDataBind.ivAdd.visibility = if (mStoreDefault?.currentPos == 0) View.GONE else View.VISIBLE
        }
    }

    private fun setSharedAddUI(){
        // The tint only dims the icon; the click handler checks again with isSharedAndToast(true).
        if (SmMoudleRightManager.isSharedAndToast(false)) {
            mDataBind.ivAdd.setColorFilter(ColorUtils.getColor(R.color.white_color_disable))
        } else {
            mDataBind.ivAdd.clearColorFilter()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeSceneTab(event: EBMsgEvent.OnChangeSceneTab) {
        // Re-evaluates the add button after a tab change.
        setAddUI()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnChangeModule) {
        // A module change refreshes both the title and the add-button tint.
        updateModuleData()
    }
    companion object {
        @JvmStatic
        fun newInstance(): StoreDefaultSceneFragment = StoreDefaultSceneFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onDestroy() {
        // Dismisses the module selector before the fragment is torn down.
        SmModuleChangeManager.dismiss()
        super.onDestroy()
    }
}
