/*
 * Draws a vertical index strip of string entries, one fixed-height slot per entry, and reports
 * which entry a finger is over. setLetter replaces the entries and asks for a new measure, and
 * onMeasure sizes the height from the entry count. onDraw paints each entry centred in its slot,
 * with a filled circle behind the selected one. dispatchTouchEvent turns the touch y into a slot
 * index and stores it in choose, which onDraw reads; an optional TextView echoes the current entry
 * during a touch.
 */
package com.belviro.android.hmt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.common.util.DiPUtils;

public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        public void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    public String[] b = {""};
    /**
     * Index of the highlighted entry, or -1 while nothing is touched.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private TextView mTextDialog;
    /**
     * Height of one entry slot in pixels, fixed at 17 dp when the view is created.
     */
    private int singleHight;

    public SideBar(Context context) {
        super(context);
        initData();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData();
    }

    /**
     * Optional overlay that shows the entry under the finger and is hidden when the touch ends.
     */
    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    private void initData() {
        singleHight = DiPUtils.dip2px(getContext(), 17);
    }

    public void setLetter(String s) {
        Log.i("sidebar", "s=" + s);

        // Each comma-separated piece becomes one entry, so "A,B,C" yields three slots;
        // requestLayout makes onMeasure recompute the height for the new count.
        b = s.split(",");
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        Rect bounds = null;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(Color.parseColor("#999999"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(DiPUtils.dip2px(getContext(), 12));
            // The baseline of entry i sits at the bottom of slot i; for example, the third entry
            // with 17 dp slots has its baseline at 51 dp.
            float y=singleHight*(i+1);
            float x=width/2-paint.measureText(b[i])/2f;
            bounds= new Rect();
            if (!TextUtils.isEmpty(b[i])){
                // Only the first character's bounds are measured; they are used to place the
                // highlight circle.
                paint.getTextBounds(b[i], 0, 1, bounds);
                paint.getFontMetrics();
            }
            if (i==choose){
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setFakeBoldText(true);
//                会覆盖
                Paint confoundPaint=new Paint();
                confoundPaint.setColor(Color.parseColor("#12b7f5"));
                float radius=DiPUtils.dip2px(getContext(),9);
                // Glyph bounds are relative to the baseline, so their middle plus y centres the
                // circle on the drawn character.
                float yPoint=bounds.top+(bounds.bottom-bounds.top)/2+y;
                canvas.drawCircle(x+(bounds.right-bounds.left)/2,yPoint,radius,confoundPaint);
            }
            canvas.drawText(b[i], x, y, paint);
            // Clears colour, size, typeface and fake bold, so each entry is configured from
            // scratch at the top of the loop.
            paint.reset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One extra slot is added below the entries, so 26 entries with 17 dp slots measure 27 ×
        // 17 = 459 dp; the incoming height mode is kept.
        float desiredHeight = b.length * singleHight + singleHight;
        Log.i("sidebar", b.length + "");
        Log.i("sidebar", desiredHeight + "");
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = (int) desiredHeight;
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Maps the touch y to the slot under it, one singleHight per entry, e.g. two and a half
        // slots down gives index 2.
        final int c = (int) (y / singleHight);

        switch (action) {
            // Ending the touch clears the highlight and hides the overlay, but the listener is not
            // called.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(INVISIBLE);
                }
                break;

            default:
                // Down and move events act only when the finger enters a different slot that holds
                // an entry; outside the entries the last selection stays.
                if (oldChoose != c) {
                    if (c >= 0 && c < b.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(b[c]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(b[c]);
                            mTextDialog.setVisibility(VISIBLE);
                        }
                        choose = c;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true claims every touch event, so the strip receives the whole gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;


    }
}
