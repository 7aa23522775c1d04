/*
 * Runs the patrol-check screen for one clock-in point. initView reads a record and a role from the
 * launching intent and builds the image picker, and initData asks RequestViewModel for the point's
 * details and MapViewModel for the current address. One PunchClockPt holds the submission: the
 * detail response fills its target and coordinates, the picker listener fills its images, and the
 * submit button fills its result and content. Submit checks these fields in turn and passes the
 * object to NewClockInActivity; a clock-success EventBus event then closes this screen.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityPatrolCheckBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.news.entity.EBEvent
import com.belviro.android.news.entity.PunchClockPt
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCImageShowManager
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PatrolCheckActivity : BaseDataBindActivity<ActivityPatrolCheckBinding>() {

    private var mClockRecordBean: ClockRecordBean? = null
    private lateinit var mPicManager: HmCImageShowManager
    /**
     * The picker grid shows 5 items per row and allows at most 5 items.
     */
    private val mRowCount = 5
    private val mMaxItem = 5

    /**
     * The layout is bound to this object, so fields written here are the ones shown and submitted.
     */
    private var mPunchClockPt: PunchClockPt = PunchClockPt()

    /**
     * The role is never read here and is only passed on to NewClockInActivity.
     */
    private var mRole = ""

    private val mapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }

    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }


    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_patrol_check
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null", not an empty string.
        mRole = intent.getStringExtra(KEY_ROLE).toString()
        // The cast allows null when no record was passed; initData then requests details with an
        // empty id.
        mClockRecordBean = intent.getSerializableExtra(KEY_BEAN) as ClockRecordBean?
        mDataBind.rowCount = mRowCount
        mDataBind.punchClockPt = mPunchClockPt
        mDataBind.isUploading = false
        initPic()
        // This replaces the layer set inside initPic, which came from mPunchClockPt before any
        // detail response had filled it.
        mClockRecordBean?.let {
            mPicManager.setAreaLayer(it.areaLayer)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each mapData update rewrites the shown address; the relocate button calls this again.
        mapViewModel.startMapLocation()
        mapViewModel.mapData.observe(this, Observer {
            mDataBind.mAppCompatPostionName.text = it.address
        })
        mDataBind.name.text = NewApplication.instance.hmtUser.nickname

        val id = mClockRecordBean?.id ?: ""
        mRequestViewModel.getPatrolClockDetailPoint(id)
        // LiveData sends its latest value to an observer when it registers, so a response that
        // arrives before this line is still handled.
        mRequestViewModel.mPatrolClockDetailSuccess.observe(this, Observer {
            hideLoadingPop()
            it.apply {
                mPunchClockPt.targetUid = this.id
                mPunchClockPt.areaLayer = this.areaLayer ?: ""
                // A missing location becomes 0.0 for both coordinates.
                mPunchClockPt.otherLatitude = this.location?.lat ?: 0.0
                mPunchClockPt.otherLongitude = this.location?.lon ?: 0.0
                mDataBind.mAppCompatTvName.text = this.pointName
                // Each coordinate is shown with six decimals, so a latitude of 30.1234567 appears
                // as 30.123457.
                mDataBind.mAppLoLaName.text =
                    "${String.format("%.6f", this.location?.lat ?: 0.0)},${
                        String.format(
                            "%.6f",
                            this.location?.lon ?: 0.0
                        )
                    }"
            }
        })
    }

    private fun initPic() {
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mRecordRecyclerView)
            .setRowCount(mRowCount)   //每行显示个数
            .setMaxItem(mMaxItem)  //最大数量
            .setOnceByOne(false)//一步步选择
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)  //是否仅显示一个视频
            .setImageMaxSize(100)
            .setCrop(false)//裁剪
            .setUpVideo(true)  //是否自动上传视频
            .setAdapterPos(1)
            .setSource(3)
            .setOperation(1)
            .build()
        // The adapter is captured once, and both callbacks below copy its full image list into the
        // submission after each upload or delete.
        val ad5ImageAdapter = mPicManager.ad5ImageAdapter
        mPicManager.setAreaLayer(mPunchClockPt.areaLayer)
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(bean: HmCUpFileVo?) {
                mPunchClockPt.imageList = ad5ImageAdapter.getAllImageVo()
            }

            override fun onDeleteClick() {
                mPunchClockPt.imageList = ad5ImageAdapter.getAllImageVo()
            }

            override fun onItemAddClick(v: View?) {
                mDataBind.isUploading = true
            }
        })

        //设置监听
        val listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.mAppCompatIvBack -> {
                        finish()
                    }
                    R.id.mReLocate -> {
                        mapViewModel.startMapLocation()
                    }
                    R.id.mAcTvSubmit -> {
                        // Qualified sets 1 and basically qualified sets 2; if neither is checked
                        // the value stays as it was, and 0 blocks submit.
                        val checked = mDataBind.mRbQualified.isChecked
                        if (checked) mPunchClockPt.isQualified = 1
                        else if (mDataBind.mRbBasicallyQualified.isChecked) mPunchClockPt.isQualified =
                            2
                        if (mPunchClockPt.isQualified == 0) {
                            ToastUtils.showShort("请选择巡查结果")
                            return
                        }
                        val content = mDataBind.mAcEtContent.text.toString().trim()
                        if(content.isEmpty()){
                            ToastUtils.showShort("请输入巡查内容")
                            return
                        }
                        mPunchClockPt.introduce = content

                        // The submission also needs a non-empty proofUrl before it can go on.
                        if(mPunchClockPt.proofUrl.isEmpty()){
                            ToastUtils.showShort("请上传巡查凭证")
                            return
                        }

                        val ad5ImageAdapter = mPicManager.ad5ImageAdapter
                        // Submit waits until every picked file has finished uploading.
                        if (!HmCAdImageVo.isAllUploaded(ad5ImageAdapter.data)) {
                            ToastUtils.showShort("文件正在上传...")
                            return
                        }
                        // Checks run in order (result, content, proof, uploads), and the first one
                        // that fails shows a toast and stops here.
                        NewClockInActivity.start(this@PatrolCheckActivity, mPunchClockPt, mRole)
                    }
                }
            }
        }
        // Only these three views get the shared listener.
        onClick(
            listener, mDataBind.mAppCompatIvBack, mDataBind.mReLocate,
            mDataBind.mAcTvSubmit
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results go to the manager, which initView creates through initPic before any
        // result can arrive.
        mPicManager.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: EBEvent.ClockSuccessEvent) {
        finish()
    }

    companion object {

        private const val KEY_BEAN = "bean"
        private const val KEY_ROLE = "role"

        /**
         * The cast selects the Serializable putExtra overload, and initView reads the values back
         * with the same two keys.
         */
        fun start(context: Context, clockRecordBean: ClockRecordBean, role: String) {
            val intent = Intent(context, PatrolCheckActivity::class.java)
            intent.putExtra(KEY_BEAN, clockRecordBean as Serializable)
            intent.putExtra(KEY_ROLE, role)
            context.startActivity(intent)
        }
    }
}
