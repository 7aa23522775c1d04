/*
 * Shows a full-screen dialog for drilling down through a region hierarchy. A horizontal top list
 * holds the chosen path, which ends in a "请选择" placeholder or a leaf, and a vertical bottom list
 * shows the children of the current layer, which CollectMainViewModel loads. onCreate restores the
 * HmCFrVo from the arguments, seeds the top list, requests children and fills the bottom list from
 * mSrSuccess. Taps in the top list cut the path back, and taps in the bottom list either descend
 * or fill the tail slot with a leaf. The confirm button writes the result into the HmCFrVo and
 * posts it through EventBusManager before dismissing.
 */
package com.belviro.collect_library.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCFbAdapter
import com.belviro.collect_library.adapter.HmCFtAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.databinding.HmCPopFoodRegionBinding
import com.belviro.collect_library.vm.CollectMainViewModel
import io.reactivex.functions.Consumer

/**
 * 区域选择弹窗
 */
class HmCFrDialogFragment : DialogFragment() {

    /**
     * Inflated only while mRootView is null, so onDestroy checks isInitialized before unbinding.
     */
    private lateinit var mDataBind: HmCPopFoodRegionBinding
    /**
     * Cached so a later onCreateView call returns the same bound view instead of inflating again.
     */
    private var mRootView: View? = null
    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this).get(CollectMainViewModel::class.java)
    }
    private val mFtAdapter by lazy { HmCFtAdapter() }
    private val mFbAdapter by lazy { HmCFbAdapter() }
    /**
     * Replaced in onCreate by the argument copy, then changed by clicks and the confirm button.
     */
    private var mHmCFrVo = HmCFrVo()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Drops the title and makes the window background transparent, so only the layout is
        // drawn.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (mRootView == null) {
            mDataBind = DataBindingUtil.inflate(
                inflater,
                R.layout.hm_c_pop_food_region,
                container,
                false
            )
            mDataBind.lifecycleOwner = this
            mRootView = mDataBind.root
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBind.mTRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mDataBind.mTRecyclerView.adapter = mFtAdapter
        mFtAdapter.setOnItemClickListener { _, _, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@setOnItemClickListener
            }
            val data = mFtAdapter.data
            val vo = data[i]
            // A leaf entry or the last entry does nothing. For example, in [Province, City, 请选择]
            // temp is 2, so tapping index 2 returns.
            val temp = data.size.minus(1)
            if (vo?.islast == "YES") {
                return@setOnItemClickListener
            } else {
                if (i == temp) {
                    return@setOnItemClickListener
                }
            }
            // Clears the remembered leaf so the reloaded children get no highlighted row.
            mHmCFrVo.mSelectPosition = NEGATIVE_ONE
            // Keeps entries 0..i and appends a new placeholder. Tapping City at index 1 in
            // [Province, City, District, 请选择] gives [Province, City, 请选择], and then City's
            // children are loaded.
            val newData: MutableList<HmCRegionVo> = data.subList(0, i +1).toMutableList()
            val emptyVo = HmCRegionVo()
            emptyVo.kqname = mSelect
            newData.add(emptyVo)
            //移除其子级
            mFtAdapter.setNewData(newData)
            mFbAdapter.setSelectAddress(vo.islast, i)
            mCollectMainViewModel.getSubordinateRegion(vo.kqlayer)
        }
        mDataBind.mbRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.mbRecyclerView.adapter = mFbAdapter
        mFbAdapter.setOnItemClickListener { _, _, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@setOnItemClickListener
            }
            val vo = mFbAdapter.data[i]
            // Index temp-1 is the tail slot, which holds either the placeholder or a chosen leaf.
            val temp = mFtAdapter.data.size
            mFbAdapter.setSelectAddress(vo?.islast, i)
            // For a non-leaf child, a leaf already sitting in the tail is reset to a placeholder,
            // and vo is inserted before it. For example, [Province, 请选择] becomes [Province, City,
            // 请选择], and City's children are then requested.
            if (vo?.islast != "YES") {
                val tempVo = mFtAdapter.data[temp.minus(1)]
                if ("YES" == tempVo?.islast) {
                    tempVo.kqname = mSelect
                    tempVo.kqlayer = mNullCharacter
                    tempVo.islast = mNullCharacter
                    tempVo.areapath = mNullCharacter
                    mFtAdapter.setData(temp.minus(1), tempVo)
                }
                mFtAdapter.addData(temp.minus(1), vo)
                mCollectMainViewModel.getSubordinateRegion(vo.kqlayer)
            } else {/* "YES" */
                // For a leaf child, the leaf is copied into the tail slot instead of being
                // inserted, so picking another leaf overwrites the same slot and loads nothing.
                val emptyVo =
                    mFtAdapter.data[temp.minus(1)]
                emptyVo?.kqname = vo.kqname
                emptyVo?.kqlayer = vo.kqlayer
                emptyVo?.islast = vo.islast
                emptyVo?.areapath = vo.areapath
                mFtAdapter.setData(temp.minus(1), emptyVo)
            }
        }
        //确定按钮
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mDetermine, Consumer<Any> {
            // When mLast is true, nothing is posted and the dialog only closes.
            if (!mHmCFrVo.mLast) {
                val data = mFbAdapter.data
                mHmCFrVo.mTopList = mFtAdapter.data
                val tempFt = mHmCFrVo.mTopList.size.minus(ONE)
                val lastVo = mHmCFrVo.mTopList[tempFt]
                // beforeVo is the entry just before the tail, which is the parent of the tail
                // entry.
                val beforeVo =  mHmCFrVo.mTopList[ONE.let { tempFt.minus(it) }]
                if ("YES" == lastVo.islast) {
                    // The leaf's position in the bottom list is stored so onCreate can highlight
                    // that row the next time the dialog is opened with this HmCFrVo.
                    mHmCFrVo.mSelectPosition = data.indexOf(lastVo)
                    mHmCFrVo.mKqName = lastVo.kqname
                    mHmCFrVo.mLastLayer = lastVo.kqlayer
                    mHmCFrVo.mKqLayer = beforeVo.kqlayer
                } else if (lastVo.kqlayer == mNullCharacter) {
                    mHmCFrVo.mKqName = beforeVo.kqname
                    mHmCFrVo.mKqLayer = beforeVo.kqlayer
                    mHmCFrVo.mLastLayer = beforeVo.kqlayer
                }
                // The posted object is mHmCFrVo itself, and its mTopList points at the adapter's
                // list.
                EventBusManager.INSTNNCE.post(EventMsg.FrDialogVo(mHmCFrVo))
            }
            dismiss()
        })
        //关闭弹窗
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mDismiss, Consumer<Any> {
            dismiss()
        })
        //空白地方关闭弹窗
        HmCRxViewUtil.aviodDoubleClick(mRootView, Consumer<Any> {
            dismiss()
        })
    }

    /**
     * Builds a two-entry path: the stored name and layer, followed by a placeholder.
     */
    private fun setTop() {
        val newData = mutableListOf<HmCRegionVo>()
        val vo = HmCRegionVo()
        vo.kqname = mHmCFrVo.mKqName
        vo.kqlayer = mHmCFrVo.mKqLayer
        newData.add(vo)
        val emptyVo = HmCRegionVo()
        emptyVo.kqname = mSelect
        newData.add(emptyVo)
        mFtAdapter.setNewData(newData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            mHmCFrVo = bundle.getSerializable(KEY_VO) as HmCFrVo
        }
        // An empty mLastLayer means no earlier pick, so the path starts from the stored entry;
        // otherwise the saved path is restored.
        if (mHmCFrVo.mLastLayer == mNullCharacter) {
            setTop()
        } else {
            mFtAdapter.setNewData(mHmCFrVo.mTopList.toMutableList())
        }
        if (!mHmCFrVo.mLast) {
            // Results arrive through the mSrSuccess observer below, not through a return value.
            mCollectMainViewModel.getSubordinateRegion(mHmCFrVo.mKqLayer)
        }
        mCollectMainViewModel.mSrSuccess.observe(this, Observer<List<HmCRegionVo>> { data ->
            mFbAdapter.setNewData(data)
            // Highlights the remembered row again once its list arrives. It passes "YES" because
            // only leaves are remembered.
            if (mHmCFrVo.mSelectPosition != NEGATIVE_ONE) {
                mFbAdapter.setSelectAddress("YES", mHmCFrVo.mSelectPosition)
            }
        })
        // Errors are observed but ignored, so the bottom list keeps its previous contents.
        mCollectMainViewModel.mSrError.observe(this, Observer<ApiException> {
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            // Full screen with no dim, so the transparent layout covers the screen and receives
            // taps on the empty area.
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.dimAmount = ZERO_DOUBLE
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the top list when the view goes away, because the lazy adapter outlives the view.
        setTop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCreateView may never have inflated the binding, so unbind runs only when it exists.
        if (this::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }

    companion object{
        private const val mSelect = "请选择"
        private const val mTag = "tag"
        private const val KEY_VO = "HmCFrVo"
        /**
         * The empty string serves as the marker for "no layer" and for cleared fields.
         */
        private const val mNullCharacter = ""
        /**
         * Means that no bottom-list row is remembered.
         */
        const val NEGATIVE_ONE = -1
        private const val ZERO_DOUBLE = 0.0f
        private const val ONE = 1
        private const val ZERO = 0
        private const val TWO = 2

        /**
         * Stores the vo as a Serializable argument and shows the dialog at once, so the returned
         * fragment is already showing.
         */
        fun newInstance(mActivity: AppCompatActivity, mHmCFrVo: HmCFrVo): HmCFrDialogFragment {
            val dialogFragment = HmCFrDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_VO, mHmCFrVo)
            dialogFragment.arguments = bundle
            dialogFragment.show(mActivity.supportFragmentManager, mTag)
            return dialogFragment
        }
    }
}
