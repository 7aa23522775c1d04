/*
 * A GridView that grows to its full content height instead of scrolling, and draws divider lines
 * around its cells after the children are drawn. The lines follow each child's own bounds, so they
 * match whatever cell sizes the adapter produces.
 */
package com.belviro.android.seller.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.example.com.belviro.R;

public class LineGridView extends GridView {
	public LineGridView(Context context) {
		super(context);
	}

	public LineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LineGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * MeasureSpec keeps its mode in the top two bits, so the largest int shifted right by two is
	 * the biggest size that fits. With AT_MOST the grid measures every row rather than a scrolling
	 * window.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 终极大招，改变Item的高度，不让GridView滑动，在scrollView里使用gridview必备的方法
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		View localView1 = getChildAt(0);
		if (localView1 == null) {
			return;
		}
		// The column count comes from the first cell's width: a 1080 px grid with 360 px cells
		// gives 3 columns.
		int columns = this.getWidth() / localView1.getWidth();
		int childCount = getChildCount();
		System.out.println("子view的总数childCount==" + childCount);
		Paint localPaint;
		localPaint = new Paint();
		localPaint.setStyle(Paint.Style.STROKE);

		localPaint.setColor(getContext().getResources().getColor(R.color.line));

		for (int index = 0; index < childCount; index++) {
			View cellView = getChildAt(index);

			// Only the first column gets a left edge line, and no branch draws a top edge, so the
			// first row has no line above it.
			if (index % columns == 0) {
				canvas.drawLine(cellView.getLeft(), cellView.getTop(),
						cellView.getLeft(), cellView.getBottom(), localPaint);// 画左竖线
			}

			if ((index + 1) % columns == 0) {

				canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
						cellView.getRight(), cellView.getBottom(), localPaint);// 画下横线
				canvas.drawLine(cellView.getRight(), cellView.getTop(),
						cellView.getRight(), cellView.getBottom(), localPaint);// 画右竖线

			} else if (index + 1 > childCount - childCount % columns) {
				// This branch handles cells in a trailing partial row. With 7 cells and 3 columns,
				// 7 - 7 % 3 = 6, so only index 6 lands here.
				canvas.drawLine(cellView.getRight(), cellView.getTop(),
						cellView.getRight(), cellView.getBottom(), localPaint);// 画右竖线
				canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
						cellView.getRight(), cellView.getBottom(), localPaint);// 画底部横线
			} else {
				canvas.drawLine(cellView.getRight(), cellView.getTop(),
						cellView.getRight(), cellView.getBottom(), localPaint);// 画右竖线
				canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
						cellView.getRight(), cellView.getBottom(), localPaint);// 画底部横线
			}
		}
	}
}
