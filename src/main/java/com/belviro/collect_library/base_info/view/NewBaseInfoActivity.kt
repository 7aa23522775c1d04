/*
 * Shows one subject's basic information and either reports it directly or hands it on for
 * submission, depending on the IS_BIND extra. In bind mode the subject comes from the intent.
 * Otherwise the user picks one by name search, through the search screen, or through an EventBus
 * event. Every route ends in getSubjectVoData, which copies the subject into
 * mReportResBean.enterParam and refreshes the bound views. Server results arrive through the
 * LiveData observers registered in initData; success shows a toast, posts EventMsg.addSubject and
 * finishes.
 */
package com.belviro.collect_library.base_info.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.base_info.adapter.LayersListAdapter
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.base_info.entity.UpdateSiteEvent
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.locate.HmCYearReportsVo
import com.belviro.collect_library.databinding.HmCActivityNewBaseInfoBinding
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.view.AddSubjectActivity
import com.belviro.collect_library.view.SearchSubjectActivity
import com.belviro.collect_library.vm.AddSubjectViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewBaseInfoActivity : BaseDataBindActivity<HmCActivityNewBaseInfoBinding>() {

    /**
     * Both view models are created lazily, on first use by initData or a click handler.
     */
    val baseInfoVm: BaseInfoModel by lazy { BaseInfoModel() }
    val addSubjectViewModel: AddSubjectViewModel by lazy { AddSubjectViewModel() }

    private var mLayersListAdapter: LayersListAdapter? = null
    private var isAddSubject = false
    private var isBind = false
    /**
     * Request bean built up from the current subject; onSubmitBaseInfoEvent can replace it as a
     * whole, and later subject changes then write into the replacement.
     */
    private var mReportResBean = ReportResBean()
    /**
     * False while mTvCancel acts as the query button, true after a search when it acts as the
     * reset button.
     */
    private var isReset = false
    /**
     * Read once when the activity is built and passed only to AddSubjectActivity; getSubjectVoData
     * reads CollectSdk.kqLayer again at call time instead.
     */
    private var areaLayer: String? = CollectSdk.kqLayer
    /**
     * Starts empty and is replaced by the intent extra, a name search result, a listByConnectUser
     * result or an OnSubject event.
     */
    private var hmCSubjectVo: HmCSubjectVo = HmCSubjectVo()

    override fun getLayoutId(): Int = R.layout.hm_c_activity_new_base_info

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mAppCompatTvTitle.text = "基础信息"
        // Must run before getSubjectVoData below, because that method calls setNewData on the
        // lateinit mBLAdapter assigned here.
        initAdapter()

        isBind = intent.getBooleanExtra(IS_BIND, false)
        mDataBind.editTv.isEnabled = true
        mDataBind.isBind = isBind
        mDataBind.mSName.isEnabled = false

        if (isBind) {
            // Bind mode expects the three-argument start; if the extra is missing, the null result
            // fails the cast to the non-null type.
            hmCSubjectVo = intent.getSerializableExtra(KEY_TYPE) as HmCSubjectVo
            getSubjectVoData()
            mDataBind.isAddSubject = false
            mDataBind.mBaseSubmit.text = "立即上报"
        } else {
            mDataBind.mBaseSubmit.text = "确定"
            mDataBind.isAddSubject = true
            mDataBind.isEmpty = false
        }
        // The search row and its query/reset button exist only in non-bind mode, where the user
        // must still find a subject.
        mDataBind.mRlSearch.visibility = if (isBind) View.GONE else View.VISIBLE
        mDataBind.mTvCancel.visibility = if (isBind) View.GONE else View.VISIBLE
        mDataBind.subject = hmCSubjectVo
        mOnClick()
    }

    lateinit var mBLAdapter: HmCAd5FoodImageAdapter

    private fun initAdapter() {
        val build = HmCImageShowFoodManager.Builder(this)
            .setRecyclerView(mDataBind.rvLicence)
            .setRowCount(3)
            .setOperation(3)
            .build()
        mBLAdapter = build.ad5ImageAdapter
        mLayersListAdapter = LayersListAdapter()
        mDataBind.rvSubjectcategroy.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.rvSubjectcategroy.adapter = mLayersListAdapter
    }

    private fun mOnClick() {
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mBaseIvBack -> finish()
                R.id.mSName->{
                    SearchSubjectActivity.start(this,"baseInfo",true)
                }
                R.id.mBaseSubmit -> {
                    if (isBind) {
                        showLoadingPop("数据添加中，请稍后...")
                        // Reporting re-applies the authority and supervise unit and replaces
                        // yearReports with a fresh list before possibly nulling it below.
                        mReportResBean.enterParam.registerAuthority = hmCSubjectVo.registerAuthority
                        mReportResBean.enterParam.superviseUnit = hmCSubjectVo.superviseUnit
                        mReportResBean.enterParam.yearReports = arrayListOf()
                        mReportResBean.enterParam.connectUser = CollectSdk.cloudSign
                        mReportResBean.userName = CollectSdk.cloudSign
                        // An empty lastYearReportUrl sends no year reports. Otherwise each entry
                        // of lastYearReportUrlList becomes one HmCYearReportsVo carrying its
                        // netUrl and the cloudSign user name, so two uploaded files give two
                        // entries.
                        if (mReportResBean.lastYearReportUrl == "") {
                            mReportResBean.enterParam.yearReports = null
                        } else {
                            mReportResBean.lastYearReportUrlList.map {
                                val hmCYearReportsVo = HmCYearReportsVo()
                                hmCYearReportsVo.reportUrl = it.netUrl
                                hmCYearReportsVo.uploadUser = mReportResBean.userName
                                mReportResBean.enterParam.yearReports?.add(hmCYearReportsVo)
                            }
                        }
                        // The result comes back through the addSubjectData and addSubjectError
                        // observers, which close the loading popup shown above.
                        addSubjectViewModel.enterpriseAnalysis(mReportResBean.enterParam)
                    } else {
                        // Non-bind mode does not report here; the chosen subject is handed on to
                        // SubmitBaseInfoActivity.
                        SubmitBaseInfoActivity.start(this, hmCSubjectVo)
                    }
                }
                R.id.editTv -> ReportDetailInfoActivity.start(this, mReportResBean)
                R.id.tvCancel -> mDataBind.isAddSubject = !isAddSubject
                R.id.baseAddSubject -> {
                    val intent = Intent(this, AddSubjectActivity::class.java)
                    intent.putExtra("areaLayer", areaLayer)
                    intent.putExtra("collectType", "baseInfo")
                    intent.putExtra("name", "")
                    intent.putExtra("kqName", CollectSdk.kqName)
                    intent.putExtra("baseInfo", true)
                    startActivity(intent)
                }
                R.id.mTvCancel -> {
                    val name = mDataBind.mEtSearch.text.toString()
                    // Two-state button: with text present, the first press searches and relabels
                    // the button for reset. The next press clears the field and restores the query
                    // label. Empty text only shows a toast and keeps the query state.
                    if (!isReset) {
                        if (name.isNotEmpty()) {
                            setSerchTv("重新输入")
                            isReset = true

                            // Handled by the searchNameData and searchNameError observers in
                            // initData.
                            addSubjectViewModel.searchNameAnalysis(name, CollectSdk.kqLayer)
                        } else {
                            ToastUtils.showShort("请输入完整的主体名称/统一信用代码")
                        }
                    } else {
                        mDataBind.mEtSearch.setText("")
                        isReset = false
                        setSerchTv("查询")
                    }
                }
                R.id.mIvClear -> {
                    mDataBind.mEtSearch.setText("")
                }
            }

        }, mDataBind.mBaseIvBack, mDataBind.mBaseSubmit, mDataBind.editTv, mDataBind.baseAddSubject, mDataBind.mTvCancel, mDataBind.mIvClear,mDataBind.mSName)
        // Any change that empties the field returns the button to the query state, so a cleared
        // search can be run again. The clear icon shows only while there is text.
        HmCRxViewUtil.textChange(mDataBind.mEtSearch, object : StringResponseListener() {
            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                if (result != null) {
                    if (result == "") {
                        isReset = false
                        setSerchTv("查询")
                        mDataBind.mIvClear.visibility = View.INVISIBLE
                    } else {
                        mDataBind.mIvClear.visibility = View.VISIBLE
                    }
                }
            }

        })

    }

    fun setSerchTv(str: String) {
        mDataBind.mTvCancel.text = str
    }

    /**
     * Because this activity also subscribes to EventMsg.addSubject, the posted event makes every
     * other registered NewBaseInfoActivity finish as well.
     */
    private fun setSuccess() {
        ToastUtils.showShort("报备成功！")
        EventBusManager.INSTNNCE.post(EventMsg.addSubject())
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        addSubjectViewModel.addSubjectData.observe(this, {
            hideLoadingPop()
            setSuccess()
        })
        // An error result whose errorCode is 0 is treated the same as success; any other code only
        // closes the loading popup.
        addSubjectViewModel.addSubjectError.observe(this) {
            hideLoadingPop()
            if (it.errorCode == 0) {
                setSuccess()
            }
        }

        baseInfoVm.mEuSuccess.observe(this) {
            hideLoadingPop()
            setSuccess()
        }

        baseInfoVm.mEuError.observe(this) {
            hideLoadingPop()
            if (it.errorCode == 0) {
                setSuccess()
            }
        }

        // The returned enterprise replaces the current subject and is pushed through the same
        // refresh path as a search result.
        baseInfoVm.listByConnectUserSuccess.observe(this, {
            hideLoadingPop()
            hmCSubjectVo = it.enterprise
            selectSubject()
        })
        baseInfoVm.listByConnectUserErrorData.observe(this, {
            hideLoadingPop()
        })

        // A match hides the add-subject and empty states and loads the found subject. A failed
        // search shows both states so the user can add the subject instead.
        addSubjectViewModel.searchNameData.observe(this, {
            hideLoadingPop()
            mDataBind.isAddSubject=false
            mDataBind.isEmpty=false
            hmCSubjectVo = it
            selectSubject()
        })
        addSubjectViewModel.searchNameError.observe(this, {
            hideLoadingPop()
            mDataBind.isAddSubject=true
            mDataBind.isEmpty=true
        })

    }

    /**
     * Replaces the whole request bean, dropping any fields set on the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitBaseInfoEvent(event: UpdateSiteEvent.SubmitBaseInfoEvent) {
        mReportResBean = event.mReportResBean
    }

    /**
     * Priority 1 delivers this before lower-priority main-thread subscribers of OnSubject. The
     * chosen subject is loaded and the add/empty prompts are hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onSearchEcno(event: EventMsg.OnSubject) {
        hmCSubjectVo = event.hmCSubjectVo
        selectSubject()
        mDataBind.editTv.isEnabled = true
        mDataBind.isAddSubject = false
        mDataBind.isEmpty = false
    }

    private fun selectSubject() {
        getSubjectVoData()
    }

    private fun getSubjectVoData() {

        // typeNames is a comma-separated string, so "A,B" shows as two rows. A null or empty value
        // leaves the adapter's previous rows in place.
        if (!hmCSubjectVo.typeNames.isNullOrEmpty()) {
            val list = hmCSubjectVo.typeNames?.split(",")
            val list1 = mutableListOf<String>()
            list?.forEach {
                list1.add(it)
            }
            mLayersListAdapter?.setNewData(list1)
        }

        // Most string fields are copied with null turned into "", while the id, list, type, area
        // and year-report fields are copied as they are, nulls included.
        mReportResBean.enterParam.id = hmCSubjectVo.id
        mReportResBean.enterParam.areaLayer = CollectSdk.kqLayer
        mReportResBean.enterParam.unifiedCreditCode = hmCSubjectVo.unifiedCreditCode ?: ""
        mReportResBean.enterParam.name = hmCSubjectVo.name ?: ""
        mReportResBean.enterParam.legalPerson = hmCSubjectVo.legalPerson ?: ""
        mReportResBean.enterParam.phone = hmCSubjectVo.phone ?: ""
        mReportResBean.enterParam.tradeLayer = hmCSubjectVo.tradeLayer ?: ""
        mReportResBean.enterParam.tradeName = hmCSubjectVo.tradeName ?: ""
        mReportResBean.enterParam.businessLicenseList = hmCSubjectVo.businessImageList
        mReportResBean.enterParam.businessImage = hmCSubjectVo.businessImage
        mReportResBean.enterParam.honorCertList = hmCSubjectVo.honorCertList
        mReportResBean.enterParam.honorCert = hmCSubjectVo.honorCert ?: ""
        mReportResBean.enterParam.operateStatus = hmCSubjectVo.operateStatus ?: ""
        mReportResBean.enterParam.operateScope = hmCSubjectVo.operateScope ?: ""
        mReportResBean.enterParam.registerAuthority = hmCSubjectVo.registerAuthority ?: ""
        mReportResBean.enterParam.operateEndDate = hmCSubjectVo.operateEndDate ?: ""
        mReportResBean.enterParam.operateStartDate = hmCSubjectVo.operateStartDate ?: ""
        mReportResBean.enterParam.establishDate = hmCSubjectVo.establishDate ?: ""
        mReportResBean.enterParam.address = hmCSubjectVo.address ?: ""
        mReportResBean.enterParam.enterType = hmCSubjectVo.enterType
        mReportResBean.enterParam.enterTypeDesc = hmCSubjectVo.enterTypeDesc
        mReportResBean.enterParam.typeNames = hmCSubjectVo.typeNames
        mReportResBean.enterParam.yearReports = hmCSubjectVo.yearReports
        mReportResBean.enterParam.areaCode = hmCSubjectVo.areaCode
        mReportResBean.enterParam.areaName = hmCSubjectVo.areaName
        mReportResBean.enterParam.superviseUnit = hmCSubjectVo.superviseUnit ?: ""
        mReportResBean.enterParam.industryCode = hmCSubjectVo.industryCode ?: ""
        mReportResBean.enterParam.registerCapitalUnit = hmCSubjectVo.registerCapitalUnit ?: ""

        mDataBind.subject = hmCSubjectVo

        mBLAdapter.setNewData(hmCSubjectVo.businessImageList)

        // A known supervise unit is shown in the display view; a missing one shows the editable
        // view instead. The authority block below follows the same rule.
        if (hmCSubjectVo.superviseUnit.isNullOrEmpty()) {
            mDataBind.mTvSuperviseUnitIv.visibility = View.GONE
            mDataBind.mTvSuperviseUnitEv.visibility = View.VISIBLE
        } else {
            mDataBind.mTvSuperviseUnitIv.visibility = View.VISIBLE
            mDataBind.mTvSuperviseUnitEv.visibility = View.GONE
        }

        if (hmCSubjectVo.registerAuthority.isNullOrEmpty()) {
            mDataBind.mIvAuthorityTv.visibility = View.GONE
            mDataBind.mIvAuthorityEv.visibility = View.VISIBLE
        } else {
            mDataBind.mIvAuthorityTv.visibility = View.VISIBLE
            mDataBind.mIvAuthorityEv.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addSubject(mEvent: EventMsg.addSubject) {
        finish()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        /**
         * Intent extra keys read in initView.
         */
        const val IS_BIND = "isBind"
        const val KEY_TYPE = "afferent"

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, NewBaseInfoActivity::class.java)
            context.startActivity(starter)
        }

        @JvmStatic

        fun start(context: Context, isBind: Boolean, hmCSubjectVo: HmCSubjectVo) {
            val starter = Intent(context, NewBaseInfoActivity::class.java)
            starter.putExtra(IS_BIND, isBind)
            starter.putExtra(KEY_TYPE, hmCSubjectVo)
            context.startActivity(starter)
        }
    }
}
