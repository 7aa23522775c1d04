/*
 * Shows and edits the enterprise part of a ReportResBean received in the launch intent. initView
 * restores the operating date range and joins the annual-report URLs, then binds the bean to the
 * layout. After that, click handlers, picker dialogs, image-manager listeners and view-model
 * observers all write into that same bean. The range picked on another screen arrives as a
 * RangeResultEvent over EventBus. Submitting runs the checks in submit and, if they pass, posts
 * the bean in a SubmitBaseInfoEvent and closes the screen.
 */
package com.belviro.collect_library.base_info.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.base_info.entity.CalendarRangeEvent
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.base_info.entity.UpdateSiteEvent
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCActivityReportDetailInfoBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.widget.HmCPopupDialog
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportDetailInfoActivity : BaseDataBindActivity<HmCActivityReportDetailInfoBinding>() {

    /**
     * Tags handed to selectTime; they decide which enterParam field receives the picked time.
     */
    private val ESTABLISH_DATE = "establishDate"
    private val MANAGEMENT_DATE = "managementDate"


    /**
     * The honor and annual-report managers are assigned in initImgRv, which initView calls; submit
     * and onActivityResult read them afterwards.
     */
    private lateinit var rvHonorImgsManager: HmCImageShowManager //荣誉证书
    private lateinit var rvLastYearImgsManager: HmCImageShowManager//企业年报
    private lateinit var rvLicenceImgsManager: HmCImageShowManager //营业执照

    /**
     * Replaced in initView by the intent extra, then shared and mutated by observers, listeners
     * and date handlers until submit posts it.
     */
    private var mReportResBean: ReportResBean = ReportResBean()

    private var isJudgmentTime = false
    private var mManageStatusAdapter: BaseInfoAdapter? = null
    private var mEnterpriseTypeAdapter: BaseInfoAdapter? = null

    private var mManageStatusDl: HmCPopupDialog? = null
    private var mEnterpriseTypeDl: HmCPopupDialog? = null
    private var mTopRightPop: PopupWindow? = null

    /**
     * Current operating range, passed to CalendarRangeActivity.start when managementDate is
     * tapped; set from the bean's dates in initView and from each RangeResultEvent.
     */
    private var mStartCalendar: Calendar? = null
    private var mEndCalendar: Calendar? = null

    /**
     * Built lazily on first access, which is when initView attaches the observers.
     */
    val baseInfoVm: BaseInfoModel by lazy {
        BaseInfoModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_report_detail_info
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDataBind.isUploading = false
        mDataBind.showPC = true
        // The cast needs a ReportResBean under KEY_TYPE; both start overloads always put one, the
        // first an empty bean.
        mReportResBean = intent.getSerializableExtra(KEY_TYPE) as ReportResBean

        val yearReports = mReportResBean.enterParam.yearReports
        val operateEndDate = mReportResBean.enterParam.operateEndDate
        //有值 且不为null
        if (!operateEndDate.isNullOrEmpty()) {
            if (!mReportResBean.enterParam.operateStartDate.isNullOrEmpty()) {
                val startCalendar = mReportResBean.enterParam.operateStartDate.split("-")
                val endCalendar = mReportResBean.enterParam.operateEndDate.split("-")
                mStartCalendar = Calendar().apply {
                    year = startCalendar[0].toInt()
                    month = startCalendar[1].toInt()
                    day = startCalendar[2].toInt()
                }

                mEndCalendar = Calendar().apply {
                    year = endCalendar[0].toInt()
                    month = endCalendar[1].toInt()
                    day = endCalendar[2].toInt()
                }

                mDataBind.managementDate.text =
                    mReportResBean.enterParam.operateStartDate + "至" + mReportResBean.enterParam.operateEndDate
            }
        }

        // Non-empty reportUrl values are appended with a trailing comma each, and the last comma
        // is then cut off, e.g. starting empty with "a" and "b" gives "a,b," then "a,b"; if every
        // URL is empty the string stays empty and no cut happens.
        if (!yearReports.isNullOrEmpty()) {
            for (bean in yearReports) {
                val reportUrl = bean.reportUrl
                if (reportUrl != null && reportUrl != "") {
                    mReportResBean.lastYearReportUrl += reportUrl
                    mReportResBean.lastYearReportUrl += ","
                }
            }
            // 去掉末尾的逗号
            if (mReportResBean.lastYearReportUrl != "") {
                mReportResBean.lastYearReportUrl =
                    mReportResBean.lastYearReportUrl
                        .substring(0, mReportResBean.lastYearReportUrl.length - 1)
            }
        }

        // Bound only after the URL join so the layout sees the joined value.
        mDataBind.reportResBean = mReportResBean

        initClick()
        initImgRv()

        initPop()
        // Successful list results are stored in BaseInfoUtils static fields for the dialogs and
        // pickers to use; the error observers do nothing.
        baseInfoVm.platformTypeListSuccess.observe(this)
        { BaseInfoUtils.mPlatformList = it }
        baseInfoVm.platformTypeListErrorData.observe(this) { }

        baseInfoVm.siteTypeListSuccess.observe(this)
        { BaseInfoUtils.mTerminalTypeList = it }
        baseInfoVm.siteTypeListErrorData.observe(this) { }

        baseInfoVm.sitePlatformTypeListSuccess.observe(this)
        { BaseInfoUtils.mPlatformTerminalList = it }
        baseInfoVm.sitePlatformTypeListErrorData.observe(this) { }

        //成功查询 交易信息结果
        baseInfoVm.tradingSuccess.observe(this) {
            // Only non-empty lookup fields overwrite the bean, so blanks keep the current values;
            // capital is written to both registerCapital and registerCapitalUnit.
            val result = it.result

            if (!result.company.isNullOrEmpty()) {
                mReportResBean.enterParam.name = result.company
            }
            if (!result.code.isNullOrEmpty()) {
                mReportResBean.enterParam.unifiedCreditCode = result.code
            }
            if (!result.person.isNullOrEmpty()) {
                mReportResBean.enterParam.legalPerson = result.person
            }
            if (!result.capital.isNullOrEmpty()) {
                mReportResBean.enterParam.registerCapital = result.capital ?: ""
            }
            if (!result.site.isNullOrEmpty()) {
                mReportResBean.enterParam.address = result.site
            }
            if (!result.capital.isNullOrEmpty()) {
                mReportResBean.enterParam.registerCapitalUnit = result.capital
            }
            val setupTime = result.setup_time
            if (!setupTime.isNullOrEmpty()) {
                // Converts e.g. "2015年06月01日" into "2015-06-01"; text that does not match the
                // first pattern throws ParseException.
                val setupDate = SimpleDateFormat("yyyy年MM月dd日").parse(setupTime)
                val format = SimpleDateFormat("yyyy-MM-dd").format(setupDate)
                mReportResBean.enterParam.establishDate = format
            }

            // Rebinding makes the layout show the merged fields.
            mDataBind.reportResBean = mReportResBean
        }
        baseInfoVm.tradingErrorData.observe(this) { }
    }

    /**
     * Called only after submit returns true; listeners of the event get this same bean instance.
     */
    private fun sendSiteEvent() {
        EventBusManager.INSTNNCE.post(UpdateSiteEvent.SubmitBaseInfoEvent(mReportResBean))
        finish()
    }

    private fun initClick() {
        // One listener serves every view passed after it and branches on the clicked view's id.
        onClick({
            val viewId = it.id
            if (viewId == R.id.mAppCompatIvBack) {
                finish()
            } else if (viewId == R.id.mTvWifiDeletes) {
                mDataBind.showPC = false
            } else if (viewId == R.id.rightSubmit) {
                val submit = submit()
                if (submit) {
                    sendSiteEvent()
                }
            } else if (viewId == R.id.manageStatus) {
                // Reuses the dialog and adapter made in initPop with the static operation-status
                // list; if getInstance returns null nothing is shown.
                BaseInfoUtils.getInstance()
                    ?.showDialog(
                        mManageStatusDl,
                        mManageStatusAdapter,
                        BaseInfoUtils.mOperationStatusList,
                        this
                    )
            } else if (viewId == R.id.establishDate) {
                selectTime(ESTABLISH_DATE)
            } else if (viewId == R.id.managementDate) {
                CalendarRangeActivity.start(this, mStartCalendar, mEndCalendar)
            }
        }, mDataBind.mAppCompatIvBack, mDataBind.rightSubmit, mDataBind.establishDate, mDataBind.manageStatus,
            mDataBind.managementDate, mDataBind.mWifi.mTvWifiDeletes)

    }

    /**
     * The picked text goes to establishDate or operateEndDate by type; a null result is stored as
     * the text "null", since toString on a null String? returns that.
     */
    private fun selectTime(type: String) {
        BaseInfoUtils.getInstance()?.showTimePicker(object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                if (type == ESTABLISH_DATE) {
                    mReportResBean.enterParam.establishDate = result.toString()
                } else if (type == MANAGEMENT_DATE) {
                    mReportResBean.enterParam.operateEndDate = result.toString()
                }
            }

        }, this, this)
    }

    //企业年报 荣誉证书
    private fun initImgRv() {
        //企业年报
        rvLastYearImgsManager =
            HmCImageShowManager.Builder(this).setRecyclerView(mDataBind.rvLastYear)
                .setRowCount(ROW_COUNT).setMaxItem(1).setAdapterPos(3).setSource(10)//10=企业年报
                .setOperation(1).build()
        // The annual-report grid takes at most one image and uses adapter position 3, the value
        // onActivityResult maps back to this manager.
        val ad5ImageAdapter = rvLastYearImgsManager.ad5ImageAdapter
        rvLastYearImgsManager.setAreaLayer(CollectSdk.kqLayer)
        rvLastYearImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                // After each upload the bean's list is refreshed from every image the adapter
                // currently holds.
                mReportResBean.lastYearReportUrlList = ad5ImageAdapter.allImageVo
            }

            override fun onDeleteClick() {
                mReportResBean.lastYearReportUrlList = ad5ImageAdapter.allImageVo
                // Deleting also clears the yearReports the bean arrived with.
                mReportResBean.enterParam.yearReports = null
            }

            override fun onItemAddClick(view: View) {
                // Marks an upload as started and takes focus off the edit fields before images are
                // picked.
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })

        //荣誉证书
        rvHonorImgsManager = HmCImageShowManager.Builder(this).setRecyclerView(mDataBind.rvHonor)
            .setRowCount(ROW_COUNT).setMaxItem(3).setAdapterPos(2).setSource(0)//0=荣誉证书
            .setOperation(1).build()
        // The honor grid takes up to three images at adapter position 2; uploads and deletes copy
        // the adapter's images into honorCertList.
        val rvHonorImgsAdapter = rvHonorImgsManager.ad5ImageAdapter
        rvHonorImgsManager.setAreaLayer(CollectSdk.kqLayer)
        rvHonorImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                mReportResBean.enterParam.honorCertList = rvHonorImgsAdapter.allImageVo
            }

            override fun onDeleteClick() {
                mReportResBean.enterParam.honorCertList = rvHonorImgsAdapter.allImageVo
            }

            override fun onItemAddClick(view: View) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })
    }

    //更新采集时间的 校验状态
    fun updateDateStatus(tag: Boolean) {
        // Writes the flag to the binding's mDateTag and to isJudgmentTime together.
        mDataBind.mDateTag = tag
        isJudgmentTime = tag
    }

    private fun initPop() {
        // One adapter and popup dialog for operating status; a tap stores the position as the
        // selection, writes the item into operateStatus and closes the dialog.
        mManageStatusAdapter = BaseInfoAdapter()
        mManageStatusDl = HmCPopupDialog(this, mManageStatusAdapter)
        mManageStatusAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@setOnItemClickListener
            mManageStatusAdapter?.selectPostion = position
            mReportResBean.enterParam.operateStatus =
                mManageStatusAdapter!!.data[position] as String
            mManageStatusDl?.dismiss()
        }

    }

    /**
     * Results with no data are ignored; the rest go to the manager whose position equals the
     * static HmCImageShowManager.adapterPos, and values with no branch do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        when (HmCImageShowManager.adapterPos) {
            1 -> {
                rvLicenceImgsManager.onActivityResult(requestCode, resultCode, data)
            }
            2 -> {
                rvHonorImgsManager.onActivityResult(requestCode, resultCode, data)
            }
            3 -> {
                rvLastYearImgsManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Runs on the main thread because it updates a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRangeResultEvent(event: CalendarRangeEvent.RangeResultEvent) {
        val s = event.startCalendar
        val e = event.endCalendar
        // Parts are not zero-padded: year 2023, month 3, day 5 gives "2023-3-5", which initView
        // can split back; a null calendar gives "null-null-null".
        val strStart = "${s?.year}-${s?.month}-${s?.day}"
        val strEnd = "${e?.year}-${e?.month}-${e?.day}"
        mStartCalendar = event.getStartCalendar()
        mEndCalendar = event.getEndCalendar()

        mReportResBean?.enterParam?.operateEndDate = strEnd
        mReportResBean?.enterParam?.operateStartDate = strStart

        // Label format matches initView's "start至end".
        mDataBind.managementDate.text = "$strStart"+"至"+"$strEnd"
    }

    /**
     * Dismisses the top-right popup only when it exists and is showing.
     */
    private fun closePop() {
        val topRightPop = mTopRightPop
        if (topRightPop != null && topRightPop.isShowing) {
            topRightPop.dismiss()
        }
    }

    /**
     * Opts this screen into EventBus, which onRangeResultEvent needs to receive events.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Dismisses the open dialogs so their windows do not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTopRightPop != null) {
            closePop()
        }
        mManageStatusDl?.dismiss()
        mEnterpriseTypeDl?.dismiss()
    }

    companion object {
        /**
         * Intent extra key under which the bean is passed and read back in initView.
         */
        const val KEY_TYPE = "afferent"
        const val DATA_YEAR = 0
        const val DATA_MONTH = 1
        const val DATA_DAY = 2

        const val MAX_ITEM = 1
        /**
         * Row count used by both image grids.
         */
        const val ROW_COUNT = 3

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ReportDetailInfoActivity::class.java)
            // An empty bean keeps initView's cast from failing when no report is given.
            intent.putExtra(KEY_TYPE, ReportResBean())
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, reportResBean: ReportResBean) {
            val intent = Intent(context, ReportDetailInfoActivity::class.java)
            intent.putExtra(KEY_TYPE, reportResBean)
            context.startActivity(intent)
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. The registered
     * capital unit and operating scope must be non-empty. Honor images must all be uploaded when
     * honorCert has entries. Annual-report images must all be uploaded when either a URL string or
     * a grid image exists.
     */
    private fun submit(): Boolean {

        if (mReportResBean.enterParam.registerCapitalUnit.isNullOrEmpty()) {
            ToastUtils.showShort("请输入注册资本")
            return false
        }

        if (mReportResBean.enterParam.operateScope.isNullOrEmpty()) {
            ToastUtils.showShort("请填写经营范围")
            return false
        }

        val honorCerts = mReportResBean.enterParam.honorCert
        if (!honorCerts.isEmpty()) {
            if (!HmCAdImageVo.isAllUploaded(rvHonorImgsManager.ad5ImageAdapter.data)) {
                ToastUtils.showShort("荣誉证书正在上传...")
                return false
            }
        }

        //企业年报
        val lastYearReportUrls = mReportResBean.lastYearReportUrl
        // With no report URL and no image in the list, the annual report upload check is skipped.
        if (!lastYearReportUrls.isEmpty() || !rvLastYearImgsManager.ad5ImageAdapter.data.isEmpty()) {
            if (!HmCAdImageVo.isAllUploaded(rvLastYearImgsManager.ad5ImageAdapter.data)) {
                ToastUtils.showShort("企业年报正在上传...")
                return false
            }

        }
        return true
    }
}
