/*
 * Shows a paged list of AI and service chat sessions and opens the matching chat screen when a row
 * is tapped. onResume, pull-to-refresh, load-more and EventBus updates all call
 * RequestViewModel.getMy, and one observer either replaces or extends the adapter data depending
 * on the shared checkFirst flag. Tapping a row clears its unread count, then sends one of two
 * requests whose LiveData observers start ChatActivityNew. A top-right menu, inflated once in
 * initPop, is shown as a PopupWindow and routes its row clicks through this activity's onClick.
 */
package com.belviro.android.hmt.im.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAiCustomerListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.chci.ChciReqParamHelper
import com.belviro.android.chci.openchci.persenter.LoginCloudLisner
import com.belviro.android.common.activity.DownLoadCodeActivity
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.event.EBChatMsgEvent
import com.belviro.android.hmt.activity.AccountSwitches
import com.belviro.android.hmt.activity.ChatVoiceSearchActivity
import com.belviro.android.hmt.activity.CustomerActivity
import com.belviro.android.hmt.activity.HomeActivity
import com.belviro.android.hmt.activity.InviteContactActivity
import com.belviro.android.hmt.activity.NewAddFriendActivity
import com.belviro.android.hmt.entity.EnumLocalMessageType
import com.belviro.android.hmt.entity.RealNameParameter
import com.belviro.android.hmt.entity.SessIonGetMyDto
import com.belviro.android.hmt.im.adapter.AICustomerAdapter
import com.belviro.android.hmt.network.LoginProcessor
import com.belviro.android.hmt.util.PopupWindowUtils
import com.belviro.android.mall.activity.MipcaActivityCapture
import com.belviro.android.news.activity.MainActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AICustomerListActivity : BaseDataBindActivity<ActivityAiCustomerListBinding>(), View.OnClickListener {
    var rlPersonal: RelativeLayout? = null

    var rlScanAddFriend: RelativeLayout? = null

    var rlChange: RelativeLayout? = null

    var rlCustomer: RelativeLayout? = null

    var rlInvite: RelativeLayout? = null

    var rlAdd: RelativeLayout? = null

    var rlExit: RelativeLayout? = null

    var popupView: View? = null

    var popupWindow: PopupWindow? = null
    /**
     * Page index sent to getMy; it resets to 1 on resume, on refresh and on an unmatched event,
     * and load-more increments it, so the second load-more after a refresh requests page 3.
     */
    var currentPage = 1
    /**
     * True means the next getMy result replaces the list, false means it is appended; it is set
     * just before every getMy call, because the observer only reads this flag when the response
     * arrives.
     */
    var checkFirst = true
    /**
     * Remembers the tapped SERVICE row until ifCurrent answers, because the mIfCurrentSuccess
     * observer reads the row from here, not from the response.
     */
    var item: SessIonGetMyDto.SourcesBean? = null

    val mAICustomerAdapter by lazy {
        AICustomerAdapter()
    }

    var mHelper: HmCCommonAdapterHelper? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AICustomerListActivity::class.java))
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    private val mRequstVm by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_customer_list
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.include.findViewById<TextView>(R.id.tv_back).visibility = View.INVISIBLE
        mDataBind.include.findViewById<TextView>(R.id.top_tv).text = "小蒙在线"
        initPop()
        initRec()
        // The lambda is registered for the search box, the back area and the right-hand icon, and
        // dispatches on the clicked view's id.
        onClick(
            {
                when (it.id) {
                    R.id.ly_back -> {
                        finish()
                    }
                    R.id.rl_search_shape -> {
                        ChatVoiceSearchActivity.start(this, "搜索")
                    }
                    R.id.top_iv_right -> {
                        popupWindow(
                            mDataBind.include.findViewById<ImageView>(R.id.top_iv_right),
                            popupView
                        )
                    }
                }
            }, mDataBind.rlSearchShape, mDataBind.include.findViewById<LinearLayout>(R.id.ly_back),
            mDataBind.include.findViewById<ImageView>(R.id.top_iv_right)
        )


        // Replace or append based on checkFirst; an append with null sources adds nothing, and a
        // replace passes sources through as is.
        mRequstVm.mGetMySuccess.observe(this, Observer {
            if (checkFirst) {
                mAICustomerAdapter.setNewData(it.sources)
            } else {
                val sources = it.sources
                sources?.let { it1 -> mAICustomerAdapter.addData(it1) }
            }
        })

        mRequstVm.mGetMyError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })

        // The aiStart response builds the chat intent from its own fields, with AIidentity set to
        // true and no AIState extra.
        mRequstVm.mAiStartSuccess.observe(this, Observer {
            startActivity(Intent(this, ChatActivityNew::class.java).apply {
                putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name)
                putExtra("groupTypeAI", true)
                putExtra("groupPic", it.headPic)
                putExtra("groupName", it.name)
                putExtra("groupId", it.groupId)
                putExtra("remoteSessionId", it.remoteSessionId)
                putExtra("AIidentity", true)
                putExtra("AIID", it.id.toString())
            })
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        })

        // The ifCurrent response supplies only the state value; the other extras come from the
        // stored item, and nothing opens if item is null.
        mRequstVm.mIfCurrentSuccess.observe(this, Observer { state ->
            item?.let {
                startActivity(Intent(this, ChatActivityNew::class.java).apply {
                    putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name)
                    putExtra("groupTypeAI", true)
                    putExtra("groupPic", it.headPic)
                    putExtra("groupName", it.name)
                    putExtra("groupId", it.groupId)
                    putExtra("remoteSessionId", it.remoteSessionId)
                    putExtra("AIidentity", false)
                    putExtra("AIState", state)
                    putExtra("AIID", it.id.toString())
                })
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
            }
        })
    }

    fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(this).setRecyclerView(
            mDataBind.ivRv,
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
            .setAdapter(mAICustomerAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        mHelper!!.emptyDataView.findViewById<TextView>(R.id.tv_empty_record).text = "暂无数据"
        // The unread count is zeroed and the row redrawn locally before the server reset is
        // requested, so the badge clears without waiting for resetReadCount.
        mAICustomerAdapter.setOnItemClickListener { adapter, view, i ->
            mAICustomerAdapter.data[i].noReadCount = 0
            mAICustomerAdapter.notifyItemChanged(i)
            val s = mAICustomerAdapter.data[i]
            mRequstVm.resetReadCount(s.id.toString())
            // SERVICE rows first query the group state by groupId; every other type starts an AI
            // session with the fixed argument "APP" and ignores the row's own ids.
            if (s.type == "SERVICE") {
                item = s
                mRequstVm.ifCurrent(s.groupId)
            } else {
                mRequstVm.aiStart("APP")
            }
        }
        mDataBind.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Closes the refresh indicator after 2000 ms, independent of when getMy answers.
                refreshLayout.finishRefresh(2000)
                checkFirst = true;
                currentPage = 1
                mRequstVm.getMy(currentPage.toString(), "50")
            }
        })

        // Loads the next page of 50 and appends it; the indicator again closes after a fixed 2000
        // ms.
        mDataBind.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(2000)
                checkFirst = false;
                currentPage++
                mRequstVm.getMy(currentPage.toString(), "50")
            }
        })

    }

    /**
     * Inflates the menu layout once and makes this activity the click listener of every row;
     * popupWindow reuses this same view each time it is shown.
     */
    fun initPop() {
        popupView = View.inflate(this, R.layout.hmt_home_popup, null)

        rlPersonal = popupView?.findViewById<View>(R.id.rl_personal) as RelativeLayout
        rlScanAddFriend = popupView?.findViewById<View>(R.id.rl_scan_add_friend) as RelativeLayout
        rlChange = popupView?.findViewById<View>(R.id.rl_change) as RelativeLayout
        rlInvite = popupView?.findViewById<View>(R.id.rl_invent) as RelativeLayout
        rlAdd = popupView?.findViewById<View>(R.id.rl_add) as RelativeLayout
        rlExit = popupView?.findViewById<View>(R.id.rl_exit) as RelativeLayout
        rlCustomer = popupView?.findViewById<View>(R.id.rl_customer) as RelativeLayout

        rlPersonal?.setOnClickListener(this)
        rlScanAddFriend?.setOnClickListener(this)
        rlChange?.setOnClickListener(this)
        rlInvite?.setOnClickListener(this)
        rlAdd?.setOnClickListener(this)
        rlExit?.setOnClickListener(this)
        rlCustomer?.setOnClickListener(this)

        rlCustomer?.setOnClickListener(this)
    }

    /**
     * Dismisses any previous window and builds a fresh one around the shared popupView, so only
     * one menu is open at a time.
     */
    fun popupWindow(view: View, popupView: View?) {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }

        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable, so the popup takes key and touch focus while it is shown.
        popupWindow!!.isFocusable = true // 使其聚集
        popupWindow!!.setAnimationStyle(android.R.style.Animation_Dialog)// 设置动画
        popupWindow!!.setBackgroundDrawable(BitmapDrawable())

        val localtion = IntArray(2)
        view.getLocationInWindow(localtion)
        val lacX = localtion[0] - HomeActivity.dip2px(this, -105F)
        val lacY = localtion[1] + HomeActivity.dip2px(this, 40F)
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.8f)
        val w = getsreenWidth()
        // The x offset places the menu near the right edge below the title bar: with a 1080-pixel
        // width and the two dp values converting to 414 and 24 pixels, the menu starts at x = 642.
        popupWindow!!.showAsDropDown(mDataBind.include, w - HomeActivity.dip2px(this, 138f) - HomeActivity.dip2px(
            this,
            8f
        ), 0)
    }

    /**
     * Every branch dismisses the popup after starting its screen; rl_personal dismisses from
     * inside showJumpLoginDialog instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_personal -> showJumpLoginDialog()

            R.id.rl_change -> {
                startActivity(Intent(this, AccountSwitches::class.java));
                popupWindow?.dismiss();
            }

            R.id.rl_invent -> {
                startActivity(Intent(this, InviteContactActivity::class.java));

                popupWindow?.dismiss();
            }

            R.id.rl_add -> {
                startActivity(Intent(this, NewAddFriendActivity::class.java));

                popupWindow?.dismiss();
            }

            R.id.rl_exit -> {
                startActivity(Intent(this, DownLoadCodeActivity::class.java));

                popupWindow?.dismiss();
            }
            R.id.rl_customer -> {
                startActivity(Intent(this, CustomerActivity::class.java));

                popupWindow?.dismiss();
            }
            R.id.rl_scan_add_friend -> {
                startScan();

                popupWindow?.dismiss();
            }
        }
    }

    /**
     * The login status check calls back asynchronously, so the popup is dismissed right away
     * rather than after the callback decides.
     */
    private fun showJumpLoginDialog() {
        ChciReqParamHelper.jumpLoginStatus(object : LoginCloudLisner {
            override fun loginCloudTrue(loginCloud: Boolean, login: Int) {
                // Only login == 1 together with loginCloud true leads to the certification check;
                // every other combination opens MainActivity on the personal center.
                if (login == 1 && loginCloud) {
                    showPop()
                } else {
                    starMain()
                }
            }
        })

        popupWindow?.dismiss();
    }

    private fun starMain() {
        var intent = Intent(this, MainActivity::class.java)
        intent.putExtra("action", "personCenter")
        startActivity(intent)
    }

    /**
     * Passes the current user's telephone as mobilePhone to LoginProcessor.needCertificationPop.
     */
    private fun showPop() {
        val realNameParameter = RealNameParameter()
        val telephone = NewApplication.instance.hmtUser.telephone
        realNameParameter.mobilePhone = telephone
        LoginProcessor.needCertificationPop(
            realNameParameter
        )
    }

    private fun startScan() {
        MipcaActivityCapture.start(this);
    }

    /**
     * Width of the default display in pixels, used to place the popup from the right side.
     */
    private fun getsreenWidth(): Int {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * Reloads page 1 whenever the screen returns to the foreground, so the list reflects changes
     * made in opened chats.
     */
    override fun onResume() {
        super.onResume()
        checkFirst = true
        currentPage = 1
        mRequstVm.getMy(currentPage.toString(), "50")
    }

    /**
     * Runs on the main thread because it edits the adapter's list and resets its data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(aiCustomerListEvent: EBChatMsgEvent.AiCustomerListEvent) {
        val data = mAICustomerAdapter.data
        val list: MutableList<SessIonGetMyDto.SourcesBean> = mutableListOf()
        for (i in data.indices) {
            // A matching session gets the newest message text and time and one more unread, then
            // moves to the top: with data [A, B, C] and B matching, the new list is [B, A, C].
            if (data[i].groupId == aiCustomerListEvent.newestLocalMessageEntity.groupId) {
                data[i].contend = aiCustomerListEvent.newestLocalMessageEntity.content
                data[i].updateTime = aiCustomerListEvent.newestLocalMessageEntity.topTime
                data[i].noReadCount = mAICustomerAdapter.data[i].noReadCount + 1
                val sourcesBean: SessIonGetMyDto.SourcesBean = data[i]
                list.add(sourcesBean)
                // The row is removed from the adapter's own list before the rest is appended, so
                // it appears only once; the method returns at once, so the loop never continues
                // over the shortened list.
                data.removeAt(i)
                list.addAll(data)
                mAICustomerAdapter.setNewData(list)
                return
            }
        }
        // No loaded session matches the event's groupId, so the first page is fetched again and
        // replaces the list, which can bring in a session not yet shown.
        checkFirst = true
        currentPage = 1
        mRequstVm.getMy("1", "50")
    }
}
