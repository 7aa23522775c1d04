/*
 * Shows a list of grid users for one community and lets the user message or dial each person. The
 * start helper packs the community id and a type into the intent. initView reads them back, sets
 * the title, prepares the list and asks RequestViewModel for users according to the current
 * identity type. initData feeds each successful result into GridInfoAdapter. Row taps are
 * dispatched by child view id.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityManagerInfoListBinding
import com.belviro.android.hmt.util.CallUtils
import com.belviro.android.news.adapter.GridInfoAdapter
import com.belviro.android.news.entity.GetUsersByDepartLayer
import com.belviro.android.news.entity.OmmunityIdentiyUitls
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil

class ManagerInfoListActivity: BaseDataBindActivity<ActivityManagerInfoListBinding>() {
    /**
     * Set from the intent extra: 0 chooses the first title, and any other value chooses the
     * second; it is also passed through to getUserList.
     */
    var mType: Int = 0
    var communityId: String = ""
    private val mGridInfoAdapter by lazy { GridInfoAdapter() }
    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    companion object{
        const val KEY_ID = "communityId"
        const val KEY_TYPE = "type"
        fun start(context: Context, communityId: String, type: Int) {
            val intent = Intent(context, ManagerInfoListActivity::class.java)
            intent.putExtra(KEY_ID,communityId)
            intent.putExtra(KEY_TYPE,type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_manager_info_list

    override fun initView(savedInstanceState: Bundle?) {
        communityId = "${intent.getStringExtra(KEY_ID)}"
        mType = intent.getIntExtra(KEY_TYPE,0)

        // Only 0 maps to the first title, so an unknown type shows the second one.
        if (mType == 0) {
            mDataBind.complaintsReportTitle.setText("网格长")
        } else {
            mDataBind.complaintsReportTitle.setText("网格员")
        }

        initRecyclerView()
        // Identity 2 sends no department layer, and identity 3 sends its layer, or an empty string
        // if none is set. Any other identity sends no request, so the list keeps its empty view.
        if(OmmunityIdentiyUitls.identityType == 2){
            mRequestViewModel.getUserList(communityId,null,mType)
        }else if (OmmunityIdentiyUitls.identityType == 3){
            mRequestViewModel.getUserList(communityId,OmmunityIdentiyUitls.departmentLayer?:"",mType)
        }
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.mAppCompatIvBack.getId() -> {
                    finish()
                }
            }
        }, mDataBind.mAppCompatIvBack)

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each success replaces the whole list with setNewData rather than appending to it.
        mRequestViewModel.getUserListSuccess.observe(this,Observer{
            mGridInfoAdapter.setNewData(it.list)
        })
    }

    private fun initRecyclerView() {
        var manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRecyclerView.layoutManager = manager
        mDataBind.mRecyclerView.adapter = mGridInfoAdapter
        mGridInfoAdapter.setEmptyView(R.layout.total_view_empty, mDataBind.mRecyclerView)

        mGridInfoAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            if (HmCRxViewUtil.isDoubleClick(position)) {
                return@OnItemChildClickListener
            }
            val itemSourse = mGridInfoAdapter.data[position] as GetUsersByDepartLayer.UsetList
            if (view.id == R.id.mInfoYunshuo) {
                // Invokes jumpToFriend on friendAction by reflection-style arguments: one String
                // parameter, given the row's userName.
                CallUtils.sendClient(
                    "friendAction", "jumpToFriend", arrayOf<Class<*>>(
                        String::class.java
                    ), arrayOf<Any?>(itemSourse.userName)
                )
            }
            if (view.id == R.id.mPhone) {
               call(itemSourse.phone)
            }
        })
    }
    private fun call(phone:String?) {
        // Null and empty numbers are both rejected with a toast before any intent is built.
        if (phone.isNullOrEmpty()) {
            ToastUtils.showShort("号码异常")
            return
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
