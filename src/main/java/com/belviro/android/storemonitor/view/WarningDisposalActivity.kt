/*
 * Lets the user dispose of one alarm by choosing an action mode, filling in the matching inputs
 * and submitting them. All input is gathered into a single AlarmWorkDTOListBean by click, text,
 * image-upload and EventBus listeners, and the submit click sends it through RequestViewModel. The
 * ArParam from the launching intent supplies the alarm id and area layer. Staff picked in
 * OrganizationActivity come back as an OnSelectStaffEvent. The view-model's LiveData results post
 * an UpdateAlarmWork event and close the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityWarningDisposalBinding
import com.google.gson.Gson
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean
import com.belviro.android.river_monitoring.param.ArParam
import com.belviro.android.river_monitoring.param.SafetyVo
import com.belviro.android.storemonitor.adapter.SafetyAdapter
import com.belviro.android.storemonitor.adapter.StaffAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCImageShowManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WarningDisposalActivity : BaseDataBindActivity<ActivityWarningDisposalBinding>() {
    /**
     * Backs the action-mode grid, whose safetyLevel values 1 to 4 are the mode numbers used in
     * every when branch below.
     */
    private val mSafetyAdapter by lazy { SafetyAdapter() }
    /**
     * Backs the disposal-opinion grid; its selected safetyLevel is stored in
     * alarmWorkDTOList.view.
     */
    private val mSafetyAdapterT by lazy { SafetyAdapter() }
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private val mStaffAdapter by lazy { StaffAdapter() }
    private var mArParam = ArParam()
    /**
     * The one request object that every listener writes into and that the submit click sends, so
     * there is no separate form state to sync.
     */
    private var alarmWorkDTOList = AlarmWorkDTOListBean()
    private lateinit var mPicManager: HmCImageShowManager
    /**
     * Holds the latest text from disposalContent before it is copied into the field that fits the
     * current mode.
     */
    private var lastSearchKey = ""

    override fun getLayoutId(): Int  = R.layout.activity_warning_disposal
    override fun useEventbus(): Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        initRv()
        initSafety()
        // The cast needs the extra that start puts under KEY_DATA; a missing or differently typed
        // extra throws here.
        mArParam =
            intent.getSerializableExtra(KEY_DATA) as ArParam
        alarmWorkDTOList.alarmId = mArParam.id
        alarmWorkDTOList.areaLayer = mArParam.authorityAreaLayer
        HmCRxViewUtil.aviodDoubleClick(mDataBind.ivBack) { finish() }
        // Hands the current staff list and mode (-1 when mode is null) to OrganizationActivity;
        // the chosen staff return through upStaffData, not through onActivityResult.
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mAcTvAddPerson){ OrganizationActivity.start(this,alarmWorkDTOList.staffVoArrayList,alarmWorkDTOList.mode?.toInt()?:-1,mArParam.authorityAreaLayer) }
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mSubmit){
            // Staff are sent as a JSON array in selectPeople; an empty list gives an empty string,
            // which the mode 2 and 3 check below rejects.
            if (alarmWorkDTOList.staffVoArrayList.isNotEmpty()){
                val selectPeople = Gson().toJson(alarmWorkDTOList.staffVoArrayList)
                alarmWorkDTOList.selectPeople = selectPeople
            } else {
                alarmWorkDTOList.selectPeople = ""
            }

            // Only modes 1, 2 and 3 have required fields; mode 4 or a null mode goes straight to
            // the request. Each failed check shows a toast and stops the click.
            when(alarmWorkDTOList.mode){
                1 ->{
                    if (alarmWorkDTOList.view==null){
                        ToastUtils.showShort("请选择处置意见")
                        return@aviodDoubleClick
                    }
                    if (alarmWorkDTOList.pictures.isNullOrEmpty()){
                        ToastUtils.showShort("请选择处置图片")
                        return@aviodDoubleClick
                    }
                    if (alarmWorkDTOList.content.isNullOrEmpty()){
                        ToastUtils.showShort("请输入处置内容")
                        return@aviodDoubleClick
                    }
                }
                2,3 ->{
                    if (alarmWorkDTOList.selectPeople.isNullOrEmpty()){
                        ToastUtils.showShort("请选择人员")
                        return@aviodDoubleClick
                    }
                }
            }
            setInPutUi(alarmWorkDTOList.mode?.toInt() ?: 1)
            // The loading popup opened here is closed by the observers registered in initData.
            showLoadingPop("")
            mRequestViewModel.getAlarmWorkDTOListBean(alarmWorkDTOList)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mAlarmWorkDTOListSuccess.observe(this, {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(EBMsgEvent.UpdateAlarmWork())
            ToastUtils.showShort("处置成功")
            finish()
        })
        // An error whose errorCode is 0 takes the same path as a success; any other code only
        // hides the loading popup.
        mRequestViewModel.mAlarmWorkDTOListError.observe(this){
            if (it.errorCode==0){
                EventBusManager.INSTNNCE.post(EBMsgEvent.UpdateAlarmWork())
                ToastUtils.showShort("处置成功")
                finish()
            }
            hideLoadingPop()
        }
    }

    private fun initRv() {
        // Image picker with 3 columns and up to 10 items, videos allowed. Its adapter position 1
        // is the value onActivityResult checks before forwarding results.
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.evidenceRv)
            .setRowCount(3)
            .setMaxItem(10)
            .setOnceByOne(false)
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setUpVideo(true)
            .setAdapterPos(1)//需求标识
            .setSource(103)//数据来源标识
            .setOperation(1)//数据操作标识
            .build()
        // The adapter is captured once, and after each upload or delete the listeners copy its
        // whole list into imageList, so imageList always matches what is shown.
        val ad5ImageAdapter = mPicManager.ad5ImageAdapter
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                alarmWorkDTOList.imageList = ad5ImageAdapter.allImageVo
            }

            override fun onDeleteClick() {
                alarmWorkDTOList.imageList = ad5ImageAdapter.allImageVo
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
            }
        })
        mDataBind.mSupervisorsRecyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mDataBind.mSupervisorsRecyclerView.adapter = mStaffAdapter
        // The logged-in user is put in as the first staff entry, so the list starts with one
        // person.
        val staffVo = StaffVo(
            NewApplication.instance.loginUserName,
            NewApplication.instance.hmtUserNickName
        )
        val staffVoArrayList: ArrayList<StaffVo> = ArrayList()
        staffVoArrayList.add(staffVo)
        alarmWorkDTOList.staffVoArrayList = staffVoArrayList
        mStaffAdapter.setNewData(alarmWorkDTOList.staffVoArrayList)
        // The adapter's data is reassigned to staffVoArrayList after a removal, and the cast
        // assumes that data is an ArrayList.
        mStaffAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position))return@setOnItemChildClickListener
            when(view.id){
                R.id.mAcIvDelete->{
                    mStaffAdapter.remove(position)
                    mStaffAdapter.notifyDataSetChanged()
                    alarmWorkDTOList.staffVoArrayList = mStaffAdapter.data as ArrayList<StaffVo>
                }
            }
        }


        // Text goes to remarks for modes 2 and 3 and to content for modes 1 and 4; with any other
        // mode it is kept only in lastSearchKey.
        HmCRxViewUtil.textChange(mDataBind.disposalContent,object : StringResponseListener(){
            override fun onSuccess(result: String) {
                lastSearchKey = result
               when(alarmWorkDTOList.mode){
                   2,3 ->{
                       alarmWorkDTOList.remarks = lastSearchKey
                   }
                   1,4 ->{
                       alarmWorkDTOList.content = lastSearchKey
                   }
               }
            }
        })
    }
    private fun initSafety(){
        val list1 = ArrayList<SafetyVo>()
        list1.add(SafetyVo(1, "预警处理"))
        list1.add(SafetyVo(2, "上报"))
        list1.add(SafetyVo(3, "派发"))
        list1.add(SafetyVo(4, "忽略"))
        mDataBind.mModeRecyclerView.layoutManager = GridLayoutManager(this,3)
        mDataBind.mModeRecyclerView.adapter = mSafetyAdapter
        mSafetyAdapter.setNewData(list1)
        // setSelectItem takes a safetyLevel, not a list position, so 1 here marks the first item.
        mSafetyAdapter.setSelectItem(1)
        setInPutUi(1)
        mSafetyAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position))return@setOnItemClickListener
           val bean = mSafetyAdapter.data[position] as SafetyVo
           // Changing to a different mode clears the staff list and the typed text. Reselecting
           // the current mode keeps both.
           if (alarmWorkDTOList.mode != bean.safetyLevel){
               alarmWorkDTOList.staffVoArrayList.clear()
               mStaffAdapter.setNewData(alarmWorkDTOList.staffVoArrayList)
               mDataBind.disposalContent.setText("")
           }

           // Only mode 1 uses a disposal opinion. Other modes reset view to null, clear the
           // opinion selection and remove the star from the title.
           if (bean.safetyLevel != 1){
               alarmWorkDTOList.view = null
               mSafetyAdapterT.setSelectItem(-1)
               mDataBind.disposaTitle.setCompoundDrawables(null,null,null,null)
           }else{
               val drawableStar = resources.getDrawable(R.mipmap.hm_c_icon_star)
               // setCompoundDrawables does not size the drawable itself, so without these bounds
               // the star would not show.
               drawableStar.setBounds(0,0,drawableStar.minimumWidth,drawableStar.minimumHeight)
               mDataBind.disposaTitle.setCompoundDrawables(drawableStar,null,null,null)
           }
           // mode is written after the comparison above, so that check still sees the previous
           // mode.
           alarmWorkDTOList.mode = bean.safetyLevel

            setInPutUi(bean.safetyLevel)
            // Example: tapping position 1 gives the item with safetyLevel 2, which is then passed
            // here and to setInPutUi.
            mSafetyAdapter.setSelectItem(bean.safetyLevel)
        }
        // Opinion levels 1 to 5; a tap stores the level in view and highlights it by level.
        val list = ArrayList<SafetyVo>()
        list.add(SafetyVo(1, "限期整顿"))
        list.add(SafetyVo(2, "停产整改"))
        list.add(SafetyVo(3, "现场处置"))
        list.add(SafetyVo(4, "移送执法"))
        list.add(SafetyVo(5, "其他"))
        mDataBind.mSafetyRecyclerView.layoutManager = GridLayoutManager(this,3)
        mDataBind.mSafetyRecyclerView.adapter = mSafetyAdapterT
        mSafetyAdapterT.setNewData(list)
        mSafetyAdapterT.setSelectItem(1)
        mSafetyAdapterT.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position))return@setOnItemClickListener
            val bean = mSafetyAdapterT.data[position] as SafetyVo
            alarmWorkDTOList.view = bean.safetyLevel
            mSafetyAdapterT.setSelectItem(bean.safetyLevel)
        }
    }

    companion object{
        const val KEY_DATA = "data"
        /**
         * The only launch path that puts ArParam under KEY_DATA, which initView casts back.
         */
        fun start(context:Context,ewmVo:ArParam){
            val intent = Intent(context, WarningDisposalActivity::class.java)
            intent.putExtra(KEY_DATA, ewmVo)
            context.startActivity(intent)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are dropped, and the rest go to the picker only when its static
        // adapterPos is 1, the value set in initRv.
        if (data == null) return
        if(HmCImageShowManager.adapterPos==1){
            mPicManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * isReport is true for modes 2 and 3, and isEaWarning for mode 1; the title and hint change
     * only for modes 1 to 4, so any other value leaves them as they were.
     */
    fun setInPutUi(type:Int){
        mDataBind.isReport = type==2||type==3
        mDataBind.isEaWarning = type==1
        when(type){
            1->{
                mDataBind.disposaTitle.text = "处置内容"
                mDataBind.disposalContent.hint = "请输入处置内容"
            }
            4 ->{
                mDataBind.disposaTitle.text = "原因"
                mDataBind.disposalContent.hint = "请输入忽略原因"
            }
            2,3 ->{
                mDataBind.disposaTitle.text = "备注"
                mDataBind.disposalContent.hint = "请输入内容"
            }
        }
    }

    /**
     * Runs on the main thread and replaces both the adapter data and staffVoArrayList with the
     * event's list. The cast requires that list to be an ArrayList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upStaffData(mEvent: EBMsgEvent.OnSelectStaffEvent){
        mStaffAdapter.setNewData(mEvent.selectedStaff)
        alarmWorkDTOList.staffVoArrayList = mEvent.selectedStaff as ArrayList<StaffVo>
        LogUtils.e("")
    }
}
