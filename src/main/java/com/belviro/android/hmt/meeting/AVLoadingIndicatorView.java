package com.belviro.android.hmt.meeting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * A view that shows an Indicator animation (by default BallPulseIndicator) and runs it while the
 * view is visible and attached.
 */
public class AVLoadingIndicatorView extends View {
    private static final String TAG = "AVLoadingIndicatorView";
    private static final int DEFAULT_SIZE = 48;

    private Indicator mIndicator;
    private boolean mShouldStartAnimationDrawable;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setIndicator(new BallPulseIndicator());
    }

    public Indicator getIndicator() {
        return mIndicator;
    }

    public void setIndicator(Indicator d) {
        if (mIndicator != d) {
            if (mIndicator != null) {
                mIndicator.setCallback(null);
                unscheduleDrawable(mIndicator);
            }
            mIndicator = d;
            if (d != null) {
                d.setCallback(this);
                d.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            }
            postInvalidate();
        }
    }

    /**
     * The indicator by class name: a simple name ("BallPulseIndicator") is looked up in this
     * package, a name with dots as given. An unknown name keeps the current indicator.
     */
    public void setIndicator(String indicatorName) {
        if (indicatorName == null || indicatorName.isEmpty()) return;
        String className = indicatorName.contains(".") ? indicatorName : getClass().getPackage().getName() + "." + indicatorName;
        try {
            Class<?> drawableClass = Class.forName(className);
            setIndicator((Indicator) drawableClass.newInstance());
            startAnimation();
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Didn't find your class, check the name again !");
        } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
            e.printStackTrace();
        }
    }

    public void setIndicatorColor(int color) {
        mIndicator.setColor(color);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mIndicator || super.verifyDrawable(who);
    }

    public void startAnimation() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (mIndicator != null) {
            mShouldStartAnimationDrawable = true;
        }
        postInvalidate();
    }

    public void stopAnimation() {
        if (mIndicator != null) {
            mIndicator.stop();
            mShouldStartAnimationDrawable = false;
        }
        postInvalidate();
    }

    @Override
    public void setVisibility(int v) {
        if (getVisibility() != v) {
            super.setVisibility(v);
            if (v == GONE || v == INVISIBLE) {
                stopAnimation();
            } else {
                startAnimation();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE || visibility == INVISIBLE) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }

    @Override
    public void invalidateDrawable(Drawable dr) {
        if (verifyDrawable(dr)) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mIndicator != null) {
            mIndicator.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndicator != null) {
            int saveCount = canvas.save();
            mIndicator.draw(canvas);
            canvas.restoreToCount(saveCount);
            if (mShouldStartAnimationDrawable) {
                mIndicator.start();
                mShouldStartAnimationDrawable = false;
            }
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSizeAndState(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec, 0),
                resolveSizeAndState(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec, 0));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
