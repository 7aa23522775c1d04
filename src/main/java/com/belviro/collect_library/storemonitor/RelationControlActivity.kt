/*
 * Shows the remote controls available for a scheme and binds the one the user taps to a device.
 * start() passes device, remote and scheme ids as extras, and initView reads them back, creates
 * the view model and sets up the list. initData then requests the list by scheme id and observes
 * three LiveData results: list loaded, list failed, and binding succeeded. A tap records the row's
 * id and asks the view model to bind that remote to the device. On success the screen shows a
 * toast, posts an EventBus message with that id, and closes.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCActivityRelationControlBinding
import com.belviro.collect_library.oa.view.wadget.SpaceItemDecoration
import com.belviro.collect_library.storemonitor.adapter.RelationControlAdapter
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.vm.StoreTagViewModel

class RelationControlActivity : BaseDataBindActivity<HmCActivityRelationControlBinding>() {

    /**
     * Created in initView. Every call through it uses ?., so those calls do nothing while it is
     * still null.
     */
    private var storeVm: StoreTagViewModel? = null

    var mDeviceId: String? = null
    var mRemoteId: String? = null
    var mSchemeId: String? = null
    /**
     * Id of the most recently tapped remote. It is kept here so the success observer can put it in
     * the EventBus message once the bind request returns.
     */
    var mId: String = ""
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Built lazily on first use. The same instance is given to the helper and used by the click
     * listener and the list observer.
     */
    private val mRelationControlAdapter: RelationControlAdapter by lazy {
        RelationControlAdapter().apply {
        }
    }


    companion object {
        const val KEY_DEVICE_ID = "deviceId"
        const val KEY_ID = "remoteControlId"
        const val KEY_SCHEME_ID = "schemeId"
        @JvmStatic
        fun start(context: Context, deviceId: String?, remoteControlId: String?, schemeId: String?) {
            val intent = Intent(context, RelationControlActivity::class.java)
            intent.putExtra(KEY_DEVICE_ID, deviceId)
            intent.putExtra(KEY_ID, remoteControlId)
            intent.putExtra(KEY_SCHEME_ID, schemeId)
            context.startActivity(intent)
        }

    }


    override fun getLayoutId(): Int =
        R.layout.hm_c_activity_relation_control

    override fun initView(savedInstanceState: Bundle?) {
        storeVm = ViewModelProvider(this)[StoreTagViewModel::class.java]
        mDeviceId = intent.getStringExtra(KEY_DEVICE_ID)
        mRemoteId = intent.getStringExtra(KEY_ID)
        mSchemeId = intent.getStringExtra(KEY_SCHEME_ID)
        mDataBind.apply {
            mTopLayout.mAppCompatTvTitle.text = "遥控器列表"
        }
        initRec()

        // Only the back arrow in the top bar gets a listener here, and tapping it closes the
        // screen.
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mAppCompatIvBack -> finish()
            }
        }, mDataBind.mTopLayout.mAppCompatIvBack)
    }

    private fun initRec() {
        // The helper wraps the recycler view, the adapter and an empty-state layout. Its noData()
        // is used below for both an empty result and an error.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView, LinearLayoutManager(this))
            .setNoDataTextStr("暂无数据")
            .setNoDataView(R.layout.hm_c_empty_record_layout)
            .setAdapter(mRelationControlAdapter).build()
        // The !! depends on the build() call just above having assigned mHelper.
        mHelper!!.emptyDataView.apply {
            findViewById<TextView>(R.id.tv_empty_record).text = "暂无数据"
        }
        mDataBind.recyclerView.addItemDecoration(SpaceItemDecoration(1, 20, false));
        mRelationControlAdapter.setOnItemClickListener { adapter, view, position ->
            mId = (mRelationControlAdapter.data[position] as ControlVo).id.toString()
            storeVm?.deviceRemote(mDeviceId,(mRelationControlAdapter.data[position] as ControlVo).id.toString())

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The request starts before the observers are attached. A LiveData observer still receives
        // the latest value once it starts, so a result that arrives early is not lost.
        storeVm?.remoteControlTVList(mSchemeId)

        storeVm?.mRemoteControlTVListSuccess?.observe(this) {
            run {
                // An empty list shows the empty-state view instead of passing an empty list to the
                // adapter.
                if (it.isEmpty()){
                    mHelper?.noData()
                }else {
                    mRelationControlAdapter.setNewData(it)
                }
            }
        }

        // A failed load shows the same empty-state view as an empty result.
        storeVm?.mRemoteControlTVListError?.observe(this) {
            run {
                mHelper?.noData()
            }
        }

        storeVm?.mDeviceRemoteSuccess?.observe(this) {
            run {
                ToastUtils.showShort("切换成功")
                // mId holds the id from the latest tap. The message is posted before finish(), so
                // listeners receive it while this screen is still closing.
                EventBusManager.INSTNNCE.post(EventMsg.updataControl(mId))
                finish()
            }
        }


    }

}
