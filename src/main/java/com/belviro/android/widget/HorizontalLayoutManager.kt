/*
 * Lays adapter items out in a single row and scrolls that row endlessly by wrapping from the last
 * item to the first. onLayoutChildren places items left to right from x=0 until the view width is
 * passed. On each scroll, scrollHorizontallyBy first recycles children that would fall off screen,
 * then fills the gap at the leading edge. It then shifts every child by -dx. Child index order is
 * kept equal to left-to-right screen order, which fill and recycleViews rely on.
 */
package com.belviro.android.widget

import android.content.Context
import android.graphics.PointF
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Gives only a direction: if the first attached child is at position 5, target 2 yields (-1,
     * 0) and target 8 yields (1, 0).
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        if (childCount == 0) {
            return null
        }
        val firstChildPos = getPosition(getChildAt(0)!!)
        val direction = if (targetPosition < firstChildPos) -1 else 1
        return PointF(direction.toFloat(), 0f)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        //先把所有的view移除掉,并把放到scrap中
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        var startX = 0
        for (i in 0 until itemCount) {
            //把view从scrap中拿出来
            val view = recycler.getViewForPosition(i)
            //将view加到item中
            addView(view)
            //计算摆放的位置
            measureChildWithMargins(view, 0, 0)
            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)
            val endX = startX + width
            // Children are aligned to y=0 and padding is not taken into account.
            layoutDecorated(view, startX, 0, endX, height)
            //如果右边放不下了，就不继续了
            if (endX > getWidth()) {
                break
            }
            startX = endX
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        //先判断是dx是左边滑动差还是右边滑动
        recycleViews(dx, recycler)
        // Both steps test positions as they will be after the shift by subtracting dx, so they
        // must run before offsetChildrenHorizontal.
        fill(dx, recycler)
        //移动实际移动view位置
        offsetChildrenHorizontal(dx * -1)
        // Reports the whole dx as consumed, so scrolling never meets an end.
        return dx
    }

    private fun fill(dx: Int, recycler: RecyclerView.Recycler) {
        //dx>0,向左滑动.向前返回数据
        if (dx > 0) {
            //需要检查最后一个view，需要保留条件：view的右边要超过recycler的右边
            while (true) {
                val lastView = getChildAt(childCount - 1) ?: break
                // Example: with a width of 1000, a right edge of 1050 and dx 80, the edge moves to
                // 970, which leaves a gap to fill. The loop repeats, so a large dx can add several
                // views.
                if (lastView.right - dx <= width) {
                    val pos = getPosition(lastView)
                    //获取要填补空白的view
                    val view: View
                    // Wraps around: position 0 follows the last adapter position.
                    if (pos == itemCount - 1) {
                        view = recycler.getViewForPosition(0)
                    } else {
                        view = recycler.getViewForPosition(pos + 1)
                    }
                    //将view添加到item中
                    addView(view)
                    //摆放View的位置了
                    measureChildWithMargins(view, 0, 0)
                    val width1 = getDecoratedMeasuredWidth(view)
                    val height1 = getDecoratedMeasuredHeight(view)
                    // Placed next to the current last view in its unshifted coordinates, and
                    // offsetChildrenHorizontal then moves it with the others.
                    val startX = lastView.right
                    layoutDecorated(view, startX, 0, startX + width1, height1)
                } else {
                    break
                }
            }
        } else {
            //需要检查第一view，保留条件是第一个view的左边，要超过屏幕的最左边
            while (true) {
                val firstView = getChildAt(0) ?: break
                // Mirror of the case above: a left edge that would sit at or right of 0 after the
                // shift leaves a gap at the left.
                if (firstView.left - dx >= 0) {
                    val pos = getPosition(firstView)
                    //获取要填补空白的view
                    val view: View
                    if (pos == 0) {
                        view = recycler.getViewForPosition(itemCount - 1)
                    } else {
                        view = recycler.getViewForPosition(pos - 1)
                    }
                    // Inserting at index 0 keeps getChildAt(0) as the leftmost child.
                    addView(view, 0)

                    //摆放View的位置了
                    measureChildWithMargins(view, 0, 0)
                    val width1 = getDecoratedMeasuredWidth(view)
                    val height1 = getDecoratedMeasuredHeight(view)
                    val startX = firstView.left
                    layoutDecorated(view, startX - width1, 0, startX, height1)
                } else {
                    break
                }
            }
        }
    }

    //回收移出屏幕的view
    private fun recycleViews(dx: Int, recycler: RecyclerView.Recycler) {
        //遍历所有的view,把在屏幕外的view移出屏幕
        for (i in childCount - 1 downTo 0) {
            // Walking from the last index keeps the indices still to be visited valid after a
            // removal.
            val view = getChildAt(i) ?: break
            if (dx > 0) {
                // The view would lie entirely past the left edge after the shift.
                if (view.right - dx < 0) {
                    removeAndRecycleViewAt(i, recycler)
                }
            } else {
                //dx<0,需要检查滑动后移出屏幕右边的view
                if (view.left - dx > width) {
                    removeAndRecycleViewAt(i, recycler)
                }
            }
        }
    }

    //支持水平滑动
    override fun canScrollHorizontally(): Boolean {
        return true
    }
}
