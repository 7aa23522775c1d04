/*
 * Shows a vertical list of detail items that arrive as one JSON string in an intent extra, which
 * start() stores under KEY_TYPE. initView reads that string and parses it with Gson into a
 * GreatHeaListBean. Parsing also fills the two header text views with productName and summary. The
 * activity then builds the RecyclerView helper and passes the bean's body items to the adapter.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityGreatHealthDetailBinding
import com.google.gson.Gson
import com.belviro.android.news.adapter.GreatHealthDetailAdapter
import com.belviro.android.news.entity.GreatHeaListBean
import com.belviro.android.news.entity.GreatHealDetailList
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class GreatHealthDetailActivity : BaseDataBindActivity<ActivityGreatHealthDetailBinding>() {

    companion object {
        const val KEY_TYPE="json"

        @JvmStatic
        fun start(context: Context,jsonData: String) {
            val starter = Intent(context, GreatHealthDetailActivity::class.java)
            starter.putExtra(KEY_TYPE,jsonData)
            context.startActivity(starter)
        }
    }


    var mHelper: HmCCommonAdapterHelper? = null
    var mGreatHealDetailList:GreatHealDetailList= GreatHealDetailList()
    var mList:MutableList<GreatHealDetailList> = ArrayList()
    private  val mGreatHealthDetailAdapter by lazy { GreatHealthDetailAdapter() }
    var detailJson= ""


    override fun getLayoutId(): Int {
        return R.layout.activity_great_health_detail
    }

    override fun initView(savedInstanceState: Bundle?) {


         // If the extra is missing, toString() on the null result gives the text "null" instead of
         // throwing.
         detailJson = intent.getStringExtra(KEY_TYPE).toString()

        val list=  parseJsonToGreatHealDetailList(detailJson)

        // The helper attaches the adapter to mRv with a vertical layout and an empty-state view
        // before the data is supplied.
        initDetailAdapter()
         mGreatHealthDetailAdapter.setNewData(list)



    }

    private fun initDetailAdapter() {


        mHelper=
            HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.mRv, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) )
                .setAdapter(mGreatHealthDetailAdapter)
                .setNoDataView(R.layout.empty_rv_layout_center)
                .build()




        // emptyDataView is read from the built helper, so this must run after build().
        val tvEmpty = mHelper!!.emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = "暂无数据"

    }

    fun parseJsonToGreatHealDetailList(json: String): MutableList<GreatHealDetailList> {
         // the passed JSON may carry escaped quotes
         val newJson = json.replace("\\\"", "\"")
        // After unescaping, text such as {\"code\":0} becomes {"code":0}, which Gson maps onto
        // GreatHeaListBean.
        val gson=Gson()
        LogUtils.e("parseJsonToGreatHealDetailList",newJson)
        val greatHeaListBean = gson.fromJson(newJson, GreatHeaListBean::class.java)
        LogUtils.e("parseJsonToGreatHealDetailList",greatHeaListBean.code)

         // Header views are set here during parsing, so this method needs mDataBind to be ready.
         mDataBind.textView50.text=greatHeaListBean.productName
        mDataBind.textView53.text=greatHeaListBean.summary
        // Returns a mutable copy of body.items for setNewData.
        return greatHeaListBean.body.items.toMutableList()
    }
}
