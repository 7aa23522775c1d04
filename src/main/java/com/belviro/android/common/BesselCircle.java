/*
 * Moves a snapshot of a view, or a copy of a bitmap, across the activity window along a curved
 * path and then removes it. The constructor gets a bitmap ready, and initView wraps it in a new
 * overlay View added to the window's decor view. initValueAnimator then builds an animator whose
 * BezierEvaluator computes each position; the update listener moves the overlay to that position.
 * When the evaluator reaches t == 1 it notifies the listener, detaches the overlay and recycles
 * the bitmap. Construct first, optionally call setRepeatCount, then call start().
 */
package com.belviro.android.common;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 利用贝塞尔曲线，实现动画
 */
public class BesselCircle {

    private int mDefaultDuration = 1000;
    /**
     * mMid is the curve's control point; the evaluator reads only its y.
     */
    private PointF mStart, mEnd, mMid;
    private View mView;
    private ValueAnimator valueAnimator;
    private int mRepeatCount = 0;

    private Bitmap bitmap;
    private Context mContext;
    /**
     * Overlay size in pixels, taken from the rendered view or from the bitmap.
     */
    private int width, height;
    private onEndAnimationListener mEndAnimationListener;

    /**
     * A Bitmap argument is copied as an immutable ARGB_8888 bitmap, so the recycle at the end of
     * the animation frees only the copy. A View argument is rendered into a new bitmap inside
     * initView.
     */
    public BesselCircle(Context context, Object object, PointF startPoint, PointF controlPoint,
                        PointF endPoint, int duringTime,
                        onEndAnimationListener endAnimationListener) {
        this.mContext = context;
        this.mStart = startPoint;
        this.mEnd = endPoint;
        this.mMid = controlPoint;
        this.mDefaultDuration = duringTime;
        this.mEndAnimationListener = endAnimationListener;

        if (object instanceof View) {
            initView((View) object);
        }

        if (object instanceof Bitmap) {
            bitmap = ((Bitmap) object).copy(Bitmap.Config.ARGB_8888, false);
            initView(null);
        }

        initValueAnimator();
    }

    public BesselCircle(Context context, Bitmap o, PointF mStart, PointF mEnd) {
        // The short constructors put the control point at one third of the end x and at y = -200,
        // above the window top, so the path arcs upward. For example, an end of (900, 1500) gives
        // a control point of (300, -200). They use 1000 ms and no listener.
        this(context, o, mStart, new PointF(mEnd.x / 3, -200), mEnd, 1000, null);
    }

    public BesselCircle(Context context, View o, PointF mStart, PointF mEnd) {
        this(context, (Object) o, mStart, new PointF(mEnd.x / 3, -200), mEnd, 1000, null);
    }

    public BesselCircle setOnEndAnimationListener(onEndAnimationListener mEndAnimationListener) {
        this.mEndAnimationListener = mEndAnimationListener;
        return this;
    }


    /**
     * Throws NullPointerException unless the context is an Activity, because the overlay is
     * attached to that Activity's decor view. The view is drawn at its current size, so it must
     * already be laid out; Bitmap.createBitmap rejects a width or height of 0.
     */
    private void initView(View view) {

        if (!(mContext instanceof Activity)) {
            throw new NullPointerException("context must be activity");
        }

        ViewGroup mViewGroup = (ViewGroup) ((Activity) mContext).getWindow().getDecorView();

        if (bitmap == null && view != null) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            width = view.getWidth();
            height = view.getHeight();
            Log.d("BesselCircle", view.getWidth() + " , " + view.getHeight());
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        }

        // When a bitmap exists, its size wins, so the width and height set from the view are
        // replaced.
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }

        mView = new View(mContext);

        mView.setLayoutParams(new ViewGroup.LayoutParams(width, height));

        // 使用View.setBackground方法
        BitmapDrawable bitmapDrawable = new BitmapDrawable(null, bitmap);
        mView.setBackground(bitmapDrawable);

        // Adding the overlay to the decor view lets it float above all content, independent of the
        // original view's parent.
        mViewGroup.addView(mView);
    }


    /**
     * The count is stored and also pushed into the animator, which the constructor has already
     * built.
     */
    public BesselCircle setRepeatCount(int count) {
        mRepeatCount = count;
        valueAnimator.setRepeatCount(count);
        return this;
    }


    public void initValueAnimator() {
        valueAnimator = new ValueAnimator();
        // New PointF copies are passed, so later changes to the caller's start or end points do
        // not move the animation.
        valueAnimator.setObjectValues(new PointF(mStart.x, mStart.y), new PointF(mEnd.x, mEnd.y));
        valueAnimator.setEvaluator(new BezierEvaluator());

        valueAnimator.setDuration(mDefaultDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // setX and setY place the overlay's top-left corner on the computed point.
                mView.setX(pointF.x);
                mView.setY(pointF.y);
            }
        });
        valueAnimator.setRepeatCount(mRepeatCount);
    }


    /**
     * x runs linearly from 0 to end.x and does not read startValue.x. y follows a quadratic Bezier
     * from the start y through mMid.y to the end y. For example, with start y 1000, control -200,
     * end (900, 1500) and t = 0.5: y = 0.25*1000 + 2*0.5*0.5*(-200) + 0.25*1500 = 525, and x =
     * 450.
     */
    class BezierEvaluator implements TypeEvaluator<PointF> {

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {

            float oneMinusT = 1 - t;
            // 结果坐标
            PointF reuslt =new PointF();
            // 控制点坐标
            PointF point0 = new PointF();
            point0.set(mMid.x, mMid.y);
            // 终点坐标
            PointF point1 = new PointF();
            point1.set(endValue.x, endValue.y);
            // x 按比例直接赋值
            reuslt.x = point1.x * t;
            // y 按二阶贝塞尔曲线计算，形成弧线
            reuslt.y = oneMinusT * oneMinusT * (startValue.y) + 2 * oneMinusT * t * (point0.y) + t * t * (point1.y);

            // Cleanup runs when the evaluator is called with t exactly 1. The listener fires
            // before the overlay is removed and the bitmap is recycled.
            if (t == 1) {
                if (mEndAnimationListener != null) {
                    mEndAnimationListener.onEndAnimationListener();
                }
                if (mView.getParent() != null) {
                    ((ViewGroup) mView.getParent()).removeView(mView);
                }
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                }
            }
            return reuslt;
        }
    }

    public void start() {
        valueAnimator.start();
    }

    /**
     * Callback run from the evaluator when the animation reaches its end point.
     */
    public interface onEndAnimationListener {
        void onEndAnimationListener();
    }

    public void show() {
    }
}
