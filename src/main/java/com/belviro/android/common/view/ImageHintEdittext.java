/*
 * An EditText that, while it holds no text, paints an icon and a hint string itself, centred
 * vertically over the field. Styled attributes are read at construction into the size, colour and
 * text fields and into a shared Paint. The icon drawable is loaded when the view is attached,
 * falling back to the default mipmap, and is released on detach. onDraw runs the normal drawing
 * first and then overlays the icon and hint.
 */
package com.belviro.android.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.EditText;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.DiPUtils;

@SuppressLint("AppCompatCustomView")
public class ImageHintEdittext extends EditText {
    Drawable mDrawable;
    private int leftImage;
    Paint paint;
    float searchSize= 0,textSize = 0;
    int textColor = 0xff000000;
    private String content;
    public ImageHintEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitResource(context, attrs);
        InitPaint();
    }
    private void InitResource(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.searchedit);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Indices are positions in the searchedit styleable array. The defaults are dp converted
        // to pixels with +0.5f rounding, so 18dp at density 2.0 gives 36.5. searchSize is both the
        // icon's square side and the text's x offset.
        searchSize = a.getDimension(1,
                18 * dm.density + 0.5f);
        textColor = a.getColor(3, 0xff848484);
        textSize = a.getDimension(4,
                14 * dm.density + 0.5f);
        content = a.getString(0);
        // An empty string keeps measureText and drawText from receiving null when the attribute is
        // absent.
        if (content == null) {
            content = "";
        }
        leftImage = a.getResourceId(2, R.mipmap.edit_hint);
        // The TypedArray must not be read after recycle, so every attribute is read above.
        a.recycle();
    }
    private void InitPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }
    public void setShow(boolean show){
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DrawSearchIcon(canvas);
    }
    private void DrawSearchIcon(Canvas canvas) {
        String str = getText().toString();
        // The hint is painted only while the field is empty.
        if(str.length()==0){
            float length = paint.measureText(content);
            float height = getFontLeading(paint);
            float width = (getWidth() - length) / 2;
            // This centres the icon, so a 48px-high view with searchSize 18 gives an offset of 15.
            float height_y = (getHeight() - searchSize) / 2;
            canvas.save();
            canvas.translate(getScrollX(), getScrollY() + height_y);
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
            // The text starts 8dp right of the icon. Its baseline centres the font's top-to-bottom
            // box in the view, and height_y is subtracted because the canvas is already shifted
            // down by that amount.
            canvas.drawText(content, (getScrollX() + searchSize+DiPUtils.dip2px(NewApplication.instance,8)),
                    getScrollY() + (getHeight() - (getHeight() - height) / 2)
                            - paint.getFontMetrics().bottom - height_y, paint);
            canvas.restore();
        }
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // getDrawable throws for a bad resource id. The catch leaves mDrawable null so the
            // fallback below runs.
            mDrawable =getContext().getResources().getDrawable(leftImage);
            mDrawable.setBounds(0, 0, (int) searchSize, (int) searchSize);
        }catch (Exception e){
        }
        if(mDrawable==null){
            try {
                mDrawable =getContext().getResources().getDrawable(R.mipmap.edit_hint);
                mDrawable.setBounds(0, 0, (int) searchSize, (int) searchSize);
            }catch (Exception e){
            }
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        if (mDrawable != null) {
            // Clearing the callback drops the drawable's reference back to this view before the
            // field is released.
            mDrawable.setCallback(null);
            mDrawable = null;
        }
        super.onDetachedFromWindow();
    }
    public float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // This is the full line height from the font's top to its bottom metric.
        return fm.bottom - fm.top;
    }
}
