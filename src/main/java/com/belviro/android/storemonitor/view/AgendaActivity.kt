/*
 * Shows a paged, pull-to-refresh list of scenes for one meeting, filtered by the meeting phase
 * picked from three title tabs. initView reads the ProMeetingVo from the intent, wires the clicks
 * and the list, then fills the shared mRequestAgendaDto and requests page 0. The observers in
 * initData route results back into the adapter, and checkFirst decides whether a result replaces
 * the list or is appended to it. Row actions (toggle, send, delete, open) call RequestViewModel
 * for the tapped row's CustomSceneDetailVo. A delete success or a failed toggle reloads from page
 * 0, and EventBus events either mark the meeting ended or reload.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAgendaBinding
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.ProMeetingVo
import com.belviro.android.hmt.live.bean.LiveDetailDto
import com.belviro.android.storemonitor.CustomItemTouchHelperCallback
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.AgendaAdapter
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.android.storemonitor.bean.RequestAgendaDto
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.widget.EditOrDeleteDialog

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AgendaActivity : BaseDataBindActivity<ActivityAgendaBinding>() {

    /**
     * Created lazily from this activity's ViewModelProvider, so every request and every observer
     * share one instance.
     */
    val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    var proMeetingVo: ProMeetingVo? = null
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * True makes the next list result replace the adapter contents, showing the empty view if the
     * result is empty; false appends the result as a further page. Every path that resets pageNum
     * to 0 also sets this back to true.
     */
    var checkFirst = true
    /**
     * Holds the list request state for every load; meetingProcess and pageNum are changed in place
     * before each call.
     */
    var mRequestAgendaDto = RequestAgendaDto()
    var mList = mutableListOf<AgendaDeviceDto.VoiceBoxVOsBean>()
    private val mAgendaAdapter: AgendaAdapter by lazy {
        AgendaAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast throws if the extra is missing or of another type, so the activity
        // must be opened through start().
        proMeetingVo = intent.getSerializableExtra(KEY_ID) as ProMeetingVo
        onClick()
        initRec()
        proMeetingVo?.let {
            mDataBind.tvTitle.text = it.liveName
            // If there is no current module, no request is made and the list stays empty.
            SmModuleChangeManager.getCurrentModule()?.let { module ->
                mRequestAgendaDto.schemeId = module.id
                mRequestAgendaDto.meetingType = it.liveType
                // Starts on MEETING_IN, which matches the default of the meetingProcess field.
                mRequestAgendaDto.meetingProcess = MEETING_IN
                mRequestAgendaDto.pageNum = 0
                mRequstVm.meetingSceneList(mRequestAgendaDto)
            }
        }

    }

    fun initRec() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.ivRv, linearLayoutManager)
            .setNoDataTextStr("暂无内容")
            .setAdapter(mAgendaAdapter)
            .setNoDataView(R.layout.empty_rv_layout_agenda)
            .build()

        mDataBind.ivRv.addItemDecoration(SpaceItemDecoration(1, 30, false))
        mAgendaAdapter.setOnItemClickListener { adapter, view, position ->
            val funcView = adapter.getViewByPosition(mDataBind.ivRv, position, R.id.swipeFunc)
            // While a row's swipe panel is visible, a tap only closes the panel and does not open
            // the detail screen.
            if (checkSwipe(funcView, position, adapter)) {
                return@setOnItemClickListener
            }
            // Assumes every adapter item is a CustomSceneDetailVo; the cast throws otherwise.
            val data = mAgendaAdapter.data[position] as CustomSceneDetailVo
            val scene = data.scene
            scene?.let { checkDetail(it) }
        }

        mAgendaAdapter.setOnItemChildClickListener { adapter, view, position ->
            var funcView = adapter.getViewByPosition(mDataBind.ivRv, position, R.id.swipeFunc)
            val customSceneDetailVo = mAgendaAdapter.data[position] as CustomSceneDetailVo
            when (view.id) {
                R.id.ivToggle -> {
                    customSceneDetailVo.scene?.let {
                        // The toggle only acts when enable is present. A value of 1 becomes 0 and
                        // any other value becomes 1; for example, 0 becomes 1. The row is redrawn
                        // before the server call, and if the update fails, the
                        // mSceneUpdateEnableFail observer reloads page 0.
                        if (it.enable?.toInt() != null) {
                            customSceneDetailVo.scene?.enable =
                                if (customSceneDetailVo.scene?.enable == 1) 0 else 1
                            mAgendaAdapter.notifyItemChanged(position)
                            mRequstVm.sceneUpdateEnable(
                                customSceneDetailVo.scene?.id!!,
                                customSceneDetailVo.scene?.enable!!
                            )
                        }
                    }
                }

                R.id.ivAdd -> {
                    createNew()
                    // After opening the creation screen, this closes the row's swipe panel if it
                    // is showing.
                    checkSwipe(funcView, position, adapter)
                }

                R.id.ivSend -> {
                    mRequstVm.customExecute(customSceneDetailVo.scene?.id)
                }

                R.id.ivDelete -> {
                    customSceneDetailVo.scene?.id?.let {
                        // The id is kept for the dialog's right button. The hint is set again here
                        // because the dialog is built only once, with the hint of the phase that
                        // was current when it was built.
                        mDeleteId = it
                        mDeleteDialog.setDeleteHint(deleteHint)
                        mDeleteDialog.show()
                    }
                }

                else -> {
                    // Any other child click only closes an open swipe panel.
                    checkSwipe(funcView, position, adapter)
                }
            }

        }

        val callback = CustomItemTouchHelperCallback(mAgendaAdapter)
        // Only leftward swipes are allowed.
        callback.setSwipeMoveFlags(ItemTouchHelper.LEFT)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mDataBind.ivRv)

        mAgendaAdapter?.apply {
            setOnItemSwipeListener(object : OnItemSwipeListener {
                override fun clearView(p0: RecyclerView.ViewHolder?, p1: Int) {

                }

                override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    // When a swipe starts, the row hides its toggle, title and time and shows the
                    // delete button and the swipe panel.
                    setTermSwipeUI(mAgendaAdapter, viewHolder, pos)
                }

                override fun onItemSwipeMoving(
                    p0: Canvas?,
                    p1: RecyclerView.ViewHolder?,
                    p2: Float,
                    p3: Float,
                    p4: Boolean
                ) {

                }

                override fun onItemSwiped(p0: RecyclerView.ViewHolder?, p1: Int) {

                }

            })
        }

        //开启滑动，默认不开启
        mAgendaAdapter?.enableSwipeItem()

        mDataBind.smartRefresh.setEnableRefresh(true); //是否啟用下拉刷新功能
        mDataBind.smartRefresh.setEnableLoadMore(false); //是否啟用上拉加載功能
        mDataBind.smartRefresh.setOnRefreshListener(OnRefreshListener {
            // The refresh animation is closed after 2000 ms, however long the request actually
            // takes.
            it.finishRefresh(2000)
            refresh()
        })

        mDataBind.smartRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            it.finishLoadMore(2000)
            // Loads the next page. checkFirst stays false here, so the observer appends the
            // result.
            mRequestAgendaDto.pageNum = mRequestAgendaDto.pageNum + 1
            mRequstVm.meetingSceneList(mRequestAgendaDto)
        })


    }

    private fun refresh() {
        mRequestAgendaDto.pageNum = 0
        checkFirst = true
        mRequstVm.meetingSceneList(mRequestAgendaDto)
    }


    /**
     * Only the view holder is used; adapter and pos are not read.
     */
    private fun setTermSwipeUI(
        adapter: AgendaAdapter,
        viewHolder: RecyclerView.ViewHolder?,
        pos: Int
    ) {
        val baseViewHolder = viewHolder as BaseViewHolder
        baseViewHolder.setGone(R.id.ivToggle, false)
        baseViewHolder.setGone(R.id.ivTitle, false)
        baseViewHolder.setGone(R.id.ivTime, false)
        baseViewHolder.setGone(R.id.ivDelete, true)
        baseViewHolder.setGone(R.id.swipeFunc, true)
    }

    /**
     * Returns true after hiding a visible swipe panel and asking the adapter to rebind that row
     * with its data as payload. Returns false when the panel is null or already hidden, so callers
     * can tell whether the click was used up.
     */
    private fun checkSwipe(
        swipeView: View?,
        position: Int,
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?
    ): Boolean {
        swipeView?.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE

                adapter?.apply {
                    if (position >= 0 && data.size >= position) {
                        notifyItemChanged(position, data[position])
                    }
                }
                return true
            }
        }
        return false
    }

    private fun onClick() {
        val listener = View.OnClickListener {
            when (it.id) {
                mDataBind.ivBack.id -> finish()
                R.id.ivSubmit -> {
                    proMeetingVo?.let { vo ->
                        vo.liveId?.let {
                            MeetingCreateFuncActivity.start(
                                this,
                                it,
                                vo.liveInformationState
                            )
                        }
                    }
                }

                R.id.ivAdd -> {
                    createNew()
                }

                R.id.ivTitleLeft -> {
                    // The field is set before upData so that createNew and deleteHint follow the
                    // selected tab. Each tab branch highlights its own title and dims the other
                    // two.
                    meetingProcess = MEETING_IN
                    setTitle(true, mDataBind.ivTitleLeft)
                    setTitle(false, mDataBind.ivTitleMid)
                    setTitle(false, mDataBind.ivTitleRight)
                    upData(MEETING_IN)
                }

                R.id.ivTitleMid -> {
                    meetingProcess = MEETING_PRE
                    setTitle(false, mDataBind.ivTitleLeft)
                    setTitle(true, mDataBind.ivTitleMid)
                    setTitle(false, mDataBind.ivTitleRight)
                    upData(MEETING_PRE)
                }

                R.id.ivTitleRight -> {
                    meetingProcess = MEETING_END
                    setTitle(false, mDataBind.ivTitleLeft)
                    setTitle(false, mDataBind.ivTitleMid)
                    setTitle(true, mDataBind.ivTitleRight)
                    upData(MEETING_END)
                }
            }

        }
        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.ivTitleLeft,
            mDataBind.ivTitleMid,
            mDataBind.ivTitleRight,
            mDataBind.ivSubmit,
            mDataBind.ivAdd
        )

    }

    private fun createNew() {
        proMeetingVo?.let {
            it.liveType?.let {
                // The helper is set up with the meeting type and the current phase before the
                // creation screen opens.
                CustomSceneHelper.initMeetingScene(it.toInt(), meetingProcess)
                CreateAgendaActivity.start(this, meetingProcess, it.toInt())
            }
        }
    }

    var mDeleteId: String? = null
    /**
     * Built once, on first use. The right button deletes whatever id mDeleteId holds at click
     * time; no left-button listener is given.
     */
    private val mDeleteDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setDeleteView("温馨提示", deleteHint)
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    mDeleteId?.let {
                        mRequstVm.deleteCustomScene(it)
                    }
                }
            })
            .creat()
    }

    /**
     * Worked out on each read. For example, with MEETING_PRE it gives "确定删除会前提示吗？".
     */
    val deleteHint get() = "确定删除${getMeetingName(meetingProcess)}吗？"

    /**
     * This is the selected tab's phase. It is passed to the create screen, and deleteHint reads
     * it.
     */
    var meetingProcess = MEETING_IN
    private fun checkDetail(scene: CustomSceneDetailVo.Scene) {
        val sceneId = scene.id;
        // Scenes with a null or empty id open nothing.
        if (sceneId.isNullOrEmpty()) return
        CustomSceneHelper.setSceneId(sceneId)
        // The scene's own phase and type are used here, not the selected tab.
        CreateAgendaActivity.start(this, scene.meetingProcess, scene.meetingType)
    }


    /**
     * Switches the list to the given phase and reloads from page 0, replacing the current rows.
     */
    fun upData(meetingProcess: Int) {
        val request = mRequestAgendaDto
        request.meetingProcess = meetingProcess
        mDataBind.smartRefresh.finishRefresh(2000)
        request.pageNum = 0
        checkFirst = true
        mRequstVm.meetingSceneList(request)
    }

    fun setTitle(falg: Boolean, view: TextView) {

        // The selected tab gets 19sp bold #3975f9 text; unselected tabs get 16sp normal #999999.
        view.textSize = if (falg) 19F else 16F
        view.setTextColor(Color.parseColor(if (falg) "#3975f9" else "#999999"))
        view.typeface = Typeface.defaultFromStyle(if (falg) Typeface.BOLD else Typeface.NORMAL)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mRequstVm.mEetingSceneListSuccess.observe(this, Observer {

            // Load-more is enabled only when the result held at least 30 items. For example, 30
            // items turn it on and 12 turn it off, so 30 acts as the page size.
            mDataBind.smartRefresh.setEnableLoadMore(it.size >= 30)

            if (checkFirst) {
                if (it.size == 0) {
                    // The empty view is shown, and setNewData then clears any old rows.
                    mHelper?.noData()
                }
                mAgendaAdapter.setNewData(it)
                checkFirst = false
            } else {
                mAgendaAdapter.addData(it)
            }

        });

        mRequstVm.mEetingSceneListError.observe(this, Observer {
            // Any load error shows the empty view, whichever page was being loaded.
            mHelper?.noData()
        });

        mRequstVm.mCustomExecuteData.observe(this, Observer {
            ToastUtils.showShort("执行成功")
        })

        mRequstVm.mSceneUpdateEnable.observe(this, Observer {
            ToastUtils.showShort("操作成功")
        })

        // A failed toggle reloads page 0 so the optimistically flipped row is replaced by server
        // data.
        mRequstVm.mSceneUpdateEnableFail.observe(this, Observer {
            mDataBind.smartRefresh.finishRefresh(2000)
            mRequestAgendaDto.pageNum = 0
            checkFirst = true
            mRequstVm.meetingSceneList(mRequestAgendaDto)
        })

        // After a delete succeeds, the list reloads from page 0 for the current phase.
        mRequstVm.mDeleteCustomScene.observe(this, Observer {
            ToastUtils.showShort("删除成功")
            mDataBind.smartRefresh.finishRefresh(2000)
            mRequestAgendaDto.pageNum = 0
            checkFirst = true
            mRequstVm.meetingSceneList(mRequestAgendaDto)
        })


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agenda
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy property builds the dialog if it was never shown, before dismissing it.
        mDeleteDialog.dismiss()
    }

    override fun useEventbus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndMeeting(event: EBMsgEvent.OnEndMeeting) {
        // The meeting is marked ended; this state is later passed to MeetingCreateFuncActivity
        // when the submit button is clicked.
        proMeetingVo?.liveInformationState = LiveDetailDto.LIVE_STATE_END
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSceneSuccessEvent(event: SMEventMsg.AddSceneSuccessEvent) {
        // Reloads page 0 for the currently selected phase once a scene is added.
        refresh()
    }

    companion object {

        const val KEY_ID = "KEY_ID";
        /**
         * These phase codes go into RequestAgendaDto.meetingProcess and CreateAgendaActivity, and
         * getMeetingName maps them to labels.
         */
        const val MEETING_IN = 0;
        const val MEETING_PRE = 1;
        const val MEETING_END = 2;

        @JvmStatic
        fun start(context: Context, proMeetingVo: ProMeetingVo) {
            val intent = Intent(context, AgendaActivity::class.java)
            // Stored under KEY_ID as a Serializable extra, and read back in initView with
            // getSerializableExtra.
            intent.putExtra(KEY_ID, proMeetingVo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getMeetingName(meetingProcess: Int): String {
            // Unknown codes give an empty name, so the delete hint becomes "确定删除吗？".
            return when (meetingProcess) {
                MEETING_IN -> "小蒙议程"
                MEETING_PRE -> "会前提示"
                MEETING_END -> "会后提示"
                else -> ""
            }
        }

    }
}
