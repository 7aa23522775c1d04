/*
 * Shows the details of one selected device as a key/value list and lets the user copy a value to
 * the clipboard. The caller passes a DeviceSelectVo through start; initView reads it from the
 * intent, and initData uses its snCode and version to ask RequestViewModel for the device. The
 * success observer turns the returned DeviceOperationVo into DeviceExhibitionVo rows, choosing the
 * extra rows by its state, and hands them to the adapter. The mDetermine button is made visible
 * only for some states, and only when belongSaler is true.
 */
package com.belviro.android.news.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceOperationBinding
import com.belviro.android.common.entity.DeviceExhibitionVo
import com.belviro.android.common.entity.DeviceOperationVo
import com.belviro.android.common.entity.DeviceSelectVo
import com.belviro.android.news.adapter.DeviceExhibitionAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity

class DeviceOperationActivity : BaseDataBindActivity<ActivityDeviceOperationBinding>() {

    companion object{
        private const val KEY_PARAM = "param"
        /**
         * The value is stored under KEY_PARAM, and initView reads it back with
         * getSerializableExtra under the same key.
         */
        fun start(context: Context,param:DeviceSelectVo){
            val intent = Intent(context, DeviceOperationActivity::class.java)
            intent.putExtra(KEY_PARAM,param)
            context.startActivity(intent)
        }
    }

    private val mExhibitionAdapter by lazy { DeviceExhibitionAdapter() }


    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }
    override fun getLayoutId(): Int {
        return R.layout.activity_device_operation
    }

    private var mDeviceSelectVo : DeviceSelectVo?=null
    private var mDeviceOperationVo : DeviceOperationVo?=null

    override fun initView(savedInstanceState: Bundle?) {
        // initData dereferences this field, its snCode and its version with !!, so an intent with
        // no param, or a param missing either value, throws a NullPointerException there.
        mDeviceSelectVo = intent.getSerializableExtra(KEY_PARAM) as DeviceSelectVo?


        initRecyclerView()

    }

    private fun initRecyclerView() {
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mExhibitionAdapter

        // Only taps on the mCopy child copy anything, and they copy that row's deviceValue. A tap
        // is dropped when doubleClick(position) reports true.
        mExhibitionAdapter.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)){
                return@setOnItemChildClickListener
            }
            val vo =  mExhibitionAdapter.data[position]
            if (view.id == R.id.mCopy){
                vo.deviceValue.copyContent()
            }
        }

    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        showLoadingPop("")
        // The request goes out before the two observers below are registered.
        mRequestViewModel.getDeviceBySnCode(mDeviceSelectVo!!.snCode!!,mDeviceSelectVo!!.version!!)


        // On failure the loading pop is hidden and the list stays as it was.
        mRequestViewModel.mGetBySnCodeError.observe(this){
            hideLoadingPop()

        }


        mRequestViewModel.mGetBySnCodeSuccess.observe(this){
            hideLoadingPop()
            mDeviceOperationVo = it

            // A null result still hides the loading pop but builds no rows, so the list is not
            // replaced.
            mDeviceOperationVo?: return@observe

            val resultList = mutableListOf<DeviceExhibitionVo>()


            // This row always comes first and is the only one given checkCopy = true. Its value is
            // the serial number the screen was opened with, not a value from the response.
            resultList.add(DeviceExhibitionVo().apply {
                deviceKey = "设备名称"
                deviceValue = mDeviceSelectVo!!.snCode!!
                checkCopy = true
            })

            resultList.add(DeviceExhibitionVo().apply {
                deviceKey = "版本"
                deviceValue = it.version ?: "--"
            })

            resultList.add(DeviceExhibitionVo().apply {
                deviceKey = "入库时间"
                deviceValue = it.storeDate ?: "--"
            })

            resultList.add(DeviceExhibitionVo().apply {
                deviceKey = "销售状态"
                // A saleState of 3 gives the third label in getSaleStat, and an unknown code such
                // as 2 gives "--".
                deviceValue = it.saleState.getSaleStat()
            })

            // built but not shown in the list
            DeviceExhibitionVo().apply {
                deviceKey = "健康状态"
                deviceValue = it.faultState.faultStateT()
            }

            // NO_STORE and NO_OUTPUT keep only the four base rows. Any state not listed here does
            // the same and leaves the button untouched.
            when(it.state){
                "NO_STORE" ->{
                }

                "NO_OUTPUT" ->{
                }

                "SOLD" ->{
                   resultList.add(DeviceExhibitionVo().apply {
                        deviceKey = "出售时间"
                        deviceValue = it.sellDate ?: "--"
                    })

                    // In SOLD, the activation and binding rows appear only when activeState is 1.
                    // ALLOW_EXCHANGE and APPLYING add them whatever that value is.
                    if (it.activeState == 1){
                        resultList.add(DeviceExhibitionVo().apply {
                            deviceKey = "激活时间"
                            deviceValue = it.activeDate ?: "--"
                        })
                        resultList.add(DeviceExhibitionVo().apply {
                            deviceKey = "绑定云号"
                            deviceValue = it.bindName ?: "--"
                        })
                    }

                    //本人售出流程
                    if (it.belongSaler){
                        mDataBind.mDetermine.text = "申请维修"
                        // Nothing in this observer sets the button back to hidden.
                        mDataBind.mDetermine.visibility = View.VISIBLE
                    }
                }

                "ALLOW_EXCHANGE" ->{

                    resultList.add(DeviceExhibitionVo().apply {
                        deviceKey = "出售时间"
                        deviceValue = it.sellDate ?: "--"
                    })
                    resultList.add(DeviceExhibitionVo().apply {
                        deviceKey = "激活时间"
                        deviceValue = it.activeDate ?: "--"
                    })
                    resultList.add(DeviceExhibitionVo().apply {
                        deviceKey = "绑定云号"
                        deviceValue = it.bindName ?: "--"
                    })

                    //本人售出流程
                    if (it.belongSaler){
                        mDataBind.mDetermine.text = "维修进度咨询"
                        mDataBind.mDetermine.visibility = View.VISIBLE
                    }
                }

                "APPLYING" ->{

                    // APPLYING builds the same rows as ALLOW_EXCHANGE plus a fourth row for
                    // applyDate.
                    resultList.add(DeviceExhibitionVo().apply {
                        deviceKey = "出售时间"
                        deviceValue = it.sellDate ?: "--"
                    })
                    resultList.add(DeviceExhibitionVo().apply {
                        deviceKey = "激活时间"
                        deviceValue = it.activeDate ?: "--"
                    })
                    resultList.add(DeviceExhibitionVo().apply {
                        deviceKey = "绑定云号"
                        deviceValue = it.bindName ?: "--"
                    })
                    resultList.add(DeviceExhibitionVo().apply {
                        deviceKey = "申请时间"
                        deviceValue = it.applyDate ?: "--"
                    })

                    //本人售出流程
                    if (it.belongSaler){
                        mDataBind.mDetermine.text = "维修进度咨询"
                        mDataBind.mDetermine.visibility = View.VISIBLE
                    }
                }



            }

            // setNewData replaces the whole list, so each successful response rebuilds every row
            // from scratch.
            mExhibitionAdapter.setNewData(resultList)

        }

    }


    /**
     * Maps the numeric sale code to a label. Null gets its own label, separate from code 0, and
     * any code other than 0, 1, 3 or 4 becomes "--".
     */
    private fun Int?.getSaleStat(): String{
        return when(this){
            0 -> "未出库"
            1 -> "待售"
            3 -> "已售"
            4 -> "返厂"
            null -> "未入库"
            else -> "--"
        }

    }

    /**
     * Only 0 gives the first label. Null and every non-zero value give the second.
     */
    private fun Int?.faultStateT() : String{
        return if (this == 0) "正常" else "故障"
    }

    /**
     * This is a member extension, so getSystemService resolves against the activity. A null
     * receiver is passed straight to newPlainText, and the toast is shown whatever was copied.
     */
    private fun String?.copyContent(){
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", this))
        ToastUtils.showShort("复制成功")
    }
}
