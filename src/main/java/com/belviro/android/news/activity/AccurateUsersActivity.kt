/*
 * Screen that lists the users selected for promotion in a four-column grid under a count header.
 * Those users arrive as a serialized AccurateListBean. The screen offers three ways to reach them:
 * card sending, coupon sending or an SMS. start packs the bean into the intent under KEY_DATA.
 * initView reads it back before building the list and wiring the buttons, so the grid and every
 * click use that bean.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAccurateUsersPromotionBinding
import com.belviro.android.common.util.SMSUtils
import com.belviro.android.news.adapter.AccuratePromtionAdapter
import com.belviro.android.news.entity.AccurateListBean
import com.belviro.android.news.entity.AccurateListVo
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.kotlin.buscard.ui.ExtendCardActivity
import com.belviro.kotlin.buscard.ui.ExtendCouponActivity

class AccurateUsersActivity : BaseDataBindActivity<ActivityAccurateUsersPromotionBinding>() {

    /**
     * Holds the built helper, which attaches the grid layout manager, the adapter and the
     * empty-list view to the RecyclerView.
     */
    private var mHelper: HmCCommonAdapterHelper? = null
    private var selectList: MutableList<AccurateListVo> = ArrayList()
    private val mAccurateAdapter: AccuratePromtionAdapter by lazy { AccuratePromtionAdapter() }
    private var mAccurateListBean = AccurateListBean()

    companion object {

        const val KEY_DATA = "data"

        @JvmStatic
        fun start(context: Context, mAccurateListBean: AccurateListBean){
            val intent = Intent(context, AccurateUsersActivity::class.java)
            intent.putExtra(KEY_DATA,mAccurateListBean)
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the intent has no AccurateListBean under KEY_DATA, so callers must put one
        // there, as start does.
        mAccurateListBean = intent.getSerializableExtra(KEY_DATA) as AccurateListBean
        initRecyclerView()
        initClick()
    }

    private fun initRecyclerView(){
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv,
                GridLayoutManager(this,4,RecyclerView.VERTICAL,false)) // 设置布局方式
            .setAdapter(mAccurateAdapter) // 设置适配器
            .setNoDataView(R.layout.empty_rv_layout_center) // 这里统一设置无数据时的提示
            .build()

        // The header shows the count of selected users, so three selected users give 已选择3人.
        mDataBind.promotionSelectSum.text = "已选择${mAccurateListBean.selectList.size}人"

        mAccurateAdapter.setNewData(mAccurateListBean.selectList)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    private fun initClick(){
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.closeIv -> finish()
                R.id.sendLayoutCard -> {
                    // This cast needs selectList to be an ArrayList at runtime; any other list
                    // type throws here, and the same holds for the coupon branch.
                    ExtendCardActivity.start(this@AccurateUsersActivity,mAccurateListBean.selectList as ArrayList<AccurateListVo>)
                }
                R.id.sendLayoutCardRoll -> {
                    ExtendCouponActivity.start(this@AccurateUsersActivity,mAccurateListBean.selectList as ArrayList<AccurateListVo>)
                }
                R.id.sendLayoutMess -> {
                    val numbList = mAccurateListBean.selectList
                    var numbStr = ""
                    if(numbList != null){

                        // Joins the phone numbers with hyphens only between entries, so phones 111
                        // and 222 give "111-222", and an empty list leaves the string empty.
                        for(i in numbList.indices){
                            numbStr += numbList[i].phone
                            if(i < numbList.size - 1){
                                numbStr += "-"
                            }
                        }

                    }
                    SMSUtils.shareToSMS(this@AccurateUsersActivity,numbStr,"")
                }
            }
        }

        // Registers the one listener on the close button and the three send buttons; its when
        // branches tell them apart by view id.
        onClick(listener, mDataBind.closeIv, mDataBind.sendLayoutMess, mDataBind.sendLayoutCard, mDataBind.sendLayoutCardRoll)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_accurate_users_promotion
    }
}
