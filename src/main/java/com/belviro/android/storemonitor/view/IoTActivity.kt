/*
 * Hosts a screen with three pages of IotFragment under custom tabs, plus an add button that
 * creates a new scheme by name. initView must run first: it creates the progress dialog that the
 * name dialog and the request observers later use with a non-null assertion. getTab runs before
 * initViewPager, so the tab titles are loaded before they are handed to the pager adapter. A
 * confirmed name goes through RequestViewModel.addScheme. The result comes back through the
 * observers set up in initData, which hide the progress dialog and then either refresh the list or
 * show the error.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityIotBinding
import com.google.android.material.tabs.TabLayout
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.news.adapter.FragmentAdapter2
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog
import kotlinx.android.synthetic.main.activity_iot.*

class IoTActivity : BaseDataBindActivity<ActivityIotBinding>() {

    private lateinit var fragmentAdapter: FragmentAdapter2
    var mSFProgrssDialog: SFProgrssDialog? = null
    var mTag = 0
    private var mTabTitles: Array<String> = arrayOf()
    var fragments: MutableList<BaseFragment> = ArrayList()
    // Holds -1 until setSelect first runs; after that it holds the index of the selected tab.
    private var lastPos = -1
    private var mModuleType = -1

    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    var editNameStr = ""
    // Built lazily on first use, so it is created the first time the add button is tapped. The
    // typed text reaches editNameStr through the edit listener, and the right button reads it from
    // there.
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("设置名称", object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    editNameStr = str
                }
            })
            .setLeft(null)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
            .setOnClickRightDismiss(false)
            .setRight("请输入设置名称", object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    // If the name fails the length/emoji limit check, the dialog stays open,
                    // because right-click dismissal is turned off above.
                    if (!SMNameFilters.checkNameLimit(editNameStr, "schemeName")) {
                        return
                    }
                    mEditDialog?.dismiss()
                    // The progress dialog stays up until one of the observers in initData hides it
                    // after addScheme finishes.
                    mSFProgrssDialog!!.showCustomProgrssDialog("")
                    mRequstVm.addScheme(editNameStr)
                }
            })
            .creat()
    }



    override fun getLayoutId(): Int {
        return R.layout.activity_iot
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        onClick()
        getTab()
        initViewPager()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        with(mRequstVm) {
            mAddSchemeSuccess.observe(this@IoTActivity, Observer {
                mSFProgrssDialog!!.hideCustomProgressDialog()
                // After a successful add, the scheme list is requested again, and other screens
                // are notified through the event bus.
                mRequstVm.ListHomeScheme()
                // 发送创建成功消息
                EventBusUtils.getInstance().post(SMEventMsg.UpdataScheme())
            })

            mAddSchemeError.observe(this@IoTActivity,
                Observer {
                    mSFProgrssDialog!!.hideCustomProgressDialog()
                    ToastUtils.showShort(it.errorMessage)
                })

        }
    }

    private fun onClick() {
        var listener = View.OnClickListener {
            when (it.id) {
                // The back button is matched through its binding id, while the add button is
                // matched through its R.id; both must match the ids passed to onClick below.
                mDataBind.ivBack.id -> finish()
                R.id.ivAdd -> {
                    mEditDialog.sethintName("请输入名称")
                    mEditDialog.show()
                }
            }
        }
        onClick(
            listener, mDataBind.ivBack, mDataBind.ivAdd
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Each fragment's index must match its tab's index, because the tab listener reads
    // fragments[tab.position]. offscreenPageLimit 3 keeps all three pages alive at once.
    private fun initViewPager() {
        fragments.add(IotFragment.newInstance(0))
        fragments.add(IotFragment.newInstance(1))
        fragments.add(IotFragment.newInstance(2))
        fragmentAdapter = FragmentAdapter2(
            supportFragmentManager,
            fragments, mTabTitles
        )
        viewPager.adapter = fragmentAdapter
        viewPager.offscreenPageLimit = 3
        // Keeps the tab strip in step when the pager changes page, while tab taps drive the pager
        // through updateSelect.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        viewPager.setScrollble(false)
    }

    private fun getTab() {
        mTabTitles = resources.getStringArray(R.array.store_monitor_main_pop)
        for (i in mTabTitles.indices) {
            addTab(mTabTitles[i], i)
        }
        viewPager.currentItem = 0
        // Marks the first tab as selected by hand, because adding tabs does not fire the selection
        // listener that normally calls setSelect.
        setSelect(0)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateSelect(tab)


                if (fragments[tab.position] is IotFragment) {

                }

                //切换到第二、三个tab，不显示添加按钮
                if (tab.position == 1 || tab.position == 2) {
                    mDataBind.ivAdd.visibility = View.GONE
                }else{
                    //其他tab，显示添加按钮
                    mDataBind.ivAdd.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting a tab reapplies the pager page and the tab styling, but leaves the
                // add button's visibility as it is.
                updateSelect(tab)
            }
        })
    }

    /**
     * 切换tab
     *
     * @param tab
     */
    private fun updateSelect(tab: TabLayout.Tab) {
        val position = tab.position
        viewPager.currentItem = position
        setSelect(position)
    }

    /**
     * 设置菜单选中状态，已经其他状态的设置
     *
     * @param position
     */
    private fun setSelect(position: Int) {
        // Restyles every tab in one pass, so only one tab ends up highlighted. For example, with
        // position 1 of 3 tabs, tab 1 gets bold text and a visible underline, while tabs 0 and 2
        // get the default typeface and a hidden underline. Tabs without a custom view are skipped.
        var tvPos: TextView?
        var imageView: ImageView?
        for (i in 0 until tabLayout.tabCount) {
            tvPos = null
            imageView = null
            val tab = tabLayout.getTabAt(i)
            val view = tab?.customView
            if (tab != null && view != null) {
                tvPos = view.findViewById<View>(R.id.tvPos) as TextView?
            }
            val itab = tabLayout.getTabAt(i)
            if (itab != null) {
                val iview = itab.customView
                if (iview != null) {
                    imageView = iview.findViewById<View>(R.id.ivUnderL) as ImageView?
                }
            }
            if (tvPos != null) {
                tvPos.isSelected = i == position
            }
            if (imageView != null) {
                imageView.visibility = if (i == position) View.VISIBLE else View.GONE
            }
            if (imageView != null) {
                imageView.setBackgroundResource(R.drawable.shape_round_store_pops_line)
            }
            tvPos?.typeface =
                if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        lastPos = position
        // The selected tab index is also stored as the module type.
        mModuleType = position
    }

    /**
     * 添加tab
     *
     * @param text
     * @param position
     */
    fun addTab(text: String, position: Int) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.item_main_pos_hor, null)
        val textView = view.findViewById<View>(R.id.tvPos) as TextView
        textView.text = text
        textView.isSelected = false
        tabLayout.newTab().apply {
            this.customView = view
            tabLayout.addTab(this, position)
        }
    }

    companion object {

        const val KEY_MOUDLE_ID = "moudleId"

        @JvmStatic
        fun start(
            context: Context
        ) {
            context.startActivity(
                Intent(
                    context,
                    IoTActivity::class.java
                )
            )
        }
    }


}
