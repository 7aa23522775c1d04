/*
 * ViewPager page transformer that shrinks pages and turns them slightly as they move away from the
 * centre. Scale falls from 1 at position 0 to a floor of MIN_SCALE. Pages left of centre turn by a
 * positive Y angle and pages right of it by a negative one.
 */
package com.belviro.android.mall.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotationPageTransformer implements ViewPager.PageTransformer {

    //缩小因子   position :[ -1,1 ]
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {

        // For example, position -0.1 gives a scale of 0.9 and a rotation of 0.1 degrees; at -0.5,
        // 1 - 0.5 = 0.5 is below the floor, so the scale is 0.75.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));

        float rotation = 1.0f * Math.abs(position);

        //左页面出现情况：0.75->1   left->center 0->-1
        //右页面出现情况：0.75->1   right->center 1->0
        if (position <= -1.0f) {//当前页面的左边  中间  向右滑动
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setRotationY(rotation);
        } else if (position < 0) {//当前页面的前半部分  向右滑动
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(rotation);
        } else if (position >= 0.0f && position < 1){ //当前页面的右边  中间  向左滑动
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(-rotation);
        } else if (position >= 1){
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(-rotation);
        }
    }
}
