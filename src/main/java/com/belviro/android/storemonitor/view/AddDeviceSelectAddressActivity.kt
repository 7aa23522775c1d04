/*
 * Lets the user assign a site and a map address to the device passed in the launching intent,
 * create new sites, and save the device's position. initView reads the device DTO and sets up the
 * image picker, the site list and the click handlers. initData loads the sites and registers
 * observers on the two view models. Confirm copies the form into mDeviceSelectAddressBean, and
 * queryData sends a request chosen by device type. Most outcomes of that request then call
 * updateDeviceAddress with the same bean, and its result posts UpdataAddressEvent and
 * UpdateDeviceStatus and closes the screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAddDeviceSelectAddressBinding
import com.google.gson.Gson
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.DeviceSetAddressAdapter
import com.belviro.android.storemonitor.bean.DeviceSelectAddressBean
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.storemonitor.bean.UpdateDeviceStatus
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.UpdataPosPushVo
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Expects a DeviceSetAddresslDto under KEY_OBJECT; start builds that intent.
 */
class AddDeviceSelectAddressActivity : BaseDataBindActivity<ActivityAddDeviceSelectAddressBinding>() {
    private lateinit var mHelper: HmCCommonAdapterHelper
    /**
     * Set once in initView; later code dereferences it with !!, so the extra must be present.
     */
    private var deviceSetAddresslDto:DeviceSetAddresslDto?=null
    private lateinit var rvLicenceImgsManager: HmCImageShowManager
    val SELECT_LOCATION = 100
    /**
     * Bound to the layout in initView and filled from several places: the location event, image
     * callbacks and the confirm click.
     */
    var mDeviceSelectAddressBean:DeviceSelectAddressBean = DeviceSelectAddressBean()
    private val mDeviceAddressAdapter: DeviceSetAddressAdapter by lazy {
        DeviceSetAddressAdapter()
    }
    var mDeleteDialog:EditOrDeleteDialog?=null

    /**
     * Scoped to this activity, so the observers registered in initData and the requests fired from
     * clicks share one instance.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    val mCommonRequstVm: CommonRequestViewModel by lazy {
        ViewModelProvider(this).get(CommonRequestViewModel::class.java)
    }

    /**
     * Holds the last text reported by the dialog's edit callback; it stays empty until
     * onEditEnsure fires, which the right-button check depends on.
     */
    var editNameStr:String=""
    /**
     * Built lazily on the first createPosition click and reused after that.
     */
    private val mEditDialog:EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("设置场地名称" , object : EditOrDeleteDialog.OnEditEnsureListener{
                override fun onEditEnsure(str: String) {
                  editNameStr=str
                }

            })
            .setLeft(null)
            .setRight("请填写场地名称" , object : EditOrDeleteDialog.OnClickListener{
                override fun onClick(view: View) {
                    // An empty name shows a toast and sends no request.
                    if(editNameStr.isEmpty()){
                        ToastUtils.showShort("请填写场地名称")
                        return
                    }
                    // This loading popup is hidden in upDateData, which both the mPositionAdd
                    // observer and the mPositionAddFail observer reach.
                    showLoadingPop("")
                    mRequstVm.positionAdd(editNameStr)
                }

            }).creat()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.deviceBean=mDeviceSelectAddressBean
        // The non-null cast throws if the extra is missing or of another type.
        deviceSetAddresslDto=intent.getSerializableExtra(KEY_OBJECT) as DeviceSetAddresslDto
        initImgRv()
        initRec()
        initClick()
        ImageLoadUtil.load(this@AddDeviceSelectAddressActivity, deviceSetAddresslDto!!.icon, ImageView.ScaleType.CENTER_INSIDE, mDataBind.deviceIc)
        HmCRxViewUtil.textChange(mDataBind.detailedAddress, object : StringResponseListener(){
            override fun onSuccess(result: String) {
                // Only warns at 50 or more characters; it does not cut the text.
                if(result.length >= 50) ToastUtils.showShort("最多50个字符")
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
       super.initData(savedInstanceState)
       showLoadingPop("")
       // The observers registered below in this same call receive the result once the request
       // completes.
       mRequstVm.positionList(true)
       mRequstVm.mPositionList.observe(this , Observer {
           // An empty list shows the no-data view instead of replacing the adapter contents.
           if(it.size==0) mHelper.noData() else mDeviceAddressAdapter.setNewData(it)
           hideLoadingPop()
       })
        mRequstVm.mPositionListFail.observe(this , Observer {
            hideLoadingPop()
            // An errorCode of 0 also shows the no-data view; noDataText runs in every failure
            // case.
            if(it.errorCode==0){
                mHelper.noData()
            }
            mHelper.noDataText()
        })
        mRequstVm.mPositionAdd.observe(this , Observer {
            upDateData(true,"添加成功")
        })
        mRequstVm.mPositionAddFail.observe(this , Observer {
            upDateData(false,it.errorMessage)
        })
        mRequstVm.mPositionListFail.observe(this , Observer {
            mHelper.noDataText()
        })
        // After updatePosition succeeds, the address is still saved through updateDeviceAddress;
        // its observer hides the loading popup and finishes.
        mRequstVm.mUpdatePositionData.observe(this , Observer {
            ToastUtils.showShort("设置成功")
            mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
            EventBusUtils.getInstance().post(UpdataAddressEvent())
        })
        mRequstVm.mUpdatePositionFail.observe(this , Observer {
            hideLoadingPop()
        })
        mRequstVm.updateDuiVoiceBoxSuccess.observe(this , Observer {
            EventBusUtils.getInstance().post(UpdataAddressEvent())
            mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
        })

        // A failed voice-box update still moves on to saving the address, so the address is
        // written whether the type-specific step worked or not.
        mRequstVm.updateDuiVoiceBoxError.observe(this, Observer {
            mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
        })

        mCommonRequstVm.mEditCameraByParamData.observe(this , Observer {
            mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
            EventBusUtils.getInstance().post(UpdataAddressEvent())
        })
        mCommonRequstVm.mEditCameraByParamFail.observe(this , Observer {
            mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
        })
        mRequstVm.mEnviDeviceEditSuccess.observe(this , Observer {
            upData()
        })
        // An error with errorCode 0 is treated like success.
        mRequstVm.mEnviDeviceEditError.observe(this , Observer {
            hideLoadingPop()
            if (it.errorCode==0){
                upData()
            }
        })
        mRequstVm.robotUpdatePositionSuccess.observe(this , Observer {
            mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
        })
        mRequstVm.robotUpdatePositionError.observe(this , Observer {
            mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
        })
        // Final step of every save path: it notifies listeners on the bus and closes the screen.
        mRequstVm.mUpdateDeviceAddressSuccess.observe(this , Observer {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
            EventBusManager.INSTNNCE.post(UpdateDeviceStatus())
            finish()
        })
        mRequstVm.mUpdateDeviceAddressError.observe(this , Observer {
            hideLoadingPop()
            // An errorCode of 0 counts as success; any other code only shows the message and keeps
            // the screen open.
            if (it.errorCode==0){
                EventBusManager.INSTNNCE.post(UpdataAddressEvent())
                EventBusManager.INSTNNCE.post(UpdateDeviceStatus())
                finish()
            }else{
                ToastUtils.showShort(it.errorMessage)
            }
        })
    }

    /**
     * Posts the events before sending updateDeviceAddress, so listeners receive them again when
     * that request's observer posts them.
     */
    fun upData(){
        EventBusManager.INSTNNCE.post(UpdataAddressEvent())
        EventBusManager.INSTNNCE.post(UpdateDeviceStatus())
        mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
    }


    /**
     * On success the site list is refreshed so the new site appears; on failure only the message
     * is shown.
     */
    private fun upDateData(falg:Boolean , message:String?){
        ToastUtils.showShort(message)
        hideLoadingPop()
        if (falg){
            EventBusManager.INSTNNCE.post(UpdataAddressEvent())
            showLoadingPop("")
            mRequstVm.positionList(true)
        }
    }

    private fun initClick() {
        onClick(View.OnClickListener {
            when (it.id) {
                // The result comes back to onActivityResult under request code SELECT_LOCATION.
                R.id.addressText,R.id.locationValue -> {//打开地图
                    SelectLocationActivity.start(this, SelectLocationActivity.TYPE_SELECT_LOCATION , SELECT_LOCATION)
                }
                R.id.confirm -> {
                    deviceSetAddresslDto?.let { mDeviceSelectAddressBean.id = it.id }
                    mDeviceSelectAddressBean.mDeviceType=deviceSetAddresslDto!!.type
                    // The address is read from the visible text, which onActivityResult sets, and
                    // is trimmed of surrounding spaces.
                    mDeviceSelectAddressBean.address=mDataBind.addressText.text.toString().trim()
                    mDeviceSelectAddressBean.addressDetail=mDataBind.detailedAddress.text.toString().trim()
                    queryData()
                }
                R.id.createPosition->{
                    mEditDialog.sethintName("请输入场地名称")
                    mEditDialog.show()
                }
                // The back button's id is matched through the binding rather than a resource
                // constant.
                mDataBind.ivBack.id -> {
                    finish()
                }
            }
        },mDataBind.ivBack, mDataBind.locationValue, mDataBind.confirm, mDataBind.addressText,mDataBind.createPosition)
    }

    /**
     * Routes by the device's type string. For example, type "4" falls to the else branch and calls
     * updatePosition(id, mPosId, 4), while a type that is not a number throws from toInt. mPosId
     * stays empty if no site was clicked.
     */
    private fun queryData() {
        when(deviceSetAddresslDto!!.type){
            "5"->{
                mRequstVm.updateDuiVoiceBox(deviceSetAddresslDto?.id, deviceSetAddresslDto?.name,mPosId)
            }
            "3"->{
                val kqLayer = deviceSetAddresslDto!!.kqLayer
                val id = deviceSetAddresslDto!!.id
                val name = deviceSetAddresslDto!!.name
                mCommonRequstVm.editCameraByParam(UpdataPosPushVo(kqLayer,id,name , mPosId,mPosName))
            }
            "6"->{
                deviceSetAddresslDto?.let { mRequstVm.enviDeviceEdit(it.id,null,mPosId , "0") }
            }
            "8"->{
                deviceSetAddresslDto?.let {
                    mRequstVm.updateDeviceAddress(mDeviceSelectAddressBean)
                }
            }
            else->{
                mRequstVm.updatePosition(deviceSetAddresslDto!!.id , mPosId, deviceSetAddresslDto!!.type.toInt())
            }
        }
    }

    /**
     * Configures an image grid of three columns that holds at most one image; setAdapterPos(1)
     * matches the check in onActivityResult.
     */
    private fun initImgRv() {
        rvLicenceImgsManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.rvImages)
            .setRowCount(3)
            .setMaxItem(1)
            .setAdapterPos(1)
            .setSource(100)
            .setOperation(1)
            .build()
        val rvLicenceAdapter = rvLicenceImgsManager.ad5ImageAdapter
        rvLicenceImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter(){
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                // After each upload the bean's image list is replaced with everything the adapter
                // currently holds.
                mDeviceSelectAddressBean.businessLicenseList=rvLicenceAdapter.allImageVo
            }

            override fun onDeleteClick() {
                // After a delete the list is replaced the same way, so the bean mirrors the
                // adapter.
                mDeviceSelectAddressBean.businessLicenseList=rvLicenceAdapter.allImageVo as MutableList<HmCAdImageVo>
            }

            override fun onItemAddClick(view: View?) {
                // Marks the form as uploading and clears edit focus before the picker opens.
                mDataBind.isUploading = true
                clearEditFocus()
            }

        })
    }

    /**
     * Filled by the site list item click and sent by queryData; both stay empty until a site is
     * chosen.
     */
    private var mPosId:String=""
    private var mPosName:String=""
    private fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(this@AddDeviceSelectAddressActivity )
            .setRecyclerView(mDataBind.positionRv ,LinearLayoutManager( this@AddDeviceSelectAddressActivity, RecyclerView.VERTICAL , false) )
            .setNoDataTextStr("暂无场地")
            .setNoDataView(R.layout.add_device_address_nodata_view)
            .setAdapter(mDeviceAddressAdapter)
            .build()
        mHelper.setSpaceItemDecoration(10)

        // Clicks on the same position within 500 ms are ignored, and a null site id becomes an
        // empty string.
        mDeviceAddressAdapter.setOnItemClickListener { adapter, view, position ->
            if (RxViewUtils.isFastDoubleClick(position, 500)) return@setOnItemClickListener
            (adapter.data[position] as MainPosVo).id.also { mPosId = it ?: "" }
            (adapter.data[position] as MainPosVo).name.also { mPosName = it }
            // Updates the selected index, and the full redraw moves the highlight to the new row.
            mDeviceAddressAdapter.setSelectPostion(position)
            mDeviceAddressAdapter.notifyDataSetChanged()
        }
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView("提醒","是否选择当前场地")
            .setLeft(null).setRight(object :EditOrDeleteDialog.OnClickListener{
                override fun onClick(view: View) {
                }
            }).creat()
    }


    /**
     * Returning true opts this screen into event-bus delivery, which upSelectAddress depends on.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    companion object{
        const val KEY_OBJECT: String = "object"
        @JvmStatic
        fun start(context: Context, deviceSetAddresslDto: DeviceSetAddresslDto) {
            val starter = Intent(context, AddDeviceSelectAddressActivity::class.java)
            starter.putExtra(KEY_OBJECT, deviceSetAddresslDto)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_device_select_address
    }

    /**
     * A result with no data, such as a cancelled pick, is ignored entirely.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (requestCode == SELECT_LOCATION) {
            // Only the displayed text changes here; the bean takes its address from this text on
            // confirm.
            mDataBind.addressText.text = data.getStringExtra("address")+""
        }
        // Image-picker results are forwarded only when the manager's shared adapterPos is 1, the
        // value this screen set.
        if (HmCImageShowManager.adapterPos == 1) {
            rvLicenceImgsManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upSelectAddress(mEvent: EventMsg.SelectAddress){
        // The coordinates are turned into strings here and parsed back to doubles in
        // updateAddress.
        updateAddress(mEvent.address,mEvent.la.toString(),mEvent.lo.toString())
    }

    /**
     * Stores the location twice: as lat/lon fields on locationShow and as a Gson JSON string in
     * location, rebuilt from locationShow after each update.
     */
    fun updateAddress(address: String, la: String, lo: String) {
        mDeviceSelectAddressBean.address=address
        mDeviceSelectAddressBean.locationShow.lat=la.toDouble()
        mDeviceSelectAddressBean.locationShow.lon=lo.toDouble()
        Gson().toJson(mDeviceSelectAddressBean.locationShow).also { mDeviceSelectAddressBean.location = it }
    }

}
