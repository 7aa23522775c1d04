/*
 * Shows one month's attendance summary for the current user and lets them sign and submit it. On
 * start it asks for coarse location permission and takes one location fix. The coordinates go to
 * OaNoPresenter.getTeamRule, and only after that succeeds does getData load the month's
 * statistics, using the returned team rule id. A signature bitmap arrives through an EventBus
 * event; it is rotated, written to internal storage and uploaded, and the resulting server path in
 * mPath gates the submit dialog. WorkRecordEditListener posts that path and calls getData again.
 * Request errors and the first location failure switch the binding into its error state.
 */
package com.belviro.collect_library.oa.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.WorkRecordDto
import com.belviro.collect_library.comm.entity.WorkRecordIntentDto
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity
import com.belviro.collect_library.databinding.HmCActivityWorkRecordBinding
import com.belviro.collect_library.http.CollectApiConstants
import com.belviro.collect_library.oa.OaNoPresenter
import com.belviro.collect_library.oa.OaPresenter
import com.belviro.collect_library.oa.adapter.WorkRecordAdapter
import com.belviro.collect_library.oa.entity.WorkRecordEntity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.PopupWindowUtils
import com.belviro.collect_library.utils.UpFileUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 考勤记录某月记录
 */
class WorkRecordActivity : BaseDataBindActivity<HmCActivityWorkRecordBinding>() {

    /**
     * Wires the recycler view, layout manager, empty-list text and adapter together; set once in
     * initRec.
     */
    private var hmCCommonAdapterHelper: HmCCommonAdapterHelper? = null

    override fun getLayoutId(): Int = R.layout.hm_c_activity_work_record
    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        /**
         * Both extras are stored and read back as strings, not numbers, and are later joined as
         * "year-month".
         */
        const val KEY_YEAR = "year"
        const val KEY_MONTH = "month"

        //1应出勤，2实际出勤，3事假，9调休假，4病假，5旷工，6补卡，7迟到，8早退，10丧假
        const val TYPE_ATTENDANCE_ALL = 1
        /**
         * Rows of types 1 and 2 are plain summaries and do nothing when tapped; the other row
         * types can open DoubtRecordActivity.
         */
        const val TYPE_ATTENDANCE_ACTUAL = 2
        const val TYPE_LEAVE_THING = 3
        const val TYPE_LEAVE_ILLNESS = 4
        const val TYPE_ABSENTEEISM = 5
        const val TYPE_REPAIR = 6
        const val TYPE_LEAVE_LATE = 7
        const val TYPE_LEAVE_EARLY = 8
        const val TYPE_LEAVE_COMPENSATORY = 9
        const val TYPE_LEAVE_FUNERAL = 10

        /**
         * 启动考勤记录页面
         */
        @JvmStatic
        fun start(context: Context, year: String, month: String) {
            Intent(context, WorkRecordActivity::class.java).apply {
                putExtra(KEY_YEAR, year)
                putExtra(KEY_MONTH, month)
            }.let {
                context.startActivity(it)
            }
        }
    }


    /**
     * Filled from the intent extras; "$mYear-$mMonth" is both the key that matches signature
     * events and the period sent on submit.
     */
    var mYear = ""
    var mMonth = ""
    /**
     * Team rule info from getTeamRule; getData dereferences it with !!, so it must be set before
     * getData runs, and rows cannot open the exception page while it is null.
     */
    private var startInfoEntity: PunchStartResEntity? = null
    /**
     * Last successful fix, 0.0 until one arrives; these are the coordinates sent to getTeamRule.
     */
    private var mLongitude = 0.toDouble()
    private var mLatitude = 0.0
    /**
     * Set on the first failed fix so the failure toast and error layout are applied once; nothing
     * resets it.
     */
    private var isLocalFail = false
    /**
     * Server path of the uploaded signature; an empty value blocks submission, and deletePaht
     * clears it.
     */
    var mPath = ""


    private val mWorkRecordAdapter: WorkRecordAdapter by lazy {
        WorkRecordAdapter()
    }
    /**
     * Built on the first submit click; its right button runs WorkRecordEditListener, which submits
     * mPath for this month.
     */
    private val mEditDialog: WorkRecordDialog by lazy {
        WorkRecordDialog.Builder(this).setLeft(null).setRight(WorkRecordEditListener(this)).creat()
    }

    /**
     * Recreated by every startLocation call and released in destroyLocation.
     */
    var mLocationClient: AMapLocationClient? = null
    private var mAddress = ""//位置信息


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" rather than an empty string, because toString()
        // is called on a nullable String.
        mYear = intent.getStringExtra(KEY_YEAR).toString()
        mMonth = intent.getStringExtra(KEY_MONTH).toString()
        //首先定位
        initLocation()

        // Clicks on the five views listed after the listener are dispatched by id; ivLocation
        // reruns the whole permission and location flow.
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.top_iv_left -> {
                        finish()
                    }
                    R.id.ivSubmit -> {
                        // mPath becomes non-empty only after upFile succeeds, so a signature drawn
                        // but not yet uploaded still triggers this toast.
                        if (mPath == "") {
                            ToastUtils.showShort("请签名")
                            return
                        }
                        mEditDialog.show()
                    }
                    R.id.ivSign -> {
                        // The "year-month" key passed here is compared with the event's time in
                        // onAddGateWayEvent, so only a signature for this month is accepted.
                        FormSigningActivity.start(this@WorkRecordActivity, "${mYear}-${mMonth}")
                    }
                    R.id.ivDelete -> {
                        // Opens a bottom popup offering cancel, re-sign or delete for the current
                        // signature.
                        showSignPop()
                    }
                    R.id.ivLocation->{
                        initLocation()
                    }


                }
            }
        }, mDataBind.topIvLeft, mDataBind.ivDelete, mDataBind.ivSign, mDataBind.ivLocation, mDataBind.ivSubmit)



        initRec()
    }


    private fun initRec() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        hmCCommonAdapterHelper =
            HmCCommonAdapterHelper.Builder(this).setRecyclerView(mDataBind.recyclerView, manager)
                .setNoDataTextStr("暂无数据")
                .setAdapter(mWorkRecordAdapter).build()


        // Only checks for a fast double click and acts on neither outcome; row taps are handled by
        // the child listener on itemLayout.
        mWorkRecordAdapter.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) {

            }
        }
        mWorkRecordAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                R.id.itemLayout -> {

                    val entity = mWorkRecordAdapter.data.get(position)
                    // Rows of other types are skipped when their text is one of the listed zero
                    // spellings; for example "0天" or "0.0个小时" does nothing, while "2.5个小时" opens
                    // the exception page.
                    if (entity.type == TYPE_ATTENDANCE_ALL || entity.type == TYPE_ATTENDANCE_ACTUAL) {

                    } else if (entity.day.equals("0天") || entity.day.equals("0.0个小时") || entity.day.equals("0.00个小时") || entity.day.equals(
                            "0次"
                        ) || entity.day.equals("0.0天") || entity.day.equals("0.0次") || entity.day.equals(
                            "0个小时"
                        )
                    ) {

                    } else {

                        //去异常处理页面
                        if (null != startInfoEntity) {
                            // Runs only after getTeamRule has succeeded; passes the row's type so
                            // the page is opened for that one category of this month.
                            DoubtRecordActivity.start(
                                this, WorkRecordIntentDto(mYear, mMonth, mWorkRecordAdapter.data.get(position).type), startInfoEntity!!
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Permission is requested on every call, including the ivLocation retry; a denial only shows a
     * toast, so no team rule or data is loaded.
     */
    private fun initLocation() {
        //获取定位权限
        HmCRxPermissionUtil.requestEach2(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(granted: Boolean) {
                if (granted) {//获取权限
                    startLocation()
                } else {//未获取到权限
                    ToastUtils.showShort("请开启定位权限")
                }
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION)
    }


    /**
     * Releases any earlier client first so that repeated retries do not leave an old client with
     * the listener still registered.
     */
    private fun startLocation() {
        destroyLocation()
        mLocationClient = AMapLocationClient(this)
        // Configured for a single uncached high-accuracy fix with address lookup, mock locations
        // disabled and active Wi-Fi scanning.
        val option = AMapLocationClientOption()
        //可选，是否使用缓存定位，默认为true
        option.setLocationCacheEnable(false)
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.isNeedAddress = true
        //单次定位
        option.isOnceLocation = true

        option.setMockEnable(false)

        option.isWifiActiveScan = true

        //定位监听
        mLocationClient!!.setLocationListener(mLocationListener)
        mLocationClient!!.setLocationOption(option)
        // The new client is stopped before it is started; the result arrives asynchronously in
        // mLocationListener.
        mLocationClient!!.stopLocation()
        mLocationClient!!.startLocation()
    }

    private fun destroyLocation(){
        // Returns early when no client exists, so calling this before the first fix or a second
        // time does nothing.
        mLocationClient?:return
        mLocationClient!!.stopLocation()
        mLocationClient!!.unRegisterLocationListener(mLocationListener)
        mLocationClient!!.onDestroy()
        mLocationClient = null
    }

    /**
     * Receives the single fix for each startLocation call; a null location is ignored. errorCode 0
     * means success: coordinates and address (empty when null or blank) are stored, and then the
     * team rule is requested.
     */
    var mLocationListener = AMapLocationListener { location ->
        hideLoadingPop()
        location ?: return@AMapLocationListener
        if (location!!.errorCode == 0) {

            initPostion(
                location.latitude, location.longitude, if (null == location.address
                    || "" == location.address
                ) "" else location.address
            )
            getLocationFromNet()
        } else {//定位失败
            // Only the first failure changes the UI; later failures, such as after an ivLocation
            // retry, stay silent.
            if (!isLocalFail) {

                ToastUtils.showShort("定位失败！")
                isLocalFail = true
                mDataBind.requstError = true
                mDataBind.ivError.visibility = View.VISIBLE
                mDataBind.ivLocation.visibility = View.VISIBLE
                mDataBind.ivData.visibility = View.GONE
            }
        }
    }

    /**
     * state 0 means success: resInfo is stored and getData is chained, so this path never loads
     * statistics without a team rule. A nonzero state shows the server's stateInfo with the error
     * layout, while a null body only shows a toast.
     */
    private fun getLocationFromNet() {
        showLoadingPop("")
        OaNoPresenter.getTeamRule(mLongitude, mLatitude,
            object : BeanResponseListener<PunchStartReceiveEntity>() {
                override fun onSuccess(it: PunchStartReceiveEntity?) {
                    super.onSuccess(it)
                    hideLoadingPop()
                    if (it == null) {
                        ToastUtils.showShort("获取区域信息失败，请重试")
                        return
                    }

                    if (it.state != 0) {
                        mDataBind.requstError = true
                        mDataBind.ivError.visibility = View.VISIBLE
                        ToastUtils.showShort(it.stateInfo)
                        return
                    }

                    startInfoEntity = it.resInfo

                    getData()
                }


                override fun onFail(reason: Any) {
                    super.onFail(reason)
                    mDataBind.requstError = true
                    mDataBind.ivError.visibility = View.VISIBLE
                    hideLoadingPop()
                }

            })
    }

    private fun initPostion(lat: Double, longt: Double, address: String) {
        mLatitude = lat
        mLongitude = longt
        mAddress = address
    }

    /**
     * Also called by WorkRecordEditListener after a submit to refresh the page. Requires
     * startInfoEntity, and throws if it is still null.
     */
    fun getData() {
        showLoadingPop("")
        OaPresenter.getMonthStatistics(startInfoEntity!!.teamRule.id, mYear, mMonth,
            object : BeanResponseListener<WorkRecordDto>() {
                override fun onSuccess(result: WorkRecordDto?) {
                    super.onSuccess(result)
                    hideLoadingPop()
                    // A null result only hides the loading popup and leaves the page as it was.
                    result?.let {
                        mDataBind.requstError = false
                        mDataBind.ivWork.visibility = View.VISIBLE
                        mDataBind.ivSubmit.visibility = View.VISIBLE
                        mDataBind.userDto = it
                        // The avatar URL is SSO_HOST followed by the headPic value returned by the
                        // server.
                        ImageLoadUtil.loadCircle(this@WorkRecordActivity, CollectApiConstants.SSO_HOST + it.headPic, mDataBind.ivIcon)

                        // Nine rows in fixed order, each formatting one count with its unit; for
                        // example, sickLeaveHours 4.0 gives "4.0个小时". The row text is what the
                        // zero check in initRec compares.
                        var list = ArrayList<WorkRecordEntity>()
                        list.add(
                            WorkRecordEntity(
                                "本月应出勤天数",
                                "${it.shouldAttendanceDays}天",
                                TYPE_ATTENDANCE_ALL,
                                R.color.hm_c_white
                            )
                        )
                        list.add(
                            WorkRecordEntity(
                                "实际出勤天数",
                                "${it.actualWorkDays}天",
                                TYPE_ATTENDANCE_ACTUAL,
                                R.color.hm_c_2692ff
                            )
                        )
                        list.add(
                            WorkRecordEntity(
                                "事假",
                                "${it.affairLeaveHours}个小时",
                                TYPE_LEAVE_THING,
                                R.color.hm_c_fb4500
                            )
                        )
                        list.add(
                            WorkRecordEntity(
                                "调休假",
                                "${it.adjustLeaveHours}个小时",
                                TYPE_LEAVE_COMPENSATORY,
                                R.color.hm_c_FF8726
                            )
                        )
                        list.add(
                            WorkRecordEntity(
                                "病假",
                                "${it.sickLeaveHours}个小时",
                                TYPE_LEAVE_ILLNESS,
                                R.color.hm_c_861cff
                            )
                        )
                        // The 旷工 row uses missCardCount with a day unit, so its zero text is "0天".
                        list.add(
                            WorkRecordEntity(
                                "旷工",
                                "${it.missCardCount}天",
                                TYPE_ABSENTEEISM,
                                R.color.hm_c_b12121
                            )
                        )
                        list.add(
                            WorkRecordEntity(
                                "补卡",
                                "${it.makeCardCount}次",
                                TYPE_REPAIR,
                                R.color.hm_c_9d9d9d
                            )
                        )
                        list.add(
                            WorkRecordEntity(
                                "迟到",
                                "${it.lateHours}个小时",
                                TYPE_LEAVE_LATE,
                                R.color.hm_c_00d15e
                            )
                        )
                        list.add(
                            WorkRecordEntity(
                                "早退",
                                "${it.leaveEarlyHours}个小时",
                                TYPE_LEAVE_EARLY,
                                R.color.hm_c_f1bb00
                            )
                        )


                        // Replaces all rows, so refreshing after a submit does not duplicate them.
                        mWorkRecordAdapter.setNewData(list)

                        // status 1 switches the page to a read-only view: the sign, delete and
                        // submit controls are hidden and the stored userSign image is shown
                        // instead. Other statuses leave the visibility unchanged.
                        if (it.status == 1) {
                            mDataBind.ivSign.visibility = View.GONE
                            mDataBind.ivSignImg.visibility = View.GONE
                            mDataBind.ivDelete.visibility = View.GONE
                            mDataBind.ivSignSubmit.visibility = View.VISIBLE
                            ImageLoadUtil.load(
                                this@WorkRecordActivity,
                                result!!.userSign,
                                ImageView.ScaleType.CENTER_INSIDE,
                                mDataBind.ivSignSubmit
                            )
                            mDataBind.ivSubmit.visibility = View.GONE

                        }

                    }
                }

                override fun onFail(reason: Any) {
                    super.onFail(reason)
                    mDataBind.requstError = true
                    mDataBind.ivError.visibility = View.VISIBLE
                    hideLoadingPop()
                }

            })
    }

    /**
     * Resets only local state, which blocks submission again; nothing is sent to the server here.
     */
    fun deletePaht() {
        mDataBind.ivSignImg.visibility = View.GONE
        mDataBind.ivDelete.visibility = View.GONE
        mDataBind.ivSign.visibility = View.VISIBLE
        mPath = ""
    }

    /**
     * The popup is anchored to ivLayout at the bottom. Re-signing reopens FormSigningActivity with
     * the same month key, and its event then replaces the image and, after upload, mPath.
     */
    private fun showSignPop() {
        val popupView = View.inflate(this, R.layout.hm_c_pop_oa_sign, null)
        val ivCancel = popupView.findViewById<TextView>(R.id.ivCancel)
        val ivRewrite = popupView.findViewById<TextView>(R.id.ivRewrite)
        val ivDelete = popupView.findViewById<TextView>(R.id.ivDelete)
        val popupWindow = PopupWindowUtils.popupWindowLoaction(mDataBind.ivLayout, popupView, this, Gravity.BOTTOM)
        ivCancel.setOnClickListener {
            popupWindow.dismiss()
        }
        ivRewrite.setOnClickListener {
            FormSigningActivity.start(this@WorkRecordActivity, "${mYear}-${mMonth}")
            popupWindow.dismiss()
        }
        ivDelete.setOnClickListener {
            deletePaht()
            popupWindow.dismiss()
        }
    }


    /**
     * Rotates around the bitmap centre; createBitmap sizes the result to the rotated bounds, so
     * 270 degrees on a 400x200 bitmap gives 200x400. Returns null on OutOfMemoryError, and
     * onAddGateWayEvent then shows no image and skips saving.
     */
    fun adjustPhotoRotation(bm: Bitmap, orientationDegree: Int): Bitmap? {

        val m = Matrix()
        m.setRotate(
            orientationDegree.toFloat(), bm.width.toFloat() / 2, bm.height.toFloat() / 2
        )
        try {
            val bm1 = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, m, true)
            return bm1

        } catch (ex: OutOfMemoryError) {
        }
        return null

    }

    /**
     * Hides the loading popup shown by saveBitmap. Progress updates are ignored. On success mPath
     * takes fullPath; on failure any earlier path stays in mPath.
     */
    fun upFile(pathStr: String) {
        UpFileUtil.upFile(false, pathStr, 101, "bbbbbbbb", false,
            object : HmCProgressRequestBody.UploadCallbacks {
                override fun onProgressUpdate(percentage: Long) {

                }

            }, object : BeanResponseListener<HmCUpFileVo>() {
                override fun onSuccess(data: HmCUpFileVo?) {
                    super.onSuccess(data)
                    hideLoadingPop()
                    data?.let {
                        mPath = it.fullPath
                    }
                }

                override fun onFail(data: Any?) {
                    super.onFail(data)
                    hideLoadingPop()
                }
            })

    }

    /**
     * Writes a JPEG at quality 80 to filesDir/images/name and returns that path. The loading popup
     * stays up on success until upFile's callbacks hide it. If the directory cannot be made or the
     * write fails, the popup is hidden here and "" is returned.
     */
    fun saveBitmap(name: String?, bm: Bitmap, mContext: Context): String {
        showLoadingPop("上传中")

        val tmpPath = mContext.filesDir.toString() + "/images/"
        //判断文件是否存在
        if (fileIsExist(tmpPath)) {
            val f = File(tmpPath, name)
            try {
                // use closes the stream even when compress or flush throws.
                FileOutputStream(f).use { out ->
                    //第2参数是图片质量，0-100，越小压缩率越大
                    bm.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    out.flush()
                }
                return tmpPath + name
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        hideLoadingPop()
        return ""
    }


    /**
     * 目录存在返回true，不存在时创建目录并返回是否创建成功
     */
    fun fileIsExist(fileName: String?): Boolean {
        val file = File(fileName)
        // mkdirs also creates missing parent directories; its result decides whether saveBitmap
        // writes at all.
        return if (file.exists()) true else file.mkdirs()
    }

    /**
     * Runs on the main thread, and events for other months are ignored. The rotated signature is
     * shown at once, but mPath changes only after the upload succeeds, so submitting in between
     * sends the previous value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddGateWayEvent(event: EventMsg.SignBitmap) {
        if (event.time == "${mYear}-${mMonth}") {
            mDataBind.ivSignImg.visibility = View.VISIBLE
            mDataBind.ivDelete.visibility = View.VISIBLE
            mDataBind.ivSign.visibility = View.GONE
            var bitmap = adjustPhotoRotation(event.bitmap, 270)
            mDataBind.ivSignImg.setImageBitmap(bitmap)
            bitmap?.let {
                // A timestamped name gives each new signature its own file instead of overwriting
                // the last one.
                var path = saveBitmap("${System.currentTimeMillis()}_sign.jpg", it, this)
                if (path != "") {
                    upFile(path)
                }
            }
        }
    }

    /**
     * Releases the location client and unregisters its listener when the page closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyLocation()
    }
}
