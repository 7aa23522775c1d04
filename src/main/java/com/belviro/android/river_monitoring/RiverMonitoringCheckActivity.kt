/*
 * Picks which RmIeVo record to open in RiverMonitoringActivity after taking a location fix. Once
 * location permission is granted, initView shows a loading popup and starts a location fix; either
 * a fix or a location error then triggers getRoleInfoByUserName, and the fix's coordinates are
 * kept in mRmIeVo. The size of the result decides the path: no records closes the screen with a
 * toast, one record opens at once, and several are listed for the user to choose from. The chosen
 * record gets the stored coordinates copied onto it before launch, and this screen then finishes.
 */
package com.belviro.android.river_monitoring

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRiverMonitoringCheckBinding
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.river_monitoring.adapter.RmCheckAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class RiverMonitoringCheckActivity :
    BaseDataBindActivity<ActivityRiverMonitoringCheckBinding>() {


    companion object {
        fun start(activity: Activity) {
            HmCRxPermissionUtil.request(activity,
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(granted: Boolean) {
                        if (granted) {
                            val intent =
                                Intent(activity, RiverMonitoringCheckActivity::class.java)
                            activity.startActivity(intent)
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    private val mRmCheckAdapter by lazy { RmCheckAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_river_monitoring_check
    }

    /**
     * Holds only the device coordinates and is never launched itself; when location fails it keeps
     * whatever RmIeVo() starts with.
     */
    private val mRmIeVo = RmIeVo()

    /**
     * Both view models are created on first use and scoped to this activity.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    private val mMapViewModel: MapViewModel by lazy {
        ViewModelProvider(this)[MapViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoadingPop("")
        // The loading popup stays up until mRuSuccess or mRuError fires in initData.
        mMapViewModel.startMapLocation()

        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mRmCheckAdapter
        mRmCheckAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            mRmCheckAdapter.setSelect(position)
            val rmIeVo = mRmCheckAdapter.data[position]
            rmIeVo.myLatitude = mRmIeVo.myLatitude
            rmIeVo.myLongitude = mRmIeVo.myLongitude
            // This screen finishes at once, while the new activity opens only after start's
            // permission request is granted.
            RiverMonitoringActivity.start(this, rmIeVo)
            this.finish()
        }


        onClick(
            View.OnClickListener { v ->
                when (v.id) {
                    mDataBind.mBack.id -> {
                        this.finish()
                    }
                }
            },
            mDataBind.mBack
        )

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mMapViewModel.mapData.observe(this) {
            mRmIeVo.myLongitude = it.longitude
            mRmIeVo.myLatitude = it.latitude
            // The role query waits for the location result, so the coordinates are already in
            // mRmIeVo when any record is launched.
            mRequestViewModel.getRoleInfoByUserName()
        }
        mMapViewModel.mapErrorData.observe(this) {
            // On a location error the query still runs, so records are launched without updated
            // coordinates.
            mRequestViewModel.getRoleInfoByUserName()
        }
        mRequestViewModel.mRuSuccess.observe(this) {
            hideLoadingPop()
            if (it.isEmpty()) {
                ToastUtils.showShort("暂无权限")
                finish()
            } else if (it.size > 1) {
                mRmCheckAdapter.setNewData(it)
                mDataBind.mLl.visibility = View.VISIBLE
            } else {
                // With exactly one record, no list is shown and that record opens directly.
                val rmIeVo = it[0]
                rmIeVo.myLatitude = mRmIeVo.myLatitude
                rmIeVo.myLongitude = mRmIeVo.myLongitude
                RiverMonitoringActivity.start(this, rmIeVo)
                finish()
            }
        }
        // A failed query closes the screen without a message here.
        mRequestViewModel.mRuError.observe(this) {
            hideLoadingPop()
            finish()
        }

    }


}
