/*
 * Runs a sign-in and task screen that loads its data through SignPresenter, fills one horizontal
 * streak list, one novice list and two vertical task lists, and manages the sign button and the
 * reminder toggle. Clicking a task either opens another screen, often after posting a sticky event
 * that carries the task's itemUnique, or asks the server to pay out its reward. mTaskVo holds the
 * most recently chosen task and is shared by the reward flow and the EventBus subscribers that
 * report completion. The adapters must be built in initViews before a data response reaches
 * setData, which fills them.
 */
package com.belviro.kotlin.sign_in

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter
import com.belviro.android.bigbusinesscircle.view.BigMallActivity
import com.belviro.android.bigbusinesscircle.view.DiscoverCircleActivity
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.circle.release.CircleEvent
import com.belviro.android.circle.ui.CircleMainActivity
import com.belviro.android.common.activity.DownLoadCodeActivity
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.tool.CertificationUtils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.common.util.NoticeUtils
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.data.bean.hmt.CertificateVo
import com.belviro.android.hmt.activity.CreateGroupActivity
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.mall.activity.MainMarketActivity
import com.belviro.android.mall.activity.MipcaActivityCapture
import com.belviro.android.mall.utils.ToastTools
import com.belviro.android.news.activity.NewMainInfoCenterActivity
import com.belviro.android.news.util.AppSharedPreferencesUtlis
import com.belviro.android.oa.listener.BeanResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.view.TreasureActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.kotlin.buscard.ui.BusCardMainActivity
import com.belviro.kotlin.sign_in.adapter.ContinuityAdapter
import com.belviro.kotlin.sign_in.adapter.MoreTaskAdapter
import com.belviro.kotlin.sign_in.adapter.NoviceAdapter
import com.belviro.kotlin.sign_in.vo.AddCircleStickyEvent
import com.belviro.kotlin.sign_in.vo.BuyShopStickyEvent
import com.belviro.kotlin.sign_in.vo.CreateCardStickyEvent
import com.belviro.kotlin.sign_in.vo.CreateCircleStickyEvent
import com.belviro.kotlin.sign_in.vo.SeeNewSpaperEvent
import com.belviro.kotlin.sign_in.vo.ShareWeChatStickyEvent
import com.belviro.kotlin.sign_in.vo.SignInVo
import com.belviro.kotlin.sign_in.vo.SignUpDataEvent
import com.belviro.kotlin.sign_in.vo.TaskVo
import com.belviro.paylibrary.HMPaySDK
import com.belviro.paylibrary.callback.AddCardCallBack
import com.belviro.paylibrary.data.binding.BankCardVo

import kotlinx.android.synthetic.main.activity_sing_in.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity whose presenter slot is a plain IPresenter; all network work goes through
 * SignPresenter, MineCirclePresenter and RequestViewModel instead.
 */
class SignInActivity : BaseActivity<IPresenter>() {

    /**
     * Server-side reminder state, set from the loaded data and changed only after a remind request
     * succeeds.
     */
    private var signRemind = false
    /**
     * Controls whether setRemind() shows a toast: false during a data load so a refresh stays
     * silent, true after the user toggles the reminder.
     */
    private var mShow = false
    private var guideNumber = 0
    /**
     * Streak length from the server, shown in the header text.
     */
    private var lastDayIndex = 0
    /**
     * Cached screen y of the scroll view; 0 means it has not been measured yet.
     */
    private var nestedScrollViewTop = 0

    private lateinit var mContinuityAdapter: ContinuityAdapter
    private lateinit var mNoviceAdapter: NoviceAdapter
    private lateinit var mDailyAdapter: MoreTaskAdapter
    private lateinit var mGrowUpAdapter: MoreTaskAdapter
    /**
     * Last task the user clicked, or the first streak task with status 0 picked by
     * screenItemUnique; receiveTask and the completion subscribers read it, so its value depends
     * on which action ran last.
     */
    private var mTaskVo: TaskVo? = null

    /**
     * Tasks whose itemUnique is in this list show the SignInComplete dialog after their reward is
     * claimed; any other task opens TreasureActivity instead.
     */
    private val itemUniques = listOf("8101", "8102", "8103", "8104", "8105", "8106", "8107")

    /**
     * Set from MineCirclePresenter's status (status == 1); together with mCheckAuthority it
     * decides how the "8303" task opens.
     */
    private var mCheckTerminal = false
    private var mCheckAuthority = false

    /**
     * Created lazily so the ViewModel is bound to this activity the first time initDatas uses it.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    override fun initViews() {
        initClick()
        initRecyclerView()
    }

    /**
     * Starts the page load behind a loading popup and, in parallel, fetches the two flags that
     * gate task "8303"; both flags stay false until their responses arrive.
     */
    override fun initDatas() {
        showLoadingPop("")
        getData()

        mRequstVm.getAuthorityCheck()
        mRequstVm.getAuthorityCheckSuccess.observe(this) {
            mCheckAuthority = true
        }
        // An error response with errorCode 0 is still treated as having authority.
        mRequstVm.getAuthorityCheckError.observe(this) {
            mCheckAuthority = it.errorCode == 0
        }

        MineCirclePresenter.getChciStatus(object : BeanResponseListener<ChciStatusVo?> {
            override fun onSuccess(result: ChciStatusVo?) {
                if (result != null) {
                    mCheckTerminal = result.status == 1
                }
            }

            override fun onFail(obj: Any?) {

            }
        })

    }

    /**
     * Id of the last article reported by SeeNewSpaperEvent, so the same article cannot complete
     * the task twice in a row.
     */
    private var mInfoId: String? = null

    private fun initRecyclerView() {
        mContinuityAdapter = ContinuityAdapter()
        mContinuityRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            this.orientation = RecyclerView.HORIZONTAL
        }
        mContinuityRecyclerView.adapter = mContinuityAdapter

        mNoviceAdapter = NoviceAdapter()
        mNoviceRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            this.orientation = RecyclerView.HORIZONTAL
        }
        mNoviceRecyclerView.adapter = mNoviceAdapter
        // Each list stores the clicked row in mTaskVo before acting, so a later reward or
        // completion call refers to that task; only the row's action button triggers setMoreTask.
        mNoviceAdapter.setOnItemChildClickListener { adapter, view, position ->
            mTaskVo = adapter.data[position] as TaskVo
            if (view.id == R.id.mNoviceBtn) {
                setMoreTask(mTaskVo!!)
            }
        }

        mDailyAdapter = MoreTaskAdapter()
        mDailyRecyclerView.layoutManager = LinearLayoutManager(this)
        mDailyRecyclerView.adapter = mDailyAdapter
        // Nested scrolling is turned off so the outer NestedScrollView scrolls these vertical
        // lists as part of the page.
        mDailyRecyclerView.isNestedScrollingEnabled = false
        mDailyAdapter.setOnItemChildClickListener { adapter, view, position ->
            mTaskVo = adapter.data[position] as TaskVo
            if (view.id == R.id.mTaskBtn) {
                setMoreTask(mTaskVo!!)
            }
        }

        mGrowUpAdapter = MoreTaskAdapter()
        mGrowUpRecyclerView.layoutManager = LinearLayoutManager(this)
        mGrowUpRecyclerView.adapter = mGrowUpAdapter
        mGrowUpRecyclerView.isNestedScrollingEnabled = false
        mGrowUpAdapter.setOnItemChildClickListener { adapter, view, position ->
            mTaskVo = adapter.data[position] as TaskVo
            if (view.id == R.id.mTaskBtn) {
                setMoreTask(mTaskVo!!)
            }
        }
    }

    private fun initClick() {
        // All three views route through onClick, which debounces them.
        mBack.setOnClickListener(this)
        mIvRemind.setOnClickListener(this)
        mContinuitySign.setOnClickListener(this)
    }

    /**
     * Inflated guide overlay; non-null once shown, which stops setGuideView from inflating the
     * stub a second time.
     */
    var inflateView: View? = null
    /**
     * Shows a three-step guide only while the SIGN_IN preference is true (its default) and the
     * stub has not been inflated. Each button hides its own step, shows the next one and scrolls
     * that section into view. The last button hides the overlay and writes false, so the guide
     * never appears again.
     */
    private fun setGuideView() {
        if (AppSharedPreferencesUtlis.getBoolean(SIGN_IN, true) && inflateView == null) {
            inflateView = mViewStub.inflate()
            mBtnNovice.setOnClickListener {
                mLlNovice.visibility = View.GONE
                mLlDaily.visibility = View.VISIBLE
                scrollView(mDailyTask)
            }
            mBtnDaily.setOnClickListener {
                mLlDaily.visibility = View.GONE
                mLlGrowUp.visibility = View.VISIBLE
                scrollView(mGrowUpTask)
            }
            mBtnGrowUp.setOnClickListener {
                inflateView?.visibility = View.GONE
                AppSharedPreferencesUtlis.putBoolean(SIGN_IN, false)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // Ignores repeat clicks on the same view id within 500 ms.
        if (RxViewUtils.isFastDoubleClick(v.id, 500L)) return

        when (v.id) {
            R.id.mContinuitySign -> {
                // Claims the first streak task that still has status 0.
                receiveTask(screenItemUnique())
            }

            R.id.mBack -> {
                finish()
            }

            R.id.mIvRemind -> {
                // Without notification permission the reminder cannot be toggled, so the
                // SignInNotice prompt is shown instead.
                if (NoticeUtils.isNotificationEnabled(this)) {
                    if (signRemind) {
                        setRemind(false)
                    } else {
                        setRemind(true)
                    }
                } else {
                    SignInNotice.newInstance(this)
                }
            }
        }
    }

    /**
     * Scrolls by the target's screen y minus the scroll view's own screen y. For example, a target
     * at y=1400 with the scroll view at y=200 scrolls by 1200 px, bringing the target to the top
     * of the scroll area.
     */
    private fun scrollByDistance(dy: Int) {
        if (nestedScrollViewTop == 0) {
            val location = IntArray(2)
            mNestedScrollView.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        val realDy = dy - nestedScrollViewTop
        mNestedScrollView.fling(realDy)
        mNestedScrollView.smoothScrollBy(0, realDy)
    }


    /**
     * Passes the view's current on-screen y to scrollByDistance.
     */
    private fun scrollView(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        scrollByDistance(location[1])
    }

    //获取签到页面数据
    private fun getData() {
        // Also used by the SignUpDataEvent subscriber to refresh the whole page; both outcomes
        // close the loading popup.
        SignPresenter.getSignData(object : BeanResponseListener<SignInVo> {
            override fun onSuccess(result: SignInVo?) {
                hindLoadingPop()
                if (result != null) {
                    setData(result)
                }
            }

            override fun onFail(obj: Any?) {
                hindLoadingPop()
                ToastTools.show(obj.toString())
            }
        })
    }

    /**
     * Rebuilds every section from one response. It clears mShow first, so the setRemind() call
     * below updates the icon without a toast. Until all novice tasks are finished, the novice
     * block replaces the task block.
     */
    private fun setData(result: SignInVo) {
        mShow = false

        lastDayIndex = result.lastDayIndex
        mContinuityDay.text = "已连续签到${lastDayIndex}天"

        setSignBtn(result.signTaskReceive)

        mCloudValue.text = result.finance

        signRemind = result.isSignRemind
        setRemind()

        mContinuityAdapter.setNewData(result.signTasks)
        val newerSignTaskVo = result.newerSignTaskVo
        mNoviceAdapter.setNewData(newerSignTaskVo.signTasks)
        if (newerSignTaskVo.allFinish) {
            mNovice.visibility = View.GONE
            mTask.visibility = View.VISIBLE
        } else {
            mNovice.visibility = View.VISIBLE
            mTask.visibility = View.GONE
        }

        mDailyAdapter.setNewData(result.dayTasks)
        val growUpSignTaskVo = result.growUpSignTaskVo
        mGrowUpAdapter.setNewData(growUpSignTaskVo.signTasks)

        // The page body stays hidden until the first successful load; the guide is offered only
        // after the content is laid out.
        mNestedScrollView.visibility = View.VISIBLE
        setGuideView()
    }

    private fun setSignBtn(signTaskReceive: Boolean) {
        // Once today's reward has been received, the button is disabled and its label changes to
        // the signed-in text.
        mContinuitySign.isEnabled = !signTaskReceive
        if (signTaskReceive) {
            mContinuitySign.text = "已 签 到"
        } else {
            mContinuitySign.text = "签 到"
        }
    }

    /**
     * Updates the icon from signRemind and, only when mShow is true, toasts the new state.
     */
    private fun setRemind() {
        if (signRemind) {
            if (mShow) ToastTools.show("签到提醒已开启")
            mIvRemind.setImageResource(R.mipmap.icon_remind_open)
        } else {
            if (mShow) ToastTools.show("签到提醒已关闭")
            mIvRemind.setImageResource(R.mipmap.icon_remind_close)
        }
    }

    /**
     * Sends the requested state; signRemind changes only on success, so a failed request leaves
     * the icon as it was.
     */
    private fun setRemind(ifRemind: Boolean) {
        showLoadingPop("")
        SignPresenter.remindTask(ifRemind, object : BeanResponseListener<Boolean> {
            override fun onSuccess(result: Boolean?) {
                hindLoadingPop()
                mShow = true
                signRemind = ifRemind
                setRemind()
            }

            override fun onFail(obj: Any?) {
                hindLoadingPop()
                ToastTools.show(obj.toString())
            }
        })
    }

    /**
     * Status 0 opens the screen where the task is done; many branches first post a sticky event
     * with the itemUnique so that screen can report completion. Status 1 claims the reward. Any
     * other status, or an itemUnique with no branch here, does nothing.
     */
    private fun setMoreTask(taskVo: TaskVo) {
        when (taskVo.status) {
            0 -> {
                when (taskVo.itemUnique) {
                    //实名认证
                    "8201" -> {
                        realName(taskVo.itemUnique)
                    }
                    //创建群组
                    "8202" -> {
                        startActivity(Intent(this, CreateGroupActivity::class.java).apply {
                            putExtra("itemUnique", taskVo.itemUnique)
                        })
                    }
                    //创建名片
                    "8203" -> {
                        EventBusUtils.getInstance().postSticky(
                            CreateCardStickyEvent(taskVo.itemUnique)
                        )
                        BusCardMainActivity.start(this)
                    }
                    "8204" -> {
                        UserHabitsPointCommonUtils.pushPrePageKey(this::class.java.name)
                        CircleMainActivity.start(this)
                    }
                    "8205" -> {
                        EventBusUtils.getInstance().postSticky(
                            AddCircleStickyEvent(taskVo.itemUnique)
                        )
                        DiscoverCircleActivity.start(this)
                    }
                    //浏览资讯
                    "8301" -> {
                        NewMainInfoCenterActivity.start(this, SignInActivity::class.java.name)
                    }
                    //分享资讯到微信
                    "8302" -> {
                        EventBusUtils.getInstance().postSticky(
                            ShareWeChatStickyEvent(taskVo.itemUnique)
                        )
                        startActivity(Intent(this, DownLoadCodeActivity::class.java))
                    }
                    "8303" -> {
                        UserHabitsPointCommonUtils.pushPrePageKey(this::class.java.name)
                        // With either flag from initDatas, the card screen opens directly;
                        // otherwise the user is told to scan a code and the scanner opens.
                        if (mCheckAuthority || mCheckTerminal) {
                            BusCardMainActivity.start(this, 2, taskVo.itemUnique)
                        } else {
                            ToastUtils.showShort("请扫码创建名片")
                            MipcaActivityCapture.start(this)
                        }
                    }
                    //开启终端
                    "8401" -> {
                        // Completed straight through the presenter without leaving this screen.
                        SignPresenter.openTerminal(taskVo.itemUnique)
                    }
                    "8402" -> {
                        EventBusUtils.getInstance().postSticky(
                            CreateCircleStickyEvent(taskVo.itemUnique)
                        )
                        UserHabitsPointCommonUtils.pushPrePageKey(this::class.java.name)
                        BigMallActivity.start(this@SignInActivity, 0)
                    }
                    //购买商品
                    "8403" -> {
                        EventBusUtils.getInstance().postSticky(
                            BuyShopStickyEvent(taskVo.itemUnique)
                        )
                        UserHabitsPointCommonUtils.pushPrePageKey(this::class.java.name)
                        MainMarketActivity.start(this@SignInActivity)
                    }
                }
            }
            //去领取
            1 -> receiveTask(taskVo.itemUnique)
        }
    }

    /**
     * Another screen posts this event to force a full reload of the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(signUpDataEvent: SignUpDataEvent) {
        getData()
    }

    /**
     * A successful circle release completes whatever task mTaskVo held at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upCircleFriends(onReleaseSuccessEvent: CircleEvent.OnReleaseSuccessEvent) {
        mTaskVo?.let { SignPresenter.completeTask(it.itemUnique, null) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upNewSpaper(seeNewSpaperEvent: SeeNewSpaperEvent) {
        if (mInfoId == seeNewSpaperEvent.infoId) return

        mInfoId = seeNewSpaperEvent.infoId
        mTaskVo?.let { SignPresenter.completeTask(it.itemUnique, null) }
    }

    /**
     * On success the streak tasks listed in itemUniques show the SignInComplete dialog with the
     * task's money; other tasks open TreasureActivity. Both read mTaskVo, so it must be set to the
     * claimed task before this call.
     */
    private fun receiveTask(itemUnique: String) {
        SignPresenter.receiveTask(itemUnique, object : BeanResponseListener<Boolean> {
            override fun onSuccess(result: Boolean?) {
                if (itemUniques.contains(itemUnique)) {
                    SignInComplete.newInstance(this@SignInActivity, mTaskVo!!.money)
                } else {
                    mTaskVo?.let { TreasureActivity.start(it.money) }
                }
            }

            override fun onFail(obj: Any?) {
                ToastTools.show(obj.toString())
            }
        })
    }

    /**
     * Takes the first streak entry with status 0, stores it in mTaskVo for the reward dialog, and
     * returns its itemUnique, or an empty string when there is none.
     */
    private fun screenItemUnique(): String {
        val moreTaskVo = mContinuityAdapter.data.filter {
            it.status == 0
        }.firstOrNull() ?: return ""
        mTaskVo = moreTaskVo
        return moreTaskVo.itemUnique
    }

    /**
     * The task is completed at once if the user is already authenticated; otherwise the bank-card
     * real-name flow runs and the task is completed only if a card is added. Login, error and
     * card-add failure end with no completion.
     */
    private fun realName(itemUnique: String) {
        showLoadingPop("")

        CertificationUtils.doCertification(object : CertificationUtils.CallBack {
            override fun needLogin() {
                hindLoadingPop()
            }

            override fun error(code: Int, e: Exception?) {
                hindLoadingPop()
            }

            override fun success(certificateVo: CertificateVo?) {
                hindLoadingPop()
                certificateVo?.let {
                    if (it.isIsAuthenticated) {
                        SignPresenter.completeTask(itemUnique, null)
                    } else {
                        HMPaySDK.addRealNameBankCard(
                            NewApplication.instance.ticketKey,
                            object : AddCardCallBack {
                                override fun onAddCardSuccess(bankCardVo: BankCardVo?) {
                                    SignPresenter.completeTask(itemUnique, null)
                                }

                                override fun onAddCardFailed(errorMessage: String?) {

                                }
                            })
                    }
                }
            }
        }, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sing_in
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SignInActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Preference key for the guide flag; it reads true until the last guide step writes false.
         */
        const val SIGN_IN = "signIn"
    }
}
