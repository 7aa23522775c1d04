/*
 * Shows a wrapping grid of tags, text values and colored info items. The grid collapses to a fixed
 * height when its content spans more than two rows, and an arrow expands or collapses it.
 * setFloorData hands the list and row sizes to the adapter; when the adapter binds the last item,
 * it measures the list after layout and decides whether to clip it and show the arrow. Taps on the
 * arrow flip checkArrowDown and animate between the full and clipped heights. Both the view and
 * the adapter change the same RecyclerView's layout params.
 */
package com.belviro.collect_library.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.view.entity.HmCFloorInfolVo
import com.belviro.collect_library.view.entity.HmCFloorLabelVo
import com.belviro.collect_library.view.entity.HmCFloorTwoVo

import kotlin.math.ceil

class HmCMyFloorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private val mContext: Context = context
    /**
     * Inflating with this as root attaches the layout, so the three views below are found inside
     * it.
     */
    private val mWidgetView: View =
        inflate(context, R.layout.hm_c_my_floor_view, this)
    private val mIvArrow: ImageView = mWidgetView.findViewById(R.id.mIvArrow)
    private val textView: TextView = mWidgetView.findViewById(R.id.textView)
    private val mRecyclerView: RecyclerView = mWidgetView.findViewById(R.id.mRecyclerView)

    var mAdapter: MyFloorViewAdapter? = null

    //检查箭头是否朝着下面
    private var checkArrowDown: Boolean = false

    //收起时的高度
    private var mLineValue = 0f

    init {
        initRecyclerView()
        mIvArrow.setOnClickListener {
            checkArrowDown = !checkArrowDown
            if (checkArrowDown) {
                downAnimator()
            } else {
                upAnimator()
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter holds the arrow so it can show or hide it after measuring the rows.
        mAdapter = MyFloorViewAdapter(mIvArrow)
        val manager = FlexboxLayoutManager(mContext)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = manager
        mRecyclerView.adapter = mAdapter
        // Binding gives the adapter the recyclerView reference that setCurMode measures and
        // resizes.
        mAdapter!!.bindToRecyclerView(mRecyclerView)
    }

    /**
     * lineKey is the height of one row in dp and lineValue is the clipped height in dp; both are
     * read again after the last item binds.
     */
    fun setFloorData(mList: List<HmMultiItemEntity>, lineKey: Float, lineValue: Float) {
        this.mLineValue = lineValue
        mAdapter!!.mLineKey = lineKey
        mAdapter!!.mLineValue = lineValue
        checkArrowDown = false
        val layoutParams = mRecyclerView.layoutParams
        // Height goes back to wrap content so the new data is measured at full height before the
        // adapter decides whether to clip it.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mRecyclerView.layoutParams = layoutParams
        mAdapter!!.setNewData(mList)
    }

    class MyFloorViewAdapter(var mArrow: ImageView) :
        BaseMultiItemQuickAdapter<HmMultiItemEntity?, BaseViewHolder>(null) {

        private val mTagResUtil =
            TagResUtil()
        var mLineKey = 0f
        var mLineValue = 0f

        override fun convert(helper: BaseViewHolder?, item: HmMultiItemEntity?) {
            if (helper == null || item == null) {
                return
            }
            when (item.itemType) {
                TYPE_ONE -> {
                    // Each item type must be set on an object of the matching class, or this cast
                    // throws.
                    val vo = item as HmCFloorLabelVo
                    val tv = helper.getView<TextView>(R.id.mName)
                    tv.text = vo.mLabelValue
                    tv.setTextColor(mTagResUtil.getTagColor(vo.mLabelColor))
                    tv.background = mTagResUtil.createDrawableList(mContext, vo.mLabelColor)
                }
                TYPE_TWO -> {
                    val vo = item as HmCFloorTwoVo
                    helper.setText(R.id.mTvValue, vo.searchContent)
                }
                TYPE_THREE -> {
                    val vo = item as HmCFloorInfolVo
                    val mTvValue = helper.getView<TextView>(R.id.mFoodValue)
                    helper.setBackgroundRes(R.id.mFoodValue,vo.mFoodInfoDrawable)
                    helper.setTextColor(R.id.mFoodValue,mContext.resources.getColor(vo.mFoodInfoColor))
                    mTvValue.text = vo.mFoodInfoValue
                }
            }
            //实现当前滚动的控件隐藏的功能
            setCurMode(helper)
        }

        private fun setCurMode(helper: BaseViewHolder) {
            // Only binding the last item runs the check, so it happens once per full pass over the
            // data.
            if (helper.layoutPosition != data.size - 1) {
                return
            }
            // This is posted so the height is read after layout. For example, 250 px with a 40 dp
            // row at density 2 (80 px) gives ceil(3.125) = 4 rows, which is more than two, so the
            // list is clipped to lineValue and the arrow is shown. A lineKey of 0 gives infinity
            // and always clips.
            helper.itemView.post {
                val lineValue =
                    ceil(recyclerView.height.toDouble() / SizeUtils.dp2px(mLineKey)).toFloat()
                val layoutParams = recyclerView.layoutParams
                if (lineValue > 2) {
                    layoutParams.height = SizeUtils.dp2px(mLineValue)
                    mArrow.visibility = View.VISIBLE
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mArrow.visibility = View.GONE
                }
                recyclerView.layoutParams = layoutParams
            }
        }

        companion object {
            const val TYPE_ONE = 1
            const val TYPE_TWO = 2
            const val TYPE_THREE = 3
        }

        init {
            addItemType(TYPE_ONE, R.layout.hm_c_item_my_floor)
            addItemType(TYPE_TWO, R.layout.hm_c_item_my_floor_two)
            addItemType(TYPE_THREE, R.layout.hm_c_item_my_floor_three)
        }
    }

    /**
     * Turns the arrow from 0 to -180 degrees over 500 ms, with fillAfter keeping the end angle,
     * and lets the list grow to full height.
     */
    private fun downAnimator() {
        val pivotX = mIvArrow.width / 2f
        val pivotY = mIvArrow.height / 2f
        val animation = RotateAnimation(0f, -180f, pivotX, pivotY)
        animation.duration = 500
        animation.fillAfter = true
        mIvArrow.startAnimation(animation)
        val layoutParams = mRecyclerView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mRecyclerView.layoutParams = layoutParams
    }

    /**
     * Turns the arrow back to 0 degrees and clips the list again to lineValue dp.
     */
    private fun upAnimator() {
        val pivotX = mIvArrow.width / 2f
        val pivotY = mIvArrow.height / 2f
        val animation = RotateAnimation(-180f, 0f, pivotX, pivotY)
        animation.duration = 500
        animation.fillAfter = true
        mIvArrow.startAnimation(animation)
        val layoutParams = mRecyclerView.layoutParams
        layoutParams.height = SizeUtils.dp2px(mLineValue)
        mRecyclerView.layoutParams = layoutParams
    }

    /**
     * 设置标签个数
     */
    fun setNumber(number:Int){
        textView.visibility = VISIBLE
        // Shows the number followed by the suffix 个标签, e.g. 5 gives 5个标签.
        textView.text = "${number.toString()}个标签"
    }
}
