/*
 * Shows one device's motion-detection alarm messages for a single date in a pull-to-refresh list.
 * `newInstance` stores the date and device id as arguments, and `initView` reads them back and
 * builds the list. A refresh, or the first `lazyInit`, asks the Meari SDK for that day's alarms.
 * Any returned messages are saved to the local database and then read back from it, so the list
 * always shows what `getFromLocal` loads. An empty result or an error shows whatever is already
 * stored for that date.
 */
package com.belviro.collect_library.storemonitor.view

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.CameraInfo
import com.meari.sdk.bean.DeviceAlarmMessage
import com.meari.sdk.callback.IDeviceAlarmMessagesCallback
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.databinding.HmCFragmentMoveDetectListBinding
import com.belviro.collect_library.db.MeariDeviceAlarmMsg
import com.belviro.collect_library.storemonitor.adapter.MoveDetectListAdapter
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCMeariAlarmMsgDbUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Timer
import kotlin.concurrent.schedule

class MoveDetectFragment : BaseDataBingFragment<HmCFragmentMoveDetectListBinding>() {
    companion object {
        const val KEY_DATESTR = "dateStr"

        /**
         * The "meariId" key must match the one read in `initView`, since `getListFromNet` and
         * `getFromLocal` stop early when the id is missing or empty.
         */
        @JvmStatic
        fun newInstance(
            dateStr: String,
            mearId: String,
        ): MoveDetectFragment {
            val fragment = MoveDetectFragment()
            val args = Bundle()
            args.putString(KEY_DATESTR, dateStr)
            args.putString("meariId", mearId)
            fragment.arguments = args
            return fragment
        }
    }

    var mDateStr = ""
    var mMeariId: String? = null
    var mHelper: HmCCommonAdapterHelper? = null

    private val mAdapter: MoveDetectListAdapter by lazy {
        MoveDetectListAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_move_detect_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing date becomes an empty string rather than null, so `getListFromNet` can call
        // `replace` on it safely.
        mDateStr = arguments?.getString(KEY_DATESTR) ?: ""
        mMeariId = arguments?.getString("meariId")
        initRV()

        mDataBind.swipeRefresh.setOnRefreshListener {
            getListFromNet(mDateStr)
        }
    }

    override fun lazyInit() {
        // The spinner is turned off either at the null-id check in `getListFromNet` or on the main
        // thread in `getFromLocal`.
        mDataBind.swipeRefresh.isRefreshing = true
        getListFromNet(mDateStr)
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mHelper = HmCCommonAdapterHelper.Builder(mActivity).setRecyclerView(mDataBind.recyclerView, layoutManager)
            .setNoDataView(R.layout.hm_c_empty_record_layout)
            .setAdapter(mAdapter).build()

        // Swaps in the no-records image on the empty view that the helper shows through
        // `noData()`.
        mHelper!!.emptyDataView.apply {
            val emptyImageView = this.findViewById<ImageView>(R.id.iv_empty)
            emptyImageView.setImageResource(R.mipmap.hm_c_ic_no_records)
        }

        // Wraps each image URL of the tapped message as an image item and opens the viewer at
        // index 0. A message with no URLs opens an empty list, and nothing opens if the SDK's
        // media handler is null.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as MeariDeviceAlarmMsg
            val list = mutableListOf<HmCAdImageVo>()
            bean.urList?.let {
                for (url in it) {
                    list.add(HmCAdImageVo("", url, false))
                }
            }
            CollectSdk.mMediaOpreation?.onCheckBig(list, 0, view)
        }
    }

    private fun getListFromNet(dateStr: String) {
        try {
            if (mMeariId.isNullOrEmpty()) {
                mDataBind.swipeRefresh.isRefreshing = false
                return
            }
            // The SDK takes the date without hyphens, e.g. "01-02" becomes "0102". Local lookups
            // still use the hyphenated `dateStr`.
            val date = dateStr.replace("-", "")
            // A non-numeric id makes `toLong()` throw, which the outer catch absorbs, leaving the
            // spinner running.
            MeariUser.getInstance().getAlertMsg(
                mMeariId?.toLong() ?: 0L,
                date,
                object : IDeviceAlarmMessagesCallback {
                    override fun onSuccess(
                        messages: MutableList<DeviceAlarmMessage>?,
                        cameraInfo: CameraInfo?,
                    ) {
                        // With no messages from the server, the list falls back to whatever is
                        // cached locally for that date.
                        if (messages.isNullOrEmpty()) {
                            getFromLocal(dateStr)
                        } else {
                            val list = ArrayList<MeariDeviceAlarmMsg>()
                            messages?.forEach {
                                list.add(MeariDeviceAlarmMsg().create(it))
                            }
                            HmCMeariAlarmMsgDbUtil.save(list)
                            // reload from the local store once the messages are saved
                            val timer = Timer()
                            // The read runs once, 100 ms after `save`, on the timer's own thread.
                            // `getFromLocal` moves the view updates to the main thread itself.
                            timer.schedule(100) {
                                // Cancelling inside the task ends the timer thread after this
                                // single run.
                                timer.cancel()
                                getFromLocal(dateStr)
                            }
                        }
                    }

                    override fun onError(
                        code: Int,
                        error: String?,
                    ) {
                        LogUtils.e("$code,$error")
                        getFromLocal(dateStr)
                    }
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getFromLocal(dateStr: String) {
        if (mMeariId.isNullOrEmpty()) {
            return
        }
        // Declared outside the coroutine so the IO result can be read inside the main-thread
        // block.
        var list: List<MeariDeviceAlarmMsg>? = null
        lifecycleScope.launch(Dispatchers.IO) {
            list = HmCMeariAlarmMsgDbUtil.get(
                mMeariId!!,
                dateStr,
            )
            // Views may only be touched on the main thread, so the result is handed back there.
            lifecycleScope.launch(Dispatchers.Main) {
                mDataBind.swipeRefresh.isRefreshing = false
                if (list.isNullOrEmpty()) {
                    mHelper?.noData()
                } else {
                    mAdapter.setNewData(list)
                }

            }
        }
    }
}
