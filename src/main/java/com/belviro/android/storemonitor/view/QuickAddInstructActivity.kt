/*
 * Hosts a scene or device picker fragment, chosen by the quickType extra that start puts on the
 * intent. The submit button sends the shared QuickInstructManager.mSelectData list through
 * RequestViewModel.bulletinBoardAdd. UpdateQuickAdd events switch that button between dimmed and
 * full opacity. On success it posts QuickAddSuccess and finishes, so QuickAiSelectActivity closes
 * too.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityQuickAddInstructBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.storemonitor.QuickInstructManager
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.manager.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuickAddInstructActivity : BaseDataBindActivity<ActivityQuickAddInstructBinding>() {

    companion object {
        /**
         * Callers pass Type_Scene or Type_Device; any other value makes initView finish the
         * activity at once.
         */
        fun start(context: Context,quickType: Int){
            val intent = Intent(context, QuickAddInstructActivity::class.java)
            intent.putExtra(Key_Quick_Type,quickType)
            context.startActivity(intent)
        }
        private const val Key_Quick_Type: String = "quickType"

        const val Type_Scene = 0
        const val Type_Device = 1
        const val Select_Size = 10
        const val Add_Size = 20
    }

    private val mRequestViewModel : RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    private var mQuickType : Int = -1
    /**
     * Lazy, so the current module is read once, when the title is set, and later module changes do
     * not update it.
     */
    private val mCurrentModule: ModuleChangeVo? by lazy {
        SmModuleChangeManager.getCurrentModule()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quick_add_instruct
    }

    override fun initView(savedInstanceState: Bundle?) {
        mQuickType = intent.getIntExtra(Key_Quick_Type,-1)

        // Starts dimmed because nothing is selected yet. The dimming is only visual, since the
        // click handler checks the list itself.
        mDataBind.mIvRight.alpha = 0.5f
        val supportFragment: BaseFragment? = when(mQuickType){
            Type_Scene -> {
                StoreBaseSceneFragment.newInstance(SceneSelectParam("quick"))
            }
            Type_Device -> {
                QuickDeviceFragment()
            }
            else -> {
                finish()
                null

            }
        }
        // On recreation the fragment manager restores the earlier fragment, so adding only when
        // savedInstanceState is null avoids a second copy.
        if (supportFragment != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(mDataBind.mContainerView.id,supportFragment).commit()
        }
        mDataBind.mTitle.text = mCurrentModule?.name

        onClick(View.OnClickListener {
            when(it.id){
                mDataBind.mBack.id ->{
                    finish()
                }
                mDataBind.mIvRight.id ->{
                    val mSelectData = QuickInstructManager.mSelectData
                    // An empty list stops the submit with a toast worded for the current type, and
                    // no request or loading popup starts.
                    if (mSelectData.isEmpty()){
                        if (mQuickType == Type_Scene){
                            ToastUtils.showShort("请选择场景")
                        } else{
                            ToastUtils.showShort("请选择设备")

                        }
                        return@OnClickListener
                    }
                    // The popup stays until one of the two observers in initData hides it.
                    showLoadingPop("")
                    mRequestViewModel.bulletinBoardAdd(mSelectData)
                }
            }
        }, mDataBind.mBack, mDataBind.mIvRight)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // On error the activity stays open and the selection is kept, so the user can submit
        // again.
        mRequestViewModel.mBulletinBoardAddError.observe(this){
            hideLoadingPop()
        }
        mRequestViewModel.mBulletinBoardAddSuccess.observe(this){
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(EBMsgEvent.QuickAddSuccess())
            finish()

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSuccess(event: EBMsgEvent.UpdateQuickAdd) {
        // Example: 0 selected items gives 0.5 opacity, and one or more gives 1.
        if (QuickInstructManager.mSelectData.size == 0){
            mDataBind.mIvRight.alpha = 0.5f
        } else{
            mDataBind.mIvRight.alpha = 1f
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
