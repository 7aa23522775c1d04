/*
 * Lets the user choose a trigger location and a trigger range in meters for a location scene, then
 * hands both to CustomSceneHelper. A location can come from the device stored in
 * CustomSceneHelper.mCurSelectDevice2, from a coarse-location fix through MapViewModel, or from
 * the result of SelectLocationActivity. The range is chosen in a full-screen popup list built from
 * R.array.range_value. All sources write the same four nullable string fields, and setLocation
 * redraws the screen from them. The confirm button checks the fields, then either updates an
 * existing location and posts UpdateOnOff, or creates the scene, and then closes the task's
 * activities with finishAffinity.
 */
package com.belviro.android.storemonitor.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTermSelectLocationBinding
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.hmt.activity.SelectLocationActivity
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.SelectLocationRangeAdapter
import com.belviro.android.storemonitor.bean.SelectLocationRangeVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class TermSelectLocationActivity : BaseDataBindActivity<ActivityTermSelectLocationBinding>() {
    /**
     * Shares mRangeList with this adapter through setNewData, so the list is filled once in
     * initPop and not copied again.
     */
    private val mRangeAdapter: SelectLocationRangeAdapter by lazy { SelectLocationRangeAdapter() }
    private val mRangeList = mutableListOf<SelectLocationRangeVo>()

    private lateinit var mPopView: View
    private lateinit var mPopupWindow: PopupWindow
    /**
     * Index in mRangeList of the highlighted row, which the ensure button reads; it starts at 0,
     * so confirming without a tap takes the first entry.
     */
    private var mSelectPosition = 0

    private var mAddress: String? = null
    /**
     * Latitude and longitude are kept as the text of double values, for example "0.0".
     */
    private var mLatitude: String? = null
    private var mLongitude: String? = null
    private var mRange: String? = null

    /**
     * Must be assigned in initView before initPop reads it.
     */
    private lateinit var mRangeArray: Array<String>
    private var mDevice:SceneTermOrResultVo?=null
    private val mMapViewModel: MapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_term_select_location
    }

    override fun initView(savedInstanceState: Bundle?) {

        mRangeArray = resources.getStringArray(R.array.range_value)
        val listener = object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.ivBack -> finish()
                    R.id.tvRight -> {

                        // Only longitude is checked; "0.0" is what onActivityResult stores when
                        // the result has no longitude extra.
                        if (mLongitude.isNullOrEmpty() || mLongitude == "0.0") {
                            ToastUtils.showShort("请选择触发位置")
                            return
                        }
                        if (mRange.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择触发范围")
                            return
                        }
                        // Comparing with true makes a null flag count as not set, which leads to
                        // the create branch.
                        if (CustomSceneHelper.mHasDetailPage == true || CustomSceneHelper.mReselectTerm == true) {
                            //后面选地点返回修改location数据
                            CustomSceneHelper.setLocation(mAddress, mLongitude, mLatitude, mRange)
                            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
                            finishAffinity()
                        } else {
                            //第一次进入创建scene
                            CustomSceneHelper.setLocation(mAddress, mLongitude, mLatitude, mRange)
                            CustomSceneHelper.createLocationScene(
                                this@TermSelectLocationActivity,
                                2
                            )
                            finishAffinity()
                        }

                    }
                    R.id.mRange -> showPop(view)
                    R.id.mTvLocation -> {
                        goToselectLocation()
                    }
                    R.id.mStartLocation -> {
                        startLocation()
                    }
                }
            }
        }

        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.tvRight,
            mDataBind.mRange,
            mDataBind.mTvLocation,
            mDataBind.mStartLocation
        )

        // Runs after mRangeArray is loaded, because initPop builds the rows from it.
        initPop()
    }

    private fun initPop() {
        for (element in mRangeArray) {
            // Splits display text from stored value, so an entry "500" shows "500 米" but stores
            // "500".
            val vo = SelectLocationRangeVo(element + " 米", element)
            mRangeList.add(vo)
        }

        // The window fills the screen, so a tap on the mFlParent area outside the list dismisses
        // it.
        mPopupWindow = PopupWindow(getPopView(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        //设置弹窗外部是否可点击
        mPopupWindow.setOutsideTouchable(true)
        //设置弹窗是否获取焦点
        mPopupWindow.setFocusable(true)
        //设置透明背景
        mPopupWindow.setBackgroundDrawable(BitmapDrawable())
    }

    private fun getPopView(): View {
        mPopView =
            LayoutInflater.from(this).inflate(R.layout.pop_add_clock, null) as View
        val mRv =
            mPopView.findViewById<View>(R.id.mRecyclerView) as RecyclerView
        mRv.layoutManager = LinearLayoutManager(this)
        mRv.adapter = mRangeAdapter
        mRangeAdapter.setNewData(mRangeList)

        // Taps that doubleClick reports for this position are ignored; other taps only move the
        // highlight, and mRange is not changed yet.
        mRangeAdapter.setOnItemClickListener { _, _, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            setRangeSelect(position)
        }

        mPopView.findViewById<FrameLayout>(R.id.mFlParent)
            .setOnClickListener { dismissPop() }
        mPopView.findViewById<TextView>(R.id.mTvCancel)
            .setOnClickListener { dismissPop() }
        mPopView.findViewById<TextView>(R.id.mTvEnsure)
            .setOnClickListener {
                // The range is saved only on ensure; cancel or a tap outside keeps the old mRange
                // and leaves the highlight where it was.
                mRange = mRangeList[mSelectPosition].mRangeValue
                setLocation()
                dismissPop()
            }
        return mPopView
    }

    private fun showPop(view: View?) {
        // Moves the highlight back to the saved range before showing; if nothing matches, the last
        // highlight stays.
        for (i in mRangeList.indices) {
            if (mRange == mRangeList[i].mRangeValue) {
                setRangeSelect(i)
            }
        }

        //显示弹窗的位置
        mPopupWindow.showAsDropDown(view)
    }

    private fun dismissPop() {
        if (mPopupWindow.isShowing) {
            mPopupWindow.dismiss()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Seeds the fields from the shared device; with no device, all four stay null and a new
        // location fix is requested.
        mDevice= CustomSceneHelper.mCurSelectDevice2

            mAddress =   mDevice?.address
            mLatitude= mDevice?.latitude
             mLongitude= mDevice?.longitude
             mRange= mDevice?.range

        // With no stored latitude, a fix is requested; otherwise the stored values are shown and
        // the range row is preselected, which needs mRangeList to be filled already.
        if (mDevice?.latitude.isNullOrEmpty()){
            startLocation()
        } else {
            setLocation()
            for (i in mRangeList.indices) {
                if (mRange == mRangeList[i].mRangeValue) {
                    setRangeSelect(i)
                }
            }
        }

        // A fix overwrites address and coordinates but keeps the chosen range.
        mMapViewModel.mapData.observe(this) {
            hideLoadingPop()
            mAddress = it.address
            mLatitude = it.latitude.toString()
            mLongitude = it.longitude.toString()
            setLocation()
        }
        // Errors only close the loading popup, and the fields keep their earlier values.
        mMapViewModel.mapErrorData.observe(this) {
            hideLoadingPop()
        }
    }

    private fun startLocation() {
        // The loading popup and the location request start from the permission callback, so
        // nothing runs until the request returns.
        HmCRxPermissionUtil.requestEach2(
            this,
            HmCRxPermissionUtil.OnRequestPermissionListener2 {
                showLoadingPop("")
                mMapViewModel.startMapLocation()
            },
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    companion object {
        private const val SEND_LOCATION = 66

        /**
         * Opens this screen only when the permission callback reports a grant; otherwise nothing
         * starts.
         */
        fun start(activity: Activity) {
            HmCRxPermissionUtil.request(
                activity,
                HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    if (it) {
                        val intent = Intent(activity, TermSelectLocationActivity::class.java)
                        activity.startActivity(intent)
                    }
                }, true, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

    }

    private fun goToselectLocation() {
        val destIntent = Intent(this, SelectLocationActivity::class.java)
        destIntent.putExtra("type", 200)
        destIntent.putExtra("enableHideAddress", false)
        // SEND_LOCATION is the request code that onActivityResult matches.
        SelectLocationActivity.startForResult(this, destIntent, SEND_LOCATION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SEND_LOCATION -> {
                    mAddress = data?.getStringExtra("address")
                    // A missing coordinate defaults to 0.0, which becomes "0.0" and is rejected by
                    // the confirm check.
                    mLatitude = data?.getDoubleExtra("latitude", 0.0).toString()
                    mLongitude = data?.getDoubleExtra("longitude", 0.0).toString()
                    setLocation()
                }
            }
        }
    }

    private fun setLocation() {
        mDataBind.mTvLocation.text = mAddress
        // A range "500" is shown as "500米"; a null or empty range clears the text.
        mDataBind.mRange.text = if (mRange.isNullOrEmpty()) null else "${mRange}米"
    }

    private fun setRangeSelect(position: Int) {
        // Keeps the index for the ensure button and tells the adapter which row to highlight.
        mSelectPosition = position
        mRangeAdapter.setSelectItem(mSelectPosition)
    }

}
