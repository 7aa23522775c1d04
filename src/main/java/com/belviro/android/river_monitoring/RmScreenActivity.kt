/*
 * Shows a filter screen built from an RmScreeVo passed in the launching Intent. It has three
 * three-column grids (top, middle and main), each backed by its own RmScreenAdapter. Tapping a
 * grid item toggles its selected flag and keeps the group header (adapterType 1) in step with the
 * labels (adapterType 2) that share its partentId. Reset clears every selection and confirm keeps
 * them. Both write the three adapters' lists back into the same RmScreeVo and post it on the event
 * bus, and confirm then closes the screen.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRmScreenBinding
import com.belviro.android.common.entity.RmLabelVo
import com.belviro.android.common.entity.RmScreeVo
import com.belviro.android.river_monitoring.adapter.RmScreenAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager

/**
 * 河长页面筛选activity
 *
 */
class RmScreenActivity : BaseDataBindActivity<ActivityRmScreenBinding>() {

    /**
     * Filter state received through start(). It is null when the extra is absent, and then the
     * grid visibility setup and the initial data loading are skipped.
     */
    private var mFcScreenVo: RmScreeVo? = null

    /**
     * Adapter for the main grid mRecyclerViewScreen, whose list is sent back as screenList. The
     * top and middle adapters below map to mTopList and mMiddleList in the same way.
     */
    private val mAdapter: RmScreenAdapter by lazy {
        RmScreenAdapter()
    }
    private val mTopAdapter: RmScreenAdapter by lazy {
        RmScreenAdapter()
    }
    private val mMiddleAdapter: RmScreenAdapter by lazy {
        RmScreenAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the same key that start() writes. The showTop and showMiddle flags decide whether
        // the top and middle grids take any space at all.
        mFcScreenVo = intent.getSerializableExtra(KEY_PARAM) as RmScreeVo?
        mFcScreenVo?.run {
            if (showTop) {
                mDataBind.mTopRecyclerView.visibility = View.VISIBLE
            } else {
                mDataBind.mTopRecyclerView.visibility = View.GONE
            }
            if (showMiddle) {
                mDataBind.mMiddleRecyclerView.visibility = View.VISIBLE
            } else {
                mDataBind.mMiddleRecyclerView.visibility = View.GONE
            }
        }

        initRecyclerView()


        // The close icon leaves without posting anything. Reset posts the cleared selections but
        // keeps the screen open. Confirm posts the current selections and then closes.
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.mIvDelete -> {
                    finish()
                }

                R.id.mTvDelete -> {
                    setBottomClick(true)
                }

                R.id.mTvConfirm -> {
                    setBottomClick(false)
                }
            }
        }, mDataBind.mIvDelete, mDataBind.mTvDelete, mDataBind.mTvConfirm)
    }

    /**
     * When checkReset is true, selection is cleared in place in all three lists and each adapter
     * is refreshed before posting. When it is false, the lists are posted as they are and the
     * activity finishes.
     */
    private fun setBottomClick(checkReset: Boolean) {
        val mList = mAdapter.data
        val mTopList = mTopAdapter.data
        val mMiddleList = mMiddleAdapter.data
        if (checkReset) {
            // 重置初始状态
            mList.filter {
                it.selected
            }.forEach {
                it.selected = false
            }
            mAdapter.setNewData(mList)

            mTopList.filter {
                it.selected
            }.forEach {
                it.selected = false
            }
            mTopAdapter.setNewData(mTopList)

            mMiddleList.filter {
                it.selected
            }.forEach {
                it.selected = false
            }
            mMiddleAdapter.setNewData(mMiddleList)

            // Listeners receive the cleared state at once, so a reset takes effect without
            // pressing confirm.
            transmitData(mList, mTopList, mMiddleList)
        } else {
            // 取消自身创建view
            transmitData(mList, mTopList, mMiddleList)
            finish()
        }
    }

    /**
     * Stores the adapters' live data lists into mFcScreenVo and posts that object, so the receiver
     * gets the same item objects the grids display.
     */
    private fun transmitData(
        mList: MutableList<RmLabelVo>,
        mTopList: MutableList<RmLabelVo>,
        mMiddleList: MutableList<RmLabelVo>
    ) {
        mFcScreenVo?.screenList = mList
        mFcScreenVo?.mTopList = mTopList
        mFcScreenVo?.mMiddleList = mMiddleList
        EventBusManager.INSTNNCE.post(mFcScreenVo)
    }

    private fun initRecyclerView() {
        // All three grids use three columns, and each grid has its own adapter and click handler.
        mDataBind.mTopRecyclerView.layoutManager =
            GridLayoutManager(this, 3)
        mDataBind.mTopRecyclerView.adapter = mTopAdapter

        mDataBind.mMiddleRecyclerView.layoutManager =
            GridLayoutManager(this, 3)
        mDataBind.mMiddleRecyclerView.adapter = mMiddleAdapter

        mDataBind.mRecyclerViewScreen.layoutManager =
            GridLayoutManager(this, 3)
        mDataBind.mRecyclerViewScreen.adapter = mAdapter

        // The name view and the more view of a cell both go to the same handler. When
        // doubleClick(position) returns true, the tap is ignored.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val type = mAdapter.data[position]
            when (view.id) {
                R.id.tvName -> {
                    setItemClick(type, position)
                }

                R.id.tvMore -> {
                    setItemClick(type, position)
                }
            }
        }

        mTopAdapter.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val type = mTopAdapter.data[position]
            when (view.id) {
                R.id.tvName -> {
                    setTopItemClick(type, position)
                }

                R.id.tvMore -> {
                    setTopItemClick(type, position)
                }
            }
        }

        mMiddleAdapter.setOnItemChildClickListener { _, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val type = mMiddleAdapter.data[position]
            when (view.id) {
                R.id.tvName -> {
                    setMiddleItemClick(type, position)
                }

                R.id.tvMore -> {
                    setMiddleItemClick(type, position)
                }
            }
        }
    }

    /**
     * Applies the same selection rule as setItemClick, but to the top grid and its adapter.
     */
    private fun setTopItemClick(fcLabelVo: RmLabelVo, position: Int) {
        if (fcLabelVo.adapterType != 1) {
            //点击标签类
            fcLabelVo.selected = !fcLabelVo.selected
            mTopAdapter.setData(position, fcLabelVo)
            var selected = true
            val data = mTopAdapter.data
            data?.run {
                for (vo in this) {
                    if (vo.adapterType == 2 && fcLabelVo.partentId == vo.partentId && !vo.selected) {
                        //选中数据要全部相同则父级选中
                        selected = false
                        break
                    }
                }
                for (i in 0 until data.size) {
                    val vo = data[i]
                    if (vo.adapterType == 1 && fcLabelVo.partentId == vo.partentId) {
                        vo.selected = selected
                        mTopAdapter.setData(i, vo)
                        return
                    }
                }
            }
        } else {
            val data = mTopAdapter.data
            if (fcLabelVo.selected) {
                data.filter {
                    it.selected && it.partentId == fcLabelVo.partentId
                }.forEach {
                    it.selected = false
                }
            } else {
                data.filter {
                    !it.selected && it.partentId == fcLabelVo.partentId
                }.forEach {
                    it.selected = true
                }
            }

            mTopAdapter.setNewData(data)
        }
    }

    /**
     * Applies the same selection rule as setItemClick, but to the middle grid and its adapter.
     */
    private fun setMiddleItemClick(fcLabelVo: RmLabelVo, position: Int) {
        if (fcLabelVo.adapterType != 1) {
            //点击标签类
            fcLabelVo.selected = !fcLabelVo.selected
            mMiddleAdapter.setData(position, fcLabelVo)
            var selected = true
            val data = mMiddleAdapter.data
            data?.run {
                for (vo in this) {
                    if (vo.adapterType == 2 && fcLabelVo.partentId == vo.partentId && !vo.selected) {
                        //选中数据要全部相同则父级选中
                        selected = false
                        break
                    }
                }
                for (i in 0 until data.size) {
                    val vo = data[i]
                    if (vo.adapterType == 1 && fcLabelVo.partentId == vo.partentId) {
                        vo.selected = selected
                        mMiddleAdapter.setData(i, vo)
                        return
                    }
                }
            }
        } else {
            val data = mMiddleAdapter.data
            if (fcLabelVo.selected) {
                data.filter {
                    it.selected && it.partentId == fcLabelVo.partentId
                }.forEach {
                    it.selected = false
                }
            } else {
                data.filter {
                    !it.selected && it.partentId == fcLabelVo.partentId
                }.forEach {
                    it.selected = true
                }
            }

            mMiddleAdapter.setNewData(data)
        }
    }

    /**
     * A tap on a non-header item toggles it. The header with the same partentId is then marked
     * selected only if every adapterType 2 item in that group is selected. Example: header H and
     * labels A and B all have partentId 5, and A is selected. Tapping B selects B, no label in
     * group 5 is left unselected, so H becomes selected. Tapping B again clears B, and H is
     * cleared with it. A tap on a header sets the whole group, header included, to the opposite of
     * the header's current state.
     */
    private fun setItemClick(fcLabelVo: RmLabelVo, position: Int) {
        if (fcLabelVo.adapterType != 1) {
            //点击标签类
            fcLabelVo.selected = !fcLabelVo.selected
            mAdapter.setData(position, fcLabelVo)
            var selected = true
            val data = mAdapter.data
            data?.run {
                for (vo in this) {
                    // Items whose adapterType is neither 1 nor 2 are toggled, but they do not
                    // count toward the header's state.
                    if (vo.adapterType == 2 && fcLabelVo.partentId == vo.partentId && !vo.selected) {
                        //选中数据要全部相同则父级选中
                        selected = false
                        break
                    }
                }
                // Only the first header with a matching partentId is updated, and the method
                // returns right after it. If no header exists, the loop ends and nothing else
                // changes.
                for (i in 0 until data.size) {
                    val vo = data[i]
                    if (vo.adapterType == 1 && fcLabelVo.partentId == vo.partentId) {
                        vo.selected = selected
                        mAdapter.setData(i, vo)
                        return
                    }
                }
            }
        } else {
            // The filters pick only the items that need to change. The header has the same
            // partentId as its labels, so it flips along with them.
            val data = mAdapter.data
            if (fcLabelVo.selected) {
                data.filter {
                    it.selected && it.partentId == fcLabelVo.partentId
                }.forEach {
                    it.selected = false
                }
            } else {
                data.filter {
                    !it.selected && it.partentId == fcLabelVo.partentId
                }.forEach {
                    it.selected = true
                }
            }

            // Calling setNewData with the same list redraws the whole grid, since several rows may
            // have changed.
            mAdapter.setNewData(data)
        }
    }

    /**
     * Fills each grid from mFcScreenVo, which initView reads from the Intent. An empty list is not
     * set, so that adapter keeps whatever data it already had.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mFcScreenVo?.run {
            if (screenList.isNotEmpty()) {
                mAdapter.setNewData(screenList)
            }
            if (mTopList.isNotEmpty()) {
                mTopAdapter.setNewData(mTopList)
            }
            if (mMiddleList.isNotEmpty()) {
                mMiddleAdapter.setNewData(mMiddleList)
            }
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_rm_screen
    }


    companion object {
        private const val KEY_PARAM = "param"

        /**
         * The filter object travels as an Intent extra. The chosen selections come back only
         * through the event bus post in transmitData, not as an activity result.
         */
        fun start(context: Context, fcScreenVo: RmScreeVo) {
            val intent = Intent(context, RmScreenActivity::class.java)
            intent.putExtra(KEY_PARAM, fcScreenVo)
            context.startActivity(intent)
        }

    }

}
