/*
 * Lists the devices of an area layer, lets the user search them, and links a tapped device either
 * by opening a collection screen or by sending a link request for the current point. The extras
 * read in initView feed every call to getAdDeviceList, which always sends the current
 * lastSearchKey. One success observer and one error observer then use that key to pick which
 * RecyclerView shows the result. A successful link, an RcAdEvent or an UpdateDeviceStatus on the
 * event bus each fetches the list again with the same key, so the search view stays in place.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceListBinding
import com.belviro.android.common.util.EmojiFilters
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.river_monitoring.adapter.AdDeviceListAdapter
import com.belviro.android.storemonitor.bean.UpdateDeviceStatus
import com.belviro.android.storemonitor.view.StoreMonitorMainActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.view.CollectFoodDruagActivity
import com.belviro.collect_library.vm.CommonRequestViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * initData sends its first request with the fields set in initView, so the extras must be read
 * before initData runs.
 */
class DeviceListActivity : BaseDataBindActivity<ActivityDeviceListBinding>() {
    private var mAreaLayer: String? = null
    /**
     * Filled from the "type" extra. When it is null or empty, tapping a device opens the
     * collection screen; otherwise the device is linked straight to this point.
     */
    private var mPointId: String? = null
    private var mUserName: String? = null
    private val mRequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    private val mCommonRequestViewModel by lazy {
        ViewModelProvider(this)[CommonRequestViewModel::class.java]
    }
    /**
     * There are two helper and adapter pairs, one for the full list and one for search results,
     * and each has its own empty view.
     */
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private val mAdapter by lazy { AdDeviceListAdapter() }
    private var mSearchAdapterHelper: HmCCommonAdapterHelper? = null
    private val mSearchAdapter by lazy {
        AdDeviceListAdapter()
    }
         /**
          * Holds the trimmed text of the last search. An empty value means full-list mode, and it
          * starts empty so the first fetch is unfiltered.
          */
         private var lastSearchKey = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_device_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        mUserName = intent.getStringExtra(KEY_NAME)
        mAreaLayer = intent.getStringExtra(KEY_LAYER)
        mPointId = intent.getStringExtra(KEY_TYPE)
        initSearch()
        initRecyclerView()
        onClick({
            when (it.id) {
                mDataBind.mBack.id -> finish()
                mDataBind.mRight.id -> StoreMonitorMainActivity.start(this, 111, 0)
                // This branch only swaps visibility. lastSearchKey changes only if the text
                // listener later reports the empty text.
                mDataBind.mClear.id -> {
                    mDataBind.mSearch.setText("")
                    mDataBind.mSearchRecyclerView.visibility = View.GONE
                    mDataBind.mRecyclerView.visibility = View.VISIBLE
                }
            }
        }, mDataBind.mBack, mDataBind.mRight, mDataBind.mClear)
    }

    private fun initSearch() {
        mDataBind.mSearch.filters = arrayOf(EmojiFilters.getFilters(this))
        RxViewUtils.textChange(mDataBind.mSearch, object : StringResponseListener {
            override fun onSuccess(result: String) {
                // The raw text is compared with the trimmed key. If the key is "ab", typing "ab "
                // is not equal and fetches "ab" again.
                if (TextUtils.equals(lastSearchKey, result)){
                    return
                }
                if (result.isNotEmpty()){
                    // Moves the cursor to the end of the text. The let block always yields
                    // result.length.
                    mDataBind.mSearch.setSelection(result.isNotEmpty().let {
                        result.length
                    })
                }
                // The predicate removes spaces and control characters from both ends.
                lastSearchKey = result.trim { it <= ' ' }
                mDataBind.mClear.visibility = TextUtils.isEmpty(result).let {
                    if (it) View.GONE else View.VISIBLE
                }
                showLoadingPop("")
                // orEmpty sends "" for any extra that was missing from the intent.
                mRequestViewModel.getAdDeviceList(mAreaLayer.orEmpty(), mUserName.orEmpty(),lastSearchKey)
            }

            override fun onFail(value: Any) {

            }
        })
    }

    private fun initRecyclerView() {
        mAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.mRecyclerView,
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            )
            .setAdapter(mAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center).build()
        mSearchAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.mSearchRecyclerView,
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            )
            .setAdapter(mSearchAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center).build()
        // The search adapter's handler below does the same thing, except that it reads its item
        // from mSearchAdapter.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val data: AssociatedDevicesVo = mAdapter.data[position]
            if (view.id == R.id.mAd) {
                // With no point, CollectSdk is set up for a correlation collect with operation 1
                // before the screen opens. If mAreaLayer is null, nothing opens.
                if (mPointId.isNullOrEmpty()){
                    CollectSdk.setCollectType("correlation")
                    CollectSdk.setRole("collect")
                    CollectSdk.setOperation(1)
                    mAreaLayer?.let {
                        CollectFoodDruagActivity.start(this, "", it, data)
                    }
                }else{
                    showLoadingPop("")
                    // The point id is written onto the list item object itself before it is sent.
                    data.pointId=mPointId
                    mCommonRequestViewModel.rcAd(data)

                }
            }
        }
        mSearchAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val data: AssociatedDevicesVo = mSearchAdapter.data[position]
            if (view.id == R.id.mAd) {
                if (mPointId.isNullOrEmpty()){
                    CollectSdk.setCollectType("correlation")
                    CollectSdk.setRole("collect")
                    CollectSdk.setOperation(1)
                    mAreaLayer?.let {
                        CollectFoodDruagActivity.start(
                            this,
                            "",
                            it,
                            data
                        )
                    }
                }else{
                    showLoadingPop("")
                    data.pointId=mPointId
                    mCommonRequestViewModel.rcAd(data)

                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        mRequestViewModel.getAdDeviceList(mAreaLayer.orEmpty(), mUserName.orEmpty(),lastSearchKey)
        // The response is routed by lastSearchKey as it stands when the response arrives. If the
        // user clears the box while a search is in flight, the search results land in the main
        // list.
        mRequestViewModel.mAdDeviceListSuccess.observe(this, Observer {
            hideLoadingPop()
            hideLoadingPop()

            if (lastSearchKey.isEmpty()){
                if (it.isEmpty()) {
                    // On an empty result only the empty view is requested; setNewData is not
                    // called with the empty list.
                    mAdapterHelper?.noData()
                } else {
                    mAdapter.setNewData(it)
                }
                mDataBind.mRecyclerView.visibility = View.VISIBLE
                mDataBind.mSearchRecyclerView.visibility = View.GONE
            }else{
                if (it.isEmpty()) {
                    mSearchAdapterHelper?.noData()
                } else {
                    mSearchAdapter.setNewData(it)
                }
                mDataBind.mRecyclerView.visibility = View.GONE
                mDataBind.mSearchRecyclerView.visibility = View.VISIBLE

            }
        })
        // Uses the same routing as the success observer, but it always shows the empty view for
        // the active list.
        mRequestViewModel.mAdDeviceListError.observe(this, Observer {
            hideLoadingPop()
            if (lastSearchKey.isEmpty()){
                mAdapterHelper?.noData()
                mDataBind.mRecyclerView.visibility = View.VISIBLE
                mDataBind.mSearchRecyclerView.visibility = View.GONE
            }else{
                mSearchAdapterHelper?.noData()
                mDataBind.mRecyclerView.visibility = View.GONE
                mDataBind.mSearchRecyclerView.visibility = View.VISIBLE

            }
        })

        // After a link succeeds, this shows a toast, reloads with the current key and posts
        // RefreshStoreInfo for other subscribers.
        mCommonRequestViewModel.mRcAdSuccess.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("关联成功")
            mRequestViewModel.getAdDeviceList(mAreaLayer.orEmpty(), mUserName.orEmpty(),lastSearchKey)
            EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
        })
        // On a failed link the loading popup is hidden and nothing else happens.
        mCommonRequestViewModel.mRcAdError.observe(this, Observer {
            hideLoadingPop()
        })
    }

    /**
     * Returning true asks the base class for event bus registration, which the two subscriber
     * methods below depend on.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * This reloads on the main thread without showing the loading popup, so the observer's
     * hideLoadingPop runs with no popup open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.RcAdEvent) {
        mRequestViewModel.getAdDeviceList(mAreaLayer.orEmpty(), mUserName.orEmpty(),lastSearchKey)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: UpdateDeviceStatus) {
        mRequestViewModel.getAdDeviceList(mAreaLayer.orEmpty(), mUserName.orEmpty(),lastSearchKey)
    }

    companion object {
        const val KEY_NAME = "name"
        const val KEY_LAYER = "areaLayer"
        const val KEY_TYPE = "type"
        /**
         * id becomes mPointId. A null areaLayer means the list is fetched with "" and the
         * collection screen never opens.
         */
        fun start(context: Context, name: String, areaLayer: String?, id: String?) {
            context.startActivity(Intent(context, DeviceListActivity::class.java).apply {
                putExtra(KEY_NAME, name)
                putExtra(KEY_LAYER, areaLayer)
                putExtra(KEY_TYPE, id)
            })
        }

    }
}
