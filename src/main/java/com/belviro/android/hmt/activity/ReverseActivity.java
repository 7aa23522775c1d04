/*
 * Flips an image with a 3D rotation on each tap and swaps between two pictures partway through the
 * turn. onClick starts a RotateAnimation around the image centre and sets enableRefresh. The
 * animation reports its progress to interpolatedTime, which changes the picture once progress
 * passes 0.5. It then clears enableRefresh so later frames of the same run do not swap it back.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.animation.RotateAnimation;

/**
	3D翻转View的动画演示
*/
public class ReverseActivity extends Activity implements View.OnClickListener, RotateAnimation.InterpolatedTimeListener {
	private ImageView imageView;
	/**
	 * Selects the image the next swap sets: 0 gives demo1 and moves to 1, 1 gives demo2 and moves
	 * back to 0.
	 */
	private int flag=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reversal);

		imageView = (ImageView) findViewById(R.id.revese);
		imageView.setOnClickListener(this);
	}

    boolean enableRefresh = false;

	@Override
	public void onClick(View v) {
		enableRefresh = true;
		float centerX = imageView.getWidth() /2.0f;
		float centerY = imageView.getHeight() /2.0f;

		RotateAnimation animation = new RotateAnimation(centerX, centerY, true);
        animation.setInterpolatedTimeListener(this);
        animation.setFillAfter(true);
        // setFillAfter keeps the view in its final animated state instead of snapping back when
        // the animation ends.
        imageView.startAnimation(animation);
	}

	@Override
	public void interpolatedTime(float interpolatedTime) {
		if (enableRefresh && interpolatedTime > 0.5) {
            if (flag == 0) {
                imageView.setImageResource(R.mipmap.demo1);
                flag = 1;
            } else if (flag == 1) {
                imageView.setImageResource(R.mipmap.demo2);
                flag = 0;
            }
            enableRefresh = false;
        }
	}
}
