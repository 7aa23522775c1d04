/*
 * Runs a stepwise add-or-edit employee screen: a horizontal step strip drawn by two RecyclerViews
 * and a Navigation host (R.id.fragment) that shows each step's page. initView builds the step
 * list, wires the two click targets, reads the EmployeeInfoParams passed in the Intent and hands
 * them to the navigation graph as the "arg" default. After that, main-thread EventBus events
 * change the screen: they replace a step, move the selection, switch the base-info styling or show
 * the in-page back button. Both adapters are given the same mIncreaseData list, so each change is
 * pushed to both.
 */
package com.belviro.collect_library.staff_info.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.NavArgument
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.IncreaseCompleteBean
import com.belviro.collect_library.comm.entity.IncreaseCompleteEvent
import com.belviro.collect_library.databinding.HmCActivityIncreaseEmployeesBinding
import com.belviro.collect_library.view.adapter.HmCIncreaseCompleteAdapter
import com.belviro.collect_library.view.adapter.HmCIncreaseCompleteLinAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description: 增员
 */
class IncreaseEmployeesActivity : BaseDataBindActivity<HmCActivityIncreaseEmployeesBinding>() {

    /**
     * Draws mIncreaseData in increaseRv; the Lin adapter below draws the same list in
     * increaseRvLin.
     */
    var hmCIncreaseCompleteAdapter: HmCIncreaseCompleteAdapter? = null
    var hmCIncreaseCompleteLinAdapter: HmCIncreaseCompleteLinAdapter? = null
    /**
     * Reassigned once per step in initRv, so it ends up referring to the last step's bean.
     */
    var mIncreaseCompleteBean: IncreaseCompleteBean = IncreaseCompleteBean()
    private val mTitlesIncrease =
        arrayOf("基础信息", "健康证信息", "职业信息", "防疫信息")
    private val mOtherTitlesIncrease = arrayOf("基础信息", "防疫信息")

    /**
     * Indexes in this list match step indexes in the events: index 0 is the first title.
     */
    private val mIncreaseData: MutableList<IncreaseCompleteBean> = mutableListOf()
    /**
     * Starts with only step 0 selected; this array has the same length as mTitlesIncrease, and
     * mOhterSelectIncrease matches mOtherTitlesIncrease, so initRv can index both with the same i.
     */
    private val mSelectIncrease = arrayOf(true, false, false, false)
    private val mOhterSelectIncrease = arrayOf(true, false)

    private var mEmployeeInfoParams = EmployeeInfoParams()
    private var bundle: Bundle? = null


    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_increase_employees
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initRv()
        initClick()
        // When the activity is opened through start(context) with no extra, this falls back to a
        // fresh EmployeeInfoParams.
        mEmployeeInfoParams =
            (intent.getSerializableExtra(KEY_TYPE) as? EmployeeInfoParams) ?: EmployeeInfoParams()
        if (null != mEmployeeInfoParams) {
            if (mEmployeeInfoParams.isEdit) {
                mDataBind.complaintsReportTitle.text = "编辑员工"
            }
            // The params are wrapped in a Bundle under KEY_TYPE so setNavigation can attach them
            // to the graph as one argument value.
            bundle = Bundle()
            bundle!!.putSerializable(KEY_TYPE, mEmployeeInfoParams)
            setNavigation()
        }

        baseLayout(true)
        // Uses the same "otherStores" test as initRv, which keeps the layout binding in step with
        // the 2-step or 4-step list.
        mDataBind.setIsOther(CollectSdk.mCollectType == "otherStores")
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    private fun initClick() {
        onClick(
            { view: View? ->

                when (view!!.id) {
                    R.id.mAppCompatIvBack -> finish()
                    R.id.increaseBack -> {
                        // Returns early when isFastDoubleClick(500) is true, so a quick repeat tap
                        // does not pop the back stack twice.
                        if (HmCRxViewUtil.isFastDoubleClick(500)) {
                            return@onClick
                        }
                        findNavController(R.id.fragment).popBackStack()
                        // The backSaveData event is posted after the pop; any subscribers get it
                        // once the previous page is back on top.
                        EventBusManager.INSTNNCE.post(IncreaseCompleteEvent.backSaveData())
                    }
                    else -> {
                    }
                }
            },

            mDataBind.mAppCompatIvBack,
            mDataBind.increaseBack
        )
    }

    private fun initRv() {
        val mTitles =
            if (CollectSdk.mCollectType == "otherStores") mOtherTitlesIncrease else mTitlesIncrease
        val mSelect = if (CollectSdk.mCollectType == "otherStores") mOhterSelectIncrease else mSelectIncrease

        for (i in mTitles.indices) {
            // A new bean is created on each pass, so the list never holds the same object twice.
            mIncreaseCompleteBean = IncreaseCompleteBean()
            mIncreaseCompleteBean.increaseTitle = mTitles[i]
            mIncreaseCompleteBean.isSelectOperation = mSelect[i]
            mIncreaseData.add(mIncreaseCompleteBean)
        }

        hmCIncreaseCompleteLinAdapter = HmCIncreaseCompleteLinAdapter()
        hmCIncreaseCompleteAdapter = HmCIncreaseCompleteAdapter()
        mDataBind.increaseRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.increaseRv.adapter = hmCIncreaseCompleteAdapter
        hmCIncreaseCompleteAdapter?.setNewData(mIncreaseData)

        mDataBind.increaseRvLin.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.increaseRvLin.adapter = hmCIncreaseCompleteLinAdapter
        hmCIncreaseCompleteLinAdapter?.setNewData(mIncreaseData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addIncrease(addIncrease: IncreaseCompleteEvent.addIncrease) {
        // Replaces the whole bean at the given index, which must be within the list (0..3, or 0..1
        // for "otherStores").
        mIncreaseData[addIncrease.index] = addIncrease.data
        hmCIncreaseCompleteAdapter?.setNewData(mIncreaseData)
        hmCIncreaseCompleteLinAdapter?.setNewData(mIncreaseData)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clckeIncrease(clckeIncrease: IncreaseCompleteEvent.clckeIncrease) {
        for (i in mIncreaseData.indices) {
            // Marks every step up to and including the clicked one. For example, index 2 in a
            // 4-step list gives true, true, true, false.
            mIncreaseData[i].isSelectOperation = i <= clckeIncrease.index
        }
        hmCIncreaseCompleteAdapter?.setNewData(mIncreaseData)
        hmCIncreaseCompleteLinAdapter?.setNewData(mIncreaseData)

    }


    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun other(other: IncreaseCompleteEvent.other) {
        // Only 0 and 1 are handled. Index 0 gives the base-info styling (true), index 1 gives the
        // other styling (false), and any other index changes nothing.
        when (other.index) {
            0 -> baseLayout(true)
            1 -> baseLayout(false)
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isShowBack(showBack: IncreaseCompleteEvent.isShowBack) {
        mDataBind.increaseBack.visibility = if (showBack.flag) View.VISIBLE else View.GONE
    }


    override fun onSupportNavigateUp(): Boolean {
        // Delegates Up to the controller of the R.id.fragment host, so the toolbar Up steps back
        // through the graph instead of closing the activity.
        val navController = Navigation.findNavController(this, R.id.fragment)
        return navController.navigateUp()
    }

    /**
     * The graph is set here, with its argument, so the start step (made when the graph is set)
     * finds "arg"; initView runs after onStart, when the host already has its view.
     */
    private fun setNavigation() {
        val navController = Navigation.findNavController(this, R.id.fragment)
        val graph = navController.navInflater.inflate(R.navigation.hm_c_nav_increase)
        // The default value is the whole Bundle, so a destination reads "arg" to get the Bundle,
        // then KEY_TYPE to get the EmployeeInfoParams.
        val argument = NavArgument.Builder().setDefaultValue(bundle).build()
        graph.addArgument("arg", argument)
        navController.graph = graph
    }

    /**
     * 切换基础信息布局
     */
    private fun baseLayout(flag: Boolean) {
        // True is used at startup and for event index 0. It sets the hmc_other_hit line, the
        // incomplete icon and color 565968. False sets the lin line, the complete icon and color
        // 0096ff.
        if (flag) {
            mDataBind.line.setImageDrawable(resources.getDrawable(R.mipmap.hmc_other_hit))
            mDataBind.addOccIv.setImageDrawable(resources.getDrawable(R.mipmap.hm_c_ic_increase_incomplete))
            mDataBind.occName.setTextColor(resources.getColor(R.color.hm_c_565968))
        } else {
            mDataBind.line.setImageDrawable(resources.getDrawable(R.mipmap.hmc_other_lin))
            mDataBind.addOccIv.setImageDrawable(resources.getDrawable(R.mipmap.hm_c_ic_increase_complete))
            mDataBind.occName.setTextColor(resources.getColor(R.color.hm_c_0096ff))
        }

    }

    companion object{
        /**
         * Used both as the Intent extra key and as the key inside the navigation argument Bundle.
         */
        const val KEY_TYPE = "afferent"
        @JvmStatic fun start(context: Context) {
            val starter = Intent(context, IncreaseEmployeesActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * The params are read back with getSerializableExtra under KEY_TYPE. The isEdit flag on
         * them switches the title to edit mode.
         */
        @JvmStatic fun start(context: Context, mEmployeeInfoParams: EmployeeInfoParams) {
            val starter = Intent(context, IncreaseEmployeesActivity::class.java)
            starter.putExtra(KEY_TYPE, mEmployeeInfoParams)
            context.startActivity(starter)
        }
    }

}
