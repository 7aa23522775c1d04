/*
 * Opens with a Meari login and pairs it with a logout in finish(). Two buttons ask
 * CollectMainViewModel for an outdoor ad space and an ad detail using fixed ids. The results come
 * back through LiveData observed in initView, and each one opens the matching editor in
 * CollectFoodDruagActivity. A third button builds a device-add parameter from CollectSdk values
 * and opens the camera device list. The private jump methods open camera detail and monitor
 * screens with fixed arguments.
 */
package com.belviro.collect_library.storemonitor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.databinding.HmCActivityTestMeariBinding
import com.belviro.collect_library.utils.MeariHelper
import com.belviro.collect_library.view.CameraDeviceListActivity
import com.belviro.collect_library.view.CollectFoodDruagActivity
import com.belviro.collect_library.vm.CollectMainViewModel

class TestMeariActivity : BaseDataBindActivity<HmCActivityTestMeariBinding>() {

    /**
     * Created on first access, which happens in initView when the click handlers and observers are
     * set up.
     */
    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this)[CollectMainViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_test_meari;
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Logs in when the screen opens. The matching logout is in finish().
        MeariHelper.loginMR()
        mDataBind.tvCamera1.setOnClickListener {
            // The result is delivered to the getOutdoorAdByIdData observer below.
            mCollectMainViewModel.getOutdoorAdById("c69c9521763e4741b0d196d0cffeae15")
        }
        mDataBind.tvCamera2.setOnClickListener {
            // The result is delivered to the detailAdData observer below. The third argument is
            // passed as an empty string.
            mCollectMainViewModel.getDetailAd(
                "ad",
                "464b8fcdbdf2d2297c80b3220d4cb696",
                ""
            );
        }

        mDataBind.tvAdd.setOnClickListener {
            addCamera()
        }
        // Each ad space this LiveData emits opens the ad space editor. The observer is tied to
        // this activity's lifecycle.
        mCollectMainViewModel.getOutdoorAdByIdData.observe(this){ it: AdSpaceVo ->
            CollectFoodDruagActivity.editAdSpace(this,it);
        }
        mCollectMainViewModel.detailAdData.observe(this){ it: HmCCollectAdOutdoor ->
            CollectFoodDruagActivity.editAdContent(this,it)
        }
    }


    private fun jumpCamera() {
        CameraDeviceDetailActivity.start2Bfly(this, false, false, "3129", "2", "", false, false, null);
    }

    private fun jumpP2pCameraDetail() {
        // Both callbacks have empty bodies, so right-click events and error reports from that
        // screen are ignored here.
        P2pCameraDetailActivity.start(
            false,
            "3117",
            "1200010180b44a4e",
            false,
            "119",
            object : CameraRightClickCallBack {
                override fun onRightClick(view: View, deviceVo: CameraUrlDto?) {

                }
            },
            object : DeviceFuncCallBack {
                override fun errorReport(errorCode: String?) {

                }
            }
        )
    }

    private fun jumpMeariCameraMonitor() {
        MeariCameraMonitorActivityNew.start("3179", "12285909", false, "testuser002", null, null);
    }

    /**
     * Layer and user name come from CollectSdk. The relation id is left empty, the collect type is
     * "house" and the binding module is 1. The parameter object is then passed to the camera list
     * screen.
     */
    fun addCamera() {
        var param = HmCDeviceAddParam()
        param.kqLayer = CollectSdk.kqLayer
        param.relationId = ""
        param.relationUserName = CollectSdk.cloudSign
        param.collectType = "house"
        param.bindingModule = 1
        CameraDeviceListActivity.start(this, param)
    }

    override fun finish() {
        // Logout runs before super.finish(), so every path that closes this screen through
        // finish() also ends the Meari session.
        MeariHelper.logout()
        super.finish()

    }

}
