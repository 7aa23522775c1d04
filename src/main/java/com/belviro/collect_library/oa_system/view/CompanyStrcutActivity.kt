/*
 * Lets the user walk a company department tree and pick one entry, then posts the choice on the
 * event bus. The path adapter holds the breadcrumb from the root to the current department, and
 * the children adapter holds the current level. When the intent brings a path, both lists are
 * restored from it. Otherwise the view model loads the root and its observer fills both lists.
 * Tapping a child department goes one level down, tapping an earlier breadcrumb goes back, and
 * confirming posts the selection, breadcrumb and children before finishing.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityCompanyStructBinding
import com.belviro.collect_library.oa_system.adapter.SelectedPathStructAdapter
import com.belviro.collect_library.oa_system.adapter.SelectingChildsDeptAdapter
import com.belviro.collect_library.oa_system.entity.EbProjectMain
import com.belviro.collect_library.oa_system.entity.OaStructEntity
import com.belviro.collect_library.oa_system.entity.OaUserEntity
import com.belviro.collect_library.oa_system.entity.StructResultEntity
import com.belviro.collect_library.oa_system.entity.TeamOrganizational
import com.belviro.collect_library.oa_system.vm.ProjectMainViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class CompanyStrcutActivity:BaseDataBindActivity<HmCActivityCompanyStructBinding>()  {

    /**
     * Breadcrumb list whose last entry is the department whose children are shown.
     */
    var mPathAdapter: SelectedPathStructAdapter?=null
    var mChildsAdapter: SelectingChildsDeptAdapter?=null
    var mChildsAdHelper: HmCCommonAdapterHelper?=null
    /**
     * Current pick. It is set from the intent, replaced by the root when org data arrives, and
     * replaced again by child-view clicks.
     */
    var mSelectedItem: OaStructEntity?=null
    /**
     * A null or empty path here makes initView fetch the root instead of restoring.
     */
    var mPath: ArrayList<OaStructEntity>?=null
    var mCurrentChilds: ArrayList<OaStructEntity>?=null
    private var projectMainViewModel: ProjectMainViewModel?=null
    var mStructResult: StructResultEntity?=null
    companion object{
        const val KEY_SELECTED_STRUCT="selectedItem"
        const val KEY_SELECTED_PATH="selectedPath"
        const val KEY_SELECTED_CHILDS="selectedChilds"

        @JvmStatic
        fun start(context: Context, selectItem: OaStructEntity?,path: ArrayList<OaStructEntity>?
        ,currentChilds: ArrayList<OaStructEntity>?) {
            val intent = Intent(context, CompanyStrcutActivity::class.java)
            // The cast picks the Parcelable overload of putExtra. The keys must match the ones
            // initView reads back.
            intent.putExtra(KEY_SELECTED_STRUCT, selectItem as Parcelable?)
            intent.putParcelableArrayListExtra(KEY_SELECTED_PATH,path)
            intent.putParcelableArrayListExtra(KEY_SELECTED_CHILDS,currentChilds)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_company_struct
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSelectedItem=intent.getParcelableExtra(KEY_SELECTED_STRUCT)
        mPath=intent.getParcelableArrayListExtra(KEY_SELECTED_PATH)
        mCurrentChilds=intent.getParcelableArrayListExtra(KEY_SELECTED_CHILDS)

        mDataBind.mTop.mAppCompatTvTitle.text="公司"
        mDataBind.mTop.tvRight.visibility=View.VISIBLE
        mDataBind.mTop.tvRight.text="确定"
        initRv()

        // One listener serves both views passed after it, branching on the clicked view's id.
        onClick(View.OnClickListener { view ->
            when(view.id){
                R.id.mAppCompatIvBack->{
                    finish()
                }
                R.id.tv_right->{
                    // Packs the same three values that start accepts: the selection, the current
                    // breadcrumb and the current children.
                    val selectedItem = EbProjectMain.SelectedStructItem(
                        mSelectedItem,
                        mPathAdapter?.data as ArrayList<OaStructEntity>?,
                        mChildsAdapter?.data as ArrayList<OaStructEntity>?
                    )
                    EventBusManager.INSTNNCE.post(selectedItem)
                    finish()
                }
            }
        }, mDataBind.mTop.mAppCompatIvBack
            ,mDataBind.mTop.tvRight)
        // The restored selection goes to the children adapter before either list is filled.
        mChildsAdapter?.mSelectedItem=mSelectedItem
        // initVm must run before getOrgs, since projectMainViewModel stays null until then and the
        // safe call would skip the fetch.
        initVm()
        if(mPath.isNullOrEmpty()){
            projectMainViewModel?.getOrgs()
        }else{
            // Restoring uses the saved lists as they are, with no network request.
            mPathAdapter?.setNewData(mPath)
            mChildsAdapter?.setNewData(mCurrentChilds)
        }

    }

    private fun initRv() {

        mPathAdapter = SelectedPathStructAdapter()
        findViewById<RecyclerView>(R.id.mRvPath).layoutManager= LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.mRvPath).adapter=mPathAdapter
        mPathAdapter?.setOnItemClickListener { adapter, view, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) return@setOnItemClickListener
            val item = mPathAdapter!!.data[i] as OaStructEntity
            // the last path entry is the current department
            if(!(i==adapter.data.size-1)) setNewDept(item, false)
        }

        mChildsAdapter = SelectingChildsDeptAdapter()
        mChildsAdHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                findViewById(R.id.mRvStruct),
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            )
            .setNoDataTextStr("暂无数据")
            .setAdapter(mChildsAdapter).build()

        // Clicking a row only navigates. Selecting is handled by the child-click listener below.
        mChildsAdapter?.onItemClickListener=BaseQuickAdapter.OnItemClickListener{ adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@OnItemClickListener
            val item = mChildsAdapter!!.getData()[position] as OaStructEntity
            // Users are leaves. Every other child is opened as a TeamOrganizational and appended
            // to the breadcrumb.
            if(item !is OaUserEntity) setNewDept(item as TeamOrganizational, true)
        }
        mChildsAdapter?.setOnItemChildClickListener{ adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@setOnItemChildClickListener
            // A child-view click changes the pick to whatever setSelect returns and stays on the
            // same level.
            mSelectedItem=mChildsAdapter!!.setSelect(position)
        }

    }
    private fun initVm() {
        projectMainViewModel=ViewModelProvider(this).get(ProjectMainViewModel::class.java)
        // addData appends, so this relies on both adapters being empty, which holds because the
        // fetch only runs when no path was restored.
        projectMainViewModel?.getStructResultData()?.observe(this, Observer { structResultEntity: StructResultEntity ->
            mStructResult=structResultEntity
            mPathAdapter?.addData(structResultEntity)
            // The root becomes the default pick, so confirming without choosing posts the whole
            // company.
            mSelectedItem = structResultEntity
            mDataBind.mTop.mAppCompatTvTitle.setText(structResultEntity.name)
            if (structResultEntity.teamOrganizationals.isNullOrEmpty()) {
                // Shows the helper's no-data text when the root has no departments.
                mChildsAdHelper?.noDataText()
            } else {
                val docItems = structResultEntity.teamOrganizationals
                mChildsAdapter?.addData(docItems!!)
            }
        })

        // A failed load leaves the lists empty and shows the no-data text.
        projectMainViewModel?.getSRError()?.observe(this, Observer {
            mChildsAdHelper?.noDataText()
        })
    }

    /**
     * Rebuilds the child list for item, then grows or cuts the breadcrumb. addBack is true when
     * going down and false when jumping back along the path.
     */
    private fun setNewDept(item: OaStructEntity, addBack: Boolean) {
        mChildsAdapter?.initOldPos()
        val childsList= mutableListOf<OaStructEntity>()
        // A department lists its sub-departments first, then its users.
        if(item is TeamOrganizational){
            item.sonTeamOrganizationals?.let {
                childsList.addAll(it)
            }
            item.oaUsers?.let {
                childsList.addAll(it)
            }
        }else if(item is StructResultEntity){
            val teamOrganizationals = item.teamOrganizationals
            if (teamOrganizationals.isNullOrEmpty()) {
                mChildsAdHelper?.noDataText()
            } else {
                val docItems = teamOrganizationals
                childsList.addAll(docItems)
            }
        }
        // An item of any other type leaves an empty list.
        mChildsAdapter?.setNewData(childsList)
        mPathAdapter?.apply {
            if(addBack){
                // Appends to the adapter's own list, then refreshes the whole view.
                data?.add(item)
                notifyDataSetChanged()
            }else{
                // cut the path back to the clicked entry
                val indexOf = data.indexOf(item)
                // When the item is not found, the breadcrumb is left unchanged.
                if(indexOf>-1){
                    val newList= mutableListOf<OaStructEntity>()
                    newList.addAll(data.subList(0,indexOf+1))
                    setNewData(newList)
                }
            }
        }
    }
}
