/*
 * Hosts a store monitoring screen with three ViewPager pages (home, default scene, statistics) and
 * matching custom tab views. initViews reads the main equipment type from the database, then the
 * intent extras, registers this activity with the module managers, and builds the tabs before the
 * pages. Every tab click goes through onHandleTabSelected; the switch to statistics may wait for
 * an IsChciUserEvent while wheatherCheck is set. EventBus handlers change tab visibility on
 * permission changes, toggle a landscape full-screen video container, and finish the screen after
 * a device add when big data was passed.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.storemonitor.MainEquipDbUtil
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.VideoCameraEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.EventMsg
import com.example.com.belviro.R
import kotlinx.android.synthetic.main.activity_store_monitor_main.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xutils.ex.DbException
import java.lang.ref.SoftReference
import kotlin.jvm.JvmStatic

class StoreMonitorMainActivity : BaseActivity<IPresenter>() {

    companion object {
        @JvmStatic
        fun start(context: Context, moduleId: Int, pos: Int, bigData: String? = null) {
            val intent = Intent(context, StoreMonitorMainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.putExtra(KEY_MOUDLE_ID, moduleId)
            intent.putExtra(KEY_POS, pos)
            intent.putExtra(KEY_BIG_DATA, bigData)
            context.startActivity(intent)
        }

        const val KEY_MOUDLE_ID = "moudleId"
        const val KEY_POS = "pos"
        private const val KEY_BIG_DATA = "bigData"
    }

    /**
     * When non-null, the screen closes on the first resume after a DeviceAddEvent has arrived.
     */
    private var mBigData: String? = null
    private lateinit var fragmentAdapter: FragmentAdapter2
    private var mBigDataAddSuccess = false
    /**
     * Page to show on the first OnChangeModule event; showScene sets it to -1 after use so later
     * events leave the page alone.
     */
    private var mPos: Int = 0
    /**
     * Type of the main equipment read from the database; it stays 0 when nothing is stored.
     */
    var mTag = 0
    /**
     * True only while a statistics selection is waiting for isChciUserEvent to decide the page.
     */
    var wheatherCheck=false
    //记录主设备类型
    private var mModuleType = -1

    //TAB标题
    private var mTabTitles: Array<String> = arrayOf()
    var fragments: MutableList<BaseFragment> = ArrayList()
    /**
     * Activity-scoped view model; its edit-mode flag hides the tab bar in initDatas.
     */
    val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    override fun getLayoutId() = R.layout.activity_store_monitor_main

    override fun useEventBus(): Boolean = true

    /**
     * Order matters: initEquipment must fill mTag before mModuleType is derived, and getTab must
     * fill mTabTitles before the adapter gets them. For example, moudleId 11 with stored type 22
     * gives mModuleType 22, moudleId 5 gives 5, and a missing extra gives -1.
     */
    override fun initViews() {
        initEquipment()
        val moudleId = intent.getIntExtra(KEY_MOUDLE_ID, -1)
        mModuleType = if (moudleId == 11) mTag else moudleId
        mPos = intent.getIntExtra(KEY_POS, 0)
        mBigData = intent.getStringExtra(KEY_BIG_DATA)
        // The managers keep only soft references to this activity.
        SmModuleChangeManager.mActivity = SoftReference(this)
        SmModuleChangeManager.init()
        SmMoudleRightManager.mActivity = SoftReference(this)
        getTab()
        initViewPager()
    }

    override fun initDatas() {
        mRequstVm.mIsEditMode.observe(this, Observer<Boolean> {
            tabLayout.visibility=if(it)View.GONE else View.VISIBLE

        })
    }

    fun initEquipment() {
        try {
            // Only DbException is caught, and it is just logged, so mTag keeps its previous value.
            val mainEquipmentDto = MainEquipDbUtil.getMainEquipment()
            mainEquipmentDto?.run {
                mTag = mainEquipmentDto.type
            }
        } catch (e: DbException) {
            LogUtils.e(e.message)
        }
    }

    private fun initViewPager() {
        // Page order must match the tab order and icons from getTab: 0 home, 1 default scene, 2
        // statistics.
        fragments.add(StoreMainFragment.newInstance(mModuleType)) //首页
        fragments.add(StoreDefaultSceneFragment.newInstance()) //default scene
        fragments.add(StatisticsFragment.newInstance()) //统计
        fragmentAdapter = FragmentAdapter2(supportFragmentManager, fragments, mTabTitles)
        viewPager.adapter = fragmentAdapter
        // A limit of 3 keeps all three pages alive while switching.
        viewPager.offscreenPageLimit=3
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        viewPager.scrollble = false
    }

    private fun getTab() {
        //tab图表数组
        val ivPics = intArrayOf(
            R.drawable.selector_store_main, R.drawable.selector_store_scene,
            R.drawable.selector_statistics
        )
        //获取resource中的tab名字
        mTabTitles = resources.getStringArray(R.array.store_monitor_main)
        // ivPics has three icons and title i gets icon i, so the string array must not hold more
        // than three titles.
        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], ivPics[i], i)
        }
        viewPager.currentItem = 0
        // Also sets lastPos to 0, so a later click on the home tab is ignored by
        // onHandleTabSelected.
        setSelect(0)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onHandleTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // A reselection is handled like a selection; the lastPos check drops it when that page
            // is already shown.
            override fun onTabReselected(tab: TabLayout.Tab) {
               onHandleTabSelected(tab)
            }
        })
    }

    private fun onHandleTabSelected(tab: TabLayout.Tab){
        LogUtils.e("initPopView",tab.position)
        LogUtils.e("initPopView",lastPos)
        // lastPos is the page last set by setSelect, not TabLayout's own selection, so clicking
        // the shown tab does nothing.
        if(lastPos==tab.position)return
        // Leaving the home page, or moving between other pages, stops video playback.
        if(tab.position!=0){
            EventBusManager.INSTNNCE.post(VideoCameraEvent.StopPlayEvent())
        }
        // The statistics page switches at once only for module type 22. For type 11 and other
        // types, the page stays put, and wheatherCheck lets isChciUserEvent choose it later. With
        // no current module, nothing switches.
        if(tab.position==2){
            SmModuleChangeManager.isPosion = true
            SmModuleChangeManager.getCurrentModule()?.let {
                LogUtils.e("initPopView",it.type)
                when(it.type){
                    11->{
                        wheatherCheck=true
                        SmModuleChangeManager.jumpStore(null,true)
                    }
                    22->{
                        wheatherCheck=false
                        updateSelect(tab)
                    }
                    else->{
                        wheatherCheck=true
                        SmMoudleRightManager.changeModule(it,true)
                    }
                }
            }
        }else {
            LogUtils.e("initPopView",SmModuleChangeManager.isPosion)
            // Any tab other than statistics clears both flags and switches immediately.
            SmModuleChangeManager.isPosion = false
            wheatherCheck=false
             updateSelect(tab)
        }
    }


    fun addTab(text: String, tabIcon: Int, position: Int) {
        // The view is inflated without a parent and both parts start unselected; setSelect sets
        // the highlight later.
        val tabView =
            LayoutInflater.from(this).inflate(R.layout.item_store_monitor_main_tab, null)
        val tvTab = tabView.findViewById<View>(R.id.title) as TextView
        tvTab.text = text
        tvTab.isSelected = false
        val ivPic = tabView.findViewById<View>(R.id.pic) as ImageView
        ivPic.setImageResource(tabIcon)
        tvTab.isSelected = false
        val tab = tabLayout.newTab()
        tab.customView = tabView
        tabLayout.addTab(tab, position)
    }

    //更新Tab选中状态
    private fun updateSelect(tab: TabLayout.Tab) {
        //当前选中的tap位置
        val position = tab.position
        // Moves the pager and updates the highlight together, which keeps lastPos in step with the
        // shown page.
        viewPager.currentItem = position
        setSelect(position)
    }

    //设置选中状态
    private var lastPos=-1
    /**
     * Only the title and icon at position are marked selected, which lets the selector drawables
     * show the active tab. The recorded lastPos is used by onHandleTabSelected and
     * isChciUserEvent.
     */
    private fun setSelect(position: Int) {
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.title)?.isSelected =
                (i == position)
            tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.pic)?.isSelected =
                (i == position)
        }
        lastPos=position
    }

    override fun onDestroy() {
        // The right manager is released before the activity is torn down.
        SmMoudleRightManager.release()
        super.onDestroy()
    }

    //权限切换 -> 通知更新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EBMsgEvent.OnChangeModule) {
        //主设备共享方案判定
        val mainSharedSuc = SmModuleChangeManager.getCurrentModule()?.sharedScheme ?: false

        //是否有设备的权限
        val hasModuleRight = SmModuleChangeManager.getCurrentModule()?.commonShared ?: false

        //说明当前 - 设备无权限，仅有首页权限
        val havePerByHelf = mainSharedSuc && !hasModuleRight

        // There are three outcomes. If sharedScheme is true and commonShared is false, the tab bar
        // is hidden and the pager resets to home. If both are true, tabs 0 and 1 show and
        // statistics is hidden. If sharedScheme is false or there is no current module, all three
        // tabs show. In the last two cases any pending mPos is applied.
        var resetCurrentIndex = false
        if (mainSharedSuc) {
            when {
                havePerByHelf -> {
                    //无设备权限 - 无统计权限 - 仅保留首页
                    tabLayout.visibility = View.GONE
                    resetCurrentIndex = true
                }
                else -> {
                    tabLayout.visibility = View.VISIBLE
                    //获取指定位置的Tab
                    tabLayout.getTabAt(0)?.view?.visibility = View.VISIBLE
                    tabLayout.getTabAt(1)?.view?.visibility = View.VISIBLE
                    tabLayout.getTabAt(2)?.view?.visibility = View.GONE
                }
            }
        } else {
            //说明有设备权限 - 需要在设备权限变更时进行统计页面的权限处理
            tabLayout.visibility = View.VISIBLE
            tabLayout.getTabAt(0)?.view?.visibility = View.VISIBLE
            tabLayout.getTabAt(1)?.view?.visibility = View.VISIBLE
            tabLayout.getTabAt(2)?.view?.visibility = View.VISIBLE
        }

        showScene(!havePerByHelf,resetCurrentIndex)
        // mTag is reread after each module change.
        initEquipment()
    }


    //展示场景
    private fun showScene(toScene: Boolean, resetIndex: Boolean) {
        // A reset wins over a pending mPos, which then stays for a later event. For example, a
        // launch with pos 1 and a permitted first event shows page 1 and sets mPos to -1, so later
        // events keep the page.
        if (resetIndex) {
            viewPager.currentItem = 0
        } else {
            //跳直接跳情景页面
            if (toScene && mPos > -1) {
                viewPager.currentItem = mPos
                mPos = -1
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isChciUserEvent(event: SMEventMsg.IsChciUserEvent){
     // Ignored unless a statistics selection is pending.
     if(!wheatherCheck) return
      // A certified user goes to statistics; otherwise the page shown before, lastPos, is selected
      // again, which moves the highlight back to it.
      if(event.isChciUser&&event.ifCertification!=null&&event.ifCertification){
           tabLayout.getTabAt(2)?.run {
               updateSelect(this)
           }
      }else {
          tabLayout.getTabAt(lastPos)?.run {
              updateSelect(this)
          }
      }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setFull(mEvent: VideoCameraEvent.FullClickOperationEvent) {
        // The video view carried by the event is placed in the overlay container, shown
        // full-screen in landscape.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        mFrameLayout.addView(mEvent.mView)
        mFrameLayout.visibility = View.VISIBLE
    }

    /**
     * Priority 2 delivers this before lower-priority main-thread subscribers of ExitFullEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun setExitFull(mEvent: VideoCameraEvent.ExitFullEvent) {

        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mFrameLayout.removeAllViews()
        mFrameLayout.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyControl(mEvent: EventMsg.studyControl) {
        // A missing id or name becomes an empty string and a missing control type becomes 0.
        NewRCUKeyActivity.start(this,
            RCUListDto(mEvent.id.orEmpty(),mEvent.name.orEmpty(),mEvent.controlType ?: 0),NewRCUKeyActivity.KEY_TYPE_0,mEvent.id.orEmpty())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCameraAddEvent(event: EventMsg.DeviceAddEvent) {
        // Recorded only for launches that carried big data.
        if (mBigData != null) mBigDataAddSuccess = true
    }

    override fun onResume() {
        super.onResume()
        // For example, after returning from an add flow that posted DeviceAddEvent, the screen
        // closes itself.
        if (mBigData != null && mBigDataAddSuccess) finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back while the full-screen container is visible posts ExitFullEvent for setExitFull, and
        // the key is consumed so the activity stays open.
        if(keyCode==KeyEvent.KEYCODE_BACK&&mFrameLayout.visibility==View.VISIBLE){
            EventBusManager.INSTNNCE.post(VideoCameraEvent.ExitFullEvent())
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
