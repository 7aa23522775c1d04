/*
 * Shows one project's idle records grouped by person, then lets the user open one person's
 * records. It reads a ProjectMainData from the intent and sends it to
 * ProjectMainViewModel.recorderGroup. The result list fills a PersonIdleRecordAdapter, and an
 * empty list or an error shows the empty-record layout instead. Tapping a row writes that row's
 * oaUserId, teamId and orgId into the shared mProjectMainVo and starts IdleRecordActivity with it.
 * initmData runs before the observers and getData because the observers use mHelper and the
 * adapter.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityIdleRecordBinding
import com.belviro.collect_library.oa_system.adapter.PersonIdleRecordAdapter
import com.belviro.collect_library.oa_system.entity.ProjectMainData
import com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity
import com.belviro.collect_library.oa_system.vm.ProjectMainViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

/**
 *汇总
 */
class GroupIdleRecordActivity : BaseDataBindActivity<HmCActivityIdleRecordBinding>() {

    private var mIdleRecordAdapter: PersonIdleRecordAdapter? = null

    var mHelper: HmCCommonAdapterHelper? = null

    var mProjectMainVo: ProjectMainData = ProjectMainData()

    private var projectMainViewModel: ProjectMainViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_idle_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Expects the extra written by start(); if it is missing or of another type, this cast
        // throws.
        mProjectMainVo = intent.getSerializableExtra(KEY_PROJECT_MAIN) as ProjectMainData
        initmData()
        projectMainViewModel = ViewModelProvider(this)[ProjectMainViewModel::class.java]
        projectMainViewModel?.run {
            recorderGroupData?.observe(this@GroupIdleRecordActivity) {
                // Null and empty results are handled the same way: the empty view is shown and the
                // adapter is left unchanged.
                if (it.isNullOrEmpty()) {
                    mHelper?.noData()
                } else {
                    mIdleRecordAdapter?.setNewData(it)
                }
            }
            // Any reported error shows the no-data view in place of the list.
            recorderGroupError?.observe(this@GroupIdleRecordActivity) {
                mHelper?.noData()
            }
        }
        getData()


    }

    fun getData() {
        projectMainViewModel?.recorderGroup(mProjectMainVo)
    }

    private fun initmData() {


        mIdleRecordAdapter = PersonIdleRecordAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.recordRecycler,
                LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            .setAdapter(mIdleRecordAdapter)
            .setNoDataView(R.layout.hm_c_empty_record_layout)
            .build()

        mIdleRecordAdapter?.setOnItemClickListener { adapter, view, position ->
            val totalIdleRecordEntity: TotalIdleRecordEntity? =
                mIdleRecordAdapter?.data?.get(position)
            // The row's ids overwrite the fields on this screen's own mProjectMainVo. They stay
            // set after returning, so a later getData sends them as well.
            totalIdleRecordEntity?.let {
                mProjectMainVo.oaUserId = totalIdleRecordEntity.oaUserId
                mProjectMainVo.teamId = totalIdleRecordEntity.teamId
                mProjectMainVo.orgId = totalIdleRecordEntity.orgId
                IdleRecordActivity.start(this, mProjectMainVo, totalIdleRecordEntity)
            }

        }



        val onClickListener = View.OnClickListener {
            when (it.id) {
                R.id.m_iv_back -> { //返回
                    finish()
                }

                else -> {}
            }
        }
        // The back button lives inside the mTop include, so it is found by id rather than through
        // a binding field.
        onClick(onClickListener, mDataBind.mTop.findViewById(R.id.m_iv_back))

    }

    companion object {
        /**
         * IdleRecordActivity uses the same key string for its project extra.
         */
        const val KEY_PROJECT_MAIN = "mProjectMainVo"
        @JvmStatic
        fun start(context: Context, proMain: ProjectMainData) {
            val intent = Intent(context, GroupIdleRecordActivity::class.java)
            intent.putExtra(KEY_PROJECT_MAIN, proMain)
            context.startActivity(intent)
        }
    }
}
