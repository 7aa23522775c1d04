package com.belviro.android.common.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

//控制viewpager滑动动画效果
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
      //放缩比例
      public static final float MIN_SCALE = 0.80f;
      //透明度
      private static final float MIN_ALPHA = 0.6f;
      @Override
      public void transformPage(View page, float position) {
            // Position 0 is the centred page, -1 is one page to the left and 1 is one page to the
            // right.
            if (position < -1) { // [-Infinity,-1) 页面在屏幕kuang外 左缓入
                  // This page is way off-screen to the left.
                  page.setScaleX(MIN_SCALE);
                  page.setScaleY(MIN_SCALE);
            } else if (position <= 1) { // [-1,1]
                  // Modify the default slide transition to shrink the page as well
                  if (position < 0) {
                        // Clamping to 0.2 keeps the scale at or above MIN_SCALE, so it meets the
                        // off-screen scale with no jump. For example, -0.1 gives 0.9 and -0.5
                        // gives 0.8.
                        if (position < -0.2f) {
                              position = -0.2f;
                        }
                        page.setScaleX(1 + position);
                        page.setScaleY(1 + position);
                  } else {
                        if (position > 0.2) {
                              position = 0.2f;
                        }
                        page.setScaleX(1 - position);
                        page.setScaleY(1 - position);
                  }
            } else { // (1,+Infinity]
                  // This page is way off-screen to the right.
                  page.setScaleX(MIN_SCALE);
                  page.setScaleY(MIN_SCALE);
            }
      }
}
