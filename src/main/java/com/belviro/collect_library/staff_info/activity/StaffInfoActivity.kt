/*
 * Shows one store's staff entries, received as a serialized HmCStaffInVo extra, and lets the user
 * open add, edit or detail screens for them. start() puts that object and an edit flag into the
 * intent. initView reads them back, sets up the top bar and calls initRc, which fills the
 * StaffInfoAdapter. The adapter's current data is the shared state: it is passed to every child
 * screen and is posted as an OnStaffListEvent when leaving. Incoming OnStaffListEvent messages
 * either replace the list or close the screen when it is empty.
 */
package com.belviro.collect_library.staff_info.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCStaffInVo
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo
import com.belviro.collect_library.databinding.HmCActivityStaffInfoBinding
import com.belviro.collect_library.staff_info.StaffInfoAdapter
import com.belviro.collect_library.staff_info.model.StaffInfoViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 信息
 */
class StaffInfoActivity : BaseDataBindActivity<HmCActivityStaffInfoBinding>() {
    private var staffInfoViewModel: StaffInfoViewModel? = null
    private var mStoreId: String? = null
    private lateinit var hmCStaffInVo: HmCStaffInVo
    private lateinit var mList: List<HmCStaffInfoVo>
    private lateinit var staffInfoAdapter: StaffInfoAdapter
    private var isEdit = false

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_staff_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extra must be present and be an HmCStaffInVo, or this cast throws and the screen
        // fails to open.
        hmCStaffInVo = intent.getSerializableExtra(STORE_ID) as HmCStaffInVo
        isEdit = intent.getBooleanExtra(KEY_EDIT, false)
        mStoreId = hmCStaffInVo.mStoreId
        mList = hmCStaffInVo.mList


        mDataBind.mTop.mAppCompatTvTitle.text = getString(R.string.hm_c_staff_info_title)
        mDataBind.mTop.mAppCompatIvRight.setImageResource(R.mipmap.hm_c_ic_add)
        // The getColor overload that takes a Theme exists only from API 23, so older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mDataBind.mTop.mClTop.setBackgroundColor(resources.getColor(R.color.hm_c_f6f8fb, resources.newTheme()))
        } else {
            mDataBind.mTop.mClTop.setBackgroundColor(resources.getColor(R.color.hm_c_f6f8fb))
        }
        // The add icon is only shown in edit mode; otherwise it keeps the visibility set in the
        // layout.
        if (isEdit) {
            mDataBind.mTop.mAppCompatIvRight.visibility = View.VISIBLE
        }
        onClick(View.OnClickListener { v ->
            val id= v.id
            if (id == R.id.mAppCompatIvBack) {
                finishThis()
            } else if (id == R.id.mAppCompatIvRight) {
                // Passes the adapter's live data rather than mList, so changes that arrived
                // through events reach the add screen too.
                AddStaffActivity.start(this, HmCStaffInVo(mStoreId, staffInfoAdapter.data))
            }
        }, mDataBind.mTop.mAppCompatIvBack, mDataBind.mTop.mAppCompatIvRight)
        initRc()
    }

    override fun onBackPressed() {
        finishThis()
    }

    /**
     * The back button and the back arrow both come here, so the latest list is posted on every
     * exit through them before the screen closes.
     */
    private fun finishThis()
    {
        EventBusManager.INSTNNCE.post(EventMsg.OnStaffListEvent(staffInfoAdapter.data))
        finish()
    }

    private fun initRc() {
        staffInfoAdapter = StaffInfoAdapter()
        staffInfoAdapter.isEdit = isEdit
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = staffInfoAdapter

        // mList is read once from the intent; later updates replace only the adapter data.
        staffInfoAdapter.setNewData(mList)
        staffInfoAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@OnItemChildClickListener
            val id = view.id
            if (id== R.id.mIvEdit) {
                // The third argument is the tapped row, so the child screen knows which entry to
                // edit; the add call leaves it out.
                AddStaffActivity.start(this, HmCStaffInVo(mStoreId, staffInfoAdapter.data, position));
            } else if (id== R.id.mIvSee) {
                StaffInfoDetailsActivity.start(this, HmCStaffInVo(mStoreId, staffInfoAdapter.data, position));
            }
        })
    }

    private fun initViewModel() {
        staffInfoViewModel = ViewModelProvider(this).get(StaffInfoViewModel::class.java)
        staffInfoViewModel?.staffInfoData?.observe(this, Observer{

            staffInfoAdapter.setNewData(it);

            // An empty result, such as after the last entry is removed, posts the empty list and
            // closes this screen.
            if(it.size == 0)
            {
                finishThis()
            }
        })

        staffInfoViewModel?.staffInfoErrorData?.observe(this, Observer{

            if(it == "success")
            {
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    /**
     * Runs on the main thread because it changes the adapter. Unlike finishThis, an empty list
     * here closes the screen without posting anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnStaffListEvent) {
        if (event.list.size == 0) {
            finish()
        } else {
            staffInfoAdapter.setNewData(event.list)
        }
    }

    /**
     * Returning true turns on EventBus delivery, which onSearchEcno depends on.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        const val KEY_EDIT = "edit"
        const val STORE_ID = "storeId"
        /**
         * isEdit decides whether the add icon shows and is also passed on to the adapter.
         */
        fun start(context: Context, hmCStaffInVo: HmCStaffInVo, isEdit: Boolean) {
            val intent = Intent(context, StaffInfoActivity::class.java)
            intent.putExtra(STORE_ID, hmCStaffInVo)
            intent.putExtra(KEY_EDIT, isEdit)
            context.startActivity(intent)
        }
    }
}
