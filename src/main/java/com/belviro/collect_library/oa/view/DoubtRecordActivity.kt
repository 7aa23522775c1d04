/*
 * Shows the doubt records for one month in a vertical list. start() packs a WorkRecordIntentDto
 * and a PunchStartResEntity into the intent; initView reads both back, wires the back button and
 * calls initRec, which sets up the adapter and then calls getData. getData fetches the records
 * through OaPresenter and hands them to DoubtRecordAdapter wrapped in a single group.
 */
package com.belviro.collect_library.oa.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.DoubtRecordDto
import com.belviro.collect_library.comm.entity.WorkRecordIntentDto
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity
import com.belviro.collect_library.databinding.HmCActivityWorkDoubtBinding
import com.belviro.collect_library.oa.OaPresenter
import com.belviro.collect_library.oa.adapter.DoubtRecordAdapter
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class DoubtRecordActivity : BaseDataBindActivity<HmCActivityWorkDoubtBinding>() {

    override fun getLayoutId(): Int = R.layout.hm_c_activity_work_doubt

    companion object {
        /**
         * Both extras are stored as Serializable and read back with getSerializableExtra under
         * these keys.
         */
        const val KEY_RECEIVE = "punchStartReceiveEntity"

        const val KEY_TYPE = "WorkRecordIntentDto"

        @JvmStatic
        fun start(context: Context, workRecordIntentDto:WorkRecordIntentDto, punchStartReceiveEntity:PunchStartResEntity) {
            val intent = Intent(context, DoubtRecordActivity::class.java).apply {
                putExtra(KEY_TYPE, workRecordIntentDto)
                putExtra(KEY_RECEIVE, punchStartReceiveEntity)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initRec; reading it before initRec runs throws.
     */
    private lateinit var hmCCommonAdapterHelper: HmCCommonAdapterHelper

    private val mDoubtRecordAdapter by lazy { DoubtRecordAdapter() }
    private var mType: Int = 0
    private var  startInfoEntity :  PunchStartResEntity?=null
    private var  workRecordIntent:WorkRecordIntentDto?=null


    override fun initView(savedInstanceState: Bundle?) {
        // Casting to non-null types throws if either extra is missing, so the activity has to be
        // opened through start(); both fields must be set before initRec, since getData
        // dereferences them with !!.
        startInfoEntity = intent.getSerializableExtra(KEY_RECEIVE) as PunchStartResEntity
        workRecordIntent = intent.getSerializableExtra(KEY_TYPE) as WorkRecordIntentDto
        mType = intent.getIntExtra(KEY_TYPE, 0)

        onClick(View.OnClickListener { v ->
            when(v.id) {
                R.id.top_iv_left ->  finish()
            }
        }, mDataBind.topIvLeft)

        initRec()
    }

    private fun initRec() {
        hmCCommonAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView,LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false))
            .setNoDataTextStr("暂无数据")
            .setAdapter(mDoubtRecordAdapter)
            .build()
        hmCCommonAdapterHelper.setSpaceItemDecoration(20)
        // Gives the adapter the punch-start data before any rows arrive.
        mDoubtRecordAdapter?.setEntity(startInfoEntity)
        mDoubtRecordAdapter?.setOnItemClickListener(DoubtRecordItemClickListener)

        // Runs last so the adapter, click listener and empty-state text are in place before data
        // loads.
        getData()
    }

    fun  getData(){
        showLoadingPop("")
        // The query takes the record type, year and month from the intent plus the team rule id.
        OaPresenter.getDoubtRecordlist(workRecordIntent!!.type,startInfoEntity!!.teamRule.id,workRecordIntent!!.year, workRecordIntent!!.month, object : BeanResponseListener<List<DoubtRecordDto.DoubtRecordChildDto>?>(){
            override fun onSuccess(result: List<DoubtRecordDto.DoubtRecordChildDto>?) {
                super.onSuccess(result)
                hideLoadingPop()
                // A null result changes nothing on screen beyond hiding the loading popup.
                if(result!=null){
                    var list :MutableList<DoubtRecordDto>  ? =  ArrayList()
                    var doubtRecordDto: DoubtRecordDto = DoubtRecordDto();
                    doubtRecordDto.type = workRecordIntent!!.type;
                    // Example: three records come back, so the adapter receives a one-element list
                    // whose single DoubtRecordDto holds those three under the intent's type.
                    doubtRecordDto.list = result as MutableList<DoubtRecordDto.DoubtRecordChildDto>
                    list!!.add(doubtRecordDto)
                    mDoubtRecordAdapter?.setNewData(list)
                    hideLoadingPop()
                }
            }

            // On failure the popup is hidden and the list keeps its earlier contents.
            override fun onFail(obj: Any) {
                super.onFail(obj)
                hideLoadingPop()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
