/*
 * Draws a square background with a white cross through its centre, and a bubble image over it at a
 * settable offset. The background is built once in the constructor, sized at 90 dp using the
 * display density, and the bubble is decoded from a drawable resource. onDraw paints the
 * background at the origin, then the bubble at the stored offset.
 */
package com.seldator.camera.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.seldator.camera.R;

public class SpiritView extends View {

	/**
	 * 气泡图
	 */
	private Bitmap bubble;
	/**
	 * 背景表格
	 */
	private Bitmap back;

	private int bubbleX = 50;
	private int bubbleY = 50;
	private int size = 90;

	public SpiritView(Context context) {
		this(context, null);
		setWillNotDraw(false);
	}

	public SpiritView(Context context, AttributeSet attrs) {
		super(context, attrs);

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		float density = metrics.density;
		// With density 2.0, backSize is 180 px and the cross centre is (90, 90); the arm length of
		// 40 is in raw pixels and is not scaled.
		int backSize = (int) (size * density);

		back = Bitmap.createBitmap(backSize, backSize, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(back);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(3f);
		paint.setColor(getResources().getColor(R.color.seldator_white));

		int x = backSize / 2;
		int y = x;
		int width = 40;
		canvas.drawLine(x - width, y, x + width, y, paint);
		canvas.drawLine(x, y - width, x, y + width, paint);

		bubble = BitmapFactory.decodeResource(this.getResources(),
			R.drawable.seldator_point_spirit);

	}

	public Bitmap getBack() {
		return back;
	}

	public Bitmap getBubble() {
		return bubble;
	}

	@Override protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		canvas.drawBitmap(back, 0, 0, null);
		canvas.drawBitmap(bubble, bubbleX, bubbleY, null);
	}

	/**
	 * The setters only store the offset; the new position appears when the view is next redrawn.
	 */
	public void setBubbleX(int x) {
		bubbleX = x;

	}

	public void setBubbleY(int y) {
		bubbleY = y;

	}
}
