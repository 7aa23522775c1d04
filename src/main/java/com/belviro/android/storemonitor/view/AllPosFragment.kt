/*
 * Shows the positions from the activity-scoped RequestViewModel as tabs in a ViewPager, with one
 * DeviceOfPosFragment per position. lazyInit starts the request with positionList(false, true).
 * The observers registered in initView then set the empty flag and rebuild the pager on success,
 * or only set the empty flag on failure. Page and scene types arrive as arguments from
 * newInstance, and each child page receives them unchanged, so initView must read them before any
 * list is delivered.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentAllPosBinding
import com.belviro.android.data.storemonitor.MainPosVo
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.fragment.BaseFragment

/**
 * 所有位置
 * */
class AllPosFragment : BaseDataBingFragment<FragmentAllPosBinding>() {

    companion object {

        /***页面类型**/
        const val KEY_PAGE_TYPE = "pageType"

        /***场景类型**/
        const val KEY_SCENE_TYPE = "sceneType"

        //普通位置
        const val PAGE_TERM_COMMON = 1

        //气象站
        const val PAGE_TERM_WEATHER = 2

        //设备
        const val PAGE_TERM_DEVICE = 3

        const val PAGE_RESULT_DEVICE = 4

        const val PAGE_CONTIUE_ADD_RESULT = 5

        @JvmStatic
        fun newInstance(pageType: Int, sceneType: Int) = AllPosFragment().apply {
            // The two types travel as fragment arguments so that they survive recreation; initView
            // reads them back.
            arguments = Bundle().apply {
                putInt(KEY_PAGE_TYPE, pageType)
                putInt(KEY_SCENE_TYPE, sceneType)
            }
        }
    }


    /**
     * Both stay -1 until initView reads the arguments, and each child DeviceOfPosFragment receives
     * them.
     */
    var mPageType = -1
    var mSceneType = -1

    /*** 获取请求viewModel*/
    val mRequstVm: RequestViewModel by lazy {
        // The ViewModel is scoped to the activity, so this fragment shares the list and its
        // failure LiveData with other fragments of the same activity.
        ViewModelProvider(requireActivity())[RequestViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The value is -1 only when there are no arguments; a Bundle that lacks the key returns 0
        // instead.
        mPageType = arguments?.getInt(KEY_PAGE_TYPE) ?: -1
        mSceneType = arguments?.getInt(KEY_SCENE_TYPE) ?: -1

        // Each delivered list rebuilds the adapter, the tabs and the listener from scratch.
        mRequstVm.mPositionList.observe(this, Observer {
            mDataBind.isEmpty = it.isEmpty()
            initViewPager(it)
        })

        mRequstVm.mPositionListFail.observe(this, Observer {
            mDataBind.isEmpty = true
        })

    }

    /**
     * 初始化ViewPager
     * */
    private fun initViewPager(it: List<MainPosVo>) {
        // An empty list leaves any previous adapter in place; only the empty flag set by the
        // observer changes.
        if (it.isEmpty()) return
        var tab = arrayListOf<String>()
        val list = arrayListOf<BaseFragment>()
        for (bean in it) {
            var name = bean.name
            //标题最多显示10个字符
            if (name.length > 10) {
                // For example, a 12-character name keeps its first 10 characters plus "...", 13 in
                // all, while the child fragment still gets the full name.
                name = name.substring(0, 10) + "..."
            }
            tab.add(name)
            list.add(
                DeviceOfPosFragment.newInstance(
                    mPageType, mSceneType,
                    bean.id,
                    bean.name,
                )
            )
        }

        val adapter = FragmentAdapter2(
            childFragmentManager, list,
            tab.toTypedArray()
        )
        mDataBind.mVP.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // recreated when swiped back.
        mDataBind.mVP.offscreenPageLimit = 3
        //绑定
        mDataBind.mSTL.setViewPager(mDataBind.mVP, tab.toTypedArray())
        // Removing the listener first keeps a single registration when the list is delivered
        // again.
        mDataBind.mVP.removeOnPageChangeListener(mPageChangeListener)
        mDataBind.mVP.addOnPageChangeListener(mPageChangeListener)
    }

    private val mPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
        }
    }


    override fun onClick(view: View) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_pos
    }

    override fun lazyInit() {
        // Runs on first lazy display, and the result comes back through the observers registered
        // in initView.
        mRequstVm.positionList(false, true)
    }


}
