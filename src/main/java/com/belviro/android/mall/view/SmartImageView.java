/*
 * Image view measured as a square whose side comes from the display width, not from its parent:
 * the display width minus imgOutsizeByScreen, divided by imgNum and rounded. The parent's measure
 * specs are replaced by EXACTLY specs of that side before the base ImageView measurement runs.
 */
package com.belviro.android.mall.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belviro.android.common.util.DiPUtils;

public class SmartImageView extends ImageView {

    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * view's context here.
     */
    private float imgOutsizeByScreen = DiPUtils.dip2px(getContext(),90.0f);
    private int imgNum = 1;

    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int widthSize = getSmartImgWidth();
        //宽高都固定为按屏幕宽度计算出的尺寸
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getSmartImgWidth(){
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, a 1080px
        // display with imgOutsizeByScreen at 270 gives (1080 - 270) / 1 + 0.5 = 810.5, so the side
        // is 810.
        int widthSize = (int)((point.x - imgOutsizeByScreen) / imgNum + 0.5f);
        return widthSize;
    }

}
