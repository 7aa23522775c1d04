/*
 * Shows one module's schemes in a list and lets the user open or delete them. Data comes from a
 * RequestViewModel scoped to the host activity. ListHomeScheme and getListSchemeGroup post to
 * LiveData that lazyInit observes, and each result is stored in list and passed through setData,
 * which filters it by mModuleType into the adapter. A long click records the position in mId and
 * opens a confirm dialog whose button calls deleteScheme. The delete observers then drop the item
 * locally and post UpdataScheme, which makes onUpdata reload the home schemes. initView must run
 * before lazyInit, because it creates the progress dialog that those observers dereference.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentIotBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.AddressDeleteDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.IoTAdapter
import com.belviro.android.storemonitor.bean.IOTListDto
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IotFragment : BaseDataBingFragment<FragmentIotBinding>() {



    /**
     * Selects which scheme types setData keeps and which group index the group result reads; 0
     * also marks the module whose list is rebuilt from the home schemes.
     */
    private var mModuleType : Int = 0

    /**
     * Obtained from the activity's ViewModelStore, so every fragment in that activity shares the
     * same LiveData and sees the others' results.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(RequestViewModel::class.java)
    }
    var mHelper : HmCCommonAdapterHelper ?= null

    private val mIoTAdapter : IoTAdapter by lazy {
        IoTAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity as Context)
        // Reads the value written by newInstance; a missing key gives 0, the home module.
        mModuleType = arguments?.getInt("moudleId", 0)!!
        initRec()
    }

    /**
     * Switches module without recreating the fragment; the refreshed home result is then filtered
     * with the new type.
     */
    fun updateData(data: Int){
        mModuleType = data
        mRequstVm.ListHomeScheme()
    }
    companion object{
        @JvmStatic
        fun newInstance(param1: Int) = IotFragment().apply {
            arguments = Bundle().apply {
                putInt("moudleId",param1)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_iot;
    }

    override fun lazyInit() {
        mSFProgrssDialog!!.showCustomProgrssDialog("")
         mRequstVm.ListHomeScheme()
        mRequstVm.mListHomeSchemeSuccess.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
            if (it.isEmpty()){
                mHelper?.noData()
                return@observe
            }
            // The home list holds the home module's schemes; other modules keep their group list.
            if (mModuleType == 0) {
                // For module 0, the home result replaces list, with null names and counts mapped
                // to defaults. Other modules keep the last group result and only re-filter it; if
                // no group result has arrived yet, list is null and nothing is shown.
                list = it.map { dto -> toModuleChangeVo(dto) }.toMutableList()
            }
            list?.let { schemes -> setData(mModuleType, schemes) }
        }
        mRequstVm.mListHomeSchemeError.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
                mHelper?.noData()
        }
        mRequstVm.mListSchemeGroupSuccess.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
            if (it.isEmpty()){
                mHelper?.noData()
                return@observe
            }
            // The group index is taken to equal the module type, so module 2 reads the third
            // group.
            list = it[mModuleType].schemes
            setData(mModuleType, it[mModuleType].schemes)
        }
        mRequstVm.mDeleteSchemeSuccess.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
            // Because the view model is shared, every fragment's observer fires. Only the one
            // whose mId is set handles the result, and resetting mId to -1 afterwards stops
            // repeats.
            if (mId == -1) return@observe
            removePendingItem()
            mId = -1
            EventBusUtils.getInstance().post(SMEventMsg.UpdataScheme())
        }

        mRequstVm.mDeleteSchemeError.observe(this){
            mSFProgrssDialog!!.hideCustomProgressDialog()
            if (mId == -1) return@observe
            // An error with code 0 is handled as a completed deletion; any other code only shows
            // its message and keeps the item.
            if (it.errorCode == 0){
                removePendingItem()
                EventBusUtils.getInstance().post(SMEventMsg.UpdataScheme())
            }else{
                ToastUtils.showShort(it.errorMessage)
            }
            mId = -1
        }


    }

     /**
      * Rebuilds the adapter data from the types belonging to moduleType. For 0, all type 11
      * entries come before all type 12 ones, e.g. [12a, 11b, 12c] shows [11b, 12a, 12c]. For 1,
      * types 21 and 22 are kept in input order. For 2, only 31 is kept. Any other value, or null,
      * empties the list.
      */
     fun setData(moduleType: Int?, data : List<ModuleChangeVo>){
        val newData = ArrayList<ModuleChangeVo>()
         // keep only the scheme types that belong to the given module
         when(moduleType){
             0 ->{
                 newData.addAll(data.filter { it.type == 11 })
                 newData.addAll(data.filter { it.type == 12 })
             }
             1->{
                 newData.addAll(data.filter { it.type == 21 || it.type == 22})
             }
             2 ->{
                 newData.addAll(data.filter { it.type == 31 })
             }
         }
         mIoTAdapter.setNewData(newData)
    }
    var list : MutableList<ModuleChangeVo> ?=null

    /**
     * Nulls in name, reminders and the alarm counts become an empty string and 0; the item click
     * copies these fields back into an IOTListDto.
     */
    private fun toModuleChangeVo(dto: IOTListDto) = ModuleChangeVo().apply {
        id = dto.id
        userName = dto.userName
        name = dto.name ?: ""
        type = dto.type
        addType = dto.addType
        ownScheme = dto.ownScheme
        commonShared = dto.commonShared
        roleType = dto.roleType
        deviceShared = dto.deviceShared
        positionCount = dto.positionCount
        deviceCount = dto.deviceCount
        reminders = dto.reminders ?: 0
        generalAlarm = dto.generalAlarm ?: 0
        seriousAlarm = dto.seriousAlarm ?: 0
    }

    /**
     * mId indexes the filtered adapter data, not list, so the item is looked up there and then
     * removed from list by equality before re-filtering.
     */
    private fun removePendingItem() {
        val item = mIoTAdapter.data[mId] as ModuleChangeVo
        list?.let {
            it.remove(item)
            setData(mModuleType, it)
        }
    }

    private fun initRec() {

        mHelper =  HmCCommonAdapterHelper.Builder(mActivity as Context)
            .setRecyclerView(
                mDataBind.ivRv,
                LinearLayoutManager(mActivity as Context, LinearLayoutManager.VERTICAL, false)
            )
            .setAdapter(mIoTAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center).build()
        val emptyDataView = mHelper!!.emptyDataView
        val tvEmpty = emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = "暂无数据"
        // Rebuilds an IOTListDto from the shown item for the detail screen, passing its type
        // separately.
        mIoTAdapter.setOnItemClickListener { _, _, i ->
          val beanList=   mIoTAdapter.data[i] as ModuleChangeVo
            val bean= IOTListDto()
            bean.id=beanList.id
            bean.userName=beanList.userName
            bean.name=beanList.name
            bean.type=beanList.type
            bean.addType=beanList.addType
            bean.ownScheme=beanList.ownScheme
            bean.commonShared=beanList.commonShared
            bean.roleType=beanList.roleType
            bean.deviceShared=beanList.deviceShared
            bean.positionCount=beanList.positionCount
            bean.deviceCount=beanList.deviceCount
            bean.reminders=beanList.reminders
            bean.generalAlarm=beanList.generalAlarm
            bean.seriousAlarm=beanList.seriousAlarm

            StoreDetailActivity.start(mActivity as Context,bean,beanList.type)
        }

        mIoTAdapter.setOnItemLongClickListener { _, _, i ->
            val beanList=   mIoTAdapter.data[i] as ModuleChangeVo
            // Items with addType 0 that are not device-shared cannot be deleted here; the click is
            // still consumed, so nothing else reacts to it.
            if (beanList.addType == 0 && !beanList.deviceShared){
                return@setOnItemLongClickListener true
            }
            mId = i
            mDeleteDialog.show()
            true
        }

    }

    /**
     * Built once on the first long click and reused. The right button deletes the scheme at mId;
     * the left button has no listener.
     */
    private val mDeleteDialog by lazy {
        AddressDeleteDialog.Builder(mActivity as Context)
            .setDeleteView("提示", "您确定要删除此空间场所?")
            .setLeft(null)
            .setLeftText("取消")
            .setRightText("确定")
            .setRight(object : AddressDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    if (mId != -1) {
                        mSFProgrssDialog!!.showCustomProgrssDialog("")
                        mRequstVm.deleteScheme((mIoTAdapter.data[mId] as ModuleChangeVo).id.toString())
                    }
                }
            }).creat()
    }
    /**
     * Adapter position awaiting deletion; -1 means none is pending.
     */
    var mId : Int = -1

    var mSFProgrssDialog: SFProgrssDialog? = null

  /**
   * Each resume requests the group list, so modules other than 0 get fresh schemes when the user
   * returns to this screen.
   */
  override fun onResume() {
      super.onResume()
      mRequstVm?.let {
        it.getListSchemeGroup()
      }
  }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdata(event: SMEventMsg.UpdataScheme) {
        mSFProgrssDialog!!.showCustomProgrssDialog("")
        mRequstVm.ListHomeScheme()
    }

    override fun useEventbus(): Boolean {
        return true
    }

}
