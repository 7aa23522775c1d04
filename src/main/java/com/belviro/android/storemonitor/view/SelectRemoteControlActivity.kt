/*
 * Shows a two-column grid of remote-control types built from parallel name and icon lists. When a
 * tile is tapped, it writes a controlType into the SMDeviceDetailDto received through the intent
 * and then opens the next screen. initView reads the DTO, sets up the grid and fills the adapter.
 * The click handler in initRv then matches the tapped name against selectName to pick the type.
 * The custom entry passes the DTO itself to ChangeDetailIconActivity; every other entry copies its
 * fields into a DeviceSetAddresslDto and opens AirSelectStyleActivity for controlType 1, or
 * DeviceSetAddressActivity otherwise.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySelectRemoteControlBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.adapter.SelectBrandAdapter
import com.belviro.android.storemonitor.adapter.SelectRemoteControlAdapter
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.storemonitor.bean.SelectRemoteBean
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

/**
 * 选择遥控器类型
 */
class SelectRemoteControlActivity : BaseDataBindActivity<ActivitySelectRemoteControlBinding>() {

    var smDeviceDetailDto: SMDeviceDetailDto? = null
    val selectRemoteControlAdapter: SelectRemoteControlAdapter by lazy { SelectRemoteControlAdapter() }
    val selectBrandAdapter: SelectBrandAdapter by lazy { SelectBrandAdapter() }
    /**
     * These are the display names for the grid, and the click handler compares against the same
     * entries by index, so changing the text or order here changes which controlType a tile
     * produces.
     */
    val selectName = mutableListOf(
        "空调", "风扇",
        "电视", "投影仪",
        "自定义"
    )
    val brandList = mutableListOf(
        "选择品牌", "自定义遥控器"
    )
    /**
     * Icons are matched to selectName by index, so both lists must keep the same length and order;
     * otherwise initView throws or pairs a name with the wrong icon.
     */
    val selectPic = mutableListOf(
        R.mipmap.ic_conditioner_logo_remote,  R.mipmap.ic_fan_logo_no_learning_remote,
        R.mipmap.iv_tv_logo_remote, R.mipmap.ic_projection_logo_remote,
        R.mipmap.iv_logo_definition_remote
    )
    var beanList: MutableList<SelectRemoteBean> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_select_remote_control
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stays null when the extra is missing, and every later write goes through ?., so in that
        // case tapping a tile opens nothing.
        smDeviceDetailDto = intent.getSerializableExtra(KEY_ID) as SMDeviceDetailDto?
        initRv()

        // 按名称和图标生成遥控器类型列表
        for (i in selectName.indices) {
            beanList.add(SelectRemoteBean().apply {
                name = selectName[i]
                pic = selectPic[i]
            })
        }

        selectRemoteControlAdapter.setNewData(beanList)

        mDataBind.mAppCompatIvBack.setOnClickListener {
            finish()
        }

    }

    private fun initRv() {
        val gridLayoutManager = GridLayoutManager(this, 2)
        HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.selectRv,gridLayoutManager)
            .setAdapter(selectRemoteControlAdapter)
            .build()

        // Adds spacing for a 2-span grid, with 50 as the spacing argument, matching the two
        // columns set on gridLayoutManager.
        mDataBind.selectRv.addItemDecoration(SpaceItemDecoration(2, 50, true))
            // A tap is handled only when HmCRxViewUtil.isFastDoubleClick returns false for this
            // position with a window of 500.
            selectRemoteControlAdapter?.setOnItemClickListener { _, _, position ->
                if(!HmCRxViewUtil.isFastDoubleClick(position, 500)) {
                    // The name is read from the adapter's current data, so the chosen type follows
                    // the text shown on the tile, not the tile's position.
                    val name:String = selectRemoteControlAdapter.getData()[position].name

                    // The mapping does not follow list order: the second tile gives 3 and the
                    // third gives 2. A name matching none of the five leaves the DTO's previous
                    // controlType in place.
                    if (name == selectName[0]) {
                        smDeviceDetailDto?.controlType = 1
                    } else if (name == selectName[1]) {
                        smDeviceDetailDto?.controlType = 3
                    } else if (name == selectName[2]) {
                        smDeviceDetailDto?.controlType = 2
                    } else if (name == selectName[3]) {
                        smDeviceDetailDto?.controlType = 4
                    } else if (name == selectName[4]) {
                        //自定义模板
                        smDeviceDetailDto?.controlType = 0
                    }
                    smDeviceDetailDto?.apply {
                        if (controlType == 0) {
                            //自定义红外遥控器
                            isAddDevice = true
                            // superType is set only on this custom path; the other path passes the
                            // literal "4" into the DeviceSetAddresslDto instead.
                            superType = 4
                            ChangeDetailIconActivity.start(this@SelectRemoteControlActivity, this)
                        } else {
                            // Inside apply, id, icon, iconId, name and controlType resolve to the
                            // DTO's properties, not to the activity's.
                            val bean:DeviceSetAddresslDto = DeviceSetAddresslDto(
                                id,
                                "4",
                                icon,
                                iconId,
                                name,
                                controlType)

                            if(controlType == 1){
                                AirSelectStyleActivity.start(this@SelectRemoteControlActivity, bean)
                            }else{
                                DeviceSetAddressActivity.start(this@SelectRemoteControlActivity, bean)
                            }
                        }
                    }

                }
            }
    }

    companion object {
        /**
         * start writes the extra under this key and initView reads it back with the same key.
         */
        const val KEY_ID = "device_id"

        @JvmStatic
        fun start(context: Context, smDeviceDetailDto: SMDeviceDetailDto) {
            val starter = Intent(context, SelectRemoteControlActivity::class.java)
            starter.putExtra(KEY_ID, smDeviceDetailDto)
            context.startActivity(starter)
        }
    }
}
