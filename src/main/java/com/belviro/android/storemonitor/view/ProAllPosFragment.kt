/*
 * Shows a scene's positions as swipeable pages, one child fragment per position, with a tab strip
 * of shortened titles above them. The position list comes from a RequestViewModel shared with the
 * host activity. lazyInit asks for the list, and the observers set up in initView either build the
 * pager or show the empty state. The selected tab title is drawn larger and in bold.
 */
package com.belviro.android.storemonitor.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentAllPosProBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment

class ProAllPosFragment : BaseDataBingFragment<FragmentAllPosProBinding>() {

    companion object {
        const val KEY_SCENE_ID = "sceneId"
        const val KEY_SCENE_TYPE = "sceneType"
        @JvmStatic
        fun newInstance(sceneId:String?, sceneType:Int): ProAllPosFragment {
            val fragment = ProAllPosFragment()
            val args = Bundle()
            args.putString(KEY_SCENE_ID, sceneId)
            args.putInt(KEY_SCENE_TYPE, sceneType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 场景id
     */
    var mSceneId:String? = null
    var mSceneType:Int = -1
    /**
     * The view model is scoped to the activity, so the position list is shared with the host and
     * with any sibling that uses the same view model.
     */
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(requireActivity())[RequestViewModel::class.java] }

    override fun initView(savedInstanceState: Bundle?) {
        mSceneId = arguments?.getString(KEY_SCENE_ID)
        // getInt returns 0 when arguments exist but lack the key, so -1 is used only when there
        // are no arguments at all.
        mSceneType = arguments?.getInt(KEY_SCENE_TYPE) ?:-1
        mRequstVm.mPositionList.observe(this, Observer {
            mDataBind.isEmpty = it.isEmpty()
            initViewPager(it)
        })
        //数据获取失败
        mRequstVm.mPositionListFail.observe(this, Observer {
            // A failure shows the empty state and leaves any pages built earlier in place.
            mDataBind.isEmpty = true
        })
    }


    private fun initViewPager(list: List<MainPosVo>) {
        // An empty list only sets the empty flag in the observer, and any pager built earlier
        // stays as it was.
        if (list.isEmpty()) return
        val titles: MutableList<String> = ArrayList()
        val fragments: MutableList<BaseFragment> = ArrayList()
        list.forEach{
            var showName = it.name
            // 名字太长截断
            if (showName.length > 10) {
                val substring = showName.substring(0, 10)
                showName = "$substring..."
            }
            titles.add(showName)
            fragments.add(ProDeviceOfPosFragment.newInstance(it.id,it.name, mSceneId, mSceneType))
        }
        val adapter = FragmentAdapter2(childFragmentManager, fragments, titles.toTypedArray())
        with(mDataBind.mVP){
            this.adapter = adapter
            offscreenPageLimit = 3
        }
        mDataBind.mSTL.setViewPager(mDataBind.mVP, titles.toTypedArray())
        mDataBind.mSTL.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                setSelect(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        setSelect(0)
        // Removing the listener before adding it keeps a single registration even when a new list
        // rebuilds the pager.
        mDataBind.mVP.removeOnPageChangeListener(mPageChangeListener)
        mDataBind.mVP.addOnPageChangeListener(mPageChangeListener)
    }

    private val mPageChangeListener = object: ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
        }
    }

    var mLastPos = -1
    private fun setSelect(newPostion: Int) {
        if (mLastPos == newPostion)
            return
        val tabCount = mDataBind.mSTL.tabCount
        // The range check skips restoring the old title when no tab was selected yet (mLastPos is
        // -1) or when the old index is past the current tab count.
        if (mLastPos in 0 until tabCount){
            val lastView = mDataBind.mSTL.getTitleView(mLastPos)
            lastView.textSize = 18f
            lastView.typeface = Typeface.DEFAULT
        }
        val newView = mDataBind.mSTL.getTitleView(newPostion)
        newView.textSize = 21f
        newView.typeface = Typeface.DEFAULT_BOLD
        mLastPos = newPostion
    }

    override fun onClick(view: View) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_pos_pro
    }

    override fun lazyInit() {
        mRequstVm.positionList(false, true)
    }

}
