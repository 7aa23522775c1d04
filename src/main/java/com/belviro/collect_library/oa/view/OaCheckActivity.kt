/*
 * Routes the user to an OA screen chosen by the type extra. For the attendance type it asks for
 * fine location permission, starts a location fix through MapViewModel and sends the coordinates
 * to OaNoPresenter.getTeamRule. The approval, journal and task types call getTeamRule without
 * coordinates. Every response lands in mRequestResult, which either opens the next screen through
 * onReceiveClickRule or shows a toast and finishes. Each branch of onReceiveClickRule that opens a
 * screen also finishes this activity.
 */
package com.belviro.collect_library.oa.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseActivity2
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.mvp.IPresenter
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.DialogActivityCallBack
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.oa.OaNoPresenter
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import java.io.Serializable
import kotlin.jvm.JvmStatic

class OaCheckActivity : BaseActivity2<IPresenter>() {
    companion object {
        /**
         * Type values accepted by start. Any other value, including the -1 default when the extra
         * is missing, makes initView send no request, so the activity stays open showing only its
         * layout.
         */
        const val KEY_TYPE = "type";
        const val CHECK_WORK_ATTENDANCE = 5
        const val APPROVAL = 6 //审批
        const val JOURNAL = 7 //日志
        const val TASK = 26

        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, OaCheckActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the intent in initView and read again in onReceiveClickRule to pick the target
     * screen.
     */
    var mType = -1
    private val mapViewModel by lazy { MapViewModel() }

    /**
     * Shared by both getTeamRule calls. A success with state 0 moves on to onReceiveClickRule. Any
     * other state, or a failure, hides the popup, toasts the message and finishes.
     */
    private val mRequestResult: BeanResponseListener<PunchStartReceiveEntity> =
        object : BeanResponseListener<PunchStartReceiveEntity>() {
            override fun onSuccess(bean: PunchStartReceiveEntity) {
                hideLoadingPop()
                if (bean.state == 0) {
                    if (bean.state == 0) {
                        onReceiveClickRule(bean)
                    } else {
                        ToastUtils.showShort(bean.stateInfo)
                        finish()
                    }
                } else {
                    ToastUtils.showShort(bean.stateInfo)
                    finish()
                }
            }

            override fun onFail(errorCode: Int, obj: Any?) {
                hideLoadingPop()
                ToastUtils.showShort(obj as String)
                finish()
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_punch_check
    }

    override fun initView(savedInstanceState: Bundle?) {
        mType = intent.getIntExtra(KEY_TYPE, -1)
        // Registered before locating starts. A fix hides the popup and is passed to
        // getLocationFromNet; the safe call skips observing when mapData is null.
        mapViewModel.mapData?.observe(this) { currentLoation ->
            hideLoadingPop()
            getLocationFromNet(currentLoation)
        }
        // A location error ends the flow: the popup closes, a toast asks the user to retry later,
        // and the activity finishes.
        mapViewModel.mapErrorData?.observe(
            this
        ) {
            hideLoadingPop()
            ToastUtils.showShort("定位失败，请稍后重试")
            finish()
        }
        when (mType) {
            CHECK_WORK_ATTENDANCE -> {
                // Only a granted result starts locating; the dialog callback's onDismiss finishes
                // the activity.
                HmCRxPermissionUtil.requestEach(
                    this,
                    object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                        override fun onRequestPermission(granted: Boolean) {
                            if (granted) {
                                showLoadingPop("加载中")
                                mapViewModel.startMapLocation()
                            }
                        }
                    },
                    object : DialogActivityCallBack() {
                        override fun onDismiss() {
                            finish()
                        }
                    },
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
            APPROVAL, JOURNAL, TASK -> {
                showLoadingPop("加载中")
                OaNoPresenter.getTeamRule(mRequestResult)
            }
        }
    }

    /**
     * 根据当前定位获取打卡规则
     *
     * @param currentLoation
     */
    private fun getLocationFromNet(currentLoation: AMapLocation) {
        // The popup hidden by the map observer is shown again with a new message and stays until
        // mRequestResult hides it.
        showLoadingPop("获取打卡规则中，请耐心等待...")
        OaNoPresenter.getTeamRule(
            currentLoation.longitude,
            currentLoation.latitude,
            mRequestResult
        )
    }

    /**
     * Runs only after a state-0 response. For attendance, status 3 opens the completion screen;
     * otherwise a work day or overtime opens PunchActivity. Example: status 1, isWorkDay false and
     * isHaveOverTime false give PunchWeekendActivity.
     */
    private fun onReceiveClickRule(receiveEntity: PunchStartReceiveEntity?) {
        when (mType) {
            CHECK_WORK_ATTENDANCE -> {
                if(receiveEntity == null) return
                val startInfoEntity = receiveEntity.resInfo
                startInfoEntity.nowDate
                startInfoEntity.teamRule.clockStartTime
                val intent: Intent
                intent =
                    if (receiveEntity.resInfo.status == 3) { //完成
                        Intent(this, PunchCompleteActivity::class.java).apply {
                            // The completion and weekend screens receive the rule data as a
                            // Serializable extra named startInfoEntity; PunchActivity is started
                            // without it.
                            putExtra("startInfoEntity", startInfoEntity as Serializable)
                        }
                    } else {
                        if (receiveEntity.resInfo.isWorkDay || receiveEntity.resInfo.isHaveOverTime) {
                            Intent(this, PunchActivity::class.java)
                        } else {
                            Intent(this, PunchWeekendActivity::class.java).apply {
                                putExtra("startInfoEntity", startInfoEntity as Serializable)
                            }
                        }
                    }
                startActivity(intent)
                finish()
            }
            APPROVAL -> {
                startActivity(Intent(this, ExamineActivity::class.java))
                finish()
            }
            JOURNAL -> {
                startActivity(Intent(this, LogActivity::class.java))
                finish()
            }
            TASK -> {
                // The task type hands off to CollectSdk instead of starting an activity here.
                CollectSdk.startOa2Project()
                finish()
            }
        }
    }
}
