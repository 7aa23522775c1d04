/*
 * Lets the user toggle the tags of one tag type in a three-column grid and sends the chosen set
 * back over the event bus. The starting object and an operation code arrive as Intent extras put
 * by start, and initView reads them and builds the grid. initData asks the view model for the
 * label list. When tagData arrives, setTagData picks the entry with the matching type, carries
 * over the earlier chosen sub-labels and shows them, while errorData switches to the empty view.
 * Save posts the selected items with the operation code and closes the screen.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCStoreTagFullAdapter
import com.belviro.collect_library.adapter.TagDecoration
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.comm.entity.HmCStoreTagItemVo
import com.belviro.collect_library.databinding.HmCActivityStoreTagBinding
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.vm.StoreTagViewModel

class HmCStoreTagActivity : BaseDataBindActivity<HmCActivityStoreTagBinding>() {

    private var storeTagViewModel: StoreTagViewModel? = null
    /**
     * Operation code passed back unchanged in OnSelectTagEvent; 2 is also the fallback when the
     * extra is absent.
     */
    private var mOperate = 2
    lateinit var adapterHelper: HmCCommonAdapterHelper
    lateinit var storeTagFullAdapter: HmCStoreTagFullAdapter
    lateinit var storeTagAllVo: HmCStoreTagAllVo

    companion object {
        const val KEY_OPERATE: String = "operate"//操作
        const val KEY_SELCTED_LABEL: String = "selcted_label"

        @JvmStatic
        fun start(activity: Activity, storeTagAllVo: HmCStoreTagAllVo, operation: Int) {
            val intent = Intent(activity, HmCStoreTagActivity::class.java)
            intent.putExtra(KEY_OPERATE, operation)
            intent.putExtra(KEY_SELCTED_LABEL, storeTagAllVo)
            activity.startActivity(intent);
        }
    }

    override fun getLayoutId()=R.layout.hm_c_activity_store_tag

    override fun initView(savedInstanceState: Bundle?) {
        mOperate = intent.getIntExtra(KEY_OPERATE, 2);
        // start always puts this extra, so the cast expects it to be present.
        storeTagAllVo = intent.getSerializableExtra(KEY_SELCTED_LABEL) as HmCStoreTagAllVo
        storeTagViewModel = ViewModelProvider(this).get(StoreTagViewModel::class.java)
        mDataBind.mTop.mAppCompatTvTitle.text=storeTagAllVo.typeName;
        mDataBind.mTop.tvRight.visibility=View.VISIBLE
        mDataBind.mTop.tvRight.text="保存"
        initRecyclerView()
        onClick(View.OnClickListener {
            when(it.id){
                R.id.mAppCompatIvBack ->finish()
                R.id.tv_right ->{
                    // The selection is written into storeTagAllVo only here, just before posting,
                    // so leaving through back discards any toggles.
                    storeTagAllVo.subLabels = storeTagFullAdapter.allSelectedItem
                    EventBusManager.INSTNNCE.post(EventMsg.OnSelectTagEvent(mOperate,storeTagAllVo))
                    finish()
                }
            }
        },mDataBind.mTop.mAppCompatIvBack,mDataBind.mTop.tvRight)
    }

    private fun initRecyclerView(){
        storeTagFullAdapter= HmCStoreTagFullAdapter(false)
        val layoutManager=GridLayoutManager(this,3)
        adapterHelper= HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.rvTags, layoutManager)
            .setAdapter(storeTagFullAdapter)
            .setHasFixedSize(true)
            .setNoDataView(R.layout.hm_c_empty_record_layout)
            .build()
        mDataBind.rvTags.addItemDecoration(TagDecoration())
        adapterHelper.emptyDataView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.hm_c_icon_store_tags_empty)
        adapterHelper.emptyDataView.findViewById<TextView>(R.id.tv_empty_record).text="暂无标签"
        storeTagFullAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            val item = storeTagFullAdapter.data[position]
            item.selected = !item.selected
            storeTagFullAdapter.notifyItemChanged(position)
            // The count is adjusted by one instead of recounted: with 2 selected, tapping an
            // unselected item gives 3 and tapping a selected one gives 1.
            var selectedCount=storeTagFullAdapter.selectCount
            if (item.selected) selectedCount++ else selectedCount--
            storeTagFullAdapter.selectCount=selectedCount
            setWetherEnable()
        }

        storeTagViewModel?.tagData?.observe(this,object :Observer<List<HmCStoreTagAllVo>>{
            override fun onChanged(t: List<HmCStoreTagAllVo>?) {
                // Assumes the view model never posts null to tagData.
                setTagData(t!!)
            }
        })

        storeTagViewModel?.errorData?.observe(this,object : Observer<String>{
            override fun onChanged(t: String?) {
               // The error text is ignored; any error only shows the empty view.
               adapterHelper.noData()
            }
        })
    }

    private fun setWetherEnable(){
        mDataBind.mTop.tvRight.isEnabled = storeTagFullAdapter.selectCount > 0
    }

    private fun setTagData(result: List<HmCStoreTagAllVo>) {

        // only the first entry of the current type is used
        for (resultVo in result) {
            // Together with the break at the end, only the first result whose type equals the
            // passed-in type is used.
            if (resultVo.type != storeTagAllVo.type) continue
            storeTagFullAdapter.type = resultVo.type
            storeTagFullAdapter.imagePigment=resultVo.imagePigment
            if (resultVo.type == storeTagAllVo.type) {
                // When that entry has no subLabels, the adapter keeps its earlier data and the
                // save state is not refreshed.
                val selectedList = resultVo.subLabels?.toMutableList()
                if (selectedList != null) {
                    selectedList.forEach { it.type = resultVo.type }
                    // Must run before storeTagAllVo is rebuilt below, since it reads the
                    // sub-labels passed in through the Intent.
                    replaceSelectedList(selectedList)
                }
            }
            // Rebuilt from the server entry with empty subLabels and null texts turned into empty
            // strings; the save button fills subLabels again.
            storeTagAllVo=HmCStoreTagAllVo(subLabels = emptyList(),
                id = resultVo.id,
                type = resultVo.type,
                typeName = resultVo.typeName?:"",
                areaLayer = resultVo.areaLayer?:"",
                isSystem = resultVo.isSystem,
                typeImage = resultVo.typeImage?:"",
                typeMinImage = resultVo.typeMinImage?:"",
                imagePigment = resultVo.imagePigment?:"",
                imageMinPigment = resultVo.imageMinPigment?:""
            )
            break
        }
    }

    private fun replaceSelectedList(selectedList: MutableList<HmCStoreTagItemVo>) {
        val subLabels:List<HmCStoreTagItemVo>?=storeTagAllVo.subLabels
        subLabels?.let {
            subLabels.forEach { vo ->
                val index = selectedList.indexOf(vo)
                if (index > -1) selectedList[index] = vo
            }
            // The count is the size of the passed-in list, even when some of its items have no
            // match in the server list.
            storeTagFullAdapter.selectCount=subLabels.size
        }
        storeTagFullAdapter.setNewData(selectedList)
        setWetherEnable()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The view model is created in initView; if it is still null here, the safe call skips the
        // request.
        storeTagViewModel?.getLabelList()
    }
}
