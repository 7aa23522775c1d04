// Stand-in for wheelview 4.1 (com.contrarywind), not served by any registry here:
// a vertical wheel of items from an adapter. Drag or fling turns it, a tap on an item turns it
// there; when it stops on an item the listener is told. Items past the ends wrap when cyclic.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType { FILL, WRAP }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private DividerType dividerType = DividerType.FILL;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private Typeface typeface = Typeface.DEFAULT;
    private String label;
    private boolean centerLabel = true;
    /** Position in items; the item at round(position) is in the middle. */
    private float position;
    private ValueAnimator animator;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                cancelFuture();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                position = clamp(position + dy / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                settleTo(Math.round(position - vy * 0.25f / itemHeight()));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                settleTo(Math.round(position + (e.getY() - getHeight() / 2f) / itemHeight()));
                return true;
            }
        });
    }

    // ---- items ----

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        position = clamp(Math.round(position));
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() { return adapter; }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Index of the item in the middle. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        int i = Math.round(position);
        return cyclic ? Math.floorMod(i, count) : Math.max(0, Math.min(count - 1, i));
    }

    /** Puts the item in the middle without telling the listener. */
    public void setCurrentItem(int currentItem) {
        cancelFuture();
        position = clamp(currentItem);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { onItemSelectedListener = listener; }
    public OnItemSelectedListener getOnItemSelectedListener() { return onItemSelectedListener; }

    public boolean isCyclic() { return cyclic; }

    /** Cyclic wheels go on from the last item to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = clamp(position);
        invalidate();
    }

    /** Stops a turn that is still running. */
    public void cancelFuture() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    // ---- look ----

    public float getLineSpacingMultiplier() { return lineSpacingMultiplier; }

    /** Item height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0f) lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public int getItemsVisibleCount() { return itemsVisibleCount; }

    /** How many items show at once; an even count is made odd so one item is in the middle. */
    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    public DividerType getDividerType() { return dividerType; }

    /** FILL draws the lines around the middle item across the view; WRAP only around its text. */
    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        if (size > 0f) {
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
            requestLayout();
            invalidate();
        }
    }

    public Typeface getTypeface() { return typeface; }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    /** A text such as a unit after the items; only after the middle item when centerLabel. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    // ---- turning ----

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    private float clamp(float pos) {
        int count = getItemsCount();
        if (cyclic || count == 0) return count == 0 ? 0f : pos;
        return Math.max(0f, Math.min(count - 1, pos));
    }

    private void settleTo(int target) {
        cancelFuture();
        float end = clamp(target);
        animator = ValueAnimator.ofFloat(position, end);
        animator.setDuration((long) Math.min(600, 120 + Math.abs(end - position) * 60));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                animator = null;
                position = Math.round(position);
                if (cyclic && getItemsCount() > 0) position = getCurrentItem();
                invalidate();
                if (onItemSelectedListener != null && getItemsCount() > 0) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) return super.onTouchEvent(event);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && animator == null) {
            settleTo(Math.round(position));
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    // ---- drawing ----

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        for (int i = 0; i < Math.min(getItemsCount(), 64); i++) {
            widest = Math.max(widest, (int) textPaint.measureText(textAt(i) + (label == null ? "" : label)));
        }
        int w = resolveSize(widest + getPaddingLeft() + getPaddingRight() + (int) (textPaint.getTextSize() * 2), widthMeasureSpec);
        int h = resolveSize((int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight();
        float centerY = getHeight() / 2f, centerX = getWidth() / 2f;
        int count = getItemsCount();
        int current = getCurrentItem();
        textPaint.setTypeface(typeface);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textOffset = -(fm.ascent + fm.descent) / 2f;
        int half = itemsVisibleCount / 2;
        int base = (int) Math.floor(position);
        float frac = position - base;
        for (int k = -half - 1; k <= half + 1 && count > 0; k++) {
            int index = base + k;
            if (cyclic) index = Math.floorMod(index, count); else if (index < 0 || index >= count) continue;
            float y = centerY + (k - frac) * ih;
            float distance = Math.abs(y - centerY) / ih;
            if (distance > half + 0.5f) continue;
            boolean middle = distance < 0.5f;
            String text = textAt(index);
            if (label != null && (!centerLabel || index == current)) text += label;
            textPaint.setColor(middle ? textColorCenter : textColorOut);
            if (!middle) textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (half + 1))));
            canvas.drawText(text, centerX, y + textOffset, textPaint);
        }
        float top = centerY - ih / 2f, bottom = centerY + ih / 2f;
        float left = 0f, right = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float w = textPaint.measureText(textAt(current)) + textPaint.getTextSize();
            left = centerX - w / 2f;
            right = centerX + w / 2f;
        }
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
