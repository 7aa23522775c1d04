/*
 * Shows a full-screen page where a text label animates and a FlakeView layer of icons plays over
 * the container, then the page closes itself. start() launches it from the application instance
 * and passes the text as an extra. initView reads that text, builds the text animation set and the
 * FlakeView (initPup), then starts the text animation. The page finishes when the FlakeView
 * reports its animation end or when the root is tapped. onPause drops the exit transition while
 * finishing, and onDestroy pauses the FlakeView.
 */
package com.belviro.android.storemonitor.view

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.IconAnimPupBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.view.FlakeView
import com.belviro.base_library.activity.BaseDataBindActivity
import kotlin.jvm.JvmStatic

/**
 * @Description: 图标飘落动画页面
 */
class TreasureActivity : BaseDataBindActivity<IconAnimPupBinding>() {
    /**
     * 动画集合
     */
    private var animationSet: AnimationSet? = null

    private var flakeView: FlakeView? = null

    /**
     * Both views are read lazily on first use, so mDataBind must already be bound when initView
     * first touches them.
     */
    private val mTvIconCount: TextView by lazy { mDataBind.tvIconCount }
    private val mRoot: RelativeLayout by lazy { mDataBind.lyContainer }

    /**
     * 默认图标的个数
     */
    private val DEFAULT_COUNT = 50

    /**
     * 漂浮图标的个数
     */
    private val iconCount = DEFAULT_COUNT

    /**
     * 初始化缩放动画
     * @param fromX x轴起始比例 0.2
     * @param toX x轴缩放比例 1.0
     * @param fromY y轴起始比例 0.2
     * @param toY y轴缩放比例 1.0
     * @param pivotXType  Animation.RELATIVE_TO_SELF : 使用自身的宽度为参照物；
    RELATIVE_TO_PARENT  ：使用父布局的宽度为参照物；
    ABSOLUTE  ：将0.5理解为绝对的像素值
     *@param pivotXValue  0.5
     *@param pivotYType 同上
     *@param pivotYValue 0.5
     */
    private val scaleAnimation = ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    /**
     * 初始化平移动画
     * @param fromXType 	用于指定x轴起点的缩放类型
     * @param fromXValue 平移的x轴起点位置
     * @param toXType 	用于指定x轴终点的缩放类型
     * @param toXValue 平移的x轴终点位置
     * @param fromYType 	用于指定y轴起点的缩放类型
     * @param fromYValue 平移的y轴起点位置
     * @param toYType 	用于指定y轴终点的缩放类型
     * @param toYValue  平移的y轴终点位置
     */
    private val translateAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0F, Animation.RELATIVE_TO_PARENT, 1F,
        Animation.RELATIVE_TO_PARENT, 0F,
        Animation.RELATIVE_TO_PARENT, 1F
    )

    override fun getLayoutId(): Int {
        return R.layout.icon_anim_pup
    }

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        val showText = intent.getStringExtra(KEY_TEXT)
        // A missing extra becomes an empty label rather than null.
        mTvIconCount.setText(showText?:"")
        //初始化pup
        initPup()
        // resume() runs only if the view already has a positive width, so a view that has not been
        // measured yet is not resumed here.
        flakeView?.apply {
            if (width > 0) {
                resume()
            }
        }
        //开始文本动画
        mTvIconCount.startAnimation(animationSet)
        flakeView?.setAnimEndListener(object :FlakeView.AnimEndListener{
            override fun animEnd() {
                // The root tap may already have started finishing, so this guard skips a second
                // finish() call.
                if (isFinishing) return
                finish()
            }
        })
        //点击关闭当前页面
        mRoot.setOnClickListener {
            finish()
        }
    }

    /**
     * The text grows from 0.2 to 1.0 of its size around its centre for 1000 ms. The slide waits
     * until 1500 ms, runs for 1500 ms and ends at 3000 ms. It shifts the text by one full parent
     * width and height, toward the bottom-right. fillAfter keeps the text at its final position.
     */
    private fun initPup() {
        //初始化缩放动画时间
        scaleAnimation.duration = 1000
        // 初始化平移动画 时间
        translateAnimation.duration = 1500
        // 设置开始时间
        translateAnimation.startOffset = 1500
        // 初始化动画集合 true将使用此集合的interpolator
        animationSet = AnimationSet(true)
        animationSet!!.addAnimation(scaleAnimation)
        animationSet!!.addAnimation(translateAnimation)
        animationSet!!.fillAfter = true
        // The layer is added last and fills the container, so it draws over the existing children.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
            .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        flakeView = FlakeView(this)
        flakeView!!.addFlakes(iconCount)
        mRoot.addView(flakeView, layoutParams)
    }

    override fun onDestroy() {
        flakeView?.pause()
        super.onDestroy()
    }

    override fun onPause() {
        if (isFinishing) {
            // Passing 0 for both animations removes the close transition only when the page is
            // finishing, not when it is only covered.
            overridePendingTransition(0, 0)
        }
        super.onPause()
    }

    companion object {

        const val KEY_TEXT = "showText"
        @JvmStatic
        fun start(showText: String) {
            // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start the page from it.
            val intent =
                Intent(NewApplication.instance, TreasureActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_TEXT, showText)
            NewApplication.instance.startActivity(intent)
        }

    }
}
