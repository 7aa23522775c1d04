/*
 * Lets the user drill down through a hierarchy of supervision areas and posts the chosen area over
 * the event bus. The horizontal top list holds the path picked so far, usually ending in an
 * mSelect placeholder entry. The vertical bottom list holds the children of the latest layer.
 * Every tap on either list calls getSuperviseArea with a kqlayer, and the single success observer
 * in initVm reconciles both lists with the result. The confirm button copies the end of the path
 * into mHmCFrVo, posts a SuperviseAreaEvent with mType and finishes.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySuperviseAreaDialogBinding
import com.belviro.android.common.event.SuperviseAreaEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.adapter.HmCFbAdapter
import com.belviro.collect_library.adapter.HmCFtAdapter
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo

class SuperviseAreaDialogActivity : BaseDataBindActivity<ActivitySuperviseAreaDialogBinding>() {
    companion object{
        private const val mSelect = "请选择"
        private const val ONE = 1
        private const val ZERO = 0
        private const val KEY_VO = "HmCFrVo"
        private const val KEY_TYPE = "type"
        fun start(context: Context,hmCFrVo: HmCFrVo,type : String){
            context.startActivity(Intent(context,SuperviseAreaDialogActivity::class.java).apply {
                putExtra(KEY_TYPE,type)
                putExtra(KEY_VO,hmCFrVo)
            })
        }
    }

    private val mRequestViewModel : RequestViewModel by lazy{
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * True when the pending request came from a bottom-list tap, since the success observer only
     * adds mSelectVo to the path in that case. It starts true when the passed vo was already
     * marked mLast.
     */
    private var mBottomClick = false
    /**
     * Bottom item most recently tapped, held until its children arrive.
     */
    private var mSelectVo: HmCRegionVo? = null
    private val mFtAdapter by lazy{HmCFtAdapter()}
    private val mFbAdapter by lazy{HmCFbAdapter()}
    private var mHmCFrVo = HmCFrVo()
    private var mType = ""

    override fun getLayoutId() = R.layout.activity_supervise_area_dialog

    override fun initView(savedInstanceState: Bundle?) {
        mHmCFrVo = intent.getSerializableExtra(KEY_VO) as HmCFrVo
        // The string template turns a missing extra into the text "null" rather than a null value.
        mType = "${intent.getStringExtra(KEY_TYPE)}"
        if (mHmCFrVo.mLast) {
            mBottomClick = true
        }
        // initVm runs last so the first request and its observer act on lists that already hold
        // the seeded path.
        initRv()
        setTopList()
        initVm()
    }

    private fun initRv() {
        mDataBind.mTRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mTRecyclerView.adapter = mFtAdapter
        mFtAdapter.setOnItemClickListener { _, _, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@setOnItemClickListener
            mBottomClick = false
            val data = mFtAdapter.data as List<HmCRegionVo>
            val vo = data[position]
            val end = data.size - 1
            // Only a non-leaf entry that is not the last one rewinds the path, so tapping the
            // trailing placeholder or a leaf does nothing. For example, with path [A, B, C,
            // placeholder], a tap on A at position 0 gives [A, placeholder] and reloads A's
            // children.
            if (vo.islast != "YES" && position != end) {
                val list: ArrayList<HmCRegionVo> = arrayListOf()
                list.addAll(0, data.subList(0, position + 1))
                list.add(HmCRegionVo().apply {
                    kqname = mSelect
                })
                mFtAdapter.setNewData(list)
                mFbAdapter.setSelectAddress(vo.islast, position)
                showLoadingPop("")
                mRequestViewModel.getSuperviseArea(vo.kqlayer)
            }
        }


        mDataBind.mbRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mbRecyclerView.adapter = mFbAdapter
        mFbAdapter.setOnItemClickListener { _, _, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@setOnItemClickListener

            mBottomClick = true

            mSelectVo = mFbAdapter.data[position] as HmCRegionVo
            // Kept on mHmCFrVo so the observer can mark this row as selected once the reply
            // arrives.
            mHmCFrVo.mSelectPosition = position
            showLoadingPop("")
            mRequestViewModel.getSuperviseArea(mSelectVo!!.kqlayer)

        }

        // Needs at least two entries in the top list, which setTopList provides for a fresh path.
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mDetermine) {

            val size = mFtAdapter.data.size

            val hmCRegionVo1 = mFtAdapter.data[size - ONE] as HmCRegionVo
            val hmCRegionVo2 = mFtAdapter.data[size - 1 - ONE] as HmCRegionVo


            // With a trailing placeholder the real choice is the entry before it. Otherwise the
            // path ended on a leaf and the last entry is the choice. For example, [A, B,
            // placeholder] picks B and [A, B, C] picks C.
            if (hmCRegionVo1.kqname == mSelect) {
                mHmCFrVo.mKqName = hmCRegionVo2.kqname
                mHmCFrVo.mLastLayer = hmCRegionVo2.kqlayer
                mHmCFrVo.latitude = hmCRegionVo2.latitude!!
                mHmCFrVo.longitude = hmCRegionVo2.longitude!!
                mHmCFrVo.mKqLayer = hmCRegionVo2.kqlayer
            } else {
                mHmCFrVo.mKqName = hmCRegionVo1.kqname
                mHmCFrVo.mLastLayer = hmCRegionVo1.kqlayer
                mHmCFrVo.latitude = hmCRegionVo1.latitude!!
                mHmCFrVo.longitude = hmCRegionVo1.longitude!!
                mHmCFrVo.mKqLayer = hmCRegionVo2.kqlayer
            }
            // Saving the path lets setTopList show it again when this vo is passed back in.
            mHmCFrVo.mTopList = mFtAdapter.data


            EventBusManager.INSTNNCE.post(SuperviseAreaEvent(mHmCFrVo,mType))
            finish()
        }

        // Dismiss and a tap on the root close the dialog without posting anything.
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mDismiss){
            finish()
        }

        HmCRxViewUtil.aviodDoubleClick(mDataBind.mRoot){
            finish()
        }

    }


    private fun initVm() {
        // Loads the children of the area the dialog was opened with.
        mRequestViewModel.getSuperviseArea(mHmCFrVo.mKqLayer)
        mRequestViewModel.mSuperviseAreaSuccess.observe(this, Observer {
            hideLoadingPop()
            val size = mFtAdapter.data.size

            // An empty reply means the tapped bottom item has no children. It replaces the last
            // path entry, which is the placeholder or a leaf picked earlier, and the bottom list
            // keeps its rows.
            if (it.isEmpty()) {
                if (mBottomClick && mSelectVo != null) {
                    mFtAdapter.setData(size - 1, mSelectVo!!)
                }
            } else {
                // When children exist, the tapped item goes in just before the trailing
                // placeholder, so [A, placeholder] becomes [A, B, placeholder], and the bottom
                // list shows the children.
                if (mBottomClick) {
                    mSelectVo?.apply {
                        mFtAdapter.addData(size - 1, this)
                    }
                }
                mFbAdapter.setNewData(it)
            }

            val data = mFtAdapter.data as List<HmCRegionVo>

            // mLast ends true only when no placeholder is left, meaning the path ends on a leaf.
            mHmCFrVo.mLast = true
            (0 until data.size).forEach { k ->
                if (data[k].kqname == mSelect) {
                    mHmCFrVo.mLast = false
                }
            }
            // The bottom row is marked as a final pick only when a bottom tap completed the path.
            if (mHmCFrVo.mLast && mBottomClick) {
                mFbAdapter.setSelectAddress("YES", mHmCFrVo.mSelectPosition)

            } else {
                mFbAdapter.setSelectAddress("NO", mHmCFrVo.mSelectPosition)
            }
        })
        // On error the lists stay as they were and only the loading popup closes.
        mRequestViewModel.mSuperviseAreaError.observe(this, Observer {
            hideLoadingPop()
        })
    }

    private fun setTopList() {
        // A fresh vo gets a path of its own area plus a placeholder, while a non-empty mTopList is
        // shown unchanged.
        if (mHmCFrVo.mTopList.isEmpty()) {
            mHmCFrVo.mTopList.add(HmCRegionVo().apply {
                kqname = mHmCFrVo.mKqName
                kqlayer = mHmCFrVo.mKqLayer
                longitude = mHmCFrVo.longitude
                latitude = mHmCFrVo.latitude
            })
            mHmCFrVo.mTopList.add(HmCRegionVo().apply {
                kqname = mSelect
            })
        }
        mFtAdapter.setNewData(mHmCFrVo.mTopList)
    }
}
