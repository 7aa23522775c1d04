/*
 * Collects one special-equipment record in a form bound to a single HmCCollectSpecDevice and hands
 * it to the host CollectMainActivity on submit. A click asks SpecDeviceViewModel to load a list.
 * Its LiveData observer fills an adapter and shows a popup, and a tap on a row writes the chosen
 * value into specDeviceVo. Location works in two steps: onActivityResult stores the returned
 * Intent in upImageVm and starts an upload. The upTsImageSuccess observer then copies the image
 * value and location extras into the record. EventBus events replace or reset the record through
 * setCommon, and several calls cast mActivity to CollectMainActivity, so the fragment needs that
 * host.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.databinding.HmCCollectSpecDeviceBinding
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.vm.SpecDeviceViewModel
import com.belviro.collect_library.vm.UpImageViewModel
import com.belviro.collect_library.widget.HmCPopupDialog
import com.belviro.collect_library.widget.HmCValueText

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpecDeviceFragment : BaseCollectFragment<HmCCollectSpecDeviceBinding>() {

    override fun getLayoutId(): Int = R.layout.hm_c_collect_spec_device

    /**
     * Both view models are created on first access, which happens in initPop during initView.
     */
    val upImageVm: UpImageViewModel by lazy { UpImageViewModel() }
    val specDeviceVm: SpecDeviceViewModel by lazy { SpecDeviceViewModel() }

    /**
     * Each popup wraps the adapter of the same topic. Both are built once in initPop, and a row
     * click dismisses that popup.
     */
    private var mComunityPop: HmCPopupDialog? = null
    private var mDeviceTypePop: HmCPopupDialog? = null 
    private var mUsingStatePop: HmCPopupDialog? =null
    private var mRegStatePop: HmCPopupDialog? =null
    private var mCommunityAdapter: HmCListAdapter? = null
    private var mDeviceTypeAdapter: HmCListAdapter? =null
    private var mUsingStateAdapter: HmCListAdapter? =null
    private var mRegStateAdapter: HmCListAdapter? = null
    /**
     * Kept so that onDestroy can remove exactly the listener that lazyInit registered.
     */
    private var mValueLisenter: HmCValueText.OnValueChangeLisenter? = null

    /**
     * Replaced as a whole by setCommon. Listeners and observers read this field each time they
     * run, so they act on whichever record is current.
     */
    var specDeviceVo = HmCCollectSpecDevice()
    /**
     * Request code passed to SelectLocationActivity and matched again in onActivityResult.
     */
    val SELECT_LOCATION = 1001

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.tvFTitle.text = "-特种设备-"
        mDataBind.tvComplete.text = getTvComplete()
        getMDataBind().userClickLisenter = this
        initPop()

        // When the role is "manager" and mOperation equals 2, the community row is disabled, so
        // its click never reaches onClick and the community cannot be changed.
        if (CollectSdk.mRole == "manager" && CollectSdk.mOperation==2){
            mDataBind.vComunity.isEnabled =(false)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Assigned to a field on the HmCValueText class itself, so this one listener serves every
        // value text. Each assignment replaces any listener set before it.
        val lisenter = (object : HmCValueText.OnValueChangeLisenter{
            override fun onValueChange(view: HmCValueText) {
                //清除掉再录入 位置信息（状态，/经纬度/标注图片/标注标题）
                if (specDeviceVo.useAddress.isEmpty()){
                    specDeviceVo.latitude = 0.0
                    specDeviceVo.dimension =(0.0)
                    specDeviceVo.longitude =(0.0)
                    specDeviceVo.mapMarkerPic =("")
                    specDeviceVo.mapStreet =("")
                    specDeviceVo.mapAddress =("")
                }
                setEnable()
            }

        })
        mValueLisenter = lisenter
        HmCValueText.mValueChangeLisenter = lisenter
    }

    /**
     * Submit is enabled only when every listed text is non-empty and both coordinates are
     * non-zero, so a point with latitude exactly 0.0 counts as unset. In this file it runs only
     * from the value-change listener and the upload observer.
     */
    private fun setEnable() {
        specDeviceVo.enableSubmit = (specDeviceVo.comunity.name.isNotEmpty()&&
            //经纬度
                specDeviceVo.mapAddress.isNotEmpty()&&
                            specDeviceVo.latitude != 0.0&&
                            specDeviceVo.longitude != 0.0 &&
                        specDeviceVo.useAddress.isNotEmpty() &&
                        specDeviceVo.useDetailAddress.isNotEmpty()  &&
                        specDeviceVo.maintainCompany.isNotEmpty()  &&
                        specDeviceVo.maintainPhone.isNotEmpty() &&
            //维保到期
                        specDeviceVo.maintainDate.isNotEmpty()  &&
                        specDeviceVo.deviceCategory.isNotEmpty()  &&
                        specDeviceVo.deviceModel.isNotEmpty()  &&
                        specDeviceVo.deviceFloors.isNotEmpty() &&
                        specDeviceVo.deviceRegCode.isNotEmpty()  &&
                        specDeviceVo.deviceOutNumber.isNotEmpty()  &&
                        specDeviceVo.useCertificateNo.isNotEmpty() &&
                        specDeviceVo.regAuthority.isNotEmpty()  &&
                        specDeviceVo.regState.isNotEmpty()  &&
                        specDeviceVo.deviceNumber.isNotEmpty()&&
                        specDeviceVo.useState.isNotEmpty()  &&
                        specDeviceVo.checkNumber.isNotEmpty() &&
            //检测日期
                        specDeviceVo.checkDate.isNotEmpty() &&
            //下检日期
                        specDeviceVo.nextCheckDate.isNotEmpty())
    }

    private fun initPop() {
        
        //小区
        mCommunityAdapter = HmCListAdapter(HmCListAdapter.EDIT)
        // The "设置小区" row appended by the list observer opens the estate setup screen instead of
        // being chosen. Any other row sets both the community object and tsCommunityId.
        mCommunityAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

                mComunityPop?.dismiss()
                var vo = mCommunityAdapter!!.data[position] as HmCCommunityListItemVo
                if ("设置小区" == vo.name) {
                    HmCSetEstateActivity.start(mActivity,(mActivity as CollectMainActivity).mAreaLayer,specDeviceVo.enterpriseId)
                }else {
                    specDeviceVo!!.comunity =(vo)
                    specDeviceVo.tsCommunityId = vo.id
                }
            }

        })
        // A tap on a child view inside a row also opens the estate screen. For a real community it
        // passes that row's item along, and for the "设置小区" row it opens the screen without one.
        mCommunityAdapter?.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                mComunityPop?.dismiss()
                var vo = mCommunityAdapter!!.data[position] as HmCCommunityListItemVo
                if ("设置小区" == vo.name) {
                    HmCSetEstateActivity.start(mActivity,(mActivity as CollectMainActivity).mAreaLayer,specDeviceVo.enterpriseId)
                }else {
                    HmCSetEstateActivity.start(mActivity,(mActivity as CollectMainActivity).mAreaLayer,specDeviceVo.enterpriseId,vo)
                }
            }

        })

        // Here it is the uploaded image value. The location extras are read from the Intent that
        // onActivityResult stored in upImageVm.data before it started the upload. A missing
        // coordinate defaults to 0.0, which setEnable treats as not set.
        upImageVm.upTsImageSuccess.observe(this, Observer<String> {
            var data = upImageVm.data
            var mapStreet = data.getStringExtra("mapStreet")
            var mapAddress = data.getStringExtra("title")
            var latitude = data.getDoubleExtra("latitude",0.0)
            var longitude = data.getDoubleExtra("longitude",0.0)

            //设置提交是否可用
            specDeviceVo.mapMarkerPic = it
            specDeviceVo.mapAddress = mapAddress.toString()
            specDeviceVo.mapStreet  = mapStreet.toString()
            specDeviceVo.latitude =latitude
            specDeviceVo.dimension =latitude
            specDeviceVo.longitude =longitude
            setEnable()
        })

        // The popup is built only after the adapter has its click listeners.
        mComunityPop = HmCPopupDialog(mActivity, mCommunityAdapter)


        // Every emission replaces the rows and then appends "设置小区", so that entry is always last.
        // The popup opens only once the list arrives, not directly on click.
        specDeviceVm.commutiyList.observe(this, Observer<List<HmCCommunityListItemVo>> {
            //显示 小区列表
            mCommunityAdapter!!.setNewData(it!!)
            mCommunityAdapter!!.addData(HmCCommunityListItemVo("设置小区"))
            mComunityPop?.show()
        })

        //设备类型
        mDeviceTypeAdapter = HmCListAdapter(HmCListAdapter.ITEM)
        mDeviceTypeAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                var vo = mDeviceTypeAdapter!!.data[position] as HmCCommunityListItemVo
                mDeviceTypePop?.dismiss()
                //设置设备类型
                specDeviceVo.deviceCategory=(vo!!.name)
            }

        })
        mDeviceTypePop = HmCPopupDialog(mActivity, mDeviceTypeAdapter)
        // The type names are plain strings. They are wrapped into list items with getList so that
        // the shared adapter can show them.
        specDeviceVm.deviceTypeList.observe(this, Observer<List<String>> {
            //显示设备类型列表
            mDeviceTypePop?.show()
            mDeviceTypeAdapter!!.setNewData(HmCCommunityListItemVo.getList(*it.toTypedArray()))
        })

        //使用状态
        mUsingStateAdapter = HmCListAdapter(HmCListAdapter.ITEM)
        mUsingStateAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                var vo = mUsingStateAdapter!!.data[position] as HmCCommunityListItemVo
                mUsingStatePop?.dismiss()

                // useState keeps the code taken from the item as text, and useStateStr keeps the
                // name that was shown.
                specDeviceVo.useState =(vo.useState.toInt().toString())
                specDeviceVo.useStateStr = vo.name
            }

        })
        mUsingStatePop = HmCPopupDialog(mActivity, mUsingStateAdapter)
        specDeviceVm.usingStateList.observe(this, Observer<List<HmCCommunityListItemVo>> {
            //显示使用状态列表
            mUsingStateAdapter!!.setNewData(it)
            mUsingStatePop?.show()
        })

        //注册状态
        mRegStateAdapter = HmCListAdapter(HmCListAdapter.ITEM)
        mRegStateAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                var vo = mRegStateAdapter!!.data[position] as HmCCommunityListItemVo
                mRegStatePop?.dismiss()
                
                // Only the name "未注册" maps to "0"; any other name maps to "1".
                specDeviceVo.regState=(if (vo.name=="未注册") "0" else "1")
                specDeviceVo.regStateStr=(vo.name)
            }

        })
        // The registration states are a fixed pair, filled once here instead of being loaded
        // through the view model.
        mRegStatePop = HmCPopupDialog(mActivity, mRegStateAdapter)
        //显示注册状态
        mRegStateAdapter!!.setNewData(HmCCommunityListItemVo.getList("未注册", "已注册"))
    }

    /**
     * Repeated taps are filtered out first. Focus is then cleared from the header and from edit
     * fields before a picker opens, so the field being typed in loses focus first.
     */
    override fun onClick(view: View) {
        if (doubleClick(view.id)) {
            return
        }
        
        //清除输入焦点
        EventBusManager.INSTNNCE.post(EventMsg.OnHeaderClearFocus())
        clearEditFocus()

        when (view.id) {
            //小区
            mDataBind.vComunity.id -> showCommunityPop()

            //设备类型
            mDataBind.vDeviceType.id -> showDevicePop()

            //使用状态
            mDataBind.vUsingState.id -> showUsingStatePop()

            //注册状态
            mDataBind.vRegisterState.id -> {
                mRegStatePop?.show()
            }
            //标注位置
            mDataBind.clPosLocation.id -> {
                // The current address is passed to the selector. Its result comes back in
                // onActivityResult under SELECT_LOCATION.
                SelectLocationActivity.start(mActivity, this, SelectLocationActivity.TYPE_SELECT_CROP_MAP, SELECT_LOCATION,specDeviceVo.useAddress)
            }
            //维保到期
            mDataBind.vExpireDate.id -> showTimePicker(object : StringResponseListener() {
                override fun onSuccess(result: String?) {
                    specDeviceVo.maintainDate =(result!!)
                }
            })
            //检测日期
            mDataBind.vCheckDate.id-> showTimePicker(object :OnTimeSelectListener{
                // A chosen check date fills an empty next-check date with the date one year later.
                // A next date that is already set is left unchanged.
                override fun onTimeSelect(date: Date?, v: View?) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.setTime(date)
                    specDeviceVo.checkDate =(getFormatDate(calendar))
                    if (specDeviceVo.nextCheckDate.isEmpty()){
                        calendar.add(Calendar.YEAR, 1)
                        specDeviceVo.nextCheckDate =(getFormatDate(calendar))
                    }
                }
            })
            //下检日期
            mDataBind.vCheckNextDate.id -> showTimePicker(object :OnTimeSelectListener{
                // In the same way, a chosen next-check date fills an empty check date with the
                // date one year earlier.
                override fun onTimeSelect(date: Date?, v: View?) {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.setTime(date)
                    specDeviceVo.nextCheckDate =(getFormatDate(calendar))
                    if (specDeviceVo.checkDate.isEmpty()){
                        calendar.add(Calendar.YEAR, -1)
                        specDeviceVo.checkDate =(getFormatDate(calendar))
                    }
                }
            })
            //完成
            mDataBind.tvComplete.id -> submit()
        }
    }

    /**
     * Stops at an invalid maintenance phone. Dates are then compared as text, so the order is
     * right only as far as getFormatDate's text sorts like the date. An empty next date against a
     * filled check date sorts first and is rejected with this message, while two empty dates pass.
     */
    private fun submit() {
        if (checkPhoneInValid(specDeviceVo.maintainPhone,"维保电话")){
            return
        }
        if (specDeviceVo.nextCheckDate.compareTo(specDeviceVo.checkDate)<0){
            ToastUtils.showShort("下检日期不能早于检测日期")
            return
        }
        // The address is copied from useAddress just before the record is handed to the activity.
        val activity = mActivity as CollectMainActivity
        specDeviceVo.address = specDeviceVo.useAddress
        activity.onChildSubmit(specDeviceVo)
    }

    /**
     * A null Intent is ignored before the request code is checked, and a result that is not
     * RESULT_OK is ignored too. The Intent must be stored in upImageVm.data before the upload,
     * because the success observer reads the location extras from it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (requestCode == SELECT_LOCATION) {
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            var mapPath = data.getStringExtra("mapPath")

            upImageVm.data = data
            if (mActivity != null) {
                upImageVm.upTsImageFile(mapPath.toString(),(mActivity as CollectMainActivity).mAreaLayer)
            }
        }
    }

    /**
     * Only triggers a load keyed by area layer and enterprise id. The popup is shown by the
     * commutiyList observer.
     */
    private fun showCommunityPop() {
        specDeviceVm.getCommutiyList((mActivity as CollectMainActivity).mAreaLayer,specDeviceVo.enterpriseId)
    }

    /*
     * 获取设备列表
     */
    private fun showDevicePop() {
        specDeviceVm.loadDeviceTypeList()
    }

    private fun showUsingStatePop() {
        specDeviceVm.loadUsingStateList()
    }

    /**
     * Replaces the form with a record that arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDetail(specDevice: EventMsg.SpecDeviceDetail){
        setCommon(specDevice.specDevice)
    }

    //清除数据 恢复初始界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectReset(detail: EventMsg.OnCollectReset) {

        setCommon(HmCCollectSpecDevice())
        //清除焦点
        parentFocus(mDataBind.nestedSV)
        clearEditFocus()
    }

    //公共设置 - 设置数据
    private fun setCommon(data: HmCCollectSpecDevice) {
        specDeviceVo = data
        mDataBind.specDeviceVo = specDeviceVo
        (mActivity as CollectMainActivity).onSetDetail(specDeviceVo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearFocus(detail: EventMsg.OnClearFocus) {
        
        clearEditFocus()
    }

    /**
     * Dismisses any popup still showing and unregisters the value listener, so HmCValueText no
     * longer calls into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mComunityPop?.dismiss()
        mDeviceTypePop?.dismiss()
        mRegStatePop?.dismiss()
        mUsingStatePop?.dismiss()
        HmCValueText.removeValueChangeLisenter(mValueLisenter)
    }

    override fun useEventbus(): Boolean {
        return true
    }

}
