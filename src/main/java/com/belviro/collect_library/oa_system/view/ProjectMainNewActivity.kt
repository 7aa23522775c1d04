/*
 * Hosts a two-page screen whose header title, bottom tab icons and tab text colours follow the
 * page shown in a ViewPager. Taps on the two bottom tabs and page swipes both lead to upDataTab,
 * which moves the pager and restyles the header and tabs, so the tab bar and the pager stay in
 * step. initView must fill the fragment list and set the adapter before any tab switch can work.
 * The add button opens a bottom popup with two creation options, and the right-hand header action
 * is visible only on the first page.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityProjectMainNewBinding
import com.belviro.collect_library.oa_system.adapter.ViewPagerAdapter
import com.belviro.collect_library.utils.PopupWindowUtils

class ProjectMainNewActivity : BaseDataBindActivity<HmCActivityProjectMainNewBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ProjectMainNewActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this screen be launched from a Context that is not an
            // activity, such as the application context.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_project_main_new
    }

    /**
     * Titles handed to the adapter; their order must match the order in which initViewPager adds
     * fragments.
     */
    private val mTabTitles = arrayOf("项目", "我的项目")
    private val fragments: MutableList<BaseFragment> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        onClick(
            object : View.OnClickListener {
                override fun onClick(mView: View) {
                    when (mView.id) {
                        R.id.mAppCompatIvBack -> finish()
                        R.id.ivAdd -> showCreatPop()
                        R.id.ivProject -> upDataTab(0)

                        R.id.ivTask -> upDataTab(1)

                        R.id.tv_right -> {
                            TaskActivity.start(this@ProjectMainNewActivity)
                        }
                    }
                }
            },
            mDataBind.mAppCompatIvBack,
            mDataBind.ivProject,
            mDataBind.ivTask,
            mDataBind.ivAdd,
            mDataBind.tvRight
        )

        initViewPager()
    }


    /**
     * Fragments are added in the same order as mTabTitles, so page 0 pairs the first title with
     * ProjectMainFragment and page 1 pairs the second with ProjectFragment.
     */
    private fun initViewPager() {
        //添加tab对应的Fragment
        fragments.add(ProjectMainFragment.newInstance())
        fragments.add(ProjectFragment.newInstance())

        ViewPagerAdapter(
            supportFragmentManager,
            fragments,
            mTabTitles
        ).let {
            //设置适配器
            mDataBind.viewPager.adapter = it
            // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does
            // not rebuild either one.
            mDataBind.viewPager.offscreenPageLimit = 2
            //给ViewPager设置ChangeListener
            mDataBind.viewPager.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                // Swipes reach upDataTab here, and ViewPager ignores a request for the item that
                // is already current, so the currentItem write in upDataTab does not trigger this
                // callback again.
                override fun onPageSelected(position: Int) {
                    // 页面切换时同步底部Tab
                    upDataTab(position)
                }
            })
        }
    }

    /**
     * Only 0 selects the first page; any other value is treated as the second. For example,
     * upDataTab(1) highlights the task tab, turns the project tab grey and hides tvRight.
     */
    private fun upDataTab(type: Int) {
        mDataBind.viewPager.currentItem = type
        if (type == 0) {
            mDataBind.mAppCompatTvTitle.text = "项目首页"
            mDataBind.ivImgProject.setImageResource(R.mipmap.hm_c_icon_home_project_true)
            mDataBind.ivTextProject.setTextColor(resources.getColor(R.color.hm_c_089bff))
            mDataBind.ivImgTask.setImageResource(R.mipmap.hm_c_icon_home_task_false)
            mDataBind.ivTextTask.setTextColor(resources.getColor(R.color.hm_c_aeaeae))
            mDataBind.tvRight.visibility = View.VISIBLE
        } else {
            mDataBind.mAppCompatTvTitle.text = "我的项目"
            mDataBind.ivImgProject.setImageResource(R.mipmap.hm_c_icon_home_project_false)
            mDataBind.ivTextProject.setTextColor(resources.getColor(R.color.hm_c_aeaeae))
            mDataBind.ivImgTask.setImageResource(R.mipmap.hm_c_icon_home_task_true)
            mDataBind.ivTextTask.setTextColor(resources.getColor(R.color.hm_c_089bff))
            mDataBind.tvRight.visibility = View.GONE
        }
    }

    /**
     * Inflates a new popup each time it opens and anchors it to ivLayout at the bottom. Each
     * option launches its screen and then dismisses the window, while the cancel icon only
     * dismisses it.
     */
    private fun showCreatPop() {
        val view: View = View.inflate(this, R.layout.hm_c_pop_oa_main_add, null)
        // These casts fix the widget types, so the popup layout must define tvCancel as an
        // ImageView and ivTask and ivProject as TextViews.
        val tvCancel = view.findViewById<View>(R.id.tvCancel) as ImageView
        val tvTask = view.findViewById<View>(R.id.ivTask) as TextView
        val tvProject = view.findViewById<View>(R.id.ivProject) as TextView
        val window: PopupWindow =
            PopupWindowUtils.popupWindowLoaction(mDataBind.ivLayout, view, this, Gravity.BOTTOM)
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                window.dismiss()
            }
        })
        tvTask.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AdProjectActivity.start2Task(this@ProjectMainNewActivity)
                window.dismiss()
            }
        })
        tvProject.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AddProjectActivity.start(this@ProjectMainNewActivity)
                window.dismiss()
            }
        })
    }
}
