/*
 * Builds a form row with a fixed-width key label at the top left, the first XML child stretched to
 * the key's right, and an optional thin divider at the bottom. The constructors create the key and
 * divider, read hmc_key_text and hmc_show_line, and add the key at once. The divider is added
 * later in onFinishInflate, after the XML children exist, because its position depends on them.
 * Constraints refer to this layout by the id hmc_cl_base, which it gives itself.
 */
package com.belviro.collect_library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.belviro.collect_library.R

class HmCOptionView : ConstraintLayout {
    private var showLine = true
    /**
     * The shared 15 dp spacing, converted to pixels once when the view is built. At a density of
     * 2.0 it is 30 px.
     */
    private val dimen15 = SizeUtils.dp2px(15f)
    private lateinit var mTvKey: TextView
    private lateinit var mLine: View


    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context, attributeSet, 0)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context, attributeSet, defStyleAttr)
    }


    private fun initView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        //左侧key
        this.rootView.id = R.id.hmc_cl_base
        this.mTvKey = TextView(context)
        // Equal min and max ems hold the key at four ems wide. The value child starts at the key's
        // right edge, so it begins at the same x for any short key text.
        this.mTvKey.setMaxEms(4)
        this.mTvKey.setMinEms(4)
        this.mTvKey.setTextColor(ContextCompat.getColor(context,R.color.hm_c_565968));
        this.mTvKey.setTextSize(16f)
        this.mTvKey.id = R.id.hmc_tv_key
        // The divider is created here but only added to the layout in onFinishInflate.
        this.mLine = View(context, null, R.style.style_horizontal_line)
        this.mLine.id = R.id.hmc_cl_line
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.HmCOptionView)
        var key = typeArray.getString(R.styleable.HmCOptionView_hmc_key_text)
        // hmc_show_line defaults to true when the attribute is absent. The stored value decides
        // the divider's visibility in onFinishInflate.
        this.showLine = typeArray.getBoolean(R.styleable.HmCOptionView_hmc_show_line, true)
        // The first call adds mTvKey; later calls only update its text and params.
        this.setKey(key ?: "", 0)
        this.setLine(this.showLine)
        typeArray.recycle()
    }


    /**
     * Each call builds fresh params, which replace any params set on the key before. The key is
     * pinned to the top left with 15 dp margins on all sides plus 15 dp of bottom padding.
     */
    fun setKey(key: String, keyStyle: Int) {
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).run {
            this@HmCOptionView.mTvKey.setPadding(0, 0, 0, dimen15)
            topMargin = dimen15
            rightMargin = dimen15
            leftMargin = dimen15
            bottomMargin = dimen15
            leftToLeft = R.id.hmc_cl_base
            topToTop = R.id.hmc_cl_base
            this@HmCOptionView.mTvKey.layoutParams = this
            this@HmCOptionView.mTvKey.text = key
            if (this@HmCOptionView.mTvKey.parent == null) {
                addView(this@HmCOptionView.mTvKey)
            }
        }
    }

    private fun setLine(showLine: Boolean) {
        // The divider is 0.5 dp high and spans the parent width minus 15 dp on each side.
        val lineHeight = SizeUtils.dp2px(.5f)
        LayoutParams(LayoutParams.MATCH_PARENT, lineHeight).run {
            leftMargin = dimen15
            rightMargin = dimen15
            leftToLeft = R.id.hmc_cl_base
            rightToRight = R.id.hmc_cl_base
            this@HmCOptionView.mLine.layoutParams = this
            this@HmCOptionView.mLine.setBackgroundColor(ContextCompat.getColor(context,R.color.hm_c_f0f3f8))
        }
    }


    //在xml完成loading 添加至给的的child 下一位。（约束的作用）
    override fun onFinishInflate() {
        super.onFinishInflate()
        var childView: View
        var cCount = childCount
        var viewId = 0
        var constraintViewId = 0
        // Children with the key or divider id are skipped. Only the first other child gets
        // constraints, while viewId keeps moving to the last such child.
        for (index in 0 until cCount) {
            childView = getChildAt(index)
            if (childView.id == R.id.hmc_tv_key || childView.id == R.id.hmc_cl_line) {
                continue
            }
            constraintViewId += 1
            viewId = childView.id
            (childView.layoutParams as LayoutParams).run {
                if (constraintViewId == 1) {
                    // A width of 0 means match constraint, so the child stretches between the
                    // key's right edge and the parent's right edge.
                    width = 0;
                    // Nothing has been measured yet, so the declared height in the params is checked.
                    if (height <= 0) {
                        height = LayoutParams.WRAP_CONTENT
                    }
                    leftMargin = dimen15
                    //我们给你只指定左侧右侧的约束  ，如果宽度没有指定 默认为MatchParent
                    leftToRight = R.id.hmc_tv_key
                    rightToRight = R.id.hmc_cl_base;
                    childView.layoutParams = this
                }
            }
        }
        (mLine.layoutParams as LayoutParams).run {
            // The divider hangs under the last counted child. With children A then B, it sits
            // below B even though only A was constrained.
            topToBottom = viewId
            bottomToBottom = R.id.hmc_cl_base
            mLine.layoutParams = this
        }
        // The divider is added after the loop, so the loop never visits it.
        addView(mLine)
        this.mLine.visibility = if (showLine == false) View.GONE else View.VISIBLE

    }

}
