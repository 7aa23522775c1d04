/*
 * A popup activity that lets the user pick either a volume level or a duration for one device,
 * then sends the choice through RequestViewModel. The caller's flag picks the mode. Duration mode
 * lists preset durations plus a custom entry backed by two 00–59 wheels. Volume mode lists four
 * levels and hides the wheels. List taps and wheel scrolls update mVolumeOrDuration, mCheckCustom,
 * mTime and mBranch, and the confirm button reads them. On success it posts an AavaPopEvent with
 * the sent value and closes, while an error only hides the loading popup.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAavaPopBinding
import com.belviro.android.storemonitor.adapter.VolumeOrDurationAdapter
import com.belviro.android.storemonitor.bean.AavaPopEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager

class AavaPopActivity : BaseDataBindActivity<ActivityAavaPopBinding>() {
    companion object {
        private const val KEY_ID = "id"
        private const val KEY_CHECK = "check"
        private const val KEY_NUM = "num"
        /**
         * Packs the device id, the mode flag and the current value into extras under the keys
         * above, which initView reads back with false and -1 as defaults.
         */
        fun start(
            context: Context,
            deviceId: String?,
            volumeOrDuration: Int?,
            checkDuration: Boolean
        ) {
            val intent = Intent(context, AavaPopActivity::class.java)
            intent.putExtra(KEY_ID, deviceId)
            intent.putExtra(KEY_CHECK, checkDuration)
            intent.putExtra(KEY_NUM, volumeOrDuration)
            context.startActivity(intent)
        }

        private const val VISIBLE_COUNT = 5
        private const val SPACING = 2F
    }

    private var mDeviceId: String? = null
    private var mCheckDuration = false
    /**
     * Holds the value sent on confirm. In duration mode it is seconds, in volume mode the list
     * index. -1 stands for nothing picked yet or custom selected but not yet computed.
     */
    private var mVolumeOrDuration = -1
    /**
     * The click listener maps each index to seconds (0→5, 3→60, 5→3600). The custom entry must
     * stay last because the listener detects it as index size-1.
     */
    private val mDurationList = listOf("5s", "10s", "30s", "1min", "5min", "1hour", "自定义")
    /**
     * The tapped index (0..3) is itself the value sent, so reordering this list changes what is
     * sent.
     */
    private val mVolumeList = listOf("静音", "低", "中", "高")
    private val mTimeList = mutableListOf<String>()
    private val mBranchList = mutableListOf<String>()

    /*是否选中自定义*/
    private var mCheckCustom = false
    /**
     * mTime is minutes and mBranch is seconds, both kept as two-digit strings matching the wheel
     * entries so indexOf can find them. With the defaults, custom gives 30*60+30 = 1830 seconds.
     */
    private var mTime = "30"
    private var mBranch = "30"

    private val mAdapter by lazy {
        VolumeOrDurationAdapter()
    }

    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_aava_pop

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = intent.getStringExtra(KEY_ID)
        mCheckDuration = intent.getBooleanExtra(KEY_CHECK, false)
        mVolumeOrDuration = intent.getIntExtra(KEY_NUM, -1)
        initRecyclerView()
        val listener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                when (view!!.id) {
                    // Tapping the outer mPop area or cancel closes without sending anything.
                    R.id.mPop, R.id.tvCancel -> finish()
                    R.id.tvEnsure -> setTvEnsure()
                }
            }
        }
        onClick(listener, mDataBind.mPop, mDataBind.tvCancel, mDataBind.tvEnsure)
    }

    //点击确定
    private fun setTvEnsure() {
        if (mCheckDuration) {
            //如果选择的时间
            if (mCheckCustom) {//是否选择的自定义
                // A custom duration of 00:00 is refused silently, matching the dimmed confirm
                // button.
                if (mTime == "00" && mBranch == "00") {//如果分钟和秒数都为0，不往下执行了
                    return
                }
                // Strips a leading zero before parsing. For example mTime "05" gives 5*60 = 300,
                // then mBranch "07" adds 7 for 307 seconds.
                mVolumeOrDuration = if (mTime.substring(0, 1) == "0") {
                    (mTime.substring(1, mTime.length)).toInt() * 60
                } else {
                    mTime.toInt() * 60
                }
                mVolumeOrDuration += if (mBranch.substring(0, 1) == "0") {
                    (mBranch.substring(1, mBranch.length)).toInt()
                } else {
                    mBranch.toInt()
                }
                setNet()
            } else {//没有选择自定义
                setNet()
            }
        } else {//如果选择的音量
            setNet()
        }
    }

    private fun setNet() {
        // The loading popup shown here is hidden by whichever of the two observers in initData
        // fires.
        showLoadingPop("")
        mRequstVm.setVolumeOrDuration(mDeviceId, mVolumeOrDuration, mCheckDuration)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The event carries the same value and mode that were sent, so listeners see what the
        // device accepted.
        mRequstVm.mVolumeOrDurationSuccess.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                hideLoadingPop()
                EventBusManager.INSTNNCE.post(AavaPopEvent(mVolumeOrDuration, mCheckDuration))
                finish()
            }
        })

        // On error the popup stays open with the user's selection intact so confirm can be pressed
        // again.
        mRequstVm.mVolumeOrDurationError.observe(this, object : Observer<ApiException?> {
            override fun onChanged(t: ApiException?) {
                hideLoadingPop()
            }

        })
    }

    private fun initRecyclerView() {
        mDataBind.popRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.popRecyclerView.adapter = mAdapter
        setData()
        // Runs the doubleClick check on the index first; when it returns true, the tap is ignored.
        mAdapter.setOnItemClickListener { _, _, i ->
            if (doubleClick(i)) return@setOnItemClickListener
            if (mCheckDuration) {//如果点击的长度
                // Choosing custom resets the value to -1; setTvEnsure computes the real value from
                // the wheels only on confirm.
                if (i == mAdapter.data.size - 1) {//是否点击的自定义
                    mCheckCustom = true
                    mVolumeOrDuration = -1
                    if (mTime == "00" && mBranch == "00") {//如果分钟和秒数都为0，把确定置灰
                        mDataBind.tvEnsure.alpha = 0.5F
                    }

                } else {
                    mCheckCustom = false
                    // Example: tapping index 4 ("5min") sets 300 seconds.
                    mVolumeOrDuration = when (i) {
                        0 -> 5
                        1 -> 10
                        2 -> 30
                        3 -> 60
                        4 -> 300
                        5 -> 3600
                        else -> -1
                    }
                    // Rebuilding the wheels also scrolls them back to the stored mTime and
                    // mBranch.
                    setTimeData()
                    mDataBind.tvEnsure.alpha = 1F
                }
                setTimeAlpha()
            } else {//点击的音量
                // In volume mode the index is used as is, for example "高" at index 3 sends 3.
                mVolumeOrDuration = i
            }
            mAdapter.upDataItem(i)
        }
    }

    //初始化时间
    private fun setTimeData() {
        // The list is cleared first so repeated calls from preset taps don't append a second 00–59
        // run.
        mTimeList.clear()
        for (i in 0..59) {
            if (i < 10) {
                mTimeList.add("0$i")
            } else {
                mTimeList.add("$i")
            }
        }
        mDataBind.mWheelViewTime.adapter = ArrayWheelAdapter(mTimeList)
        // Works because mTime uses the same zero-padded format as the list entries.
        mDataBind.mWheelViewTime.currentItem = mTimeList.indexOf(mTime)
        mDataBind.mWheelViewTime.setDividerType(WheelView.DividerType.WRAP)
        mDataBind.mWheelViewTime.setDividerColor(resources.getColor(R.color.transparent))
        mDataBind.mWheelViewTime.setItemsVisibleCount(VISIBLE_COUNT)
        mDataBind.mWheelViewTime.setLineSpacingMultiplier(SPACING)
        mDataBind.mWheelViewTime.setTextColorCenter(resources.getColor(R.color.c3975F9))
        //设置被选中的监听
        mDataBind.mWheelViewTime.setOnItemSelectedListener {
            mTime = mTimeList[it]
            if (mCheckCustom) {
                if (mTime == "00" && mBranch == "00") {//如果秒和分都为0
                    mDataBind.tvEnsure.alpha = 0.5F
                } else {
                    mDataBind.tvEnsure.alpha = 1F
                }
            }
        }


        mBranchList.clear()
        for (i in 0..59) {
            if (i < 10) {
                mBranchList.add("0$i")
            } else {
                mBranchList.add("$i")
            }
        }
        mDataBind.mWheelViewBranch.adapter = ArrayWheelAdapter(mBranchList)
        mDataBind.mWheelViewBranch.currentItem = mBranchList.indexOf(mBranch)
        mDataBind.mWheelViewBranch.setDividerType(WheelView.DividerType.WRAP)
        mDataBind.mWheelViewBranch.setDividerColor(resources.getColor(R.color.transparent))
        mDataBind.mWheelViewBranch.setItemsVisibleCount(VISIBLE_COUNT)
        mDataBind.mWheelViewBranch.setLineSpacingMultiplier(SPACING)
        mDataBind.mWheelViewBranch.setTextColorCenter(resources.getColor(R.color.c3975F9))
        //设置被选中的监听
        mDataBind.mWheelViewBranch.setOnItemSelectedListener {
            mBranch = mBranchList[it]
            if (mCheckCustom) {
                if (mTime == "00" && mBranch == "00") {//如果秒和分都为0
                    mDataBind.tvEnsure.alpha = 0.5F
                } else {
                    mDataBind.tvEnsure.alpha = 1F
                }

            }
        }
        // Reapplies the wheel opacity after the rebuild to match the current custom flag.
        setTimeAlpha()
    }

    //设置时间滑轮背景透明
    private fun setTimeAlpha() {
        // Wheels are fully opaque, and the mVBg background shown, only while custom is selected.
        // Otherwise the wheels are half transparent and the background hidden.
        if (mCheckCustom) {
            mDataBind.mWheelViewTime.alpha = 1F
            mDataBind.mWheelViewBranch.alpha = 1F
            mDataBind.mVBg.alpha = 1F

        } else {
            mDataBind.mWheelViewTime.alpha = 0.5F
            mDataBind.mWheelViewBranch.alpha = 0.5F
            mDataBind.mVBg.alpha = 0F
        }
    }


    /**
     * Called once from initRecyclerView. The mode flag alone decides which list is shown and
     * whether the time wheels exist.
     */
    private fun setData() {
        if (mCheckDuration) {
            mAdapter.setNewData(mDurationList)
            setTimeData()
            mDataBind.mClTime.visibility = View.VISIBLE
        } else {
            mAdapter.setNewData(mVolumeList)
            mDataBind.mClTime.visibility = View.GONE
        }
    }
}
