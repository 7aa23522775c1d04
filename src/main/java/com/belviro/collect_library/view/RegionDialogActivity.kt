/*
 * Shows a region picker with two lists. The horizontal top list holds the chosen path, which ends
 * in a "请选择" placeholder or a final-level region. The vertical bottom list holds the regions
 * loaded from CollectMainViewModel for the current level. Tapping a top entry cuts the path back
 * and reloads that level, and tapping a bottom entry either extends the path and loads deeper or
 * fills the last slot. The HmCFrVo passed through start carries the path, the last-level flag and
 * the selected row in, and on confirm it is updated and posted through EventBusManager.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCFbAdapter
import com.belviro.collect_library.adapter.HmCFtAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.databinding.HmCActivityRegionDialogBinding
import com.belviro.collect_library.vm.CollectMainViewModel
import io.reactivex.functions.Consumer
import java.io.Serializable

class RegionDialogActivity : BaseDataBindActivity<HmCActivityRegionDialogBinding>() {

    companion object {
        const val NEGATIVE_ONE = -1
        private const val ZERO = 0
        private const val ONE = 1
        private const val TWO = 2
        private const val KEY_VO = "HmCFrVo"
        private const val mNullCharacter = ""
        private const val mSelect = "请选择"

        /**
         * initView reads the extra under the same key and casts it back, so the activity expects
         * to be launched through this method.
         */
        fun start(context: Context, hmCFrVo: HmCFrVo) {
            val startIntent = Intent(context, RegionDialogActivity::class.java)
            startIntent.putExtra(KEY_VO, hmCFrVo as Serializable)
            context.startActivity(startIntent)

        }
    }

    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this)[CollectMainViewModel::class.java]
    }


    override fun getLayoutId(): Int {
       return R.layout.hm_c_activity_region_dialog
    }

    private val mFtAdapter: HmCFtAdapter by lazy { HmCFtAdapter() }
    private val mFbAdapter: HmCFbAdapter by lazy { HmCFbAdapter() }

    /**
     * Replaced in initView, then mutated in place by the click handlers and the confirm handler.
     */
    private var mHmCFrVo: HmCFrVo = HmCFrVo();

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setTopList and initVm, since both read this object.
        mHmCFrVo = intent.getSerializableExtra(KEY_VO) as HmCFrVo
        initRv()
        setTopList()
        initVm()
    }

    private fun initRv() {
        mDataBind.mTRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mTRecyclerView.adapter = mFtAdapter
        mFtAdapter.setOnItemClickListener { _: BaseQuickAdapter<Any, BaseViewHolder>?, _: View?, position: Int ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }
            val data = mFtAdapter.data

            val vo = data[position] as HmCRegionVo

            val last = data.size - 1

            // Final entries and the trailing slot ignore taps. For example, tapping position 1 of
            // [Province, City, District, 请选择] keeps [Province, City], appends a fresh placeholder
            // and loads City's children.
            if ("YES" != vo.islast && position != last) {

                // Reset so the success observer does not mark a row in the newly loaded list.
                mHmCFrVo.mSelectPosition = NEGATIVE_ONE

                val newTopList: MutableList<HmCRegionVo> = ArrayList()
                // The subList view is copied into a new list before setNewData replaces the
                // adapter's data.
                newTopList.addAll(0, data.subList(0, position + 1))
                val selectVo = HmCRegionVo()
                selectVo.kqname = mSelect
                newTopList.add(selectVo)

                mFtAdapter.setNewData(newTopList)

                mFbAdapter.setSelectAddress(vo.islast, position)

                mCollectMainViewModel.getSubordinateRegion(vo.kqlayer)

            }
        }

        mDataBind.mbRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mbRecyclerView.adapter = mFbAdapter
        mFbAdapter.setOnItemClickListener { _: BaseQuickAdapter<Any, BaseViewHolder>?, _: View?, position: Int ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }
            val vo = mFbAdapter.data[position] as HmCRegionVo

            val size = mFtAdapter.data.size
            // FB 选中状态更新
            mFbAdapter.setSelectAddress(vo.islast, position)

            // For a non-final entry, a final region left in the last slot is turned back into the
            // placeholder, and the entry is inserted before it. For example, [A, 请选择] plus B gives
            // [A, B, 请选择], and B's children are then loaded.
            if ("YES" != vo.islast) {
                val nVo = mFtAdapter.data[size - 1] as HmCRegionVo
                if ("YES" == nVo.islast) {
                    nVo.kqname = mSelect
                    nVo.kqlayer = mNullCharacter
                    nVo.islast = mNullCharacter
                    nVo.areapath = mNullCharacter
                    mFtAdapter.setData(size - 1, nVo)
                }
                mFtAdapter.addData(size - 1, vo)
                mCollectMainViewModel.getSubordinateRegion(vo.kqlayer)
            } else {
                val lVo = mFtAdapter.data[size - 1] as HmCRegionVo
                lVo.kqname = vo.kqname
                lVo.kqlayer = vo.kqlayer
                lVo.islast = vo.islast
                lVo.areapath = vo.areapath
                mFtAdapter.setData(size - 1, lVo)
            }
        }

        HmCRxViewUtil.aviodDoubleClick(mDataBind.mDetermine, Consumer<Any> {

            val newBottomList = mFbAdapter.data

            mHmCFrVo.mTopList = mFtAdapter.data

            val size = mHmCFrVo.mTopList.size
            // Only the placeholder is present, so nothing was chosen and the picker closes without
            // posting.
            if (size == 1) {
                finish()
                return@Consumer
            }
            // Reading size - 2 relies on the top list holding at least two entries here. The
            // one-entry case is handled above.
            val curVo = mHmCFrVo.mTopList[size - 1]
            val lastVo = mHmCFrVo.mTopList[size - 2]
            mHmCFrVo.mLast = "YES" == curVo.islast
            if ("YES" == curVo.islast) {
                // Found with indexOf, so the result depends on how HmCRegionVo compares. A miss
                // gives -1, which matches NEGATIVE_ONE.
                mHmCFrVo.mSelectPosition = newBottomList.indexOf(curVo)
                mHmCFrVo.mKqName = curVo.kqname
                mHmCFrVo.mLastLayer = curVo.kqlayer
                // The parent layer is stored so that initVm reloads the siblings when the picker
                // is reopened.
                mHmCFrVo.mKqLayer = lastVo.kqlayer
            } else if (curVo.kqlayer == mNullCharacter) {
                mHmCFrVo.mKqName = lastVo.kqname
                mHmCFrVo.mKqLayer = lastVo.kqlayer
                mHmCFrVo.mLastLayer = lastVo.kqlayer
            }

            // Unless isCollection is set, a non-final result shows a toast and keeps the picker
            // open, even though the fields above were already written.
            if ("YES" != curVo.islast && !mHmCFrVo.isCollection) {
                ToastUtils.showShort("请选择所属地区最后一级！")
                return@Consumer
            }

            EventBusManager.INSTNNCE.post(EventMsg.FrDialogVo(mHmCFrVo))

            finish()

        })
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mDismiss, Consumer<Any> {
            finish()
        })
        // A tap on the root view outside the lists also closes the picker.
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mRoot, Consumer<Any> {
            finish()
        })
    }

    private fun initVm() {
        // At the final level mKqLayer holds the parent layer, so the sibling regions are fetched.
        mCollectMainViewModel.getSubordinateRegion(mHmCFrVo.mKqLayer)
        // Each result replaces the bottom list. A saved position then restores the mark on the
        // previously chosen final row.
        mCollectMainViewModel.mSrSuccess.observe(
            this,
            Observer { kqRegions: List<HmCRegionVo> ->
                mFbAdapter.setNewData(kqRegions)
                if (mHmCFrVo.mSelectPosition != NEGATIVE_ONE) {
                    mFbAdapter.setSelectAddress("YES", mHmCFrVo.mSelectPosition)
                }
            })
        // On error the bottom list is emptied, so no stale rows from the previous level remain.
        mCollectMainViewModel.mSrError.observe(this, Observer { e: ApiException? ->
            mFbAdapter.setNewData(ArrayList<HmCRegionVo>())
        })
    }

    /**
     * Appends the placeholder unless one is already present or the saved path ended at a final
     * level. For example, a path of [A, B, C-final] with mLast true stays at three entries, so a
     * final bottom tap overwrites C.
     */
    private fun setTopList() {
        var add = true
        for (kqRegionVo in mHmCFrVo.mTopList) {
            if (kqRegionVo.kqname == mSelect) {
                add = false
            }
        }
        if (add && !mHmCFrVo.mLast) {
            val vo = HmCRegionVo()
            vo.kqname = mSelect
            mHmCFrVo.mTopList.add(vo)
        }
        mFtAdapter.setNewData(mHmCFrVo.mTopList)
    }
}
