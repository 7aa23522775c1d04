/*
 * An image view that switches between a default drawable and a selector drawable, both read from
 * XML attributes. When touch is enabled, a press shows the default image and vibrates. Lifting the
 * finger, or moving more than 20 pixels, brings back the selector image. toggle flips a checked
 * flag, shows the image that matches the new state and vibrates each time.
 */
package com.belviro.collect_library.storemonitor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.VibrateUtils;
import com.belviro.collect_library.R;

public class SelectorImageViewTouch extends AppCompatImageView implements Checkable {
    private boolean isChecked = true;
    private boolean isTouch = false;
    /**
     * Field initialisers run after the parent constructor, and both drawables are then replaced
     * from the attributes, with null when an attribute is missing.
     */
    private Drawable mDrawable = getDrawable();
    private Drawable mSelectorDrawable = getDrawable();

    public SelectorImageViewTouch(Context context) {
        this(context, null);
    }

    public SelectorImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectorImageView);
        mSelectorDrawable = a.getDrawable(R.styleable.SelectorImageView_selector_src);
        mDrawable = a.getDrawable(R.styleable.SelectorImageView_default_src);
        // This defaults to false, so the touch listener does nothing unless the XML attribute or
        // setTouch enables it.
        isTouch = a.getBoolean(R.styleable.SelectorImageView_touch,false);
        a.recycle();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(!isTouch){
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        VibrateUtils.vibrate(200);
                        setImageDrawable(mDrawable);
                        break;
                    case MotionEvent.ACTION_UP:
                        setImageDrawable(mSelectorDrawable);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        double distance = Math.sqrt((event.getX() - startX) * (event.getX() - startX) + (event.getY() - startY) * (event.getY() - startY));
                        // Distance is in pixels: moving 15 right and 20 down gives 25, which is
                        // over the 20 limit, so the selector image returns.
                        if (distance > 20) {
                            setImageDrawable(mSelectorDrawable);
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so later MOVE and UP events reach
                // this listener only if the view itself takes the DOWN, for example when it is
                // clickable.
                return false;
            }
        });

    }

    /**
     * The image becomes what toggle would show for the current state (checked shows the default
     * drawable), the flag ends up unchanged, and the device vibrates.
     */
    public void setMyImagesDrawable(Drawable drawable, Drawable selectorDrawable) {
        mDrawable = drawable;
        mSelectorDrawable = selectorDrawable;
        toggle();
        // restore the checked state flipped by toggle()
        isChecked = !isChecked;
    }
    public void setTouchNo() {
      this.isTouch=false;
    }
    public void setTouch() {
        this.isTouch=true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void setChecked(boolean isChecked) {
        // This only stores the flag; the image is not changed.
        this.isChecked = isChecked;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * These hold where the current press began, for the move-distance check.
     */
    float startX, startY;

    @Override
    public void toggle() {
        VibrateUtils.vibrate(200);
        if (isChecked()) {
            setImageDrawable(mDrawable);
        } else {
            setImageDrawable(mSelectorDrawable);
        }
        isChecked = !isChecked;
    }

    /**
     * The flag is set and then flipped, so toggle(true) shows the default drawable and ends
     * unchecked.
     */
    public void toggle(boolean isChecked) {
        setChecked(isChecked);
        toggle();
    }

}
