package com.belviro.android.common.tool;

import android.animation.ValueAnimator;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Makes one character of a text hop up and down: over each loop of loopDuration ms the character
 * rises by animatedRange of the text height and falls back, starting delay ms after the loop start
 * (characters with growing delays make a wave).
 */
public class JumpingSpan extends SuperscriptSpan implements ValueAnimator.AnimatorUpdateListener {

	private final WeakReference<TextView> textView;
	private final ValueAnimator jumpAnimator;
	private int shift;

	public JumpingSpan(TextView textView, int loopDuration, int position, int delay, float animatedRange) {
		this.textView = new WeakReference<>(textView);
		int height = (int) (textView.getPaint().ascent() * animatedRange);
		jumpAnimator = ValueAnimator.ofInt(0, height, 0, 0, 0, 0, 0);
		jumpAnimator.setDuration(loopDuration);
		jumpAnimator.setStartDelay((long) delay * position);
		jumpAnimator.setRepeatCount(ValueAnimator.INFINITE);
		jumpAnimator.setRepeatMode(ValueAnimator.RESTART);
		jumpAnimator.setInterpolator(new LinearInterpolator());
		jumpAnimator.addUpdateListener(this);
		jumpAnimator.start();
	}

	@Override
	public void updateMeasureState(TextPaint tp) {
		tp.baselineShift += shift;
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		tp.baselineShift += shift;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		TextView tv = textView.get();
		if (tv == null) {
			animation.cancel();
			return;
		}
		shift = (int) animation.getAnimatedValue();
		tv.invalidate();
	}
}
