/*
 * Shows one employee's detail record, fetched by id, as text fields and five image grids, and lets
 * the company role open it for editing. The start method puts the id and a list position into the
 * intent. initView reads them, requests the detail from BaseInfoModel and builds the grids.
 * initData's observer stores each result in mEmployeeInfoParams and fills the views and adapters
 * from it. An IncreaseCompleteEvent.refreshHomeList event requests the same id again, so the
 * observer redraws everything.
 */
package com.belviro.collect_library.staff_info.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.IncreaseCompleteEvent
import com.belviro.collect_library.databinding.HmCActivityEmployeeDetailBinding
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.utils.HmCImageShowManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class EmployeeDetailActivity : BaseDataBindActivity<HmCActivityEmployeeDetailBinding>() {
    val baseInfoVm: BaseInfoModel by lazy { BaseInfoModel() }
    lateinit var mBLAdapter: HmCAd5FoodImageAdapter
    lateinit var mFoodJyxkAdapter: HmCAd5FoodImageAdapter
    lateinit var mQualificationAdapter: HmCAd5ImageAdapter
    lateinit var mRegisterAdapter: HmCAd5ImageAdapter
    lateinit var mOtherAdapter: HmCAd5ImageAdapter
    /**
     * Holds the id sent by start. It is reused by the refresh handler, so a reload always asks for
     * the same employee.
     */
    private var employeeId: String? = ""
    /**
     * Starts empty and is replaced by each successful detail result. The edit button forwards
     * whatever it holds at click time.
     */
    var mEmployeeInfoParams = EmployeeInfoParams()
    /**
     * Stays -1 unless the role is collect or store_monitor.
     */
    private var position:Int = -1

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_employee_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // toString() turns a missing extra into a non-null string, so employeeId is non-null from
        // here on and the request below always runs.
        employeeId = intent.getStringExtra(KEY_ID).toString()
        if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor"){
            position = intent.getIntExtra(KEY_POSITION, -1)
        }

        mDataBind!!.increaseBack.visibility = if (CollectSdk.mRole== "company") View.VISIBLE else View.GONE
        employeeId?.let { baseInfoVm.employeeInfoDetail(it) }
        if (CollectSdk.mCollectType == "otherStores") {
            // 其他场所不显示 从业需具备的条件 健康知识知晓情况
            mDataBind!!.occupationLayout.visibility = View.GONE
            mDataBind!!.healthyLayout.visibility = View.GONE
        }
        initTagRv()

        // Registers one listener for both views and branches on the clicked view's id.
        onClick(View.OnClickListener {
            when(it.id){
                R.id.mAppCompatIvBack ->finish()
                R.id.increaseBack ->{
                    // Marks the current record as an edit and copies the list position before
                    // handing it to IncreaseEmployeesActivity.
                    mEmployeeInfoParams.isEdit=true
                    mEmployeeInfoParams.dataPosition = position
                    mEmployeeInfoParams?.let {
                        IncreaseEmployeesActivity.start(this,it )
                    }
                }
            }
        },mDataBind!!.mAppCompatIvBack,mDataBind!!.increaseBack)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each successful detail response overwrites the stored params. Null or empty text fields
        // show the placeholder for no information instead of a blank.
        baseInfoVm.employeeInfoDetailSuccess.observe(this, Observer {
            mEmployeeInfoParams = it
            mDataBind!!.tvBaseAgeValue.text = if (it.age.isNullOrEmpty()) "暂无信息" else it.age
            mDataBind!!.tvBaseCloudValue.text = if (it.userName.isNullOrEmpty()) "暂无信息" else it.userName
            mDataBind!!.tvNucleicManufacturValue.text = if (it.vaccineFactory.isNullOrEmpty()) "暂无信息" else it.vaccineFactory
            mDataBind!!.tvBasePhoneValue.text = if (it.phone.isNullOrEmpty()) "暂无信息" else it.phone
            mDataBind!!.tvNucleicInoculTimeValue.text = if (it.vaccineDate.isNullOrEmpty()) "暂无信息" else it.vaccineDate
            // Passing the object to the binding lets layout expressions read the other fields
            // directly.
            mDataBind!!.hmEmployeeInfoParams = it
            notifyLayoutData()
        })
        baseInfoVm.employeeInfoDetailErrorData.observe(this, Observer {
        })
    }

    /**
     * Fills the coded fields and replaces all five image lists. It must run only after initTagRv
     * has assigned the adapters, or the lateinit access throws.
     */
    private fun notifyLayoutData() {
        mDataBind!!.tvNucleicInoculValue.text =  mEmployeeInfoParams.vaccineTimesShow
        // Only 0 shows negative. Any other value, for example 1 or 2, shows positive.
        mDataBind!!.tvNucleicResultValue.text = if (mEmployeeInfoParams.nucleinResult == 0) "阴性" else "阳性"
        // Only 0 shows female. Any other value shows male.
        mDataBind!!.tvBaseGenderValue.text = if (mEmployeeInfoParams.gender == 0) "女" else "男"


        mBLAdapter.setNewData(mEmployeeInfoParams.imageList)
        mFoodJyxkAdapter.setNewData(mEmployeeInfoParams.healthyImageList)
        mQualificationAdapter.setNewData(mEmployeeInfoParams.qualificationsImageList)
        mRegisterAdapter.setNewData(mEmployeeInfoParams.registrationImageList)
        mOtherAdapter.setNewData(mEmployeeInfoParams.otherImageList)
    }

    /**
     * Builds five grids with three images per row. The first two come from the food manager and
     * yield HmCAd5FoodImageAdapter. The last three come from HmCImageShowManager and yield
     * HmCAd5ImageAdapter.
     */
    private fun initTagRv() {
        mBLAdapter= HmCImageShowFoodManager.Builder(this)
            .setRecyclerView(mDataBind!!.mEmployeeRecyclerView)
            .setRowCount(3)
            .setOperation(3)
            .build()
            .ad5ImageAdapter

        //健康知识
        mFoodJyxkAdapter = HmCImageShowFoodManager.Builder(this)
            .setRecyclerView(mDataBind!!.mHealthRecyclerView)
            .setRowCount(3)
            .setOperation(3)
            .build()
            .ad5ImageAdapter
        //资质
        mQualificationAdapter = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind!!.mQualView)
            .setRowCount(3)
            .setOperation(3)
            .build()
            .ad5ImageAdapter
        mRegisterAdapter = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind!!.mRegisterRecyclerView)
            .setRowCount(3)
            .setOperation(3)
            .build()
            .ad5ImageAdapter
        //其他图片
        mOtherAdapter = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind!!.mOtherRecyclerView)
            .setRowCount(3)
            .setOperation(3)
            .build()
            .ad5ImageAdapter
    }

    override fun useEventbus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)  //收到刷新事件后重新加载详情
    fun refres(event: IncreaseCompleteEvent.refreshHomeList) {
        employeeId?.let { baseInfoVm.employeeInfoDetail(it) }
    }

    companion object {
        /**
         * These are the same keys that start writes and initView reads, so both sides stay in
         * step.
         */
        var KEY_ID = "id"
        var KEY_POSITION = "position"
        @JvmStatic
        fun start(activity: Activity, id: String, position: Int) {
            val intent = Intent(activity, EmployeeDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_POSITION, position)
            activity.startActivity(intent)
        }
    }
}
